package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * Allocation status of a product at a consumption point.
 */
public class AllocationStatus extends PersistentObject {
    public AllocationStatus() {
        this(-1L);
    }

    public AllocationStatus(long id) {
        super(id);
    }
}
