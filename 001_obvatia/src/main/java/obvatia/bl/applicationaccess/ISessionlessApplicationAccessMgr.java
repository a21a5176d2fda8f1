package obvatia.bl.applicationaccess;

/**
 * Application access calls that need no session.
 */
public interface ISessionlessApplicationAccessMgr {
}
