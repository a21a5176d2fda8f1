/*
 * Empty serializable type: it declares no fields or methods of its own.
 */
package obvatia.dto.bpa.request;

import java.io.Serializable;

public class BPAProcessScanMatForPack2RequestDTO implements Serializable {
}
