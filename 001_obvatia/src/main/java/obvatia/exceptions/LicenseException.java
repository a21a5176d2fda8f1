package obvatia.exceptions;

/**
 * Thrown when the application server's licence does not allow a login.
 */
public class LicenseException extends ServerArchipelException {

    public LicenseException(String message) {
        super(message);
    }
}
