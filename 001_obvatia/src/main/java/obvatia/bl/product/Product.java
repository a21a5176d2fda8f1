/*
 * Adds nothing to PersistentObjectDesc. The no-arg constructor hands -1L to the id constructor.
 */
package obvatia.bl.product;

import obvatia.bl.PersistentObjectDesc;

/**
 * Product (article).
 */
public class Product extends PersistentObjectDesc {
    public Product() {
        this(-1L);
    }

    public Product(long id) {
        super(id);
    }
}
