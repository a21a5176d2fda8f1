package obvatia.exceptions;

/**
 * Thrown when the application server's licence does not allow a login.
 */
public class LicenseException extends ServerArchipelException {

    private static final long serialVersionUID = 1L;

    public LicenseException(String message) {
        super(message);
    }
}
