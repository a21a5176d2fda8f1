/*
 * A persistent child record holding a single char dbFlag, which is zero until setDbFlag stores a
 * value; it keeps no other state.
 */
package obvatia.bl.plant;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * A finishing method of a plant department.
 */
public class PlantDepartmentFinMethod extends PersistentObject implements IPOChild {

    private char dbFlag;

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }
}
