/*
 * Pairs a reference-number string with a description, both with plain setters. The no-arg
 * constructor forwards -1L as the id to PersistentObject.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * Reference number of a work order.
 */
public class WorkOrderReferenceNumber extends PersistentObject {
    private String referenceNumber;
    private String description;

    public WorkOrderReferenceNumber() {
        this(-1L);
    }

    public WorkOrderReferenceNumber(long id) {
        super(id);
    }

    /**
     * Independent of the referenceNumber string that WorkOrder keeps itself; setting one does not
     * change the other.
     */
    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
