package obvatia.bl;

import obvatia.bl.session.SessionLockedException;
import obvatia.bl.session.UserSession;

/**
 * Session helpers on the application server.
 */
public interface IHelperMgr {

    /**
     * Stores the client's session state (business unit, language) on the server and returns the server's copy.
     */
    UserSession updateUserSession(UserSession session) throws SessionLockedException;
}
