/*
 * IAppClient for the proxy tests: it offers one localhost server configuration for each port it is
 * given, in the order given, and it keeps every exception passed to handleException in handled so
 * the tests can inspect it. The other callbacks do nothing, and the client version is fixed.
 */
package obvatia.proxy;

import obvatia.util.ServerConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A program using the proxies: its servers, and the exceptions the proxies hand it.
 */
class RecordingAppClient implements IAppClient {

    private final List<ServerConfiguration> servers = new ArrayList<>();
    final List<Exception> handled = new ArrayList<>();

    RecordingAppClient(int... ports) {
        for (int port : ports) {
            servers.add(new ServerConfiguration("localhost", port));
        }
    }

    @Override
    public List<ServerConfiguration> getAvailableServerConfigurations() {
        return servers;
    }

    @Override
    public void fillAndCheckVersion() {
    }

    @Override
    public void handleException(Exception iex, boolean notifyUser, boolean rollback) {
        handled.add(iex);
    }

    @Override
    public void handleWithLogOnly(Exception iex, String devMessage) {
    }

    @Override
    public String getClientVersion() {
        return "test";
    }

    @Override
    public void addToLog(String message) {
    }
}
