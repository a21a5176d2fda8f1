package obvatia.bl.contract;

import obvatia.bl.PersistentObject;

/**
 * An amendment of a contract.
 */
public class ContractAmendment extends PersistentObject {
}
