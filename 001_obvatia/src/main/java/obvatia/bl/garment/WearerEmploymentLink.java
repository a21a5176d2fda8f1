/*
 * Lightweight reference to a wearer employment. Instead of the full Wearer and DistributionPoint
 * objects, it keeps a DistributionPointLink plus the wearer's number and name as plain values.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.DistributionPointLink;

/**
 * Reference to a wearer employment.
 */
public class WearerEmploymentLink extends PersistentObject {
    private DistributionPointLink distributionPoint;
    private long wearerNumber;
    /**
     * Held as its own string, so it does not change when the wearer's record changes unless set
     * again.
     */
    private String wearerName;

    public WearerEmploymentLink() {
        this(-1L);
    }

    public WearerEmploymentLink(long id) {
        super(id);
    }

    public DistributionPointLink getDistributionPoint() {
        return distributionPoint;
    }

    public void setDistributionPoint(DistributionPointLink distributionPoint) {
        this.distributionPoint = distributionPoint;
    }

    public long getWearerNumber() {
        return wearerNumber;
    }

    public void setWearerNumber(long wearerNumber) {
        this.wearerNumber = wearerNumber;
    }

    public String getWearerName() {
        return wearerName;
    }

    public void setWearerName(String wearerName) {
        this.wearerName = wearerName;
    }
}
