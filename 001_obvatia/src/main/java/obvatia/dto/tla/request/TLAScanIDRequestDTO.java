/*
 * Serializable class that declares no fields, methods or constructors of its own.
 */
package obvatia.dto.tla.request;

import java.io.Serializable;

public class TLAScanIDRequestDTO implements Serializable {
}
