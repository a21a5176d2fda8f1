package obvatia.exceptions;

/**
 * Error of a web service call; the message is the web services' error code.
 */
public class WebServicesException extends Exception {

    public WebServicesException(String errorCode) {
        super(errorCode);
    }
}
