package obvatia.bl.erp;

/**
 * Imported ERP flexible field values of a customer.
 */
public class ErpIDialogFlexFields extends ErpObject {

    private boolean parentExists;

    public boolean isParentExists() {
        return parentExists;
    }

    public void setParentExists(boolean parentExists) {
        this.parentExists = parentExists;
    }
}
