package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * Reason why an item is ragged.
 */
public class RagReason extends PersistentObject {
    public RagReason() {
        this(-1L);
    }

    public RagReason(long id) {
        super(id);
    }
}
