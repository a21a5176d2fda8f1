package obvatia.bl.session;

/**
 * Thrown by the application server when a call names a session that it no longer holds.
 */
public class UserDisconnectedException extends Exception {

    private static final long serialVersionUID = 1L;

    public UserDisconnectedException(String message) {
        super(message);
    }
}
