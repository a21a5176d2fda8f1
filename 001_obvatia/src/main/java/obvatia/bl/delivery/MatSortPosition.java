/*
 * Mat sort position holding only a one-character dbFlag beside its ID; the default constructor
 * passes -1 as the ID and the flag starts as the null character.
 */
package obvatia.bl.delivery;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * Sort position of mats in a plant department.
 */
public class MatSortPosition extends PersistentObject implements IPOChild {
    private char dbFlag;

    public MatSortPosition() {
        this(-1L);
    }

    public MatSortPosition(long id) {
        super(id);
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }
}
