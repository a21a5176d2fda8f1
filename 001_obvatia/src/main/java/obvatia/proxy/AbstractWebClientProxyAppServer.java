/*
 * Client-side gateway to an application server. It picks a server from the client's configured
 * list, looks up a remote bridge for it, and sends every proxied service call through invoke as a
 * RemoteInvocation. If a call fails with a remote, disconnect or server-stopped error, invoke
 * reconnects and retries the call once. Reconnecting tries the servers again, replays the login
 * from the stored LoginInfo, and restores the previous business unit and language. Two one-permit
 * semaphores keep connect/login and reconnect apart across threads. The setting helpers read plant
 * settings and fall back to false, 0 or 0f on null or wrongly typed values.
 */
package obvatia.proxy;

import obvatia.bl.ABSModules;
import obvatia.bl.IHelperMgr;
import obvatia.bl.applicationaccess.ISessionlessApplicationAccessMgr;
import obvatia.bl.applicationaccess.ReportServer;
import obvatia.bl.applicationaccess.ReportServerCluster;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.customer.Language;
import obvatia.bl.delivery.IDeliveryMgr;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Plant;
import obvatia.bl.session.AppServerStoppedException;
import obvatia.bl.session.IAppServer;
import obvatia.bl.session.IAppServerCache;
import obvatia.bl.session.IAuthenticationMgr;
import obvatia.bl.session.SessionLockedException;
import obvatia.bl.session.UserDisconnectedException;
import obvatia.bl.session.UserSession;
import obvatia.bl.webservices.msl.IMatShippmentListMgr;
import obvatia.bl.webservices.mua.IMyUniformAssistantMgr;
import obvatia.bl.webservices.pal.IPalletManagementMgr;
import obvatia.bl.webservices.rere.IRepairRegistrationMgr;
import obvatia.bl.webservices.wof.IWorkOrderFulfillmentMgr;
import obvatia.callback.CallbackManagerLocal;
import obvatia.callback.ICallbackManager;
import obvatia.exceptions.InvalidVersionException;
import obvatia.exceptions.LicenseException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.newprintingengine.IReportServerClusterProvider;
import obvatia.server.IAppServerMgr;
import obvatia.server.IDatabaseSettingsCache;
import obvatia.server.IServerVersionCheckMgr;
import obvatia.server.ISystemSettingsAndModulesMgr;
import obvatia.util.ABSSystemUtils;
import obvatia.util.EnvironmentException;
import obvatia.util.ExceptionHandler;
import obvatia.util.HealthCheckLogger;
import obvatia.util.ServerConfiguration;
import obvatia.util.WrongClassPathOrder;

import java.io.Serializable;
import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Semaphore;

import javax.naming.NamingException;

import org.apache.log4j.Logger;

/**
 * This object is the client side only.
 */
public abstract class AbstractWebClientProxyAppServer implements IRemoteBridgeClientInvoker, IAbsProxy, Serializable {

    private static final Logger log = Logger.getLogger(AbstractWebClientProxyAppServer.class);
    /**
     * Workstation that the five-argument logApplicationServers overload passes to the health
     * check; it starts as null.
     */
    private static Workstation workstation = null;

    /**
     * Replaced for each server tried in connectToAppServer; being transient, it is not part of the
     * serialized form.
     */
    private transient IRemoteBridge remoteBridge;
    protected IAppClient appClient;
    /**
     * Set to the first configured server by the constructor, then to each server tried; its host
     * and port are the reference for sorting the candidates.
     */
    private ServerConfiguration currentServerConfiguration;
    /**
     * Cleared at the start of each invoke and set after a successful reconnect, so reConnect runs
     * at most once for that call.
     */
    private boolean clientReconnected = false;

    private boolean useRMIRegistry = false;
    /**
     * Stored by redoLogin so that reConnect can replay the same login on the new server.
     */
    private LoginInfo loginInfo;

    /**
     * The constructor's connect clears this via resetProxyObjectsToNull, so after construction it
     * is null until a login sets it.
     */
    protected UserSession session = new UserSession();

