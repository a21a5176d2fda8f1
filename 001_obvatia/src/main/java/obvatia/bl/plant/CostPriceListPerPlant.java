package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * A cost price list used by a plant.
 */
public class CostPriceListPerPlant extends PersistentObject {

    private static final long serialVersionUID = 1L;
}
