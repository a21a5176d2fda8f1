/*
 * Serializable class that declares no fields, methods or constructors of its own.
 */
package obvatia.dto.tla.response;

import java.io.Serializable;

public class TLATruckLoadingInfoResponseDTO implements Serializable {
}
