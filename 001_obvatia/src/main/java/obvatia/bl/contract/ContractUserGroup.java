package obvatia.bl.contract;

import obvatia.bl.PersistentObject;

/**
 * A user group that may see a contract.
 */
public class ContractUserGroup extends PersistentObject {
}
