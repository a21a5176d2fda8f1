package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A preparation charge of a customer.
 */
public class CustomerPrepCharge extends PersistentObject {
}
