/*
 * Serializable class that declares no fields, so instances carry no data.
 */
package obvatia.dto.id;

import java.io.Serializable;

public class ItemDispenseWebUserDTO implements Serializable {
}
