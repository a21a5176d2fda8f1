package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * Stock location where an item is active.
 */
public class ActiveStockLocation extends PersistentObject {
    public ActiveStockLocation() {
        this(-1L);
    }

    public ActiveStockLocation(long id) {
        super(id);
    }
}
