package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * A company of a plant.
 */
public class PlantCompany extends PersistentObject {
}
