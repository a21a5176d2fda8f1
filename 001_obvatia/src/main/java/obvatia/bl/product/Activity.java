package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * Activity (service) offered to customers.
 */
public class Activity extends PersistentObject {
    private static final long serialVersionUID = 1L;

    public Activity() {
        this(-1L);
    }

    public Activity(long id) {
        super(id);
    }
}
