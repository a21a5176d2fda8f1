package obvatia.bl.session;

/**
 * Thrown by an application server that is shutting down.
 */
public class AppServerStoppedException extends Exception {

    public AppServerStoppedException(String message) {
        super(message);
    }
}
