/*
 * Safety check registered for one truck, saved as a child row. Its dbFlag carries the action
 * character for the server.
 */
package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * Safety check registered for a truck.
 */
public class SafetyCheckPerTruck extends PersistentObject implements IPOChild {
    /**
     * 0 by default; set it, for example to 'I' for insert, before the parent is saved.
     */
    private char dbFlag;

    public SafetyCheckPerTruck() {
        this(-1L);
    }

    public SafetyCheckPerTruck(long id) {
        super(id);
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }
}
