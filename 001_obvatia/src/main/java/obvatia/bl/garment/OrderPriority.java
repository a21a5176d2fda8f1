/*
 * Describes an order priority with a sequence number, a colour string and an active flag on top of
 * the description record, and implements IPOActive.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOActive;
import obvatia.bl.PersistentObjectDesc;

/**
 * Priority of an order.
 */
public class OrderPriority extends PersistentObjectDesc implements IPOActive {
    private int sequenceNumber;
    private String priorityColor;
    /**
     * Defaults to false, so a new priority reads as inactive until setActive(true) is called.
     */
    private boolean active;

    public OrderPriority() {
        this(-1L);
    }

    public OrderPriority(long id) {
        super(id);
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public String getPriorityColor() {
        return priorityColor;
    }

    public void setPriorityColor(String priorityColor) {
        this.priorityColor = priorityColor;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
