package obvatia.proxy;

/**
 * Thrown when no configured application server answers.
 */
public class AppServerNotFoundException extends Exception {

    private static final long serialVersionUID = 1L;

    public AppServerNotFoundException(String message) {
        super(message);
    }
}
