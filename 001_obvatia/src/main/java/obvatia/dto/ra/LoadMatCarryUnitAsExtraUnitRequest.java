package obvatia.dto.ra;

import java.io.Serializable;

/**
 * Data transfer object named in the signatures of IWebservicesMgr.
 */
public class LoadMatCarryUnitAsExtraUnitRequest implements Serializable {
    private static final long serialVersionUID = 1L;
}
