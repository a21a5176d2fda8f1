/*
 * Adds nothing to its persistent superclass; the no-argument constructor passes -1L as the id to
 * it.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * Message of a garment dispenser.
 */
public class GarmentDispenserMessage extends PersistentObject {
    public GarmentDispenserMessage() {
        this(-1L);
    }

    public GarmentDispenserMessage(long id) {
        super(id);
    }
}
