package obvatia.bl.webservice;

import java.io.Serializable;

/**
 * A request received by a web service.
 */
public class WebServiceRequest implements Serializable {
}
