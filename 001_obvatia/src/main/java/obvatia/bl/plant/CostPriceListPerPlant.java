package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * A cost price list used by a plant.
 */
public class CostPriceListPerPlant extends PersistentObject {
}