    // Environment of the last connected server. It is needed for the validation.
    private String lastEnvironment = null;
    /**
     * Told through onLogout when a reconnect ends with the server not found or stopped.
     */
    protected transient IAppServerStoppedListener appServerStoppedListener;

    /**
     * Semaphore semConnectLogin ensures that connecting and login are not executed
     * by two or more threads at the same time.
     */
    private Semaphore semConnectLogin = new Semaphore(1);
    /**
     * Semaphore semReconnect ensure that the method reConnect is not called
     * by two or more threads at the same time.
     */
    private Semaphore semReconnect = new Semaphore(1);
    /**
     * Thread that currently executes the method reConnect.
     */
    private transient volatile Thread reconnectingThread;

    /**
     * Leaves appClient, the server configuration and the bridge unset, and makes no connection.
     */
    public AbstractWebClientProxyAppServer() {
    }

    /**
     * Requires a non-null appClient and at least one server configuration, else it throws a
     * RuntimeException. The first configuration becomes current and so is the reference for
     * sorting. AppServerNotFoundException propagates when no server accepts the connection.
     */
    public AbstractWebClientProxyAppServer(IAppClient appClient, boolean useRMIRegistry) throws AppServerNotFoundException {
        this.appClient = appClient;
        this.useRMIRegistry = useRMIRegistry;
        if (appClient == null) {
            throw new RuntimeException("AppClient is null!");
        }
        final List<ServerConfiguration> availableServers = appClient.getAvailableServerConfigurations();
        if (availableServers != null && !availableServers.isEmpty()) {
            currentServerConfiguration = availableServers.get(0);
            connectToAppServer(false);
        } else {
            throw new RuntimeException("Server configuration does not exist!");
        }

        log.debug("Creating " + this);
    }

    /**
     * Tries the sorted servers until one is accepted: its bridge is found, it reports started, the
     * version check passes and its environment matches the last one. With a bridge found, a first
     * connect skips a server that reports a shut-down time, while a reconnect accepts it.
     */
    private void connectToAppServer(boolean isReconnect) throws AppServerNotFoundException {
        try {
            List<ServerConfiguration> availableServers = appClient.getAvailableServerConfigurations();

            // On a reconnect, reConnect already holds semConnectLogin, and a second acquire on a
            // one-permit semaphore would block this thread forever.
            if (!isReconnect) {
                semConnectLogin.acquire();
            }
            boolean clientConnected = false;
            ServerConfiguration serverConfiguration = null;
            // Sorting happens before the loop reassigns currentServerConfiguration, so the
            // previous server is the reference.
            Iterator<ServerConfiguration> it = getSortedAvailableServers(availableServers).iterator();
            Exception exCheckVersion = null;
            while (!clientConnected && it.hasNext()) {
                serverConfiguration = it.next();
                try {
                    // Clears the session before each attempt, so any session must come from a new
                    // login on the server that is chosen.
                    resetProxyObjectsToNull();
                    // Refresh the currentServerConfiguration
                    currentServerConfiguration = serverConfiguration;
                    // The bridge must be set before the next lines, because getAppServer and
                    // getAppServerMgr go through invoke and therefore through this bridge.
                    remoteBridge = ProxyAppServerCommon.retrieveRemoteBridge(useRMIRegistry, serverConfiguration.getNSServer(), serverConfiguration.getNSPort());
                    log.debug("Remote bridge : " + remoteBridge);
                    log.debug("Server shut down time : " + getAppServer().getServerShutDownTime());
                    if (getAppServerMgr().isApplicationServerStarted()
                            && (isReconnect || remoteBridge == null || getAppServer().getServerShutDownTime() == null)) {
                        try {
                            appClient.fillAndCheckVersion();

                            // check if the new server uses the same environment database (environment name)
                            String currentEnvironment = getDatabaseSettingsCache().getEnvironmentName();
                            // On the first connect lastEnvironment is null, so any environment is
                            // accepted. Later a server must report the same name: with last
                            // "PROD", a server reporting "TEST" is rejected and the loop moves to
                            // the next server.
                            if (lastEnvironment != null && !lastEnvironment.equals(currentEnvironment)) {
                                EnvironmentException e = new EnvironmentException("Client tried to reconnect to another server with different environmnet database"
                                        + " (Environment = " + currentEnvironment + ").\nIt is looking for Environment = " + lastEnvironment + ".");
                                appClient.handleException(e, true, false);
                                clientConnected = false;
                            } else {
                                // Otherwice (if all previous checks have passed) keep the environment name
                                // of the currently connected server
                                lastEnvironment = currentEnvironment;
                                appClient.addToLog("User connected to " + serverConfiguration);
                                clientConnected = true;
                            }
                        } catch (WrongClassPathOrder | InvalidVersionException e) {
                            // Kept so that the version failure can be reported again after the
                            // loop if no server is accepted; a later failure overwrites an earlier
                            // one.
                            exCheckVersion = e;
                            appClient.handleException(e, true, false);
                            clientConnected = false;
                        } catch (ServerArchipelException e) {
                            // Only logged; clientConnected stays false and the next server is
                            // tried.
                            ExceptionHandler.handleWithLogOnly(e, "");
                        }
                    }
                } catch (NamingException ne) {
                    // Lookup of this server failed; the loop continues with the next one.
                    clientConnected = false;
                    appClient.handleWithLogOnly(ne, "Cannot find AppServer at " + serverConfiguration);
                } 
            }
            if (!clientConnected) {
                if (exCheckVersion != null) {
                    appClient.handleException(exCheckVersion, false, true);
                }
                throw new AppServerNotFoundException("Cannot find any AppServer for connecting.");
            }
        } catch (InterruptedException e) {
        	// Restores the interrupt flag; the method then returns without an exception.
        	Thread.currentThread().interrupt();
        } finally {
            if (!isReconnect) {
                // Released only on the path that acquired it above.
                semConnectLogin.release();
            }
        }
    }

