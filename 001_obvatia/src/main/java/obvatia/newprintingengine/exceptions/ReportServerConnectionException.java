package obvatia.newprintingengine.exceptions;

/**
 * The report server could not be reached or failed to answer a request.
 */
public class ReportServerConnectionException extends Exception {

    private final String details;

    public ReportServerConnectionException(String message, String details) {
        super(message);
        this.details = details;
    }
}
