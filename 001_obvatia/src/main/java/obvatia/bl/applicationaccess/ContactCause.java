package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * The cause of a contact (complaint, question ...).
 */
public class ContactCause extends PersistentObject {
}
