package obvatia.dto.id;

import java.io.Serializable;

/**
 * Data transfer object named in the signatures of IWebservicesMgr.
 */
public class ItemDispenseWebUserDTO implements Serializable {
}
