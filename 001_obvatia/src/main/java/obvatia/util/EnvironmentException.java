package obvatia.util;

/**
 * A client tried to connect to a server of another environment (database) than the one it was connected to.
 */
public class EnvironmentException extends Exception {

    public EnvironmentException(String message) {
        // Only the message is passed on; this constructor attaches no cause.
        super(message);
    }
}
