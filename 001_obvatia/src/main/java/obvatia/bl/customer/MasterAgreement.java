package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A master agreement of several customers.
 */
public class MasterAgreement extends PersistentObject {
}
