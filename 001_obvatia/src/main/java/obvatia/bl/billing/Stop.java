/*
 * Entity for one stop of a route, unsaved with ID -1.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * Stop of a route.
 */
public class Stop extends PersistentObject {
    public Stop() {
        this(-1L);
    }

    public Stop(long id) {
        super(id);
    }
}
