/*
 * Transport container with no state of its own; the default constructor delegates with ID -1.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * Transport container.
 */
public class Container extends PersistentObject {
    public Container() {
        this(-1L);
    }

    public Container(long id) {
        super(id);
    }
}
