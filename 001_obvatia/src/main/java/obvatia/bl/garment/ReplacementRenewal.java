package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * Selection of a replacement or renewal work order.
 */
public class ReplacementRenewal extends PersistentObject {
    public ReplacementRenewal() {
        this(-1L);
    }

    public ReplacementRenewal(long id) {
        super(id);
    }
}
