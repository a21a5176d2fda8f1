package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * Order produced by a stock count.
 */
public class StockCountOrder extends PersistentObject {
    public StockCountOrder() {
        this(-1L);
    }

    public StockCountOrder(long id) {
        super(id);
    }
}
