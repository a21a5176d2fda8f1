package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * Appendix printed with the invoices of a customer.
 */
public class CustomerInvoiceAppendix extends PersistentObject {
    public CustomerInvoiceAppendix() {
        this(-1L);
    }

    public CustomerInvoiceAppendix(long id) {
        super(id);
    }
}
