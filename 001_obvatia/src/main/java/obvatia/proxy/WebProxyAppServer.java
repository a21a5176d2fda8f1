/*
 * Connects a client to an application server over a remote bridge and hands out typed proxies for
 * the server's managers, each built with this object as its invoker. Connecting finds a server
 * through the naming service, keeps the bridge that was found and records the server list. invoke
 * sends each call over that bridge and turns a returned throwable into a thrown exception. On a
 * reconnectable failure it reconnects once and retries the call. Semaphores keep connecting and
 * system-user login to one thread at a time, and the logged-in session is stored for the
 * web-service manager proxies.
 */
package obvatia.proxy;

import obvatia.bl.applicationaccess.ISessionlessApplicationAccessMgr;
import obvatia.bl.session.AppServerStoppedException;
import obvatia.bl.session.IAppServer;
import obvatia.bl.session.IAuthenticationMgr;
import obvatia.bl.session.UserDisconnectedException;
import obvatia.bl.session.UserSession;
import obvatia.bl.webservices.AppServerProperties;
import obvatia.bl.webservices.IWebservicesMgr;
import obvatia.dto.DTOMobileDeviceInfo;
import obvatia.dto.FirebaseInfoDTO;
import obvatia.dto.MobileRestProperties;
import obvatia.dto.rest.RestMobileDeviceInfoDTO;
import obvatia.exceptions.WebServicesException;
import obvatia.server.IAppServerMgr;
import obvatia.server.IServerVersionCheckMgr;
import obvatia.util.ABSStringUtils;
import obvatia.util.ABSSystemUtils;
import obvatia.util.ServerConfiguration;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Semaphore;

import javax.naming.Context;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

public abstract class WebProxyAppServer implements IRemoteBridgeClientInvoker{

    protected static final Logger logger = Logger.getLogger(WebProxyAppServer.class.getName());

    /**
     * Lets one thread at a time check, log out and log in the shared system-user session in
     * initOrReuseUserSessionForWebUser, so two callers cannot both log in and overwrite each
     * other's session.
     */
    private final Semaphore loginSemaphore = new Semaphore(1);

    protected AppServerProperties appServerProperties;
    /**
     * The bridge that invoke uses; it is replaced on every connect attempt and stays null when no
     * server was tried.
     */
    protected IRemoteBridge remoteBridgeAppServer;
    /**
     * Session whose UUID is attached to IWebservicesMgr proxies; set by
     * setUserSessionBasedOnAppCode and shared by every caller of this object.
     */
    protected UserSession userSession;
    protected MobileAppCode mobileAppCode;
    /**
     * Server list from the most recent connect call; reConnect only reads it for its debug log.
     */
    protected List<ServerConfiguration> availableServers;
    
    /**
     * Taken by a first connect and by reConnect, so only one thread rebuilds the bridge at a time;
     * with one permit, a second acquire by the same thread would block for good.
     */
    private Semaphore semConnectToAppServer = new Semaphore(1);
    /**
     * Queues concurrent reconnect attempts; it is always taken before semConnectToAppServer, so
     * the two are taken in one fixed order.
     */
    private Semaphore semReconnect = new Semaphore(1);
    
    /**
     * Cleared at the start of every invoke and set after a reconnect succeeds, so reConnect skips
     * work only when a reconnect has succeeded since the last invocation began.
     */
    private boolean clientReconnected;

    /**
     * Connects at once unless the code is BPA or TLA, or hasRestAndSoap is true and the code is
     * RA, GA, LA, PA, SITAG or ITEMDISP; for example LA with true skips it. When skipped,
     * connectToAppServer must be called before invoke, which reads remoteBridgeAppServer.
     */
    protected WebProxyAppServer(MobileAppCode appCode, boolean hasRestAndSoap) throws AppServerNotFoundException {
        
        this.mobileAppCode = appCode;
        this.appServerProperties = AppServerProperties.getInstance();
        // JNDI system properties are set before connecting, because the bridge lookup may depend
        // on them.
        this.initializeProperties();

        boolean isRestRA = hasRestAndSoap && appCode == MobileAppCode.RA;
        boolean isRestGA = hasRestAndSoap && appCode == MobileAppCode.GA;
        boolean isRestLA = hasRestAndSoap && appCode == MobileAppCode.LA;
        boolean isRestPA = hasRestAndSoap && appCode == MobileAppCode.PA;
        boolean isRestCITag = hasRestAndSoap && appCode == MobileAppCode.SITAG;
        boolean isRestIDA = hasRestAndSoap && appCode == MobileAppCode.ITEMDISP;

        if (appCode != MobileAppCode.BPA && appCode != MobileAppCode.TLA &&
                !isRestRA && !isRestGA && !isRestLA && !isRestPA && !isRestCITag && !isRestIDA) {
            this.connectToAppServer(false);
        }
    }
    
