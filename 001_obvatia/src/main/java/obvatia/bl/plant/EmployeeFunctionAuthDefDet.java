package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * An authorisation of an employee function.
 */
public class EmployeeFunctionAuthDefDet extends PersistentObject {

    private static final long serialVersionUID = 1L;
}
