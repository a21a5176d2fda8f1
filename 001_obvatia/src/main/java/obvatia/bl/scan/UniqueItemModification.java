/*
 * Adds a short sequence number to Modification for one item's change; RaggedItem keeps up to three
 * of these as modification1 to modification3.
 */
package obvatia.bl.scan;

import obvatia.bl.product.Modification;

/**
 * Modification made to one unique item.
 */
public class UniqueItemModification extends Modification {
    private short sequenceNumber;

    public UniqueItemModification() {
        this(-1L);
    }

    public UniqueItemModification(long id) {
        super(id);
    }

    public short getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(short sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
}
