package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * The values of the flexible fields of a dialog for one object.
 */
public class DialogFlexFields extends PersistentObject {
}
