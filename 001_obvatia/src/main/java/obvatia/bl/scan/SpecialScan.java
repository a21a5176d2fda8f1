package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * Special scan that a workstation may run.
 */
public class SpecialScan extends PersistentObject {
    public SpecialScan() {
        this(-1L);
    }

    public SpecialScan(long id) {
        super(id);
    }
}
