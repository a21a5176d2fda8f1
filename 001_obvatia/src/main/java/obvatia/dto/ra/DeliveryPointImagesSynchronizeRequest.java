package obvatia.dto.ra;

import java.io.Serializable;

/**
 * Data transfer object named in the signatures of IWebservicesMgr.
 */
public class DeliveryPointImagesSynchronizeRequest implements Serializable {
}
