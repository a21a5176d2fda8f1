package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * Legal entity that issues invoices and purchase orders.
 */
public class LegalEntity extends PersistentObject {
    public LegalEntity() {
        this(-1L);
    }

    public LegalEntity(long id) {
        super(id);
    }
}
