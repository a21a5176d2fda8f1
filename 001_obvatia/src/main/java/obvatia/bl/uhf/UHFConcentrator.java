package obvatia.bl.uhf;

import obvatia.bl.PersistentObject;

/**
 * UHF concentrator that serves several readers.
 */
public class UHFConcentrator extends PersistentObject {
    public UHFConcentrator() {
        this(-1L);
    }

    public UHFConcentrator(long id) {
        super(id);
    }
}
