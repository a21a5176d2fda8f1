package obvatia.dto.si;

import java.io.Serializable;

/**
 * Data transfer object named in the signatures of IWebservicesMgr.
 */
public class SIWebUserDTO implements Serializable {
}
