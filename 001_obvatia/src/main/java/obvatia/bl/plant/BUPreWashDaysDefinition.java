package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * The pre-wash days of a business unit.
 */
public class BUPreWashDaysDefinition extends PersistentObject {
}
