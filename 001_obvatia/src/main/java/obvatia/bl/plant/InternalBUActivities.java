package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * An internal activity of a business unit.
 */
public class InternalBUActivities extends PersistentObject {
}
