package obvatia.bl.applicationaccess;

import obvatia.bl.IGenericManager;
import obvatia.exceptions.ServerArchipelException;

/**
 * The application server's manager of users, user groups and their access rights.
 */
public interface IApplicationAccessMgr extends IGenericManager {

    /**
     * @param fullName the user's full name instead of the login name
     */
    String getUserNameByID(long sysUserID, boolean fullName) throws ServerArchipelException;
}
