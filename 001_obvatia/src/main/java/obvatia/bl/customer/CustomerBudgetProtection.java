package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * The budget protection of a customer.
 */
public class CustomerBudgetProtection extends PersistentObject {
}
