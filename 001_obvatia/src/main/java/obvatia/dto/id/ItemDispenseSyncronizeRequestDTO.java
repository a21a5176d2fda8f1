/*
 * Serializable class that declares no fields, methods or constructors of its own.
 */
package obvatia.dto.id;

import java.io.Serializable;

public class ItemDispenseSyncronizeRequestDTO implements Serializable {
}
