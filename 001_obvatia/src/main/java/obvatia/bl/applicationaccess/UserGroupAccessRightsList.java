package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * A general access right of a user group.
 */
public class UserGroupAccessRightsList extends PersistentObject {
}
