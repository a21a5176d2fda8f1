/*
 * Entity for an invoice header, whose no-argument constructor gives ID -1.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * Header of an invoice.
 */
public class InvoiceHeader extends PersistentObject {
    public InvoiceHeader() {
        this(-1L);
    }

    public InvoiceHeader(long id) {
        super(id);
    }
}
