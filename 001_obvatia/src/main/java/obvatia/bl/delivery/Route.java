/*
 * Holds one delivery route as a plain persistent record. It stores a route number, a free-text
 * description, the driving day, the depot it runs from and three put-up report settings. Each
 * value is read and written through a matching getter and setter, with no checks or derived
 * values.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Day;
import obvatia.bl.plant.Depot;

/**
 * Delivery route.
 */
public class Route extends PersistentObject {
    private int routeNumber;
    private String description;
    private Day drivingDay;
    private Depot depot;
    /**
     * Unlike the per-depot and per-route settings, this one is an int rather than a boolean, so it
     * can hold values other than on and off.
     */
    private int putUpReportPerCustomer;
    private boolean putUpReportPerDepot;
    private boolean putUpReportPerRoute;

    /**
     * The no-argument constructor passes -1L as the id to the superclass through the id
     * constructor.
     */
    public Route() {
        this(-1L);
    }

    public Route(long id) {
        super(id);
    }

    public int getRouteNumber() {
        return routeNumber;
    }

    public void setRouteNumber(int routeNumber) {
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

    public int getPutUpReportPerCustomer() {
        return putUpReportPerCustomer;
    }

    public void setPutUpReportPerCustomer(int putUpReportPerCustomer) {
        this.putUpReportPerCustomer = putUpReportPerCustomer;
    }

    public boolean isPutUpReportPerDepot() {
        return putUpReportPerDepot;
    }

    public void setPutUpReportPerDepot(boolean putUpReportPerDepot) {
        this.putUpReportPerDepot = putUpReportPerDepot;
    }

    public boolean isPutUpReportPerRoute() {
        return putUpReportPerRoute;
    }

    public void setPutUpReportPerRoute(boolean putUpReportPerRoute) {
        this.putUpReportPerRoute = putUpReportPerRoute;
    }
}
