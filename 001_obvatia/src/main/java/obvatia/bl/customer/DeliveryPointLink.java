package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A light reference to a delivery point.
 */
public class DeliveryPointLink extends PersistentObject {
}
