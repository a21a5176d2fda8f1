package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * Stock count schedule as shown on the web.
 */
public class StockCountScheduleWeb extends PersistentObject {
    private static final long serialVersionUID = 1L;

    public StockCountScheduleWeb() {
        this(-1L);
    }

    public StockCountScheduleWeb(long id) {
        super(id);
    }
}
