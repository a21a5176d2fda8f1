package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * Schedule of stock counts.
 */
public class StockCountSchedule extends PersistentObject {
    private static final long serialVersionUID = 1L;

    public StockCountSchedule() {
        this(-1L);
    }

    public StockCountSchedule(long id) {
        super(id);
    }
}
