/*
 * Gathers a distribution point, its delivery point, a link to its department and customer, a
 * description and two point numbers, one as a long and one as text. All fields are set through
 * separate setters after construction; the constructor only passes the ID on, so references start
 * null and the number starts at 0.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A light reference to a distribution point.
 */
public class DistributionPointLink extends PersistentObject {

    private DistributionPoint distributionPoint;
    private DeliveryPoint deliveryPoint;
    /**
     * Reaches the department and, through its customer link, the customer; either level may be
     * null.
     */
    private DepartmentLink departmentLink;
    private String description;
    private long distributionPointNumber;
    /**
     * Kept as a string beside the numeric number; the two are set separately and nothing here
     * keeps them in agreement.
     */
    private String legacyDistributionPointNumber;

    public DistributionPoint getDistributionPoint() {
        return distributionPoint;
    }

    public void setDistributionPoint(DistributionPoint distributionPoint) {
        this.distributionPoint = distributionPoint;
    }

    public DeliveryPoint getDeliveryPoint() {
        return deliveryPoint;
    }

    public void setDeliveryPoint(DeliveryPoint deliveryPoint) {
        this.deliveryPoint = deliveryPoint;
    }

    public DepartmentLink getDepartmentLink() {
        return departmentLink;
    }

    public void setDepartmentLink(DepartmentLink departmentLink) {
        this.departmentLink = departmentLink;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getDistributionPointNumber() {
        return distributionPointNumber;
    }

    public void setDistributionPointNumber(long distributionPointNumber) {
        this.distributionPointNumber = distributionPointNumber;
    }

    public String getLegacyDistributionPointNumber() {
        return legacyDistributionPointNumber;
    }

    public void setLegacyDistributionPointNumber(String legacyDistributionPointNumber) {
        this.legacyDistributionPointNumber = legacyDistributionPointNumber;
    }

    public DistributionPointLink(long id) {
        super(id);
    }
}
