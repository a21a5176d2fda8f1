package obvatia.dto.bpa.response;

import java.io.Serializable;

/**
 * Data transfer object named in the signatures of IWebservicesMgr.
 */
public class BPARouteControlsResponseDTO implements Serializable {
}
