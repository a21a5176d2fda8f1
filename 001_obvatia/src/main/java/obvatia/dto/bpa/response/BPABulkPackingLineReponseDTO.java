/*
 * An empty Serializable type with no fields, so instances carry only their class.
 */
package obvatia.dto.bpa.response;

import java.io.Serializable;

public class BPABulkPackingLineReponseDTO implements Serializable {
}
