package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * A line of a cost price list.
 */
public class CostPriceListDetail extends PersistentObject {
}
