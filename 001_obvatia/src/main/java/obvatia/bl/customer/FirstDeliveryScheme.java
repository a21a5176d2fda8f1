package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * The scheme of the first delivery to a customer.
 */
public class FirstDeliveryScheme extends PersistentObject {
}
