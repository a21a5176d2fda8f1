package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * Payment terms.
 */
public class PaymentTerms extends PersistentObject {
}
