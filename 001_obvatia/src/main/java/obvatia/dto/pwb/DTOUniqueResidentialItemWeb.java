package obvatia.dto.pwb;

import java.io.Serializable;

/**
 * Data transfer object named in the signatures of IWebPortalMgr.
 */
public class DTOUniqueResidentialItemWeb implements Serializable {
}
