package obvatia.util;

import obvatia.exceptions.ServerArchipelException;

/**
 * The client's class path holds its libraries in the wrong order.
 */
public class WrongClassPathOrder extends ServerArchipelException {

    private static final long serialVersionUID = 1L;

    public WrongClassPathOrder(String message) {
        super(message);
    }
}
