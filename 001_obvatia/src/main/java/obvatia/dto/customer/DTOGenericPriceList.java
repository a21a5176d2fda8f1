package obvatia.dto.customer;

import java.io.Serializable;

/**
 * Data transfer object named in the signatures of GenericPrice.
 */
public class DTOGenericPriceList implements Serializable {
}
