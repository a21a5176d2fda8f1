/*
 * A child row of a plant department's norms whose dbFlag carries the per-row action character that
 * IPOChild defines.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * A norm of a plant department.
 */
public class OptimaNorm extends PersistentObject implements IPOChild {

    private char dbFlag;

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }
}