    private List<ServerConfiguration> getSortedAvailableServers(List<ServerConfiguration> availableServers) {
    	// Delegates the ordering to ProxyAppServerUtils, using the host and port of the current
    	// configuration as the reference.
    	return ProxyAppServerUtils.getSortedAvailableServers(availableServers, currentServerConfiguration.getNSServer(), currentServerConfiguration.getNSPort());
    }

    public void logout() {
        // Sends the logout for the current session UUID, if a session exists, and then clears the
        // session either way.
        if (session != null) {
            getAuthenticationMgr().logout(session.getSessionUUID());
        }
        resetProxyObjectsToNull();
    }

    private void resetProxyObjectsToNull() {
        // always keep setting new proxy objects to null here
        session = null;
    }

    /**
     * This method is required for the reconnect (otherwice we cannot redo the login).
     * The method is used when the user make the login or the proxy make a reconnect.
     * @param loginInfo
     * @param fromReconnect
     * @return
     * @throws Exception
     */
    protected UserSession redoLogin(LoginInfo loginInfo, boolean fromReconnect) throws Exception {
        try {
            if (!fromReconnect) {
                semConnectLogin.acquire();
            }
            // Stored before doLogin runs, so a reconnect replays these credentials even if this
            // login fails.
            this.loginInfo = loginInfo;
            return doLogin(loginInfo, fromReconnect);
        } finally {
            if (!fromReconnect) {
                semConnectLogin.release();
            }
        }
    }

    /**
     * Performs the actual login with semConnectLogin held. reConnect stores the returned session
     * in session; redoLogin itself only returns it.
     */
    protected abstract UserSession doLogin(LoginInfo loginInfo, boolean fromReconnect) throws Exception;

    protected String getIPAddress() {
        // On any failure the error is logged and the literal "localhost" is returned.
        try {
            return InetAddress.getLocalHost().getHostAddress();
        } catch (Exception ex) {
            appClient.handleWithLogOnly(ex, "");
            return "localhost";
        }
    }

