/*
 * A customer's contact person, with a name and a contact person number that is separate from the
 * database ID.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A contact person of a customer.
 */
public class ContactPerson extends PersistentObject {

    /**
     * Number of the person, apart from getID; it is 0 until filled.
     */
    private long contactPersonNumber;
    private String name;

    public long getContactPersonNumber() {
        return contactPersonNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