    /**
     * Leaves mobileAppCode null and does not connect, so the caller must connect before any proxy
     * is used.
     */
    protected WebProxyAppServer() {
    	this.appServerProperties = AppServerProperties.getInstance();
    	this.initializeProperties();
    }
    
    protected WebProxyAppServer(MobileAppCode appCode) throws AppServerNotFoundException{
    	this(appCode, false);	
    }

    public void connectToAppServer(boolean isReconnect) throws AppServerNotFoundException {

        String nsHost = this.appServerProperties.getNsHost();
        int nsPort = this.appServerProperties.getNsPort();

        // A port of zero or less is passed as null, so the parser gets no port.
        this.availableServers = ABSSystemUtils.parseAvailableServers(nsHost, (nsPort > 0 ? String.valueOf(nsPort) : null));
        this.connectToFirstAvailableServer(this.availableServers, isReconnect);
    }
    
    public void connectToAppServer(String nsHost, String nsPort) throws AppServerNotFoundException {     
        // A null, empty or "0" port string is treated as absent, like a non-positive port in the
        // other overload.
        this.availableServers = ABSSystemUtils.parseAvailableServers(nsHost, (nsPort != null && !nsPort.isEmpty() && !"0".equals(nsPort) ? nsPort : null));
        this.connectToFirstAvailableServer(this.availableServers, false);
    }

    /**
     * Sets process-wide JNDI system properties, which affect every InitialContext in the JVM, not
     * only this object. Nothing is set when no factory is configured. Once a factory is set, the
     * other three values must be non-null, because System.setProperty throws NullPointerException
     * on a null value.
     */
    private void initializeProperties() {
        logger.info("Initializing Application Server settings");
        
        String intialContextFactory = this.appServerProperties.getInitialContextFactory();
        String urlProvider = this.appServerProperties.getUrlProvider();
        String securityPrincipal = this.appServerProperties.getSecurityPrincipal();
        String securityCredentials = this.appServerProperties.getSecurityCredentials();
        
         /*
         * Setup the JNDI context
         */
        if (intialContextFactory != null && !"".equals(intialContextFactory)) {
            System.setProperty(Context.INITIAL_CONTEXT_FACTORY, intialContextFactory);
            System.setProperty(Context.PROVIDER_URL, urlProvider);
            System.setProperty(Context.SECURITY_PRINCIPAL, securityPrincipal);
            System.setProperty(Context.SECURITY_CREDENTIALS, securityCredentials);
        }
    }

    /**
     * Tries the servers in sorted order until one accepts. A later failure leaves the field null
     * or holding the last bridge tried, and a NamingException only moves on to the next server.
     * Other exceptions from the checks escape the loop, and the finally block still returns the
     * permit.
     */
    private void connectToFirstAvailableServer(List<ServerConfiguration> availableServers, boolean isReconnect) throws AppServerNotFoundException {        
    	try {
    		// On reconnect, reConnect already holds semConnectToAppServer, and taking it again
    		// here would deadlock.
    		if (!isReconnect) 
            	semConnectToAppServer.acquire();
            
            boolean clientConnected = false;
            ServerConfiguration serverConfiguration = null;
            
            // The first configured server is used as the reference for sorting
            String serverName = null;
            int portNumber = 0;
            // With an empty or missing list the reference stays null and 0, the loop has nothing
            // to try, and AppServerNotFoundException is thrown.
            if (!ABSSystemUtils.isEmpty(availableServers)){
            	serverName = availableServers.get(0).getNSServer();
            	portNumber = availableServers.get(0).getNSPort();
            }
            	
            Iterator<ServerConfiguration> it = ProxyAppServerUtils.getSortedAvailableServers(availableServers, serverName, portNumber).iterator();
            // Cleared before the loop so that no bridge from an earlier connection outlives a
            // failed search.
            remoteBridgeAppServer = null;
            while (!clientConnected && it.hasNext()) {
                serverConfiguration = it.next();
                try {
                    serverName = serverConfiguration.getNSServer();
                    portNumber = serverConfiguration.getNSPort();
                    
                    // Assigned to the field before the checks below, because getAppServer and
                    // getAppServerMgr build proxies with this object as invoker, and invoke reads
                    // this field.
                    remoteBridgeAppServer = ProxyAppServerCommon.retrieveRemoteBridge(true, serverName, portNumber);
                    if( logger.isDebugEnabled() ) {
                        logger.debug("Remote bridge : "+remoteBridgeAppServer);
                        logger.debug("Server shut down time : "+getAppServer().getServerShutDownTime());
                    }
                    
                    // Accept the server only if it is started and, unless reconnecting, has no shutdown time set
                    if (getAppServerMgr().isApplicationServerStarted() && (isReconnect || remoteBridgeAppServer == null || getAppServer().getServerShutDownTime() == null)) {
                            clientConnected = true;                        
                    }
                } catch (NamingException ne) {
                    if( logger.isDebugEnabled() )
                        logger.debug("Cannot find AppServer at " + serverName + ":" + portNumber);
                }
            }
            if (!clientConnected) {
                throw new AppServerNotFoundException("Cannot find any AppServer for connecting.");
            }
		} catch (InterruptedException e) {
			logger.error(e);
			// Restores the interrupt flag and returns without throwing, so remoteBridgeAppServer
			// may be left null.
			Thread.currentThread().interrupt();
		}finally {
			if (!isReconnect) 
            	semConnectToAppServer.release();
		}
    }

