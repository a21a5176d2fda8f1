package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * Remark printed on a delivery note.
 */
public class DeliveryNoteRemark extends PersistentObject {
    public DeliveryNoteRemark() {
        this(-1L);
    }

    public DeliveryNoteRemark(long id) {
        super(id);
    }
}
