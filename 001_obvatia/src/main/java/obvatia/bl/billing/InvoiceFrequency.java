package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * Frequency at which invoices or statements are made.
 */
public class InvoiceFrequency extends PersistentObject {
    public InvoiceFrequency() {
        this(-1L);
    }

    public InvoiceFrequency(long id) {
        super(id);
    }
}
