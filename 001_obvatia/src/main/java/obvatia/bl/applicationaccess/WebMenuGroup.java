package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * A group of dialogs in the menu of the web portal.
 */
public class WebMenuGroup extends PersistentObject {
}
