package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * Reference to a product.
 */
public class ProductLink extends PersistentObject {
    private static final long serialVersionUID = 1L;

    public ProductLink() {
        this(-1L);
    }

    public ProductLink(long id) {
        super(id);
    }
}
