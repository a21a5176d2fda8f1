/*
 * Describes a garment dispenser as a description record linked to the delivery point it stands at,
 * held as a plain reference with a getter and setter and no checks.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.customer.DeliveryPoint;

/**
 * Garment dispenser at a delivery point.
 */
public class GarmentDispenser extends PersistentObjectDesc {
    private DeliveryPoint deliveryPoint;

    public GarmentDispenser() {
        this(-1L);
    }

    public GarmentDispenser(long id) {
        super(id);
    }

    public DeliveryPoint getDeliveryPoint() {
        return deliveryPoint;
    }

    public void setDeliveryPoint(DeliveryPoint deliveryPoint) {
        this.deliveryPoint = deliveryPoint;
    }
}
