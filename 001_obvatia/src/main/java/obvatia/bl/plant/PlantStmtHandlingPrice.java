package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * A statement handling price of a plant.
 */
public class PlantStmtHandlingPrice extends PersistentObject {
}
