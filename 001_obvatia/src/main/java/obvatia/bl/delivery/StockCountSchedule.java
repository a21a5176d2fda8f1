/*
 * Adds no fields to its persistent superclass; the no-argument constructor passes -1L as the id.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * Schedule of stock counts.
 */
public class StockCountSchedule extends PersistentObject {
    public StockCountSchedule() {
        this(-1L);
    }

    public StockCountSchedule(long id) {
        super(id);
    }
}
