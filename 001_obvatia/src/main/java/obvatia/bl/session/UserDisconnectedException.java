package obvatia.bl.session;

/**
 * Thrown by the application server when a call names a session that it no longer holds.
 */
public class UserDisconnectedException extends Exception {

    public UserDisconnectedException(String message) {
        super(message);
    }
}
