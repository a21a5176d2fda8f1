package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * An inventory count of a customer.
 */
public class CustomerInventoryCount extends PersistentObject {
}
