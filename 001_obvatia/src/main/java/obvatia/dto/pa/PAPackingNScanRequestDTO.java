package obvatia.dto.pa;

import java.io.Serializable;

/**
 * Data transfer object named in the signatures of IWebservicesMgr.
 */
public class PAPackingNScanRequestDTO implements Serializable {
}
