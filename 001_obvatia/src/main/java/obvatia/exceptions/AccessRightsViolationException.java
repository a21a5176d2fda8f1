package obvatia.exceptions;

/**
 * Thrown when the user tries to do something his access rights do not allow.
 */
public class AccessRightsViolationException extends Exception {

    private static final long serialVersionUID = 1L;

    public AccessRightsViolationException(String message) {
        super(message);
    }
}
