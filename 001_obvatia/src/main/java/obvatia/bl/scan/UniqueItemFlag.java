package obvatia.bl.scan;

import obvatia.bl.PersistentObjectDesc;

/**
 * Flag set on a unique item.
 */
public class UniqueItemFlag extends PersistentObjectDesc {
    private static final long serialVersionUID = 1L;

    public UniqueItemFlag() {
        this(-1L);
    }

    public UniqueItemFlag(long id) {
        super(id);
    }
}
