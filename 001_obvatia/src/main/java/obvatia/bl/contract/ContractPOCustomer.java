package obvatia.bl.contract;

import obvatia.bl.PersistentObject;

/**
 * A customer of a contract purchase order.
 */
public class ContractPOCustomer extends PersistentObject {

    private static final long serialVersionUID = 1L;
}
