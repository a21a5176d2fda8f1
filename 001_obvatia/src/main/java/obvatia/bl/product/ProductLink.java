/*
 * No state of its own. The no-arg constructor forwards -1L as the id to PersistentObject.
 */
package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * Reference to a product.
 */
public class ProductLink extends PersistentObject {
    public ProductLink() {
        this(-1L);
    }

    public ProductLink(long id) {
        super(id);
    }
}
