package obvatia.bl.session;

/**
 * Thrown when a user session cannot be changed because another call holds it.
 */
public class SessionLockedException extends Exception {

    public SessionLockedException(String message) {
        super(message);
    }
}
