package obvatia.bl.erp;

/**
 * Imported ERP flexible field values of a customer.
 */
public class ErpIDialogFlexFields extends ErpObject {

    private static final long serialVersionUID = 1L;

    private boolean parentExists;

    public boolean isParentExists() {
        return parentExists;
    }

    public void setParentExists(boolean parentExists) {
        this.parentExists = parentExists;
    }
}
