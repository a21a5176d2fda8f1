package obvatia.dto.ra;

import java.io.Serializable;

/**
 * Data transfer object named in the signatures of IWebservicesMgr.
 */
public class RouteDownloadedDTO implements Serializable {
}
