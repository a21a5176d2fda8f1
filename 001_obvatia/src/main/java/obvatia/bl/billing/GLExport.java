/*
 * Entity for a general ledger export batch, with ID -1 while unsaved.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * General ledger export batch.
 */
public class GLExport extends PersistentObject {
    public GLExport() {
        this(-1L);
    }

    public GLExport(long id) {
        super(id);
    }
}
