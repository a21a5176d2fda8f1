package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * Stock count schedule as shown on the web.
 */
public class StockCountScheduleWeb extends PersistentObject {
    public StockCountScheduleWeb() {
        this(-1L);
    }

    public StockCountScheduleWeb(long id) {
        super(id);
    }
}
