/*
 * No fields of its own. The no-arg constructor forwards -1L as the id to PersistentObject.
 */
package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * Reference to a size definition.
 */
public class SizeDefinitionLink extends PersistentObject {
    public SizeDefinitionLink() {
        this(-1L);
    }

    public SizeDefinitionLink(long id) {
        super(id);
    }
}
