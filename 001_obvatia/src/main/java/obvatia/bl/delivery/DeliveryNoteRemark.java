package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * Remark printed on a delivery note.
 */
public class DeliveryNoteRemark extends PersistentObject {
    private static final long serialVersionUID = 1L;

    public DeliveryNoteRemark() {
        this(-1L);
    }

    public DeliveryNoteRemark(long id) {
        super(id);
    }
}
