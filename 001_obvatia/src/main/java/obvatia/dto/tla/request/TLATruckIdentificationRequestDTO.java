package obvatia.dto.tla.request;

import java.io.Serializable;

/**
 * Data transfer object named in the signatures of IWebservicesMgr.
 */
public class TLATruckIdentificationRequestDTO implements Serializable {
}
