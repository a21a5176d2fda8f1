package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * Reallocation of goods between consumption points.
 */
public class AllocationTransaction extends PersistentObject {
    public AllocationTransaction() {
        this(-1L);
    }

    public AllocationTransaction(long id) {
        super(id);
    }
}
