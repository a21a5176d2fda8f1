package obvatia.dto.bpa.request;

import java.io.Serializable;

/**
 * Data transfer object named in the signatures of IWebservicesMgr.
 */
public class BPARouteControlContainerRequestDTO implements Serializable {
}
