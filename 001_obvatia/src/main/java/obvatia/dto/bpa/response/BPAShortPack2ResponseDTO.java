/*
 * Empty serializable type: it declares no fields or methods of its own.
 */
package obvatia.dto.bpa.response;

import java.io.Serializable;

public class BPAShortPack2ResponseDTO implements Serializable {
}
