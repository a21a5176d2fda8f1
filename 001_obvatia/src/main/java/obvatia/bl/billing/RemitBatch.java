package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * Batch of remitted payments.
 */
public class RemitBatch extends PersistentObject {
    private static final long serialVersionUID = 1L;

    public RemitBatch() {
        this(-1L);
    }

    public RemitBatch(long id) {
        super(id);
    }
}
