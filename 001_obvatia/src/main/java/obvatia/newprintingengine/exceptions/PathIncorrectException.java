package obvatia.newprintingengine.exceptions;

/**
 * The report request (report path or parameters) is incomplete.
 */
public class PathIncorrectException extends Exception {

    public PathIncorrectException() {
        super("Report path incorrect");
    }
}
