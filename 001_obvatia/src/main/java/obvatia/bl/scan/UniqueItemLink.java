package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * Reference to a unique item.
 */
public class UniqueItemLink extends PersistentObject {
    public UniqueItemLink() {
        this(-1L);
    }

    public UniqueItemLink(long id) {
        super(id);
    }
}
