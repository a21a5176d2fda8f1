package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * Route information of a unique item.
 */
public class UniqueItemRoute extends PersistentObject {
    public UniqueItemRoute() {
        this(-1L);
    }

    public UniqueItemRoute(long id) {
        super(id);
    }
}
