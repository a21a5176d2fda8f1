package obvatia.proxy;

import obvatia.util.ServerConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the client proxies.
 */
public final class ProxyAppServerUtils {

    private ProxyAppServerUtils() {
    }

    /**
     * Orders the servers to try: the given server (the current one) first, then the others in their configured order.
     */
    public static List<ServerConfiguration> getSortedAvailableServers(List<ServerConfiguration> availableServers, String host, int port) {
        List<ServerConfiguration> sorted = new ArrayList<>();
        if (availableServers == null) {
            return sorted;
        }
        for (ServerConfiguration server : availableServers) {
            if (server.getNSPort() == port && server.getNSServer().equalsIgnoreCase(String.valueOf(host))) {
                sorted.add(0, server);
            } else {
                sorted.add(server);
            }
        }
        return sorted;
    }
}
