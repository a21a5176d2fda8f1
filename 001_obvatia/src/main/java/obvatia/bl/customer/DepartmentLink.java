/*
 * Pairs a department with a link to its customer under one persistent ID;
 * Department.makeDepartmentLink sets both, leaving the customer link null when the department has
 * no customer.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A light reference to a department and its customer.
 */
public class DepartmentLink extends PersistentObject {

    private Department department;
    private CustomerLink customerLink;

    public Department getDepartment() {
        return department;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    public CustomerLink getCustomerLink() {
        return customerLink;
    }

    public void setCustomerLink(CustomerLink customerLink) {
        this.customerLink = customerLink;
    }

    public DepartmentLink(long id) {
        super(id);
    }
}
