package obvatia.bl.applicationaccess.webX;

import obvatia.bl.PersistentObject;

/**
 * A preference of a system user.
 */
public class SystemUserPreference extends PersistentObject {
}
