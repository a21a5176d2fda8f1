/*
 * Consignment note with no fields of its own; the no-argument constructor passes -1 as the ID.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * Consignment note of a delivery.
 */
public class ConsignmentNote extends PersistentObject {
    public ConsignmentNote() {
        this(-1L);
    }

    public ConsignmentNote(long id) {
        super(id);
    }
}
