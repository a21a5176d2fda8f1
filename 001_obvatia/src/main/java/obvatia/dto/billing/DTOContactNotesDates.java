/*
 * Empty serializable type: it declares no fields or methods of its own.
 */
package obvatia.dto.billing;

import java.io.Serializable;

public class DTOContactNotesDates implements Serializable {
}
