/*
 * Holds one server's host name and port as an immutable serializable pair; toString joins them as
 * host:port, e.g. "localhost:10990".
 */
package obvatia.util;

import java.io.Serializable;

/**
 * Host and RMI port of one application server.
 */
public class ServerConfiguration implements Serializable {

    private final String nsServer;
    private final int nsPort;

    public ServerConfiguration(String nsServer, int nsPort) {
        this.nsServer = nsServer;
        this.nsPort = nsPort;
    }

    public String getNSServer() {
        return nsServer;
    }

    public int getNSPort() {
        return nsPort;
    }

    @Override
    public String toString() {
        return nsServer + ":" + nsPort;
    }
}
