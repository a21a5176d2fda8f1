package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * A recorded sound file attached to a contact.
 */
public class ContactWav extends PersistentObject {

    private static final long serialVersionUID = 1L;
}
