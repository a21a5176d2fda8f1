/*
 * Persistent bundle with no state beyond the inherited id; the no-argument form uses -1.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * Bundle of unique items.
 */
public class UniqueBundle extends PersistentObject {
    public UniqueBundle() {
        this(-1L);
    }

    public UniqueBundle(long id) {
        super(id);
    }
}
