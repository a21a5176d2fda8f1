/*
 * Serializable class that declares no fields, so instances carry no data.
 */
package obvatia.dto.inwatec;

import java.io.Serializable;

public class DTOPriorityListResponse implements Serializable {
}
