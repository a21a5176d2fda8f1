package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * A customer that orders from a business unit.
 */
public class BusinessUnitOrderingCustomer extends PersistentObject {
}
