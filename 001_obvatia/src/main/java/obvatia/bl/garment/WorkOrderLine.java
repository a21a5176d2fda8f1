/*
 * Holds one reference to a WorkOrder, readable through getWorkOrder. No setter exists, so nothing
 * in this class assigns it.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * Line of a work order.
 */
public class WorkOrderLine extends PersistentObject {
    private WorkOrder workOrder;

    public WorkOrderLine() {
        this(-1L);
    }

    public WorkOrderLine(long id) {
        super(id);
    }

    public WorkOrder getWorkOrder() {
        return workOrder;
    }
}
