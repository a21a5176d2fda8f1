package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * Type of an accounts receivable transaction.
 */
public class ARTransactionType extends PersistentObject {
    public ARTransactionType() {
        this(-1L);
    }

    public ARTransactionType(long id) {
        super(id);
    }
}
