/*
 * STAND-IN for the ABSSolute application server, which can't be had here. It is not the product's server: it serves
 * only the calls that the web app makes, through one IRemoteBridge in an RMI registry on this machine, on state
 * read from a small data file (appserver-data.properties).
 */
package obvatia.stubs.appserver;

import obvatia.bl.applicationaccess.ReportServer;
import obvatia.bl.applicationaccess.ReportServerCluster;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.session.UserDisconnectedException;
import obvatia.bl.session.UserSession;
import obvatia.dto.DTOFirebaseToken;
import obvatia.dto.FirebaseInfoDTO;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.IRemoteBridge;
import obvatia.proxy.ProxyAppServerCommon;
import obvatia.proxy.RemoteInvocation;
import obvatia.proxy.RemoteInvocationResult;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

/**
 * The stand-in application server: {@link #start(int, Properties)} binds it, {@link #stop()} unbinds it.
 */
public class StubAppServer implements IRemoteBridge {

    private static final Logger log = Logger.getLogger(StubAppServer.class);

    /** A served call: the session's UUID and the call's arguments in, the return value out. */
    private interface Handler {
        Object call(String sessionUUID, List<Object> args) throws Exception;
    }

    private final String environmentName;
    private final String serverVersion;
    private final int selfTestStatus;
    private final Map<String, String> users = new HashMap<>();
    private final Map<String, Workstation> workstations = new HashMap<>();
    private final Map<Long, String> tokens = new TreeMap<>();
    private final Map<Long, Timestamp> tokensSentAt = new ConcurrentHashMap<>();
    private final Map<String, UserSession> sessions = new ConcurrentHashMap<>();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Properties reportServerData = new Properties();
    private final Set<String> sessionlessCalls = Set.of("IAppServer", "IAppServerMgr", "IDatabaseSettingsCache",
            "IServerVersionCheckMgr", "IAuthenticationMgr", "IReportServerClusterProvider");
    private Registry registry;

    public StubAppServer(Properties data) {
        environmentName = data.getProperty("environmentName");
        serverVersion = data.getProperty("serverVersion");
        selfTestStatus = Integer.parseInt(data.getProperty("selfTestStatus", "0"));
        long workstationID = 1;
        for (String key : data.stringPropertyNames()) {
            String value = data.getProperty(key);
            if (key.startsWith("user.")) {
                users.put(key.substring(5), value);
            } else if (key.startsWith("workstation.")) {
                Workstation workstation = new Workstation(workstationID++);
                workstation.setCode(key.substring(12));
                workstation.setDescription(value);
                workstations.put(workstation.getCode(), workstation);
            } else if (key.matches("token\\.\\d+")) {
                tokens.put(Long.valueOf(key.substring(6)), value);
            } else if (key.matches("token\\.\\d+\\.sentAt")) {
                tokensSentAt.put(Long.valueOf(key.substring(6, key.length() - 7)), Timestamp.valueOf(LocalDateTime.parse(value)));
            }
        }
        data.stringPropertyNames().stream().filter(key -> key.startsWith("reportServer"))
                .forEach(key -> reportServerData.setProperty(key, data.getProperty(key)));
        registerHandlers();
    }

    private void registerHandlers() {
        handlers.put("IAppServer.getServerShutDownTime", (uuid, args) -> null);
        handlers.put("IAppServerMgr.isApplicationServerStarted", (uuid, args) -> Boolean.TRUE);
        handlers.put("IAppServerMgr.getServerSelfTestStatus", (uuid, args) -> selfTestStatus);
        handlers.put("IDatabaseSettingsCache.getEnvironmentName", (uuid, args) -> environmentName);
        handlers.put("IServerVersionCheckMgr.getServerVersion", (uuid, args) -> serverVersion);
        handlers.put("IReportServerClusterProvider.buildListOfReportServers", (uuid, args) -> buildListOfReportServers());
        handlers.put("IAuthenticationMgr.getWorkstationByNumber", (uuid, args) -> {
            Workstation workstation = workstations.get((String) args.get(0));
            if (workstation == null) {
                throw new ServerArchipelException("Unknown workstation " + args.get(0));
            }
            return workstation;
        });
        handlers.put("IAuthenticationMgr.loginFirebaseUser", (uuid, args) -> {
            FirebaseInfoDTO info = (FirebaseInfoDTO) args.get(0);
            return openSession(info.getUsername(), info.getPassword(), info.getSessionUUID());
        });
        handlers.put("IAuthenticationMgr.logout", (uuid, args) -> {
            if (sessions.remove((String) args.get(0)) != null) {
                log.info("Session " + args.get(0) + " closed");
            }
            return null;
        });
        handlers.put("IWebservicesMgr.getTokensFromRouteControls", (uuid, args) -> {
            List<DTOFirebaseToken> pending = new ArrayList<>();
            synchronized (tokens) {
                tokens.forEach((id, token) -> {
                    if (!tokensSentAt.containsKey(id)) {
                        pending.add(new DTOFirebaseToken(id, token));
                    }
                });
            }
            return pending;
        });
        handlers.put("IWebservicesMgr.updateSentTimeStamp", (uuid, args) -> {
            Long id = (Long) args.get(0);
            if (!tokens.containsKey(id)) {
                throw new ServerArchipelException("Unknown route control " + id);
            }
            tokensSentAt.put(id, new Timestamp(System.currentTimeMillis()));
            log.info("Route control " + id + " marked sent");
            return null;
        });
    }

