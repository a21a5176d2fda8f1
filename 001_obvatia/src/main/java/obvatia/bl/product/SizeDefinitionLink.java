package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * Reference to a size definition.
 */
public class SizeDefinitionLink extends PersistentObject {
    private static final long serialVersionUID = 1L;

    public SizeDefinitionLink() {
        this(-1L);
    }

    public SizeDefinitionLink(long id) {
        super(id);
    }
}
