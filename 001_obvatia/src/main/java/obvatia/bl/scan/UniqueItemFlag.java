package obvatia.bl.scan;

import obvatia.bl.PersistentObjectDesc;

/**
 * Flag set on a unique item.
 */
public class UniqueItemFlag extends PersistentObjectDesc {
    public UniqueItemFlag() {
        this(-1L);
    }

    public UniqueItemFlag(long id) {
        super(id);
    }
}
