/*
 * Holds a customer under its own persistent ID; the constructor takes only that ID, so the
 * customer stays null until setCustomer is called.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A light reference to a customer.
 */
public class CustomerLink extends PersistentObject {

    private Customer customer;

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public CustomerLink(long id) {
        super(id);
    }
}
