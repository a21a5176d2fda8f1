package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * Profile of a wearer in My Uniform Assistant.
 */
public class MUAWearerProfile extends PersistentObject {
    public MUAWearerProfile() {
        this(-1L);
    }

    public MUAWearerProfile(long id) {
        super(id);
    }
}
