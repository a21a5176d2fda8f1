package obvatia.dto.la;

import java.io.Serializable;

/**
 * Data transfer object named in the signatures of IWebservicesMgr.
 */
public class LAOccupancyLevelsTransactionDTO implements Serializable {
}
