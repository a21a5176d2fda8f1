/*
 * Serializable class that declares no fields, methods or constructors of its own.
 */
package obvatia.dto.si;

import java.io.Serializable;

public class SIClientItemDTO implements Serializable {
}
