package obvatia.bl.session;

/**
 * Thrown by an application server that is shutting down.
 */
public class AppServerStoppedException extends Exception {

    private static final long serialVersionUID = 1L;

    public AppServerStoppedException(String message) {
        super(message);
    }
}
