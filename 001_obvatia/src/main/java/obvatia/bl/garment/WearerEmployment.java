/*
 * Ties one wearer to a distribution point and the place the wearer is served. That place is given
 * by a delivery point, a locker and an external locker, the wearer's function, a garment
 * dispenser, a card number and a dispense credit. All links are plain references set and read one
 * by one with no checks. So a locker or dispenser, which each carry their own delivery point, need
 * not share this record's delivery point.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.DeliveryPoint;
import obvatia.bl.customer.DistributionPoint;

/**
 * Employment of a wearer at a distribution point.
 */
public class WearerEmployment extends PersistentObject {
    private Wearer wearer;
    /**
     * A short, so the sequence number is limited to -32768..32767; casting a larger int to it
     * keeps only the low 16 bits.
     */
    private short sequenceNumber;
    private DistributionPoint distributionPoint;
    private DeliveryPoint deliveryPoint;
    private Locker locker;
    /**
     * A second Locker reference held apart from locker; the two can point to the same locker or to
     * different ones.
     */
    private Locker externalLocker;
    private WearerFunction wearerFunction;
    private GarmentDispenser garmentDispenser;
    private String cardNumber;
    /**
     * Plain int with no bound checked here, so a caller can store a negative credit.
     */
    private int dispenseCredit;

    public WearerEmployment() {
        this(-1L);
    }

    public WearerEmployment(long id) {
        super(id);
    }

    public Wearer getWearer() {
        return wearer;
    }

    public void setWearer(Wearer wearer) {
        this.wearer = wearer;
    }

    public short getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(short sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public DistributionPoint getDistributionPoint() {
        return distributionPoint;
    }

    public void setDistributionPoint(DistributionPoint distributionPoint) {
        this.distributionPoint = distributionPoint;
    }

    public DeliveryPoint getDeliveryPoint() {
        return deliveryPoint;
    }

    public void setDeliveryPoint(DeliveryPoint deliveryPoint) {
        this.deliveryPoint = deliveryPoint;
    }

    public Locker getLocker() {
        return locker;
    }

    public void setLocker(Locker locker) {
        this.locker = locker;
    }

    public Locker getExternalLocker() {
        return externalLocker;
    }

    public void setExternalLocker(Locker externalLocker) {
        this.externalLocker = externalLocker;
    }

    public WearerFunction getWearerFunction() {
        return wearerFunction;
    }

    public void setWearerFunction(WearerFunction wearerFunction) {
        this.wearerFunction = wearerFunction;
    }

    public GarmentDispenser getGarmentDispenser() {
        return garmentDispenser;
    }

    public void setGarmentDispenser(GarmentDispenser garmentDispenser) {
        this.garmentDispenser = garmentDispenser;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public int getDispenseCredit() {
        return dispenseCredit;
    }

    public void setDispenseCredit(int dispenseCredit) {
        this.dispenseCredit = dispenseCredit;
    }
}
