package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * An authorisation of an employee function.
 */
public class EmployeeFunctionAuthDefDet extends PersistentObject {
}
