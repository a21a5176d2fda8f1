package obvatia.dto.ga;

import java.io.Serializable;

/**
 * Data transfer object named in the signatures of IWebservicesMgr.
 */
public class GAResponseDTO implements Serializable {
}
