package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * Tax group of an invoice line type.
 */
public class TaxGroup extends PersistentObject {
    public TaxGroup() {
        this(-1L);
    }

    public TaxGroup(long id) {
        super(id);
    }
}
