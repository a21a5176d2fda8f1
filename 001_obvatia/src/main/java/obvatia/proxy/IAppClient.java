package obvatia.proxy;

import obvatia.exceptions.ServerArchipelException;
import obvatia.util.ServerConfiguration;

import java.util.List;

/**
 * The program that uses a client proxy: it knows the servers to connect to and handles the proxy's errors.
 */
public interface IAppClient {

    List<ServerConfiguration> getAvailableServerConfigurations();

    void fillAndCheckVersion() throws ServerArchipelException;

    void handleException(Exception iex, boolean notifyUser, boolean rollback);

    void handleWithLogOnly(Exception iex, String devMessage);

    String getClientVersion();

    void addToLog(String message);
}
