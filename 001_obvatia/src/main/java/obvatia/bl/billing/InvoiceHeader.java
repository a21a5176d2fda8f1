package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * Header of an invoice.
 */
public class InvoiceHeader extends PersistentObject {
    private static final long serialVersionUID = 1L;

    public InvoiceHeader() {
        this(-1L);
    }

    public InvoiceHeader(long id) {
        super(id);
    }
}
