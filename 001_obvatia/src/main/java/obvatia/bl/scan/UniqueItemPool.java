/*
 * Unique item that belongs to a distribution point's pool. Unlike a wearer-issued item, it holds
 * the point directly, so the customer and the distribution point ID resolve from that one field.
 */
package obvatia.bl.scan;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.DistributionPointLink;

/**
 * Unique item that belongs to the pool of a distribution point.
 */
public class UniqueItemPool extends UniqueItem {
    private DistributionPoint distributionPoint;
    /**
     * lastDistributionPointLink is separate from distributionPoint, and setting one leaves the
     * other unchanged.
     */
    private DistributionPointLink lastDistributionPointLink;

    public UniqueItemPool() {
        this(-1L);
    }

    public UniqueItemPool(long id) {
        super(id);
    }

    public DistributionPoint getDistributionPoint() {
        return distributionPoint;
    }

    public void setDistributionPoint(DistributionPoint distributionPoint) {
        this.distributionPoint = distributionPoint;
    }

    public DistributionPointLink getLastDistributionPointLink() {
        return lastDistributionPointLink;
    }

    public void setLastDistributionPointLink(DistributionPointLink lastDistributionPointLink) {
        this.lastDistributionPointLink = lastDistributionPointLink;
    }

    @Override
    public Customer getCustomer() {
        // Returns the customer of the point's department, or null when the point or its department
        // is missing.
        if (distributionPoint != null && distributionPoint.getDepartment() != null) {
            return distributionPoint.getDepartment().getCustomer();
        }
        return null;
    }

    @Override
    public long getDistributionPointID() {
        // -1L stands for no distribution point, matching the fallback in UniqueItemNonPool.
        return distributionPoint == null ? -1L : distributionPoint.getID();
    }
}
