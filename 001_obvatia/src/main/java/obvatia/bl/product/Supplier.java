package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * Supplier of products.
 */
public class Supplier extends PersistentObject {
    private static final long serialVersionUID = 1L;

    public Supplier() {
        this(-1L);
    }

    public Supplier(long id) {
        super(id);
    }
}
