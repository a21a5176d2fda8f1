package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * Distribution point of a stock count schedule.
 */
public class StockCountScheduleDist extends PersistentObject {
    public StockCountScheduleDist() {
        this(-1L);
    }

    public StockCountScheduleDist(long id) {
        super(id);
    }
}
