/*
 * Adds no state to PersistentObjectDesc. The no-arg constructor forwards -1L as the id to the id
 * constructor.
 */
package obvatia.bl.product;

import obvatia.bl.PersistentObjectDesc;

/**
 * Finishing method of a product.
 */
public class FinishingMethod extends PersistentObjectDesc {
    public FinishingMethod() {
        this(-1L);
    }

    public FinishingMethod(long id) {
        super(id);
    }
}
