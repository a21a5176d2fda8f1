/*
 * Adds no fields to PersistentObjectDesc. The no-arg constructor forwards -1L to the id
 * constructor.
 */
package obvatia.bl.product;

import obvatia.bl.PersistentObjectDesc;

/**
 * Size of a product.
 */
public class SizeDefinition extends PersistentObjectDesc {
    public SizeDefinition() {
        this(-1L);
    }

    public SizeDefinition(long id) {
        super(id);
    }
}
