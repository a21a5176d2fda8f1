package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A user of the web portal.
 */
public class WEBUser extends PersistentObject {

    private static final long serialVersionUID = 1L;
}
