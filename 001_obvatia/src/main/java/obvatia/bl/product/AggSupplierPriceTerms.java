package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * Aggregated price terms of a supplier.
 */
public class AggSupplierPriceTerms extends PersistentObject {
    private static final long serialVersionUID = 1L;

    public AggSupplierPriceTerms() {
        this(-1L);
    }

    public AggSupplierPriceTerms(long id) {
        super(id);
    }
}
