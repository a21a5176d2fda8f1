package obvatia.dto.plant;

import java.io.Serializable;

/**
 * Data transfer object named in the signatures of IPlantMgr.
 */
public class DTOServiceChargeEvent implements Serializable {
}
