/*
 * Serializable class that declares no fields, methods or constructors of its own.
 */
package obvatia.dto.la;

import java.io.Serializable;

public class LAOccupancyLevelsTransactionDTO implements Serializable {
}