    /* 
     * This function find the version of the obvatia.bl library
     */
    public String getBLVersion() {
        // Scans the packages visible to the class loader for obvatia.bl and returns its
        // specification version. The result is null when that package is not found or has no such
        // version.
        String blVersion = null;
        Package[] packages = Package.getPackages();
        for (int i = 0; i < packages.length; i++) {
            if ("obvatia.bl".equals(packages[i].getName())) {
                blVersion = packages[i].getSpecificationVersion();
                break;
            }
        }
        return blVersion;
    }

    public ICallbackManager getCallbackManager() {
        // reset the flag to indicate that reconnect was not called
        // required for setReconnect method in CallbackManagerLocal
        clientReconnected = false;
        return getProxy(ICallbackManager.class);
    }

    private boolean isLoginOrLogoutRemoteInvocation(RemoteInvocation invocation) {
        // Only login and logout on IAuthenticationMgr match, by method name alone, so every
        // overload with those names counts.
        if (invocation != null && IAuthenticationMgr.class.equals(invocation.getTargetInterface())) {
            String methodName = invocation.getLocalMethod().getName();
            return "login".equals(methodName) || "logout".equals(methodName);
        } else {
            return false;
        }
    }

    private void reConnect() throws ServerArchipelException, AppServerNotFoundException {
        // execute reconnect only one time in a request to the server
        // because after the first reconnect, clientReconnected flag is set to true
        if (!clientReconnected && reconnectingThread != Thread.currentThread()) {
            try {
                // Lock order is semReconnect, then semConnectLogin. connectToAppServer(true) and
                // redoLogin(..., true) then skip their own acquire.
                semReconnect.acquire();
                semConnectLogin.acquire();
                reconnectingThread = Thread.currentThread();
                BusinessUnit lastBU = null;
                // The business unit is read before connecting, because connectToAppServer sets
                // session to null.
                if (session != null) {
                    lastBU = session.getBusinessUnit();
                }
                connectToAppServer(true);
                session = redoLogin(loginInfo, true);
                // With no previous business unit, the new session's own unit is used; either way
                // it is sent back to the server through setCurrentBusinessUnit.
                if (lastBU == null) {
                    lastBU = session.getBusinessUnit();
                }
                setCurrentBusinessUnit(lastBU);
                if (session.getCurrentLanguage() != null) {
                    setCurrentLanguage(session.getCurrentLanguage());
                }
                CallbackManagerLocal.getInstance().setReconnected();
                // Set last, so a failure before this point leaves the flag false.
                clientReconnected = true;

            } catch (AppServerNotFoundException | LicenseException ex) {
                appClient.handleWithLogOnly(ex, "");
                throw ex;
            } catch (Exception ex) {
                appClient.handleWithLogOnly(ex, "");
            } finally {
                // Runs on every path that passed the guard, clearing the reconnecting thread and
                // releasing both semaphores.
                reconnectingThread = null;
                semConnectLogin.release();
                semReconnect.release();
            }
        }
    }

    /**
     * Requires a non-null session; the change takes effect on the server through syncUserSession.
     */
    public void setCurrentBusinessUnit(BusinessUnit bu) throws SessionLockedException {
        // Set the last business unit in the current user session (it is required to set it in the server)
        session.setBusinessUnit(bu);
        syncUserSession();
    }

    public void setCurrentLanguage(Language language) throws SessionLockedException {
        session.setCurrentLanguage(language);
        syncUserSession();
    }

    private void syncUserSession() throws SessionLockedException {
        // Replaces the local session with the copy the server returns. The call goes through the
        // session-bound helper proxy, so it carries the current session UUID.
        session = getHelperMgr().updateUserSession(session);
    }

    protected <T> T getProxy(Class<T> proxiedClass) {
        // The proxy is built from the session held at this moment, so each getter call reflects
        // the latest session.
        return ABSSystemUtils.getProxy(proxiedClass, this, session, null);
    }

