package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * The teleservices data of a contact.
 */
public class ContactTeleservices extends PersistentObject {
}
