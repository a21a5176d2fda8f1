/*
 * Adds nothing to PersistentObject. The no-arg constructor hands -1L to the id constructor.
 */
package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * Group of products.
 */
public class ProductGroup extends PersistentObject {
    public ProductGroup() {
        this(-1L);
    }

    public ProductGroup(long id) {
        super(id);
    }
}
