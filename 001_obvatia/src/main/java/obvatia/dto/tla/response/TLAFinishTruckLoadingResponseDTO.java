package obvatia.dto.tla.response;

import java.io.Serializable;

/**
 * Data transfer object named in the signatures of IWebservicesMgr.
 */
public class TLAFinishTruckLoadingResponseDTO implements Serializable {
}
