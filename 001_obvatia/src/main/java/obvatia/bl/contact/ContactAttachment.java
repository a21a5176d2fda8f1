package obvatia.bl.contact;

import obvatia.bl.PersistentObject;

/**
 * A file attached to a contact.
 */
public class ContactAttachment extends PersistentObject {
}
