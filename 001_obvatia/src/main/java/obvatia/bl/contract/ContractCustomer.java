package obvatia.bl.contract;

import obvatia.bl.PersistentObject;

/**
 * A customer of a contract.
 */
public class ContractCustomer extends PersistentObject {
}
