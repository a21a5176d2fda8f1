/*
 * Serializable class that declares no fields, methods or constructors of its own.
 */
package obvatia.dto.ga;

import java.io.Serializable;

public class GAResponseDTO implements Serializable {
}
