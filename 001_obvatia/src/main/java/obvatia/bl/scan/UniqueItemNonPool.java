/*
 * Unique item tied to a wearer rather than to a pool. It keeps the wearer employment plus
 * per-issue wash, repair and rewash counters, a free-extra marker with an end date, a replacement
 * work order line and a loss flag. Both overrides resolve the customer and the distribution point
 * by walking from the wearer employment, and they return null or -1 when a link in that chain is
 * missing.
 */
package obvatia.bl.scan;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.garment.WorkOrderLine;

import java.sql.Date;

/**
 * Unique item issued to a wearer.
 */
public class UniqueItemNonPool extends UniqueItem {
    private WearerEmployment wearerEmployment;
    private int garmentSequenceNumber;
    private int washesThisIssue;
    private int repairsThisIssue;
    private int rewashThisIssue;
    private boolean freeExtraGarment;
    private Date endDateFreeExtra;
    private WorkOrderLine replacementWorkOrderLine;
    private boolean chargedForLoss;

    public UniqueItemNonPool() {
        this(-1L);
    }

    public UniqueItemNonPool(long id) {
        super(id);
    }

    public WearerEmployment getWearerEmployment() {
        return wearerEmployment;
    }

    public void setWearerEmployment(WearerEmployment wearerEmployment) {
        this.wearerEmployment = wearerEmployment;
    }

    public int getGarmentSequenceNumber() {
        return garmentSequenceNumber;
    }

    public int getWashesThisIssue() {
        return washesThisIssue;
    }

    public int getRepairsThisIssue() {
        return repairsThisIssue;
    }

    public int getRewashThisIssue() {
        return rewashThisIssue;
    }

    public boolean isFreeExtraGarment() {
        return freeExtraGarment;
    }

    public Date getEndDateFreeExtra() {
        return endDateFreeExtra;
    }

    public WorkOrderLine getReplacementWorkOrderLine() {
        return replacementWorkOrderLine;
    }

    public void setReplacementWorkOrderLine(WorkOrderLine replacementWorkOrderLine) {
        this.replacementWorkOrderLine = replacementWorkOrderLine;
    }

    public boolean isChargedForLoss() {
        return chargedForLoss;
    }

    public void setChargedForLoss(boolean chargedForLoss) {
        this.chargedForLoss = chargedForLoss;
    }

    @Override
    public Customer getCustomer() {
        // Walks from employment to distribution point to department, and a null at any of those
        // steps yields null instead of an exception. For example, an employment whose point has no
        // department returns null.
        DistributionPoint dp = wearerEmployment == null ? null : wearerEmployment.getDistributionPoint();
        if (dp != null && dp.getDepartment() != null) {
            return dp.getDepartment().getCustomer();
        }
        return null;
    }

    @Override
    public long getDistributionPointID() {
        // Returns -1L when there is no employment or it has no distribution point, and otherwise
        // that point's ID, for example 42 for a point with ID 42. The point is fetched twice, so
        // both calls need to return the same point.
        return wearerEmployment == null || wearerEmployment.getDistributionPoint() == null ? -1L
                : wearerEmployment.getDistributionPoint().getID();
    }
}
