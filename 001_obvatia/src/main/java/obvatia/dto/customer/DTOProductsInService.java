/*
 * Serializable, read-only figures: three strings and a weekly revenue double. No member of the
 * class assigns them, so they read null and 0.0 unless filled by deserialisation.
 */
package obvatia.dto.customer;

import java.io.Serializable;

/**
 * Route figures of a product in service at a customer.
 */
public class DTOProductsInService implements Serializable {

    private String deliverySchemeFrequency;
    private String stopCodeDesc;
    private double weeklyRevenue;
    private String weeklyRevenueTypeDesc;

    public String getDeliverySchemeFrequency() {
        return deliverySchemeFrequency;
    }

    public String getStopCodeDesc() {
        return stopCodeDesc;
    }

    public double getWeeklyRevenue() {
        return weeklyRevenue;
    }

    public String getWeeklyRevenueTypeDesc() {
        return weeklyRevenueTypeDesc;
    }
}
