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

    public void setDeliverySchemeFrequency(String deliverySchemeFrequency) {
        this.deliverySchemeFrequency = deliverySchemeFrequency;
    }

    public String getStopCodeDesc() {
        return stopCodeDesc;
    }

    public void setStopCodeDesc(String stopCodeDesc) {
        this.stopCodeDesc = stopCodeDesc;
    }

    public double getWeeklyRevenue() {
        return weeklyRevenue;
    }

    public void setWeeklyRevenue(double weeklyRevenue) {
        this.weeklyRevenue = weeklyRevenue;
    }

    public String getWeeklyRevenueTypeDesc() {
        return weeklyRevenueTypeDesc;
    }

    public void setWeeklyRevenueTypeDesc(String weeklyRevenueTypeDesc) {
        this.weeklyRevenueTypeDesc = weeklyRevenueTypeDesc;
    }
}
