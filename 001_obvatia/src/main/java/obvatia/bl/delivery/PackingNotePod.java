/*
 * Holds proof-of-delivery state for a packing note: an external flag and ID, an internal flag and
 * ID, and an int email status. The internal ID has a getter only, so it stays null unless filled
 * outside these methods; the default constructor passes -1 as the ID.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * Proof of delivery of a packing note.
 */
public class PackingNotePod extends PersistentObject {
    private boolean proofOfDelivery;
    private String externalId;
    /**
     * An int code that starts at 0; this class gives its values no meaning.
     */
    private int emailStatus;
    private boolean internalProofOfDelivery;
    private String internalId;

    public PackingNotePod() {
        this(-1L);
    }

    public PackingNotePod(long id) {
        super(id);
    }

    public boolean isProofOfDelivery() {
        return proofOfDelivery;
    }

    public void setProofOfDelivery(boolean proofOfDelivery) {
        this.proofOfDelivery = proofOfDelivery;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public int getEmailStatus() {
        return emailStatus;
    }

    public void setEmailStatus(int emailStatus) {
        this.emailStatus = emailStatus;
    }

    public boolean isInternalProofOfDelivery() {
        return internalProofOfDelivery;
    }

    public void setInternalProofOfDelivery(boolean internalProofOfDelivery) {
        this.internalProofOfDelivery = internalProofOfDelivery;
    }

    public String getInternalId() {
        return internalId;
    }
}