    /**
     * The session UUID identifies the user session for calls made through the returned proxy; a
     * null UUID gives a sessionless proxy.
     */
    protected <T> T getProxy(Class<T> proxiedClass, String sessionUUID){
    	logger.debug("Creating proxy for: " + proxiedClass.getSimpleName() + ", sessionId = " + sessionUUID );
    	return ProxyAppServer.createProxy(proxiedClass, this, sessionUUID, null);
    }
    
    protected <T> T getProxyWithoutSession(Class<T> proxiedClass){
    	logger.debug("Creating proxy for: " + proxiedClass.getSimpleName() + ", sessionId = null" );
    	return ProxyAppServer.createProxy(proxiedClass, this, null, null);
    }
    
    /**
     * Each call asks ProxyAppServer for a new sessionless proxy; the manager getters below work
     * the same way.
     */
    public IAppServer getAppServer(){
        return getProxyWithoutSession(IAppServer.class);
    }

    public IServerVersionCheckMgr getServerVersionCheckMgr(){
        return getProxyWithoutSession(IServerVersionCheckMgr.class);
    }

    public ISessionlessApplicationAccessMgr getSessionlessApplicationAccessMgr(){
        return getProxyWithoutSession(ISessionlessApplicationAccessMgr.class);
    }

    public IAuthenticationMgr getAuthenticationMgr(){
        return getProxyWithoutSession(IAuthenticationMgr.class);
    }

    public IAppServerMgr getAppServerMgr(){
        return getProxyWithoutSession( IAppServerMgr.class);
    }

    /**
     * A throwable from the server is rethrown inside the try. A RemoteException,
     * UserDisconnectedException or AppServerStoppedException sent back that way is caught below
     * just like a local one. Any other Throwable is wrapped in a plain Exception that keeps only
     * its message.
     */
    public RemoteInvocationResult invoke(RemoteInvocation invocation) throws Exception {
        try {
        	clientReconnected = false;
            RemoteInvocationResult rir = this.remoteBridgeAppServer.invoke(invocation);
            if (rir != null && rir.getThrowable() != null){
                if (rir.getThrowable() instanceof Exception)
	      			throw (Exception) rir.getThrowable();
                
                throw new Exception( rir.getThrowable().getMessage() );
            }
            return rir;
        }
        catch( RemoteException | UserDisconnectedException | AppServerStoppedException ex ) {
            return handleInvocationException(invocation, ex);       
        }
    }
    
    private RemoteInvocationResult handleInvocationException(RemoteInvocation invocation, Exception ex) throws Exception {
    	
    	// Whether a failure allows a retry is decided by ProxyAppServer.reconnectable. Failures it
    	// rejects go back to the caller unchanged.
    	if( !ProxyAppServer.reconnectable( ex ) ) {
            if( logger.isDebugEnabled() )
                logger.debug("Reconnect failed. Cause: " + ex.getMessage());
            throw ex;
        }
        else {
            // reConnect logs connect failures instead of throwing them, so the retry runs on
            // whatever bridge the connect attempt left.
            reConnect();
            try {
                // The call is retried exactly once, and a throwable in its result is unwrapped the
                // same way as in invoke.
                RemoteInvocationResult rir = this.remoteBridgeAppServer.invoke(invocation);
                if (rir != null && rir.getThrowable() != null) {
                    if (rir.getThrowable() instanceof Exception)
                        throw (Exception) rir.getThrowable();

                    throw new Exception(rir.getThrowable().getMessage());
                }
                return rir;
            }
            catch (Exception re) {
            	// reset clientReconnected, to allow for reconnection attempt, at the next invocation
				clientReconnected = false;
                if (logger.isDebugEnabled())
                    logger.debug("Remote call failed, 2nd attempt. Cause: " + re.getMessage());
                logger.error(re);
                throw re;
            }
        }
    }
    
