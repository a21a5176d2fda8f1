/*
 * STAND-IN for the ABSSolute application server, which can't be had here. It is not the product's server: it serves
 * only the calls that the web app and the library's jobs make, through one IRemoteBridge in an RMI registry on this
 * machine, on state read from a small data file (appserver-data.properties).
 */
package obvatia.stubs.appserver;

import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.applicationaccess.ReportServer;
import obvatia.bl.applicationaccess.ReportServerCluster;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Plant;
import obvatia.bl.session.UserDisconnectedException;
import obvatia.bl.session.UserSession;
import obvatia.callback.CallbackObject;
import obvatia.dto.DTOFirebaseToken;
import obvatia.dto.DTOMobileDeviceInfo;
import obvatia.dto.FirebaseInfoDTO;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.IRemoteBridge;
import obvatia.proxy.ProxyAppServerCommon;
import obvatia.proxy.RemoteInvocation;
import obvatia.proxy.RemoteInvocationResult;
import obvatia.util.ABSCripto;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.ExportException;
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
import java.util.TreeSet;
import java.util.UUID;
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
    private final String[] localeAndTimezone;
    private final int selfTestStatus;
    private final Map<String, String> users = new HashMap<>();
    private final Map<String, Long> userIDs = new HashMap<>();
    private final Map<String, Object> settings = new HashMap<>();
    private final BusinessUnit businessUnit = new BusinessUnit();
    private final Map<String, Workstation> workstations = new HashMap<>();
    private final Map<Long, String> tokens = new TreeMap<>();
    private final Map<Long, Timestamp> tokensSentAt = new ConcurrentHashMap<>();
    private final Map<String, UserSession> sessions = new ConcurrentHashMap<>();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final StubCallbackManager callbackManager = new StubCallbackManager();
    private final StubStockCounting stockCounting;
    private final Properties reportServerData = new Properties();
    private final Set<String> sessionlessCalls = Set.of("IAppServer", "IAppServerMgr", "IDatabaseSettingsCache",
            "IServerVersionCheckMgr", "IAuthenticationMgr", "IReportServerClusterProvider", "IAppServerCache",
            "ISystemSettingsAndModulesMgr");
    private Registry registry;

    public StubAppServer(Properties data) {
        environmentName = data.getProperty("environmentName");
        serverVersion = data.getProperty("serverVersion");
        localeAndTimezone = new String[] { data.getProperty("locale"), data.getProperty("timeZone") };
        selfTestStatus = Integer.parseInt(data.getProperty("selfTestStatus", "0"));
        long workstationID = 1;
        Plant plant = new Plant(1);
        plant.setCode(data.getProperty("plant"));
        businessUnit.setID(1);
        businessUnit.setCode(data.getProperty("businessUnit"));
        businessUnit.setPlant(plant);
        for (String key : new TreeSet<>(data.stringPropertyNames())) {
            String value = data.getProperty(key);
            if (key.startsWith("user.")) {
                users.put(key.substring(5), value);
                userIDs.put(key.substring(5), (long) userIDs.size() + 1);
            } else if (key.startsWith("setting.")) {
                settings.put(key.substring(8), value.matches("-?\\d+") ? (Object) Integer.valueOf(value)
                        : value.matches("true|false") ? (Object) Boolean.valueOf(value) : value);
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
        stockCounting = new StubStockCounting(data, callbackManager);
        data.stringPropertyNames().stream().filter(key -> key.startsWith("reportServer"))
                .forEach(key -> reportServerData.setProperty(key, data.getProperty(key)));
        registerHandlers();
    }

    private void registerHandlers() {
        handlers.put("IAppServer.getServerShutDownTime", (uuid, args) -> null);
        handlers.put("IAppServerMgr.isApplicationServerStarted", (uuid, args) -> Boolean.TRUE);
        handlers.put("IAppServerMgr.getServerSelfTestStatus", (uuid, args) -> selfTestStatus);
        handlers.put("IDatabaseSettingsCache.getEnvironmentName", (uuid, args) -> environmentName);
        handlers.put("IDatabaseSettingsCache.getDatabaseSettingsLocaleAndTimezone",
                (uuid, args) -> new ArrayList<>(List.of(localeAndTimezone)));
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
            return openSession(info.getUsername(), info.getPassword(), info.getSessionUUID(), null);
        });
        handlers.put("IAuthenticationMgr.login", (uuid, args) -> {
            String user = (String) args.get(0);
            String password = users.get(user) == null ? null : ABSCripto.encryptPassword(users.get(user));
            checkWorkstation((String) args.get(3));
            return openSession(user, password != null && password.equals(args.get(1)) ? users.get(user) : null,
                    UUID.randomUUID().toString(), (String) args.get(3));
        });
        handlers.put("IAuthenticationMgr.loginWebMobileUser", (uuid, args) -> {
            checkWorkstation((String) args.get(2));
            return openSession((String) args.get(0), (String) args.get(1), UUID.randomUUID().toString(), (String) args.get(2));
        });
        handlers.put("IAuthenticationMgr.loginMobileUser", (uuid, args) -> {
            DTOMobileDeviceInfo info = (DTOMobileDeviceInfo) args.get(0);
            checkWorkstation(info.getWorkstationCode());
            return openSession(info.getMobileUser(), info.getPassword(), UUID.randomUUID().toString(), info.getWorkstationCode());
        });
        handlers.put("IAuthenticationMgr.checkIfCanLoginToAppServer", (uuid, args) -> args.get(1) != null
                && args.get(1).equals(users.get((String) args.get(0))) && workstations.containsKey((String) args.get(2)));
        handlers.put("IAuthenticationMgr.isLogoutWebMobileUser",
                (uuid, args) -> args.get(0) == null || !sessions.containsKey(((UserSession) args.get(0)).getSessionUUID()));
        handlers.put("IAuthenticationMgr.getActiveConnectionsCount", (uuid, args) -> (long) sessions.size());
        handlers.put("IAppServerCache.getSysUserName", (uuid, args) -> userIDs.entrySet().stream()
                .filter(e -> e.getValue().equals(args.get(0))).map(Map.Entry::getKey).findFirst().orElse(null));
        handlers.put("ISystemSettingsAndModulesMgr.getSettingValue", (uuid, args) -> settings.get((String) args.get(1)));
        handlers.put("IHelperMgr.updateUserSession", (uuid, args) -> {
            UserSession client = (UserSession) args.get(0);
            UserSession session = sessions.get(uuid);
            session.setBusinessUnit(client.getBusinessUnit());
            session.setCurrentLanguage(client.getCurrentLanguage());
            return session;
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
        handlers.put("ICallbackManager.getCallbackObjectUpdate", (uuid, args) -> callbackManager.getCallbackObjectUpdate(
                (String) args.get(0), (Integer) args.get(1), (Boolean) args.get(2)));
        handlers.put("ICallbackManager.cancelCallbackObject", (uuid, args) -> {
            callbackManager.cancelCallbackObject((String) args.get(0));
            return null;
        });
        handlers.put("ICallbackManager.endCallbackObject", (uuid, args) -> {
            callbackManager.endCallbackObject((String) args.get(0));
            return null;
        });
        handlers.put("ICallbackManager.removeCallbackObject", (uuid, args) -> {
            callbackManager.removeCallbackObject((String) args.get(0));
            return null;
        });
        handlers.put("IStockCountingMgr.importFromHHT", (uuid, args) -> {
            stockCounting.importFromHHT((CallbackObject) args.get(0));
            return null;
        });
    }

    private void checkWorkstation(String number) throws ServerArchipelException {
        if (!workstations.containsKey(number)) {
            throw new ServerArchipelException("Unknown workstation " + number);
        }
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

    private UserSession openSession(String userName, String password, String sessionUUID, String workstationCode)
            throws ServerArchipelException {
        if (password == null || !password.equals(users.get(userName))) {
            throw new ServerArchipelException("Invalid user name or password.");
        }
        SysUserProfile user = new SysUserProfile();
        user.setID(userIDs.get(userName));
        user.setName(userName);
        UserSession session = new UserSession();
        session.setSessionUUID(sessionUUID);
        session.setSysUserProfile(user);
        session.setBusinessUnit(businessUnit);
        session.setWorkstationCode(workstationCode);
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

    /** @return whether the server keeps the callback object of this identifier */
    public boolean hasCallbackObject(String identifier) {
        return callbackManager.contains(identifier);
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
        for (int attempt = 1; server.registry == null; attempt++) {
            try {
                server.registry = LocateRegistry.createRegistry(port);
            } catch (ExportException e) {
                // a registry stopped a moment ago frees its port once its last call has ended
                if (attempt == 50) {
                    throw e;
                }
                sleep();
            }
        }
        server.registry.rebind(ProxyAppServerCommon.REMOTE_BRIDGE_NAME, UnicastRemoteObject.exportObject(server, 0));
        log.info("Stand-in application server " + server.environmentName + " listening on port " + port);
        return server;
    }

    private static void sleep() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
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
