package obvatia.bl.product;

import obvatia.bl.PersistentObjectDesc;

/**
 * Product (article).
 */
public class Product extends PersistentObjectDesc {
    private static final long serialVersionUID = 1L;

    public Product() {
        this(-1L);
    }

    public Product(long id) {
        super(id);
    }
}
