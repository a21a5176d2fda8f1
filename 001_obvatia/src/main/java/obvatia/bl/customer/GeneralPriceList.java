package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A general price list.
 */
public class GeneralPriceList extends PersistentObject {
}
