/*
 * No fields of its own. The no-arg constructor forwards -1L as the id to PersistentObject.
 */
package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * Washing process of a product.
 */
public class WashingProcess extends PersistentObject {
    public WashingProcess() {
        this(-1L);
    }

    public WashingProcess(long id) {
        super(id);
    }
}
