package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * Link between a reason code and a rag reason.
 */
public class ReasonLinkToRagReason extends PersistentObject {
    public ReasonLinkToRagReason() {
        this(-1L);
    }

    public ReasonLinkToRagReason(long id) {
        super(id);
    }
}
