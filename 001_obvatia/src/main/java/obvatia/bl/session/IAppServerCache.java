package obvatia.bl.session;

/**
 * Values the application server keeps cached for its clients.
 */
public interface IAppServerCache {

    String getSysUserName(long sysUserID);
}
