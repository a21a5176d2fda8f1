package obvatia.util;

import obvatia.exceptions.ServerArchipelException;

/**
 * The client's class path holds its libraries in the wrong order.
 */
public class WrongClassPathOrder extends ServerArchipelException {

    public WrongClassPathOrder(String message) {
        super(message);
    }
}
