package obvatia.bl.erp;

/**
 * An imported ERP record of a cost center.
 */
public class Erp_I_CostCenter extends ErpObject {

    private boolean parentExists;

    public boolean isParentExists() {
        return parentExists;
    }

    public void setParentExists(boolean parentExists) {
        this.parentExists = parentExists;
    }
}
