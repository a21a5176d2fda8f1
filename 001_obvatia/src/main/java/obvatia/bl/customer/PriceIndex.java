package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A price index.
 */
public class PriceIndex extends PersistentObject {
}
