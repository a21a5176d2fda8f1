package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * Aggregated ordering terms of a supplier.
 */
public class AggSupplierOrderingTerms extends PersistentObject {
    public AggSupplierOrderingTerms() {
        this(-1L);
    }

    public AggSupplierOrderingTerms(long id) {
        super(id);
    }
}
