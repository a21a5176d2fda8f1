package obvatia.bl.delivery;

import obvatia.bl.PersistentObjectDesc;

/**
 * Status of a packing note, work order, contract or item.
 */
public class Status extends PersistentObjectDesc {
    public Status() {
        this(-1L);
    }

    public Status(long id) {
        super(id);
    }
}
