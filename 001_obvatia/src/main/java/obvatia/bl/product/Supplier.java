/*
 * Adds nothing to PersistentObject. The no-arg constructor passes -1L as the id.
 */
package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * Supplier of products.
 */
public class Supplier extends PersistentObject {
    public Supplier() {
        this(-1L);
    }

    public Supplier(long id) {
        super(id);
    }
}
