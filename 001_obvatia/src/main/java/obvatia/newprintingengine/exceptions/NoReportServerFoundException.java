package obvatia.newprintingengine.exceptions;

/**
 * No available report server in the active report server cluster.
 */
public class NoReportServerFoundException extends Exception {

    private static final long serialVersionUID = 1L;

    public NoReportServerFoundException(String message) {
        super(message);
    }
}