    /**
     * Rebuilds the bridge with isReconnect true, so servers with a shutdown time are accepted.
     * Both permits are taken in a fixed order, and any failure is logged and swallowed.
     */
    private void reConnect() {
        if(logger.isDebugEnabled())
        	logger.debug(Thread.currentThread().getName() + " WebProxyAppServer reConnect " + (availableServers == null ? "-" : availableServers.size() + ""));
    	if(!clientReconnected){
	    	try {
                semReconnect.acquire();
                semConnectToAppServer.acquire();
                // isReconnect true makes connectToFirstAvailableServer skip the semaphore held on
                // the line above.
                this.connectToAppServer(true);
                clientReconnected = true;
			} catch (Exception ex) {
				logger.error(ex);
			}
	    	finally{
	    		semConnectToAppServer.release();
                semReconnect.release();
	    	}
    	}
    }
    
    public int getServerSelfTestStatus() {
    	return getAppServerMgr().getServerSelfTestStatus();
	}

    //Methods for the mobile session/login
    public UserSession loginWebMobileUser(String mobileUser, String password, String workstation) throws Exception {
        
        return getAuthenticationMgr().loginWebMobileUser(mobileUser, password, workstation);
    }
    
    /**
     * A null session means nothing to log out, so no server call is made.
     */
    public void logoutWebMobileUser(UserSession userSession){
        if( userSession == null )
            return;
        getAuthenticationMgr().logout(userSession.getSessionUUID());
    }
    
    public boolean checkIfCanLoginToAppServer(String systemuser, String password, String workstation) throws Exception{
    	return getAuthenticationMgr().checkIfCanLoginToAppServer(systemuser, password, workstation);
    }
    
    public boolean isLogoutWebMobileUser(UserSession userSession) throws Exception{
    	return getAuthenticationMgr().isLogoutWebMobileUser(userSession);
    }

    public IWebservicesMgr getWebservicesMgr() throws Exception {
        return getWebservicesMgr(null);
    }
    //Webservice proxy Mgr for Rest
    public IWebservicesMgr getWebservicesRestMgr(MobileRestProperties mobileRestProperties) throws Exception {
        return getWebservicesRestMgr(null, mobileRestProperties);
    }

    /**
     * Synchronized because it writes the shared userSession and then reads it to pick the proxy's
     * session UUID; without the lock, another thread could swap the session between the two steps.
     */
    public synchronized IWebservicesMgr getWebservicesRestMgr(UserSession session, MobileRestProperties mobileRestProperties) throws Exception {
        setUserSessionBasedOnAppCode(session, mobileRestProperties);
        return getProxy(IWebservicesMgr.class, (userSession == null ? null : userSession.getSessionUUID()));
    }

    public synchronized IWebservicesMgr getWebservicesMgr(UserSession session) throws Exception {
        setUserSessionBasedOnAppCode(session);
        return getProxy(IWebservicesMgr.class, (userSession == null ? null : userSession.getSessionUUID()));
    }
    
    /**
     * Uses the caller's session directly and never touches the shared userSession, so it needs no
     * lock.
     */
    public IWebservicesMgr getWebservicesMgrForMobileServices(UserSession session) {
        return getProxy( IWebservicesMgr.class, (session == null ? null :session.getSessionUUID()) );
    }

    private void setUserSessionBasedOnAppCode(UserSession session) throws Exception {
        setUserSessionBasedOnAppCode(session, null);
    }

