/*
 * Only an interface: implementations hand out the sessionless managers listed here and route
 * errors through the two handle overloads; the interface itself requires no order of calls.
 */
package obvatia.proxy;

import obvatia.bl.applicationaccess.ISessionlessApplicationAccessMgr;
import obvatia.bl.session.IAppServer;
import obvatia.bl.session.IAppServerCache;
import obvatia.bl.session.IAuthenticationMgr;
import obvatia.newprintingengine.IReportServerClusterProvider;
import obvatia.server.IAppServerMgr;
import obvatia.server.IDatabaseSettingsCache;
import obvatia.server.IServerVersionCheckMgr;
import obvatia.server.ISystemSettingsAndModulesMgr;

/**
 * The managers that every client proxy offers without a session, and its error handling.
 */
public interface IAbsProxy {

    IReportServerClusterProvider getReportServerClusterProvider();

    IServerVersionCheckMgr getServerVersionCheckMgr();

    IDatabaseSettingsCache getDatabaseSettingsCache();

    ISystemSettingsAndModulesMgr getSystemSettingsAndModulesMgr();

    IAppServer getAppServer();

    IAppServerCache getAppServerCache();

    IAuthenticationMgr getAuthenticationMgr();

    ISessionlessApplicationAccessMgr getSessionlessApplicationAccessMgr();

    IAppServerMgr getAppServerMgr();

    /**
     * Neither overload declares a checked exception, so callers can pass a failure on without
     * further catching; the second also takes a message.
     */
    void handle(Exception ex);

    void handle(Exception ex, String message);
}
