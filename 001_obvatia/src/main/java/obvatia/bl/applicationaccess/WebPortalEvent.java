package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * An event registered by the web portal.
 */
public class WebPortalEvent extends PersistentObject {
}
