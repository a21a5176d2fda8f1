/*
 * Serializable class that declares no fields, methods or constructors of its own.
 */
package obvatia.dto.ra;

import java.io.Serializable;

public class TransactionDTO implements Serializable {
}
