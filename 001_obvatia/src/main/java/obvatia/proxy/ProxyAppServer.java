package obvatia.proxy;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.IApplicationAccessMgr;
import obvatia.bl.session.AppServerStoppedException;
import obvatia.bl.session.UserDisconnectedException;
import obvatia.callback.ICallbackManager;
import obvatia.server.IDatabaseSettingsCache;
import obvatia.util.ABSSystemUtils;

import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.Collections;

/**
 * The desktop client's connection to the application server: one instance per program, made by
 * {@link #createInstance(IAppClient, boolean)} and reached everywhere through {@link #getInstance()}.
 */
public class ProxyAppServer extends WebClientProxyAppServer {

    private static ProxyAppServer instance;

    protected ProxyAppServer(IAppClient appClient, boolean useRMIRegistry) throws AppServerNotFoundException {
        super(appClient, useRMIRegistry);
    }

    /**
     * Connects to the first answering application server of the client's list and keeps the proxy as the instance.
     */
    public static synchronized ProxyAppServer createInstance(IAppClient appClient, boolean useRMIRegistry) throws AppServerNotFoundException {
        instance = new ProxyAppServer(appClient, useRMIRegistry);
        return instance;
    }

    /**
     * @return the instance, or null before {@link #createInstance(IAppClient, boolean)}
     */
    public static synchronized ProxyAppServer getInstance() {
        return instance;
    }

    /**
     * Builds a proxy of a server manager interface whose calls go through the invoker.
     */
    @SuppressWarnings("unchecked")
    public static <T> T createProxy(Class<T> proxiedClass, IRemoteBridgeClientInvoker invoker, String sessionUUID,
            DialogsAccessRightsDetails dialogsAccessRightsDetails) {
        return (T) Proxy.newProxyInstance(proxiedClass.getClassLoader(), new Class<?>[] { proxiedClass },
                new RemoteBridgeProxy(proxiedClass, invoker, sessionUUID, null, dialogsAccessRightsDetails));
    }

    /**
     * Whether a failed call may succeed after a reconnect: the connection or the session was lost.
     */
    public static boolean reconnectable(Exception ex) {
        return ex instanceof RemoteException || ex instanceof UserDisconnectedException || ex instanceof AppServerStoppedException;
    }

    private <T> T getProxy(Class<T> proxiedClass, DTODialogInfo dialogInfo) {
        DialogsAccessRightsDetails details = dialogInfo == null ? null
                : new DialogsAccessRightsDetails(Collections.<String>emptyList(), dialogInfo);
        return ABSSystemUtils.getProxy(proxiedClass, this, getUserSession(), details);
    }

    public ICallbackManager getCallbackManager(DTODialogInfo dialogInfo) {
        return dialogInfo == null ? getCallbackManager() : getProxy(ICallbackManager.class, dialogInfo);
    }

    public IDatabaseSettingsCache getDatabaseSettingsCache(DTODialogInfo dialogInfo) {
        return getDatabaseSettingsCache();
    }

    public IApplicationAccessMgr getApplicationAccessMgr(DTODialogInfo dialogInfo) {
        return getProxy(IApplicationAccessMgr.class, dialogInfo);
    }

    public String getServerName() {
        return getCurrentServerConfiguration().getNSServer();
    }

    public int getApplicationServerPort() {
        return getCurrentServerConfiguration().getNSPort();
    }

    public long getCurrentSysUserID() {
        return getUserSession().getSysUserProfile().getID();
    }
}
