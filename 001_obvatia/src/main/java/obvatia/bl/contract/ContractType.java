package obvatia.bl.contract;

import obvatia.bl.PersistentObject;

/**
 * A type of contract.
 */
public class ContractType extends PersistentObject {
}
