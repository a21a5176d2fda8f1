package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * Balance of the accounts receivable of a customer.
 */
public class ARBalance extends PersistentObject {
    public ARBalance() {
        this(-1L);
    }

    public ARBalance(long id) {
        super(id);
    }
}
