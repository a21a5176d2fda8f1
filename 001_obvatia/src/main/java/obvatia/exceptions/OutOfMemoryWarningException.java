package obvatia.exceptions;

import java.io.IOException;

/**
 * Thrown while reading an object when the memory runs low; RMI hands it on as the cause of an UnmarshalException.
 */
public class OutOfMemoryWarningException extends IOException {

    public OutOfMemoryWarningException(String message) {
        super(message);
    }
}
