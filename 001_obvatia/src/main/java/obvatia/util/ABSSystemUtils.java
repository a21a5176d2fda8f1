package obvatia.util;

import obvatia.bl.session.UserSession;
import obvatia.callback.CallbackObject;
import obvatia.proxy.DialogsAccessRightsDetails;
import obvatia.proxy.IRemoteBridgeClientInvoker;
import obvatia.proxy.ProxyAppServer;
import obvatia.proxy.RemoteInvocation;

import java.rmi.registry.Registry;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * System-level helpers: server lists, proxies, executors.
 */
public final class ABSSystemUtils {

    private static final Logger log = Logger.getLogger(ABSSystemUtils.class);

    private ABSSystemUtils() {
    }

    /**
     * Parses the configured application servers: a list of hosts separated by ',' or ';', each either "host" (with
     * the given port, or the RMI registry's default port when it is null) or "host:port".
     *
     * @return the servers in their configured order; empty when no host is given
     */
    public static ArrayList<ServerConfiguration> parseAvailableServers(String nsServer, String nsPort) {
        ArrayList<ServerConfiguration> servers = new ArrayList<>();
        if (nsServer == null) {
            return servers;
        }
        int defaultPort = nsPort == null || nsPort.trim().isEmpty() ? Registry.REGISTRY_PORT : Integer.parseInt(nsPort.trim());
        for (String entry : nsServer.split("[,;]")) {
            String host = entry.trim();
            if (host.isEmpty()) {
                continue;
            }
            int colon = host.lastIndexOf(':');
            if (colon > 0) {
                servers.add(new ServerConfiguration(host.substring(0, colon), Integer.parseInt(host.substring(colon + 1).trim())));
            } else {
                servers.add(new ServerConfiguration(host, defaultPort));
            }
        }
        return servers;
    }

    /**
     * Builds a proxy of a server manager interface whose calls run in the given session (none when null).
     */
    public static <T> T getProxy(Class<T> proxiedClass, IRemoteBridgeClientInvoker invoker, UserSession session,
            DialogsAccessRightsDetails dialogsAccessRightsDetails) {
        return ProxyAppServer.createProxy(proxiedClass, invoker, session == null ? null : session.getSessionUUID(),
                dialogsAccessRightsDetails);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Whether the invocation runs a process that can be resumed on another application server: it carries a
     * callback object marked so.
     */
    public static boolean isResumableProcessingMethod(RemoteInvocation invocation) {
        for (Object argument : invocation.getArguments()) {
            if (argument instanceof CallbackObject && ((CallbackObject) argument).isResumableProcessingMethod()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stops the executor: no new tasks, waits for the running ones up to the timeout, then interrupts them.
     * Does nothing for null.
     */
    public static void shutdownAndAwaitTerminationExecutorService(ExecutorService executor, long timeoutMillis) {
        if (executor == null) {
            return;
        }
        executor.shutdown();
        try {
            if (!executor.awaitTermination(timeoutMillis, TimeUnit.MILLISECONDS)) {
                executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            executor.shutdownNow();
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Asks the JVM for a garbage collection, e.g. before reporting low memory.
     */
    public static void tryToRunGc() {
        log.debug("Running the garbage collector");
        System.gc();
    }
}
