package obvatia.exceptions;

/**
 * Thrown when the user tries to do something his access rights do not allow.
 */
public class AccessRightsViolationException extends Exception {

    public AccessRightsViolationException(String message) {
        super(message);
    }
}
