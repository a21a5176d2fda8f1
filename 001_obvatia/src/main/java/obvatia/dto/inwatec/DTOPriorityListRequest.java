package obvatia.dto.inwatec;

import java.io.Serializable;

/**
 * Data transfer object named in the signatures of IInwatecInterfaceMgr.
 */
public class DTOPriorityListRequest implements Serializable {
    private static final long serialVersionUID = 1L;
}
