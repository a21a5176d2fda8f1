/*
 * Process-wide holder for the servlet's init parameters, created eagerly when the class loads and
 * reached only through getInstance. MainServlet.readParams fills it during init. Later readers
 * such as HelperService, FirebaseController and MainServlet's own methods see those values through
 * the same instance. Values are kept as the raw strings the container supplied, or null when a
 * parameter is absent, and each is parsed where it is used. The one exception is dbLogging, which
 * readParams already converts to a boolean.
 */
package obvatia.mobile.firebase.model;

import java.io.Serializable;

/**
 * Model that holds init params from the web.xml file.
 */
public class ServletInitParams implements Serializable {

    /**
     * Together with nsPort, parsed into the server list at init and used to connect the proxy
     * before each login.
     */
    private String nsServer;
    private String nsPort;
    private String stationNumber;
    private boolean dbLogging;
    private String initialContextFactory;
    private String urlProvider;
    private String noRevision;
    private String debugMode;
    /**
     * userName and password are copied into the login DTO by HelperService.loginAndGetSession.
     */
    private String userName;
    private String password;
    /**
     * Minutes before the first Firebase run; MainServlet.getRefreshInterval parses it and falls
     * back to 99999 when it is missing or not a number.
     */
    private String runtimeInterval;
    private String firebaseURL;
    /**
     * Sent unchanged as the Authorization header of each notification request.
     */
    private String pdaKey;
    private static ServletInitParams instance = new ServletInitParams();

    /**
     * Private so that the object returned by getInstance is the only one.
     */
    private ServletInitParams() {

    }

    public static ServletInitParams getInstance() {
        return instance;
    }

    public String getNsServer() {
        return nsServer;
    }

    public void setNsServer(String nsServer) {
        this.nsServer = nsServer;
    }

    public String getNsPort() {
        return nsPort;
    }

    public void setNsPort(String nsPort) {
        this.nsPort = nsPort;
    }

    public String getStationNumber() {
        return stationNumber;
    }

    public void setStationNumber(String stationNumber) {
        this.stationNumber = stationNumber;
    }

    public String getInitialContextFactory() {
        return initialContextFactory;
    }

    public void setInitialContextFactory(String initialContextFactory) {
        this.initialContextFactory = initialContextFactory;
    }

    public String getUrlProvider() {
        return urlProvider;
    }

    public void setUrlProvider(String urlProvider) {
        this.urlProvider = urlProvider;
    }

    public boolean isDbLogging() {
        return dbLogging;
    }

    public void setDbLogging(boolean dbLogging) {
        this.dbLogging = dbLogging;
    }

    public String getNoRevision() {
        return noRevision;
    }

    public void setNoRevision(String noRevision) {
        this.noRevision = noRevision;
    }

    public String getDebugMode() {
        return debugMode;
    }

    public void setDebugMode(String debugMode) {
        this.debugMode = debugMode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRuntimeInterval() {
        return runtimeInterval;
    }

    public void setRuntimeInterval(String runtimeInterval) {
        this.runtimeInterval = runtimeInterval;
    }
    
    public String getFirebaseURL() {
        return firebaseURL;
    }

    public void setFirebaseURL(String firebaseURL) {
        this.firebaseURL = firebaseURL;
    }
    
    public String getPdaKey() {
        return pdaKey;
    }

    public void setPdaKey(String pdaKey) {
        this.pdaKey = pdaKey;
    }
    
}
