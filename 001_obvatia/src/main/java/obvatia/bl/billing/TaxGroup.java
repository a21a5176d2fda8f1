package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * Tax group of an invoice line type.
 */
public class TaxGroup extends PersistentObject {
    private static final long serialVersionUID = 1L;

    public TaxGroup() {
        this(-1L);
    }

    public TaxGroup(long id) {
        super(id);
    }
}
