package obvatia.bl.delivery;

import obvatia.bl.PersistentObjectDesc;

/**
 * Delivery terms of a work order.
 */
public class DeliveryTerms extends PersistentObjectDesc {
    public DeliveryTerms() {
        this(-1L);
    }

    public DeliveryTerms(long id) {
        super(id);
    }
}
