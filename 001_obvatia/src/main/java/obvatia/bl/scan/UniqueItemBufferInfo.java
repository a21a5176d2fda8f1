package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * Buffer information of a unique item.
 */
public class UniqueItemBufferInfo extends PersistentObject {
    private static final long serialVersionUID = 1L;

    public UniqueItemBufferInfo() {
        this(-1L);
    }

    public UniqueItemBufferInfo(long id) {
        super(id);
    }
}
