/*
 * Identifies a locker by a bank string and a locker string, together with its delivery point; all
 * three are plain settable properties.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.DeliveryPoint;

/**
 * Locker of a wearer at a delivery point.
 */
public class Locker extends PersistentObject {
    private String bank;
    /**
     * Text identifier of the locker, kept apart from the bank text.
     */
    private String locker;
    private DeliveryPoint deliveryPoint;

    public Locker() {
        this(-1L);
    }

    public Locker(long id) {
        super(id);
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getLocker() {
        return locker;
    }

    public void setLocker(String locker) {
        this.locker = locker;
    }

    public DeliveryPoint getDeliveryPoint() {
        return deliveryPoint;
    }

    public void setDeliveryPoint(DeliveryPoint deliveryPoint) {
        this.deliveryPoint = deliveryPoint;
    }
}
