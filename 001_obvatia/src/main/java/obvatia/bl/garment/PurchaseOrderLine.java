/*
 * Line of a purchase order whose only own field points back to its PurchaseOrderHeader;
 * ReceiveInStockHistory refers to lines of this type.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * Line of a purchase order.
 */
public class PurchaseOrderLine extends PersistentObject {
    private PurchaseOrderHeader purchaseOrderHeader;

    public PurchaseOrderLine() {
        this(-1L);
    }

    public PurchaseOrderLine(long id) {
        super(id);
    }

    public PurchaseOrderHeader getPurchaseOrderHeader() {
        return purchaseOrderHeader;
    }

    public void setPurchaseOrderHeader(PurchaseOrderHeader purchaseOrderHeader) {
        this.purchaseOrderHeader = purchaseOrderHeader;
    }
}
