package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * Bundle of unique items.
 */
public class UniqueBundle extends PersistentObject {
    private static final long serialVersionUID = 1L;

    public UniqueBundle() {
        this(-1L);
    }

    public UniqueBundle(long id) {
        super(id);
    }
}
