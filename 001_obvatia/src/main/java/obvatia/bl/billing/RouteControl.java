package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

import java.sql.Date;

/**
 * One driving of a route on a date.
 */
public class RouteControl extends PersistentObject {
    private Date drivingDate;

    public RouteControl() {
        this(-1L);
    }

    public RouteControl(long id) {
        super(id);
    }

    public Date getDrivingDate() {
        return drivingDate;
    }
}
