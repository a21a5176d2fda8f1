package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * Product size as offered by a supplier.
 */
public class AggSupplierProductSize extends PersistentObject {
    public AggSupplierProductSize() {
        this(-1L);
    }

    public AggSupplierProductSize(long id) {
        super(id);
    }
}
