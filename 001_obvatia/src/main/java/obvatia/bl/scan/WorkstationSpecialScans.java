/*
 * Child record tying a special scan assignment to a Workstation with a one-character dbFlag; it
 * implements IPOChild and stores both fields exactly as set.
 */
package obvatia.bl.scan;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Workstation;

/**
 * Special scan assigned to a workstation.
 */
public class WorkstationSpecialScans extends PersistentObject implements IPOChild {
    private Workstation workstation;
    /**
     * dbFlag is a char, so a flag that is never set holds the char zero value rather than a space
     * or a letter.
     */
    private char dbFlag;

    public WorkstationSpecialScans() {
        this(-1L);
    }

    public WorkstationSpecialScans(long id) {
        super(id);
    }

    public Workstation getWorkstation() {
        return workstation;
    }

    public void setWorkstation(Workstation workstation) {
        this.workstation = workstation;
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }
}
