/*
 * Serializable class that declares no fields, so instances carry no data.
 */
package obvatia.dto.tla.request;

import java.io.Serializable;

public class TLARouteInfoRequestDTO implements Serializable {
}
