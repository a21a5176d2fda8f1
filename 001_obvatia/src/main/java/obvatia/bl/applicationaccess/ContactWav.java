package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * A recorded sound file attached to a contact.
 */
public class ContactWav extends PersistentObject {
}
