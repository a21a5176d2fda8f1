package obvatia.exceptions;

/**
 * Error of a web service call; the message is the web services' error code.
 */
public class WebServicesException extends Exception {

    private static final long serialVersionUID = 1L;

    public WebServicesException(String errorCode) {
        super(errorCode);
    }
}
