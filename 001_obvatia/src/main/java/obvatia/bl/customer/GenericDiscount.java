/*
 * Holds one discount value as a double; it starts at 0 until setDiscount is called, and no range
 * is enforced.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A discount in percent.
 */
public class GenericDiscount extends PersistentObject {

    private double discount;

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }
}
