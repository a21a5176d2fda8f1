package obvatia.bl.contact;

import obvatia.bl.PersistentObject;

/**
 * A file attached to a contact.
 */
public class ContactAttachment extends PersistentObject {

    private static final long serialVersionUID = 1L;
}
