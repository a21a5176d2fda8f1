package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * A dialog of an employee function.
 */
public class EmployeeFunctionDialogs extends PersistentObject {

    private static final long serialVersionUID = 1L;
}
