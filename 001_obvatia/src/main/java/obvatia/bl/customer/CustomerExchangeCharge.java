package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * An exchange charge of a customer.
 */
public class CustomerExchangeCharge extends PersistentObject {
}
