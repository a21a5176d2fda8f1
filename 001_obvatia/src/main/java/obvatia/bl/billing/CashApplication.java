package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * Application of a received payment to accounts receivable transactions.
 */
public class CashApplication extends PersistentObject {
    public CashApplication() {
        this(-1L);
    }

    public CashApplication(long id) {
        super(id);
    }
}
