package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * Washing process of a product.
 */
public class WashingProcess extends PersistentObject {
    private static final long serialVersionUID = 1L;

    public WashingProcess() {
        this(-1L);
    }

    public WashingProcess(long id) {
        super(id);
    }
}
