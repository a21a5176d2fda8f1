package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * An activity (business unit) of a customer.
 */
public class CustomerActivities extends PersistentObject {
}
