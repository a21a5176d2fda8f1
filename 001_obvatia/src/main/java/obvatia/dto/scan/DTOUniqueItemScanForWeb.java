/*
 * Serializable class that declares no fields, methods or constructors of its own.
 */
package obvatia.dto.scan;

import java.io.Serializable;

public class DTOUniqueItemScanForWeb implements Serializable {
}
