/*
 * Persistent type adding no fields; the no-argument constructor passes ID -1 on.
 */
package obvatia.bl.uhf;

import obvatia.bl.PersistentObject;

/**
 * UHF reader of a workstation.
 */
public class WorkstationUHFReader extends PersistentObject {
    public WorkstationUHFReader() {
        this(-1L);
    }

    public WorkstationUHFReader(long id) {
        super(id);
    }
}
