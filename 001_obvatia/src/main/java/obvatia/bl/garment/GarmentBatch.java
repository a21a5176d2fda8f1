/*
 * Adds no fields to its persistent superclass; the no-argument constructor passes -1L as the id.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * Batch of garments scanned together.
 */
public class GarmentBatch extends PersistentObject {
    public GarmentBatch() {
        this(-1L);
    }

    public GarmentBatch(long id) {
        super(id);
    }
}