    protected <T> T getProxyWithoutSession(Class<T> proxiedClass) {
        // Used for server-level services that connectToAppServer and the login path need while
        // session is still null.
        return ABSSystemUtils.getProxy(proxiedClass, this, null, null);
    }

    public IHelperMgr getHelperMgr() {
        return getProxy(IHelperMgr.class);
    }

    @Override
    public IReportServerClusterProvider getReportServerClusterProvider() {
        return getProxyWithoutSession(IReportServerClusterProvider.class);
    }

    @Override
    public IServerVersionCheckMgr getServerVersionCheckMgr() {
        return getProxyWithoutSession(IServerVersionCheckMgr.class);
    }
    
    @Override
    public IDatabaseSettingsCache getDatabaseSettingsCache() {
        return getProxyWithoutSession(IDatabaseSettingsCache.class);
    }
    
    @Override
    public ISystemSettingsAndModulesMgr getSystemSettingsAndModulesMgr() {
        return getProxyWithoutSession(ISystemSettingsAndModulesMgr.class);
    }
    
    @Override
    public IAppServer getAppServer() {
        return getProxyWithoutSession(IAppServer.class);
    }
    
    @Override
    public IAppServerCache getAppServerCache() {
        return getProxyWithoutSession(IAppServerCache.class);
    }
    
    @Override
    public IAuthenticationMgr getAuthenticationMgr() {
        return getProxyWithoutSession(IAuthenticationMgr.class);
    }
    
    @Override
    public ISessionlessApplicationAccessMgr getSessionlessApplicationAccessMgr() {
        return getProxyWithoutSession(ISessionlessApplicationAccessMgr.class);
    }

    @Override
    public IAppServerMgr getAppServerMgr() {
        return getProxyWithoutSession(IAppServerMgr.class);
    }

    public IMyUniformAssistantMgr getMyUniformAssistantMgr() {
        // Unlike the getters above, these managers bind the proxy to the current session.
        return getProxy(IMyUniformAssistantMgr.class);
    }

    public IPalletManagementMgr getPalletManagementMgr() {
        return getProxy(IPalletManagementMgr.class);
    }

    public IMatShippmentListMgr getMatShippmentListMgr() {
        return getProxy(IMatShippmentListMgr.class);
    }

    public IWorkOrderFulfillmentMgr getWorkOrderFulfillmentMgr() {
        return getProxy(IWorkOrderFulfillmentMgr.class);
    }

    public IRepairRegistrationMgr getRepairRegistrationMgr() {
        return getProxy(IRepairRegistrationMgr.class);
    }

    public IDeliveryMgr getDeliveryMgr() {
        return getProxy(IDeliveryMgr.class);
    }

