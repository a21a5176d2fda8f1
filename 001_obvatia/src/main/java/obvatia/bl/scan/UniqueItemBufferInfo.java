package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * Buffer information of a unique item.
 */
public class UniqueItemBufferInfo extends PersistentObject {
    public UniqueItemBufferInfo() {
        this(-1L);
    }

    public UniqueItemBufferInfo(long id) {
        super(id);
    }
}
