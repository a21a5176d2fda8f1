package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * Extended information of an accounts receivable transaction.
 */
public class ARTransactionExtendedInfo extends PersistentObject {
    public ARTransactionExtendedInfo() {
        this(-1L);
    }

    public ARTransactionExtendedInfo(long id) {
        super(id);
    }
}
