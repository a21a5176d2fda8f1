package obvatia.dto.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Day;
import obvatia.bl.delivery.Route;
import obvatia.bl.plant.Depot;

/**
 * The fields of a route shown in lists, kept instead of the full route.
 */
public class DTORoute extends PersistentObject {

    private long routeNumber;
    private String description;
    private Day drivingDay;
    private Depot depot;

    public DTORoute(long id) {
        super(id);
    }

    public long getRouteNumber() {
        return routeNumber;
    }

    public void setRouteNumber(long routeNumber) {
        this.routeNumber = routeNumber;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Day getDrivingDay() {
        return drivingDay;
    }

    public void setDrivingDay(Day drivingDay) {
        this.drivingDay = drivingDay;
    }

    public Depot getDepot() {
        return depot;
    }

    public void setDepot(Depot depot) {
        this.depot = depot;
    }

    /**
     * @return a route with the ID of this DTO, to be used as a link
     */
    public Route getRoute() {
        return new Route(getID());
    }
}
