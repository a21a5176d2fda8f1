package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * The budget protection of a distribution point.
 */
public class DistribPointBgProtection extends PersistentObject {

    private static final long serialVersionUID = 1L;
}
