package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * Registration of a unique item lost in the plant.
 */
public class UniqueItemLostInPlant extends PersistentObject {
    public UniqueItemLostInPlant() {
        this(-1L);
    }

    public UniqueItemLostInPlant(long id) {
        super(id);
    }
}