    /**
     * RA, PA, BPA and TLA keep the caller's session. LA, GA, SITAG and ITEMDISP log in a system
     * user, with credentials from the REST properties when given and otherwise from the
     * application server properties. mobileAppCode must be set, because a switch on null throws
     * NullPointerException.
     */
    private void setUserSessionBasedOnAppCode(UserSession session, MobileRestProperties mobileRestProperties) throws Exception {
        switch (mobileAppCode) {
            case RA:
                userSession = session;
                break;
            case LA:
                userSession = mobileRestProperties != null ?
                        initOrReuseUserSessionForWebUser(mobileRestProperties.getSystemUserLA(),
                                mobileRestProperties.getPasswordLA(), mobileRestProperties.getStationNumberLA()) :
                        initOrReuseUserSessionForWebUser(appServerProperties.getSystemUserLA(),
                                appServerProperties.getSystemPassLA(), appServerProperties.getWorkstationLA());
                break;
            case GA:
                userSession = mobileRestProperties != null ?
                        initOrReuseUserSessionForWebUser(mobileRestProperties.getSystemUserGA(),
                                mobileRestProperties.getPasswordGA(), mobileRestProperties.getStationNumberGA()) :
                        initOrReuseUserSessionForWebUser(appServerProperties.getSystemUserGA(),
                                appServerProperties.getSystemPassGA(), appServerProperties.getWorkstationGA());
                break;
            case SITAG:
                // For SITAG the REST properties give the CI credentials, while the application
                // server properties give the SI ones.
                userSession =  mobileRestProperties != null ?
                        initOrReuseUserSessionForWebUser(mobileRestProperties.getSystemUserCI(),
                                mobileRestProperties.getPasswordCI(), mobileRestProperties.getStationNumberCI()) :
                        initOrReuseUserSessionForWebUser(appServerProperties.getSystemUserSI(),
                                appServerProperties.getSystemPassSI(), appServerProperties.getWorkstationSI());
                break;
            case ITEMDISP:
                userSession = mobileRestProperties != null ?
                        initOrReuseUserSessionForWebUser(mobileRestProperties.getSystemUserIDA(),
                                mobileRestProperties.getPasswordIDA(), mobileRestProperties.getStationNumberIDA()) :
                        initOrReuseUserSessionForWebUser(appServerProperties.getSystemUserID(),
                                appServerProperties.getSystemPassID(), appServerProperties.getWorkstationID());
                break;
            case PA:
                userSession = session;
                break;
            case BPA:
                userSession = session;
                break;
            case TLA:
                userSession = session;
                break;
        }
    }

    /**
     * Reuses the stored userSession unless the server reports it logged out, in which case it logs
     * out and logs in again with the given credentials. An empty user or workstation gives
     * WebServicesException "1000". The password is not checked.
     */
    public UserSession initOrReuseUserSessionForWebUser(String systemuser, String systempass, String workstation) throws Exception{
        boolean isLoggedOut;
        try {
            loginSemaphore.acquire();
            if(ABSStringUtils.isEmpty(systemuser) || ABSStringUtils.isEmpty(workstation)) {
                throw new WebServicesException("1000");
            }
            // check if user has already been logged into the application
            // if logged then don't attempt to login again
            isLoggedOut = isLogoutWebMobileUser(userSession);
            // When the server says the session is still active, the stored session is kept and the
            // credentials are not used.
            if (isLoggedOut) {
                logoutWebMobileUser(userSession);
                userSession = loginWebMobileUser(systemuser, systempass, workstation);
            }
            // A failed login that returned null is reported with the same "1000" error as missing
            // credentials.
            if(userSession == null)
                throw new WebServicesException("1000");
        }
        finally {
            loginSemaphore.release();
        }

        // Returns the shared field, so the caller and later proxies see the same session.
        return userSession;
    }

    public UserSession loginMobileUser(DTOMobileDeviceInfo mobileDeviceInfo)throws Exception{
        return getAuthenticationMgr().loginMobileUser(mobileDeviceInfo);
    }

    //Login of a mobile user for rest calls
    public UserSession loginRestMobileUser(RestMobileDeviceInfoDTO restMobileDeviceInfo)throws Exception{
        // The REST wrapper is only unwrapped, so REST and SOAP device logins follow the same path.
        DTOMobileDeviceInfo mobileDeviceInfo = restMobileDeviceInfo.getMobileDeviceInfo();
        return loginMobileUser(mobileDeviceInfo);
    }

    public void logoutMobileUser(String sessionUUID){
        getAuthenticationMgr().logout(sessionUUID);
    }

    public UserSession loginFirebaseUser(FirebaseInfoDTO firebaseInfoDTO) throws Exception {
        return getAuthenticationMgr().loginFirebaseUser(firebaseInfoDTO);
    }

    /**
     * A Firebase session ends through the same logout call as any other session UUID.
     */
    public void logoutFirebaseUser(String sessionUUID){
        getAuthenticationMgr().logout(sessionUUID);
    }
}