    /**
     * The active report server clusters of the data file, each with its active servers (in the order of their IDs),
     * keyed by cluster ID: reportServerCluster.ID = description (.reportType, .default, .active); reportServer.ID =
     * host:httpPort:rmiPort (.cluster, .active).
     */
    private Map<Long, ReportServerCluster> buildListOfReportServers() {
        Map<Long, ReportServerCluster> clusters = new TreeMap<>();
        for (String key : reportServerData.stringPropertyNames()) {
            if (key.matches("reportServerCluster\\.\\d+") && isActive(key)) {
                ReportServerCluster cluster = new ReportServerCluster(Long.parseLong(key.substring(20)));
                cluster.setDescription(reportServerData.getProperty(key));
                cluster.setReportType(Integer.parseInt(reportServerData.getProperty(key + ".reportType", "0")));
                cluster.setDefaultServerCluster(Boolean.parseBoolean(reportServerData.getProperty(key + ".default")));
                cluster.setActive(true);
                clusters.put(cluster.getID(), cluster);
            }
        }
        Map<Long, String> servers = new TreeMap<>();
        for (String key : reportServerData.stringPropertyNames()) {
            if (key.matches("reportServer\\.\\d+") && isActive(key)) {
                servers.put(Long.valueOf(key.substring(13)), key);
            }
        }
        servers.forEach((id, key) -> {
            String clusterID = reportServerData.getProperty(key + ".cluster", "-1");
            ReportServerCluster cluster = clusters.get(Long.valueOf(clusterID));
            if (cluster != null) {
                String[] address = reportServerData.getProperty(key).split(":");
                ReportServer server = new ReportServer(id);
                server.setHostName(address[0]);
                server.setPortNumber(Integer.parseInt(address[1]));
                server.setRMIPortNumber(Integer.parseInt(address[2]));
                server.setDescription(key);
                server.setActive(true);
                cluster.getAllReportServers().add(server);
            }
        });
        return clusters;
    }

    private boolean isActive(String key) {
        return Boolean.parseBoolean(reportServerData.getProperty(key + ".active", "true"));
    }

    private UserSession openSession(String userName, String password, String sessionUUID) throws ServerArchipelException {
        if (password == null || !password.equals(users.get(userName))) {
            throw new ServerArchipelException("Invalid user name or password.");
        }
        UserSession session = new UserSession();
        session.setSessionUUID(sessionUUID);
        sessions.put(sessionUUID, session);
        log.info("User " + userName + " logged in, session " + sessionUUID);
        return session;
    }

    @Override
    public RemoteInvocationResult invoke(RemoteInvocation invocation) throws UserDisconnectedException {
        String iface = invocation.getTargetInterface().getSimpleName();
        String call = iface + "." + invocation.getLocalMethod().getName();
        Handler handler = handlers.get(call);
        if (handler == null) {
            return new RemoteInvocationResult(null, new UnsupportedOperationException("The stand-in server does not serve " + call));
        }
        String uuid = invocation.getSessionUUID();
        if (!sessionlessCalls.contains(iface) && (uuid == null || !sessions.containsKey(uuid))) {
            throw new UserDisconnectedException("No open session " + uuid);
        }
        try {
            return new RemoteInvocationResult(handler.call(uuid, invocation.getArguments()), null);
        } catch (Exception e) {
            return new RemoteInvocationResult(null, e);
        }
    }

    /** @return whether a session with this UUID is open */
    public boolean hasSession(String sessionUUID) {
        return sessions.containsKey(sessionUUID);
    }

    /** @return when the route control's token was notified, null while pending */
    public Timestamp getSentAt(long routeControlID) {
        return tokensSentAt.get(routeControlID);
    }

    /**
     * Creates an RMI registry on the port of this machine and binds the server's bridge in it.
     */
    public static StubAppServer start(int port, Properties data) throws RemoteException {
        StubAppServer server = new StubAppServer(data);
        server.registry = LocateRegistry.createRegistry(port);
        server.registry.rebind(ProxyAppServerCommon.REMOTE_BRIDGE_NAME, UnicastRemoteObject.exportObject(server, 0));
        log.info("Stand-in application server " + server.environmentName + " listening on port " + port);
        return server;
    }

    public void stop() throws NoSuchObjectException {
        UnicastRemoteObject.unexportObject(this, true);
        UnicastRemoteObject.unexportObject(registry, true);
    }

    /** The state file shipped beside this class. */
    public static Properties defaultData() throws IOException {
        Properties data = new Properties();
        try (InputStream in = StubAppServer.class.getResourceAsStream("/appserver-data.properties")) {
            data.load(in);
        }
        return data;
    }

    /**
     * Starts the stand-in: {@code StubAppServer [port [data file]]}, port 10990 and the shipped data by default.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 10990;
        Properties data = defaultData();
        if (args.length > 1) {
            data = new Properties();
            try (InputStream in = new FileInputStream(args[1])) {
                data.load(in);
            }
        }
        start(port, data);
        System.out.println("Stand-in ABSSolute application server running on port " + port + " (Ctrl+C stops it)");
        Thread.currentThread().join();
    }
}
