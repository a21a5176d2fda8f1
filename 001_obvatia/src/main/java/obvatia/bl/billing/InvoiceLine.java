/*
 * Entity for an invoice line, unsaved with ID -1 by default.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * Line of an invoice.
 */
public class InvoiceLine extends PersistentObject {
    public InvoiceLine() {
        this(-1L);
    }

    public InvoiceLine(long id) {
        super(id);
    }
}
