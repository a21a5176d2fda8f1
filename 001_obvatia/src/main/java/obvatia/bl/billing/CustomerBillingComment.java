package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * Comment printed on the invoices or statements of a customer.
 */
public class CustomerBillingComment extends PersistentObject {
    public CustomerBillingComment() {
        this(-1L);
    }

    public CustomerBillingComment(long id) {
        super(id);
    }
}
