/*
 * Holds a settable name and an employee number. The number has only a getter, so nothing here
 * assigns it and it reads 0 on a new instance.
 */
package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * An employee.
 */
public class Employee extends PersistentObject {

    private String name;
    private long employeeNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getEmployeeNumber() {
        return employeeNumber;
    }
}
