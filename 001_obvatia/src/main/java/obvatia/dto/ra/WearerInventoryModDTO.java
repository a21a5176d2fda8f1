/*
 * Serializable class that declares no fields, so instances carry no data.
 */
package obvatia.dto.ra;

import java.io.Serializable;

public class WearerInventoryModDTO implements Serializable {
}
