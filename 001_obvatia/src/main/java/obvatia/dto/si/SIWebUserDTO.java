package obvatia.dto.si;

import java.io.Serializable;

/**
 * Data transfer object named in the signatures of IWebservicesMgr.
 */
public class SIWebUserDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
