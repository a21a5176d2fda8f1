package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * Order produced by a stock count.
 */
public class StockCountOrder extends PersistentObject {
    private static final long serialVersionUID = 1L;

    public StockCountOrder() {
        this(-1L);
    }

    public StockCountOrder(long id) {
        super(id);
    }
}
