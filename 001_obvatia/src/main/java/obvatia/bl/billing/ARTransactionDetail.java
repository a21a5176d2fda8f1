/*
 * One detail line of an accounts receivable transaction, holding a reference to its parent
 * ARTransaction. New lines have ID -1 until saved.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * Detail line of an accounts receivable transaction.
 */
public class ARTransactionDetail extends PersistentObject {
    /**
     * Parent transaction of this line, null until set.
     */
    private ARTransaction artransaction;

    public ARTransactionDetail() {
        this(-1L);
    }

    public ARTransactionDetail(long id) {
        super(id);
    }

    public ARTransaction getArtransaction() {
        return artransaction;
    }

    public void setArtransaction(ARTransaction artransaction) {
        this.artransaction = artransaction;
    }
}
