package obvatia.bl.garment;

import obvatia.bl.PersistentObjectDesc;

/**
 * Method by which a work order was communicated.
 */
public class CommunicationMethod extends PersistentObjectDesc {
    public CommunicationMethod() {
        this(-1L);
    }

    public CommunicationMethod(long id) {
        super(id);
    }
}
