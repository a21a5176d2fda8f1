package obvatia.rmi.log;

import org.apache.log4j.Logger;

/**
 * Logger of the client's RMI socket traffic; one per program.
 */
public final class ClientSocketLogger {

    private static final Logger log = Logger.getLogger(ClientSocketLogger.class);
    private static final ClientSocketLogger INSTANCE = new ClientSocketLogger();

    private ClientSocketLogger() {
    }

    public static ClientSocketLogger getInstance() {
        return INSTANCE;
    }

    public void stopLogging() {
        log.debug("Client socket logging stopped");
    }
}
