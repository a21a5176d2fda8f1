/*
 * Empty serializable type: it declares no fields or methods of its own.
 */
package obvatia.dto.customer;

import java.io.Serializable;

public class DTOGenericPriceList implements Serializable {
}
