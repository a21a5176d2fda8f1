/*
 * Adds no fields to its persistent superclass; the no-argument constructor passes -1L as the id.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * Stock reserved per quality grade.
 */
public class StockReservationPerGrade extends PersistentObject {
    public StockReservationPerGrade() {
        this(-1L);
    }

    public StockReservationPerGrade(long id) {
        super(id);
    }
}
