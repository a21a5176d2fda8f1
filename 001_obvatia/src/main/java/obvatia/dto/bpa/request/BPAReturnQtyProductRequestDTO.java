/*
 * An empty Serializable type with no fields, so instances carry only their class.
 */
package obvatia.dto.bpa.request;

import java.io.Serializable;

public class BPAReturnQtyProductRequestDTO implements Serializable {
}
