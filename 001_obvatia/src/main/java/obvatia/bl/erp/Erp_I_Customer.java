package obvatia.bl.erp;

/**
 * An imported ERP record of a customer.
 */
public class Erp_I_Customer extends ErpObject {

    private boolean parentExists;

    public boolean isParentExists() {
        return parentExists;
    }

    public void setParentExists(boolean parentExists) {
        this.parentExists = parentExists;
    }
}
