package obvatia.bl.delivery;

import obvatia.bl.PersistentObjectDesc;

/**
 * Shipment type of a work order.
 */
public class ShipmentType extends PersistentObjectDesc {
    public ShipmentType() {
        this(-1L);
    }

    public ShipmentType(long id) {
        super(id);
    }
}
