/*
 * Carries the priority of an internal purchase order as plain values: a sequence number, a code, a
 * description, a color and a purchase category, each read and written through its own getter and
 * setter.
 */
package obvatia.bl.garment;

import java.io.Serializable;

/**
 * Priority information of the internal purchase order of a work order.
 */
public class DTOInternalPO implements Serializable {
    /**
     * The int fields start at 0 and the String fields at null until their setters run, so a fresh
     * instance reports sequence number 0 and purchase category 0.
     */
    private int prioritySequenceNumber;
    private String priorityCode;
    private String priorityDescription;
    /**
     * Kept as a String; the class neither checks nor converts its format.
     */
    private String priorityColor;
    private int priorityPurchaseCategory;

    public int getPrioritySequenceNumber() {
        return prioritySequenceNumber;
    }

    public void setPrioritySequenceNumber(int prioritySequenceNumber) {
        this.prioritySequenceNumber = prioritySequenceNumber;
    }

    public String getPriorityCode() {
        return priorityCode;
    }

    public void setPriorityCode(String priorityCode) {
        this.priorityCode = priorityCode;
    }

    public String getPriorityDescription() {
        return priorityDescription;
    }

    public void setPriorityDescription(String priorityDescription) {
        this.priorityDescription = priorityDescription;
    }

    public String getPriorityColor() {
        return priorityColor;
    }

    public void setPriorityColor(String priorityColor) {
        this.priorityColor = priorityColor;
    }

    public int getPriorityPurchaseCategory() {
        return priorityPurchaseCategory;
    }

    public void setPriorityPurchaseCategory(int priorityPurchaseCategory) {
        this.priorityPurchaseCategory = priorityPurchaseCategory;
    }
}
