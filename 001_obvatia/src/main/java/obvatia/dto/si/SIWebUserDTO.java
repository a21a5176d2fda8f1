/*
 * Serializable class that declares no fields, so instances carry no data.
 */
package obvatia.dto.si;

import java.io.Serializable;

public class SIWebUserDTO implements Serializable {
}
