package obvatia.bl.garment;

import obvatia.bl.PersistentObjectDesc;

/**
 * Method by which a work order was communicated.
 */
public class CommunicationMethod extends PersistentObjectDesc {
    private static final long serialVersionUID = 1L;

    public CommunicationMethod() {
        this(-1L);
    }

    public CommunicationMethod(long id) {
        super(id);
    }
}
