package obvatia.dto.customer;

import java.io.Serializable;

/**
 * Data transfer object named in the signatures of GenericPrice.
 */
public class DTOGenericPriceList implements Serializable {
    private static final long serialVersionUID = 1L;
}
