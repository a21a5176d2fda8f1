package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A preparation charge of a customer.
 */
public class CustomerPrepCharge extends PersistentObject {

    private static final long serialVersionUID = 1L;
}
