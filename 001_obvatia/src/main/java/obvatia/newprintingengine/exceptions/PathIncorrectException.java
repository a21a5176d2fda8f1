package obvatia.newprintingengine.exceptions;

/**
 * The report request (report path or parameters) is incomplete.
 */
public class PathIncorrectException extends Exception {

    private static final long serialVersionUID = 1L;

    public PathIncorrectException() {
        super("Report path incorrect");
    }
}
