package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * An extra customer linked to a contact.
 */
public class LinkContactExtraCustomers extends PersistentObject {
}
