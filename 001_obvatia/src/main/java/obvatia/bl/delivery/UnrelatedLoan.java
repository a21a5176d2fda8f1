package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * Loan of an item to a customer it does not belong to.
 */
public class UnrelatedLoan extends PersistentObject {
    public UnrelatedLoan() {
        this(-1L);
    }

    public UnrelatedLoan(long id) {
        super(id);
    }
}
