/*
 * Serializable class that declares no fields, methods or constructors of its own.
 */
package obvatia.dto.pa;

import java.io.Serializable;

public class PAContainerTrackingDTO implements Serializable {
}
