package obvatia.exceptions;

/**
 * Thrown when the configured workstation number is not known to the application server.
 */
public class InvalidWorkstationException extends Exception {
}
