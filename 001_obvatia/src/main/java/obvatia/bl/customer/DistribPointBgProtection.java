package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * The budget protection of a distribution point.
 */
public class DistribPointBgProtection extends PersistentObject {
}
