package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * Transfer of a unique item between stock rooms.
 */
public class StockTransferUniqueItem extends PersistentObject {
    public StockTransferUniqueItem() {
        this(-1L);
    }

    public StockTransferUniqueItem(long id) {
        super(id);
    }
}
