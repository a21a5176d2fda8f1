/*
 * Holds a customer department's number, description, cost center, owning customer and a flag for
 * sending delivery notes by email. Its only logic, makeDepartmentLink, wraps the department and,
 * when there is one, its customer in link objects that reuse their IDs.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A department of a customer.
 */
public class Department extends PersistentObject {

    private long number;
    private String description;
    private CostCenter costCenter;
    private Customer customer;
    private boolean delNoteToEmail;

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public CostCenter getCostCenter() {
        return costCenter;
    }

    public void setCostCenter(CostCenter costCenter) {
        this.costCenter = costCenter;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public boolean isDelNoteToEmail() {
        return delNoteToEmail;
    }

    public void setDelNoteToEmail(boolean delNoteToEmail) {
        this.delNoteToEmail = delNoteToEmail;
    }

    /** @return a light reference to this department and its customer */
    public DepartmentLink makeDepartmentLink() {
        // The link gets the department's own ID and a reference to this same object, so later
        // changes to the department are visible through it.
        DepartmentLink link = new DepartmentLink(getID());
        link.setDepartment(this);
        // With no customer the link's customer link is left null, so callers must check it before
        // use.
        if (customer != null) {
            CustomerLink customerLink = new CustomerLink(customer.getID());
            customerLink.setCustomer(customer);
            link.setCustomerLink(customerLink);
        }
        return link;
    }
}
