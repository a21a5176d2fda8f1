/*
 * Carries a code and a description for a persistent delivery point; both strings start null and
 * change only through their setters.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A delivery point of a customer.
 */
public class DeliveryPoint extends PersistentObject {

    private String code;
    private String description;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
