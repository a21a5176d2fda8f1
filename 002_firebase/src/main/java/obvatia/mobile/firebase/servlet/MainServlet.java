/*
 * Servlet loaded at container startup that sets up the Firebase notification job and reports its
 * health to the SNMP agent. init reads the init parameters into ServletInitParams, hands the
 * parsed server list to AppClient, points logging at a logs folder and starts the SNMP timer. It
 * then connects to the application server, checks the version and workstation, logs in and
 * schedules a FirebaseController. The static userSession is the state shared with HelperService:
 * getUserSession creates it, each run reuses it and each run's logout clears it. Both connection
 * failure paths make the servlet unavailable, and any failure other than an invalid workstation
 * also sets state 2 and calls destroy.
 */
package obvatia.mobile.firebase.servlet;

import obvatia.api.ManifestApiDummy;
import obvatia.bl.Version;
import obvatia.bl.VersionEnum;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.session.UserSession;
import obvatia.exceptions.InvalidVersionException;
import obvatia.exceptions.InvalidWorkstationException;
import obvatia.exceptions.WebServicesException;
import obvatia.mobile.firebase.AppClient;
import obvatia.mobile.firebase.controller.FirebaseController;
import obvatia.mobile.firebase.controller.HelperService;
import obvatia.mobile.firebase.model.ServletInitParams;
import obvatia.mobile.firebase.util.Logger;
import obvatia.proxy.AbstractWebClientProxyAppServer;
import obvatia.proxy.WebClientProxyAppServer;
import obvatia.rmi.log.ClientSocketLogger;
import obvatia.util.ABSSnmpUtils;
import obvatia.util.ABSSystemUtils;
import obvatia.util.AbsSnmpAgentType;
import obvatia.util.ExceptionHandler;
import obvatia.util.IAbsSnmpEnabledServlet;
import obvatia.util.ServerConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.UnavailableException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;

@WebServlet(name = "MainServlet", loadOnStartup = 1, urlPatterns = {"/absmobile-firebase"})
public class MainServlet extends HttpServlet implements IAbsSnmpEnabledServlet {

    /**
     * Snmp agent timer
     */
    private transient Timer snmpAgentTimer;

    // Value reported through getState: 0 once running, 2 after a failed connection, and the value
    // set at the start of init until then.
    private int state;

    // Shared by every static helper and the scheduled job; null means the next getUserSession call
    // logs in.
    private static UserSession userSession = null;

    // Single-thread executor that runs FirebaseController; it stays null when no session was
    // obtained at init.
    private ScheduledExecutorService executor;

    // Generated once per class load and reused for every login this servlet makes.
    private static String sessionUUID = UUID.randomUUID().toString();
    
    @Override
    public void init(ServletConfig config) throws ServletException {
        super.init(config);

        // Holds until the connection step below either succeeds or fails.
        state = 3;

        ServletInitParams servletInitParams = ServletInitParams.getInstance();

        // Must run before the server list is parsed, since parsing reads nsServer and nsPort from
        // the singleton.
        readParams();

        ArrayList<ServerConfiguration> serverConfigurations = ABSSystemUtils
                .parseAvailableServers(servletInitParams.getNsServer(),
                        servletInitParams.getNsPort());

        Logger.log("Web Server Container: " + getServletContext().getServerInfo());

        // A missing or empty list is only logged; startup carries on, and the connection attempt
        // below decides the outcome.
        if (serverConfigurations == null || serverConfigurations.isEmpty()) {
            Logger.log("Invalid server configurations found!");
            Logger.log("\tnsServer : " + servletInitParams.getNsServer());
            Logger.log("\tnsPort   : " + servletInitParams.getNsPort());
            Logger.log("\tstationNumber   : " + servletInitParams.getStationNumber());
        }

        AppClient.getInstance().setAvailableServerConfigurations(
                serverConfigurations);

        String path = getServletContext().getRealPath("");

        File logFolder = new File(path + File.separator + "logs");

        // If the logs folder cannot be created, the log files go to the application root instead.
        if (!logFolder.exists() || !logFolder.isDirectory()) {
            if (!logFolder.mkdir()) { // Failed to create logs folder
                logFolder = new File(path);
            }
        }

        ExceptionHandler.setLogFileName(logFolder.getPath() + File.separator,
                "ABSSoluteMobileFirebaseServices", false);
        ExceptionHandler.setWorkingMode(ExceptionHandler.RELEASE);

        // The SNMP timer starts before connecting, so connectToAppServer and destroy each stop it
        // on failure.
        startTimers(path);

        String healthCheckLogFileName = logFolder.getPath() + File.separator
                + "ABSHealthCheckMobileFirebaseServices.log";
        log("HealtchCheck log file: " + healthCheckLogFileName);

        //try to connect to the main ABS application server
        try {
            connectToAppServer();

            getServletContext().setAttribute(
                    "communication_with_ABS_server_is_ok", Boolean.TRUE);

            state = 0; // All are ok, the servlet is running
            
            // Parsed before login, so a bad value falls back to 99999 instead of failing; it is
            // used as the initial delay in minutes.
            long interval = getRefreshInterval(servletInitParams);
            
            //get session with the ABS main server
            getUserSession(sessionUUID);
            
            //if there is a user session, schedule the job: it starts after the configured
            //interval (in minutes) and then runs one minute after each completion
            if (userSession != null) {
                executor = Executors.newSingleThreadScheduledExecutor();
                FirebaseController firebaseController = new FirebaseController(sessionUUID);
                // With one thread, runs never overlap, and FirebaseController logs its own
                // failures, so no run's exception cancels the later ones.
                executor.scheduleWithFixedDelay(firebaseController, interval, 1, TimeUnit.MINUTES);
            }
            
            log("==========>>>>>>>>>> SUCCESSFULLY DEPLOYED WEB APPLICATION ABSMobileFirebaseServices! <<<<<<<<<<==========");
        } catch (InvalidWorkstationException iwe) {
            // Reported with its own message, separate from the generic connection failure below.
            throw new UnavailableException("Invalid workstation code found!");
        } catch (Exception e) {
            state = 2; // Could not connect to ABS application server

            log("Cannot connect to ABSSolute Server", e);

            getServletContext().setAttribute(
                    "communication_with_ABS_server_is_ok", Boolean.FALSE);

            // Stops the SNMP timer, the executor and the session before the servlet is marked
            // unavailable.
            destroy();

            throw new UnavailableException("Cannot connect to ABSSolute Server");
        } finally {
            // Runs whether init succeeded or failed, so the health-check log always records the
            // server list; getWorkstation passes null when its lookup fails.
            AbstractWebClientProxyAppServer.logApplicationServers(healthCheckLogFileName,
                    serverConfigurations, servletInitParams.getInitialContextFactory() == null, null, false, getWorkstation());

        }
    }

