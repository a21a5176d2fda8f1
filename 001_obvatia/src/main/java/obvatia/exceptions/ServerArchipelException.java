package obvatia.exceptions;

/**
 * The business exception of ABSSolute: a short message for the user and the original, detailed message.
 */
public class ServerArchipelException extends Exception {

    private final String originalMessage;

    public ServerArchipelException(String message) {
        this(message, message);
    }

    public ServerArchipelException(String message, String originalMessage) {
        super(message);
        this.originalMessage = originalMessage;
    }

    public String getOriginalMessage() {
        return originalMessage;
    }
}