    /*
     * All proxy calls towards the server end up here.
     * @see obvatia.proxy.IRemoteBridgeClientInvoker#invoke(obvatia.proxy.RemoteInvocation)
     */
    @Override
    public RemoteInvocationResult invoke(RemoteInvocation invocation) throws Exception {
        // Captured before the call, so only invocations that had a session UUID get the new one
        // after a reconnect; sessionless calls stay sessionless.
        boolean executedWithSession = null != invocation.getSessionUUID();
        try {
            // reset the flag to indicate that reconnect was not called
            // required for setReconnect method in CallbackManagerLocal
            clientReconnected = false;
            return remoteBridge.invoke(invocation);
        } catch (RemoteException | UserDisconnectedException | AppServerStoppedException ex) {
            // A failing login or logout is not retried here, since reConnect itself logs in again.
            if (ProxyAppServer.reconnectable(ex) && !isLoginOrLogoutRemoteInvocation(invocation)) {
                try {
                    try {
                        reConnect();
                    } catch (Exception re) {
                        log.debug("Reconnect failed. Cause: " + re.getMessage());
                        appClient.handleWithLogOnly(re, "");
                        throw re;
                    }
                    // copy the new session UUID so that invocation with session to succeed
                    if (executedWithSession) {
                        // session can be null when reConnect swallowed an error; the UUID is then
                        // cleared.
                        invocation.setSessionUUID(session == null ? null : session.getSessionUUID());
                    }

                    // The call is retried exactly once; a failure of this retry is not retried
                    // again.
                    return remoteBridge.invoke(invocation);
                } catch (AppServerNotFoundException | AppServerStoppedException ape) {
                    // Lets the listener react to losing the server before the exception
                    // propagates.
                    if (appServerStoppedListener != null) {
                        appServerStoppedListener.onLogout();
                    }

                    appClient.handleWithLogOnly(ape, "ABSSolute server stopped or cannot connect to it");
                    throw ape;
                } catch (Exception re) {
                    log.debug("Remote call failed, second attempt. Cause: " + re.getMessage());
                    appClient.handleWithLogOnly(re, "");
                    // Note: we don't log out here,
                    // we just throw the RemoteException, so that we can detect connection problems.
                    throw re;
                }
            } else {
                // Note: we don't log out here,
                // we just throw the RemoteException, so that we can detect connection problems.
                log.debug("Remote call failed, first attempt, reconnect impossible. Cause: " + ex.getMessage());
                // Errors that are not reconnectable, and login or logout calls, are logged and
                // rethrown unchanged.
                appClient.handleWithLogOnly(ex, "");
                throw ex;
            }
        }
    }

    protected ServerConfiguration getCurrentServerConfiguration() {
        return currentServerConfiguration;
    }

    public String getSysUserName(long sysUserID) {
        return ProxyUtils.getInstance().getSysUserName(this, sysUserID);
    }

    public String getCompanyShortName() {
        return ProxyUtils.getInstance().getCompanyShortName(this);
    }

    public Map<Long, ReportServerCluster> buildListOfReportServers() throws ServerArchipelException {
        // Goes through the sessionless report server cluster proxy.
        return getReportServerClusterProvider().buildListOfReportServers();
    }

    public int getReferenceWeek() throws Exception {
        return ProxyUtils.getInstance().getReferenceWeek(this);
    }

    public int getReferenceYear() throws Exception {
        return ProxyUtils.getInstance().getReferenceYear(this);
    }

    public Locale getCustomerLocale() {
        return ProxyUtils.getInstance().getCustomerLocale(this);
    }
    
    @Override
    public void handle(Exception ex) {
        appClient.handleWithLogOnly(ex, "");
    }
    
    @Override
    public void handle(Exception ex, String message) {
        appClient.handleWithLogOnly(ex, message);
    }

    /*
     * If not otherwise specified, the plant of the session's business unit is used.
     */
    public boolean hasModule(ABSModules module) {
        // Requires a session whose business unit has a plant.
        return hasModule(session.getBusinessUnit().getPlant().getCode(), module);
    }

    /*
     * This is an alternative to the above method hasModule, for a given plant code.
     */
    public boolean hasModule(String plantCode, ABSModules module) {
        return ProxyUtils.getInstance().hasModule(this, plantCode, module);
    }

    public Object getSettingValue(Plant plant, String settingName) {
        return ProxyUtils.getInstance().getSettingValue(this, plant, settingName);
    }

    public String getStringSettingValue(String settingName) {
        // Needs the session's business unit and plant. A missing setting becomes the string
        // "null", since String.valueOf(null object) yields it.
        return getStringSettingValue(session.getBusinessUnit().getPlant(), settingName);
    }

    public String getStringSettingValue(Plant plant, String settingName) {
        return String.valueOf(getSettingValue(plant, settingName));
    }

    public boolean getBooleanSettingValue(String settingName) {
        return getBooleanSettingValue(session.getBusinessUnit().getPlant(), settingName);
    }

    public boolean getBooleanSettingValue(Plant plant, String settingName) {
        // A null value gives false. A value of another type, for example a String "true", fails
        // the cast, is logged and also gives false.
        try {
        	Boolean value = (Boolean) getSettingValue(plant, settingName);
        	if (value == null) {
        		return false;
        	}
            return value.booleanValue();
        } catch (ClassCastException cce) {
            appClient.handleWithLogOnly(cce, "Setting " + settingName + " is not boolean!");
        }
        return false;
    }

