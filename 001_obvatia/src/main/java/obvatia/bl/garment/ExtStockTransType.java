package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * Type of an external stock transaction.
 */
public class ExtStockTransType extends PersistentObject {
    public ExtStockTransType() {
        this(-1L);
    }

    public ExtStockTransType(long id) {
        super(id);
    }
}
