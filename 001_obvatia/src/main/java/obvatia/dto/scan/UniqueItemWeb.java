package obvatia.dto.scan;

import java.io.Serializable;

/**
 * Data transfer object named in the signatures of IWebPortalMgr.
 */
public class UniqueItemWeb implements Serializable {
}
