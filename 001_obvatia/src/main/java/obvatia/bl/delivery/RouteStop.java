package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * Stop of a route on a delivery day.
 */
public class RouteStop extends PersistentObject {
    public RouteStop() {
        this(-1L);
    }

    public RouteStop(long id) {
        super(id);
    }
}
