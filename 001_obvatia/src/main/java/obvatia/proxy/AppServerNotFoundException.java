package obvatia.proxy;

/**
 * Thrown when no configured application server answers.
 */
public class AppServerNotFoundException extends Exception {

    public AppServerNotFoundException(String message) {
        super(message);
    }
}