    /**
     * Logs in and keeps the shared session if there is none yet.
     *
     * @param sessionUUID session identifier used for the login
     * @return session
     * @throws Exception
     */     
    public static UserSession getUserSession(String sessionUUID) throws Exception {
        // Logs in only when no session is held, so repeated calls reuse one login. A
        // WebServicesException is logged and leaves null, while other exceptions, such as the one
        // HelperService throws for a null login, propagate.
        if (userSession == null) {
            try {
                userSession = HelperService.loginAndGetSession(sessionUUID);
            } catch (WebServicesException e) {
                ExceptionHandler.handleWithLogOnly(e, e.getMessage());
                userSession = null;
            }
        }
        return userSession;
    }
    
    public static void setUserSession(UserSession session){
        // Ignores null, so a failed lookup cannot erase the shared session.
        if (session != null && session != userSession){
            userSession = session;
        }
    }
    
    public static void destroyUserSession(){
            userSession = null;
    }
    
    // Parses the runInterval parameter as minutes: "5" gives 5, while null or "abc" throws
    // NumberFormatException and gives 99999.
    public static long getRefreshInterval(ServletInitParams servletInitParams){
        long runtimeInterval = 0;
        try {
            runtimeInterval = Long.parseLong(servletInitParams.getRuntimeInterval());
        } catch (NumberFormatException ne) {
            runtimeInterval = 99999;
        }
        
        return runtimeInterval;
    }
    
    // Opens its own proxy; any failure is logged and yields null, so the health-check call in
    // init's finally block does not fail here.
    private Workstation getWorkstation() {
        try {
            ServletInitParams servletInitParams = ServletInitParams.getInstance();
            WebClientProxyAppServer webClientProxyAppServer = new WebClientProxyAppServer(AppClient.getInstance(), true);
            Workstation workstation = webClientProxyAppServer
                    .getAuthenticationMgr().getWorkstationByNumber(servletInitParams.getStationNumber());
            return workstation;
        } catch (Exception e) {
            Logger.log("Firebase Web Service Synchronization: Workstation cannot be retrieved", e);
        }
        return null;
    }
        

