package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * Web order lines of one distribution point.
 */
public class WebOrderLinesPerDistribPoint extends PersistentObject {
    public WebOrderLinesPerDistribPoint() {
        this(-1L);
    }

    public WebOrderLinesPerDistribPoint(long id) {
        super(id);
    }
}
