package obvatia.dto.ra;

import java.io.Serializable;

/**
 * Data transfer object named in the signatures of WearerInventoryDTO.
 */
public class WearerInventoryModDTO implements Serializable {
}
