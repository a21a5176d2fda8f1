/*
 * Serializable class that declares no fields, so instances carry no data.
 */
package obvatia.dto.pa;

import java.io.Serializable;

public class PADeliveryDaysDTO implements Serializable {
}
