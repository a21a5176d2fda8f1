package obvatia.bl.contract;

import obvatia.bl.PersistentObject;

/**
 * A customer of a contract purchase order.
 */
public class ContractPOCustomer extends PersistentObject {
}
