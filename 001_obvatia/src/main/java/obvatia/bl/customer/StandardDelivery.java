package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * The standard delivery of a distribution point.
 */
public class StandardDelivery extends PersistentObject {
}
