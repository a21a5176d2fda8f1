package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * A dialog of an employee function.
 */
public class EmployeeFunctionDialogs extends PersistentObject {
}
