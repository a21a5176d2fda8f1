package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * A cost price list.
 */
public class CostPriceList extends PersistentObject {
}
