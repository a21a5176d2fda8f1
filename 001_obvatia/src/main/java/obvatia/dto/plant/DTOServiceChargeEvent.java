/*
 * Serializable class that declares no fields, methods or constructors of its own.
 */
package obvatia.dto.plant;

import java.io.Serializable;

public class DTOServiceChargeEvent implements Serializable {
}
