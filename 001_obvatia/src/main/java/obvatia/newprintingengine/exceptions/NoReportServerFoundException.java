package obvatia.newprintingengine.exceptions;

/**
 * No available report server in the active report server cluster.
 */
public class NoReportServerFoundException extends Exception {

    public NoReportServerFoundException(String message) {
        super(message);
    }
}
