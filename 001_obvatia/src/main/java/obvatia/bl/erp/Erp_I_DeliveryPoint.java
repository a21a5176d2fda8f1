package obvatia.bl.erp;

/**
 * An imported ERP record of a delivery point.
 */
public class Erp_I_DeliveryPoint extends ErpObject {

    private boolean parentExists;

    public boolean isParentExists() {
        return parentExists;
    }

    public void setParentExists(boolean parentExists) {
        this.parentExists = parentExists;
    }
}
