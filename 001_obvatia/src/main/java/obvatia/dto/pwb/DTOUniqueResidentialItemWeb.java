/*
 * Serializable class that declares no fields, so instances carry no data.
 */
package obvatia.dto.pwb;

import java.io.Serializable;

public class DTOUniqueResidentialItemWeb implements Serializable {
}
