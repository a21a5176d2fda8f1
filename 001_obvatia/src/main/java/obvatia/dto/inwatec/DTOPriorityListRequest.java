/*
 * Serializable class that declares no fields, methods or constructors of its own.
 */
package obvatia.dto.inwatec;

import java.io.Serializable;

public class DTOPriorityListRequest implements Serializable {
}
