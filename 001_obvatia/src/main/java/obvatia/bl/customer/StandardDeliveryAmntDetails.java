package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * An amount of a standard delivery line on one day.
 */
public class StandardDeliveryAmntDetails extends PersistentObject {

    private long dayID;

    public long getDayID() {
        return dayID;
    }
}
