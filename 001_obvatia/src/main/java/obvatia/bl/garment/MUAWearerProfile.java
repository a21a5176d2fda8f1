package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * Profile of a wearer in My Uniform Assistant.
 */
public class MUAWearerProfile extends PersistentObject {
    private static final long serialVersionUID = 1L;

    public MUAWearerProfile() {
        this(-1L);
    }

    public MUAWearerProfile(long id) {
        super(id);
    }
}
