package obvatia.bl.billing;

import java.io.Serializable;

/**
 * Activity summary of one invoice.
 */
public class DTOActivityPerInvoice implements Serializable {
    private static final long serialVersionUID = 1L;
}
