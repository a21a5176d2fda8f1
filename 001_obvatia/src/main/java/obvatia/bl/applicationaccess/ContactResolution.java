package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * How a contact was resolved.
 */
public class ContactResolution extends PersistentObject {
}
