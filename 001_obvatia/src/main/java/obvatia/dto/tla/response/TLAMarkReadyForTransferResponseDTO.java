/*
 * Serializable class that declares no fields, so instances carry no data.
 */
package obvatia.dto.tla.response;

import java.io.Serializable;

public class TLAMarkReadyForTransferResponseDTO implements Serializable {
}
