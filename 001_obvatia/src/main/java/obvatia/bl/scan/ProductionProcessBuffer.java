package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * Buffer of a production process that a workstation feeds.
 */
public class ProductionProcessBuffer extends PersistentObject {
    public ProductionProcessBuffer() {
        this(-1L);
    }

    public ProductionProcessBuffer(long id) {
        super(id);
    }
}
