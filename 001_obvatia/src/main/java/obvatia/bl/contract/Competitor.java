package obvatia.bl.contract;

import obvatia.bl.PersistentObject;

/**
 * A competitor of the laundry.
 */
public class Competitor extends PersistentObject {
}
