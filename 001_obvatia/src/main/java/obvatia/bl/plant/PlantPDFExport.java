package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * A PDF export setting of a plant.
 */
public class PlantPDFExport extends PersistentObject {
}
