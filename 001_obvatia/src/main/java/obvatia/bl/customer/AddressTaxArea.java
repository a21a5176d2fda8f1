package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * The tax area of an address.
 */
public class AddressTaxArea extends PersistentObject {
}