    private void connectToAppServer() throws Exception {
        ServletInitParams servletInitParams = ServletInitParams.getInstance();

        log("Finding available ABSSolute Server");
        log("\tnsServer: " + servletInitParams.getNsServer());
        log("\tnsPort  : " + servletInitParams.getNsPort());

        WebClientProxyAppServer proxy;

        try {
            // On a proxy failure the SNMP timer is stopped before rethrowing, since init's catch
            // then makes the servlet unavailable.
            proxy = new WebClientProxyAppServer(AppClient.getInstance(), true); 
        } catch (Exception e) {
            stopTimers();
            throw e;
        }
        
        try{
        	new ManifestApiDummy();
        	
            // parseBoolean treats a missing or non-"true" DEBUGMODE as false, so the version check
            // runs unless the parameter is exactly true, ignoring case.
            boolean isDebugMode = Boolean.parseBoolean(servletInitParams.getDebugMode());
                        
            if(!isDebugMode){ // Version check only outside debug mode
	            Version
                    .getInstance()
                    .fillVersionForWebModule(
                            proxy.getServerVersionCheckMgr(),
                            ExceptionHandler.getErrorLog(),
                            getServletContext().getRealPath(""),
                            VersionEnum.MOBILEFIREBASESERVICES);
	
	            getServletContext().setAttribute("version",
	                    Version.getInstance().getAbsWebVersion());
	            getServletContext().setAttribute("versionFull",
	                    Version.getInstance().getAbsWebVersionFull());
	            // Read from the servlet context's init parameters, unlike the servlet init
	            // parameters that readParams gathers.
	            String noRevisionVal = getServletContext().getInitParameter(
	                    "NOREVISION");               
        	
                boolean noRevision = Boolean.parseBoolean(noRevisionVal);

                Version.getInstance().checkVersion(15, noRevision);
            } 
            
        } catch (InvalidVersionException ex) {
            log(ex.getOriginalMessage(), ex);
            String invVersionMsg = ex.getOriginalMessage();
            // Newlines become "<br/>" in the stored attribute, and the exception is rethrown so
            // init fails.
            invVersionMsg = invVersionMsg.replace("\n", "<br/>");            
            getServletContext().setAttribute("invalidVersionFound", invVersionMsg);            
            throw ex;
        }
        
        log("ABSSolute Proxy Server Connection Successful established");

        try {
            // The station number must resolve on the server; any failure becomes
            // InvalidWorkstationException, which init turns into UnavailableException.
            proxy.getAuthenticationMgr().getWorkstationByNumber(
                    servletInitParams.getStationNumber());
        } catch (Exception e) {
            log("Invalid workstation code "
                    + servletInitParams.getStationNumber(), e);
            throw new InvalidWorkstationException();
        }                        
    }

    private void readParams() {
        String nsServer = getInitParameter("nsServer");
        String nsPort = getInitParameter("nsPort");
        String stationNumber = getInitParameter("stationNumber");
        String dbLogging = getInitParameter("dbLogging");

        ServletInitParams servletInitParams = ServletInitParams.getInstance();

        servletInitParams.setNsServer(nsServer);
        servletInitParams.setNsPort(nsPort);
        servletInitParams.setStationNumber(stationNumber);
        // Boolean.valueOf yields false when the parameter is missing.
        servletInitParams.setDbLogging(Boolean.valueOf(dbLogging));

        String noRevision = getInitParameter("NOREVISION");
        servletInitParams.setNoRevision(noRevision);

        String debugMode = getInitParameter("DEBUGMODE");
        servletInitParams.setDebugMode(debugMode);
        String userName = getInitParameter("userName");
        servletInitParams.setUserName(userName);

        String password = getInitParameter("password");
        servletInitParams.setPassword(password);

        // The init parameter is named runInterval but is stored as runtimeInterval.
        String runtimeInterval = getInitParameter("runInterval");
        servletInitParams.setRuntimeInterval(runtimeInterval);

        String firebaseURL = getInitParameter("firebaseURL");
        servletInitParams.setFirebaseURL(firebaseURL);
        
        String pdaKey = getInitParameter("pdaKey");
        servletInitParams.setPdaKey(pdaKey);
    }

    
    @Override
    public void destroy() {
        // Also called from init's failure path, after which init throws UnavailableException.
        super.destroy();

        stopTimers();

        ClientSocketLogger.getInstance().stopLogging();

        // Stops the notification job before the logout below, passing 5000 as the wait.
        ABSSystemUtils.shutdownAndAwaitTerminationExecutorService(executor,5000);        
        
        if (userSession != null){
            HelperService.cleanUpSession(userSession);
        }
    }

    public void logOutFromAppServer() {
    }

    public void logInToAppServer() throws Exception {
    }

    public int getState() {
        return state;
    }

    public String getWebServerName() {
        return getServletName() + " at " + getServletContext().getRealPath("");
    }

    // Returns 2 when no proxy can be built, the call fails or the server reports -1; otherwise
    // returns the server's own status value.
    public int getSelfTestStatus() {
        int status = -1;

        WebClientProxyAppServer proxy = null;

        try {
            proxy = new WebClientProxyAppServer(AppClient.getInstance(), true);
        } catch (Exception ex) {
            status = 2;
        }

        if (proxy != null) {
            try {
                status = proxy.getAppServerMgr().getServerSelfTestStatus();

                if (status == -1) {
                    status = 2;
                }
            } catch (Exception ex) {
                status = 2;
            }
        }

        return status;
    }

    public AbsSnmpAgentType getType() {
        return AbsSnmpAgentType.ABSMOBILEFIREBASESERVICES;
    }

 
    private void startTimers(String path) {
        snmpAgentTimer = ABSSnmpUtils.createAndScheduleSNMPTimer(
                AbsSnmpAgentType.ABSMOBILEFIREBASESERVICES, new Object[]{
                    this, path});
    }

    // Clearing the field makes a second call do nothing, which matters because connectToAppServer
    // and destroy can both reach this.
    private void stopTimers() {
        if (snmpAgentTimer != null) {
            ABSSnmpUtils
                    .stopSNMPAgent(AbsSnmpAgentType.ABSMOBILEFIREBASESERVICES);
            snmpAgentTimer.cancel();
            snmpAgentTimer = null;
        }
    }
}
