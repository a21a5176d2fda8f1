package obvatia.bl.billing;

import java.io.Serializable;

/**
 * Activity summary of one invoice.
 */
public class DTOActivityPerInvoice implements Serializable {
}
