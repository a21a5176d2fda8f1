package obvatia.bl.garment;

import obvatia.bl.PersistentObjectDesc;

/**
 * Function of a wearer.
 */
public class WearerFunction extends PersistentObjectDesc {
    private static final long serialVersionUID = 1L;

    public WearerFunction() {
        this(-1L);
    }

    public WearerFunction(long id) {
        super(id);
    }
}
