package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * Buffer of a production process that a workstation feeds.
 */
public class ProductionProcessBuffer extends PersistentObject {
    private static final long serialVersionUID = 1L;

    public ProductionProcessBuffer() {
        this(-1L);
    }

    public ProductionProcessBuffer(long id) {
        super(id);
    }
}
