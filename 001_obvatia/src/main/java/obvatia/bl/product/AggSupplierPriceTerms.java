package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * Aggregated price terms of a supplier.
 */
public class AggSupplierPriceTerms extends PersistentObject {
    public AggSupplierPriceTerms() {
        this(-1L);
    }

    public AggSupplierPriceTerms(long id) {
        super(id);
    }
}
