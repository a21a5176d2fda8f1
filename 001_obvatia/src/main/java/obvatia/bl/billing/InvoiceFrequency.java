package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * Frequency at which invoices or statements are made.
 */
public class InvoiceFrequency extends PersistentObject {
    private static final long serialVersionUID = 1L;

    public InvoiceFrequency() {
        this(-1L);
    }

    public InvoiceFrequency(long id) {
        super(id);
    }
}
