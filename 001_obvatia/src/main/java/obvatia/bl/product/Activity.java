package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * Activity (service) offered to customers.
 */
public class Activity extends PersistentObject {
    public Activity() {
        this(-1L);
    }

    public Activity(long id) {
        super(id);
    }
}
