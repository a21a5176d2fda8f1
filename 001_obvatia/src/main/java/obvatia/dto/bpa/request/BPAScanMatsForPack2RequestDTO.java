/*
 * Empty serializable type: it declares no fields or methods of its own.
 */
package obvatia.dto.bpa.request;

import java.io.Serializable;

public class BPAScanMatsForPack2RequestDTO implements Serializable {
}