    public int getIntegerSettingValue(String settingName) {
        return getIntegerSettingValue(session.getBusinessUnit().getPlant(), settingName);
    }

    public int getIntegerSettingValue(Plant plant, String settingName) {
        // Null gives 0, and a value of another type, such as a Long, is logged and gives 0.
        try {
        	Integer value = (Integer) getSettingValue(plant, settingName);
        	if (value == null) {
        		return 0;
        	}
            return value.intValue();
        } catch (ClassCastException cce) {
            appClient.handleWithLogOnly(cce, "Setting " + settingName + " is not integer!");
        }
        return 0;
    }

    public char getCharSettingValue(Plant plant, String settingName) {
        try {
        	// Null or a non-Character value gives the zero char.
        	Character value = (Character) getSettingValue(plant, settingName);
        	if (value == null) {
        		return 0;
        	}
            return value.charValue();
        } catch (ClassCastException cce) {
            appClient.handleWithLogOnly(cce, "Setting " + settingName + " is not char!");
        }
        return 0;
    }

    public Float getFloatSettingValue(String settingName) {
        return getFloatSettingValue(session.getBusinessUnit().getPlant(), settingName);
    }

    public Float getFloatSettingValue(Plant plant, String settingName) {
        // Unboxes and reboxes the value. Null or a non-Float value, such as a Double, yields 0f
        // rather than null.
        try {
        	Float value = (Float) getSettingValue(plant, settingName);
        	if (value != null) {
        		return value.floatValue();
        	}
        } catch (ClassCastException cce) {
            appClient.handleWithLogOnly(cce, "Setting " + settingName + " is not float!");
        }
        return 0f;
    }

    public static final void logApplicationServers(String fileName, ArrayList<ServerConfiguration> availableServers, 
    		boolean useRmiRegistry, ReportServer reportServerFromConfigFile, boolean testReportServers) {
    	// Uses the class-wide workstation field as the workstation.
    	logApplicationServers(fileName, availableServers, useRmiRegistry, reportServerFromConfigFile, testReportServers, workstation);
    }
    
    public static final void logApplicationServers(String fileName, ArrayList<ServerConfiguration> availableServers, 
    		boolean useRmiRegistry, ReportServer reportServerFromConfigFile, boolean testReportServers, Workstation workstation) {
        try {
        	// Builds and starts the health check logger. Any exception is printed to standard
        	// error and not rethrown.
        	HealthCheckLogger healthCheckLogger = new HealthCheckLogger(fileName, availableServers, 
        			useRmiRegistry, reportServerFromConfigFile, testReportServers, workstation);
        	healthCheckLogger.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAppServerStoppedListener(IAppServerStoppedListener appServerStoppedListener) {
        this.appServerStoppedListener = appServerStoppedListener;
    }

    /**
     * Holds the login data that reConnect replays through redoLogin. As a non-static inner class,
     * it also carries a reference to the enclosing proxy when serialized.
     */
    protected class LoginInfo implements Serializable {
        private String userName;
        private String password;
        private String stationNumber;
        private int portClient;
        private String clientVersion;
        private String ipAddress;

        public LoginInfo(String userName, String password, String stationNumber, int portClient, String clientVersion, String ipAddress) {
            this.userName = userName;
            this.password = password;
            this.stationNumber = stationNumber;
            this.portClient = portClient;
            this.clientVersion = clientVersion;
            this.ipAddress = ipAddress;
        }
        public String getUserName() {
            return userName;
        }

        public String getPassword() {
            return password;
        }

        public String getStationNumber() {
            return stationNumber;
        }

        public int getPortClient() {
            return portClient;
        }

        public String getClientVersion() {
            return clientVersion;
        }
        
        public String getIpAddress() {
            return ipAddress;
        }
    }
}
