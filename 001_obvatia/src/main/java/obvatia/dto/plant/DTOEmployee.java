/*
 * Serializable class that declares no fields, so instances carry no data.
 */
package obvatia.dto.plant;

import java.io.Serializable;

public class DTOEmployee implements Serializable {
}
