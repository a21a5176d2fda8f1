package obvatia.dto.inwatec;

import java.io.Serializable;

/**
 * Data transfer object named in the signatures of IInwatecInterfaceMgr.
 */
public class DTOPriorityListResponse implements Serializable {
}
