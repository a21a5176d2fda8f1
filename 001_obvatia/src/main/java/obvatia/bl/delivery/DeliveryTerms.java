package obvatia.bl.delivery;

import obvatia.bl.PersistentObjectDesc;

/**
 * Delivery terms of a work order.
 */
public class DeliveryTerms extends PersistentObjectDesc {
    private static final long serialVersionUID = 1L;

    public DeliveryTerms() {
        this(-1L);
    }

    public DeliveryTerms(long id) {
        super(id);
    }
}
