/*
 * Description record for a wearer function, referenced by WearerEmployment through its
 * wearerFunction field.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObjectDesc;

/**
 * Function of a wearer.
 */
public class WearerFunction extends PersistentObjectDesc {
    public WearerFunction() {
        this(-1L);
    }

    public WearerFunction(long id) {
        super(id);
    }
}
