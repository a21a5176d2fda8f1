package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A cash delay charge of a customer.
 */
public class CustomerCashDelayCharge extends PersistentObject {
}
