/*
 * Entity for a batch of remitted payments, with ID -1 until saved.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * Batch of remitted payments.
 */
public class RemitBatch extends PersistentObject {
    public RemitBatch() {
        this(-1L);
    }

    public RemitBatch(long id) {
        super(id);
    }
}
