/*
 * Serializable class that declares no fields, so instances carry no data.
 */
package obvatia.dto.scan;

import java.io.Serializable;

public class UniqueItemWeb implements Serializable {
}
