package obvatia.dto;

import java.io.Serializable;

/**
 * Data transfer object named in the signatures of IAuthenticationMgr.
 */
public class AngularSessionInfoDTO implements Serializable {
}
