/*
 * Shows the client call order: build the server list, wrap it in a minimal IAppClient, create the
 * web proxy, log in, call the authentication manager twice, then log out. The anonymous client
 * only reports the server list and the client version, prints errors and log lines to the console,
 * and does nothing on the version check.
 */
import obvatia.proxy.IAppClient;
import obvatia.proxy.WebClientProxyAppServer;
import obvatia.util.ABSSystemUtils;
import obvatia.util.ServerConfiguration;

import java.util.List;

/**
 * The library in short: connect to an application server, log in, call a manager, log out.
 * Run it as the README says, against the stand-in application server on port 10990.
 */
public class LibraryExample {

    public static void main(String[] args) throws Exception {
        // The resulting list is what the client below returns as its available server
        // configurations.
        List<ServerConfiguration> servers = ABSSystemUtils.parseAvailableServers("localhost", "10990");
        IAppClient client = new IAppClient() {
            public List<ServerConfiguration> getAvailableServerConfigurations() { return servers; }
            public void fillAndCheckVersion() { }
            public void handleException(Exception e, boolean notifyUser, boolean rollback) { e.printStackTrace(); }
            public void handleWithLogOnly(Exception e, String message) { System.err.println(message + " " + e); }
            public String getClientVersion() { return "example"; }
            public void addToLog(String message) { System.out.println(message); }
        };

        WebClientProxyAppServer proxy = new WebClientProxyAppServer(client, true);
        // The third argument is the same workstation number that is looked up below.
        proxy.loginABSWeb("demo", "demo", "900", 0);
        System.out.println("Logged in, session " + proxy.getUserSession().getSessionUUID());
        System.out.println("Workstation 900: " + proxy.getAuthenticationMgr().getWorkstationByNumber("900").getDescription());
        System.out.println("Open sessions on the server: " + proxy.getAuthenticationMgr().getActiveConnectionsCount());
        // Logout is reached only when every call before it succeeds; an exception thrown from main
        // skips it.
        proxy.logout();
    }
}
