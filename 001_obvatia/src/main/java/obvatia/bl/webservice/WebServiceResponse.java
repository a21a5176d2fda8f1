package obvatia.bl.webservice;

import java.io.Serializable;

/**
 * The response to a web service request.
 */
public class WebServiceResponse implements Serializable {
}
