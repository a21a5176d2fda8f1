package obvatia.bl.garment;

import obvatia.bl.PersistentObjectDesc;

/**
 * Flag set on a wearer or item.
 */
public class Flag extends PersistentObjectDesc {
    public Flag() {
        this(-1L);
    }

    public Flag(long id) {
        super(id);
    }
}
