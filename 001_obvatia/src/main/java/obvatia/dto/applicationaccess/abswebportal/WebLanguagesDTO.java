package obvatia.dto.applicationaccess.abswebportal;

import java.io.Serializable;

/**
 * Data transfer object named in the signatures of IWebPortalMgr, IContactMgr and IStockCountingMgr.
 */
public class WebLanguagesDTO implements Serializable {
}
