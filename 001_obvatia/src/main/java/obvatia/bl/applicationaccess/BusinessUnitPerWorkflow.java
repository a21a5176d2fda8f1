package obvatia.bl.applicationaccess;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * A business unit that may use a workflow.
 */
public class BusinessUnitPerWorkflow extends PersistentObject implements IPOChild {

    private char dbFlag;

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }
}
