package obvatia.dto.tla.response;

import java.io.Serializable;

/**
 * Data transfer object named in the signatures of IWebservicesMgr.
 */
public class TLALoginResponseDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
