/*
 * Head record of a purchase order: its number, the customer, a stock room and a confirmation date.
 * PurchaseOrderLine points back to this header.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;

import java.sql.Date;

/**
 * Header of a purchase order.
 */
public class PurchaseOrderHeader extends PersistentObject {
    /**
     * A long, matching the purchaseOrderNumber field that ReceiveInStockHistory keeps alongside
     * its purchase order line.
     */
    private long purchaseOrderNumber;
    private Customer customer;
    private StockRoom stockRoom;
    private Date confirmDate;

    public PurchaseOrderHeader() {
        this(-1L);
    }

    public PurchaseOrderHeader(long id) {
        super(id);
    }

    public long getPurchaseOrderNumber() {
        return purchaseOrderNumber;
    }

    public void setPurchaseOrderNumber(long purchaseOrderNumber) {
        this.purchaseOrderNumber = purchaseOrderNumber;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public StockRoom getStockRoom() {
        return stockRoom;
    }

    public void setStockRoom(StockRoom stockRoom) {
        this.stockRoom = stockRoom;
    }

    public Date getConfirmDate() {
        return confirmDate;
    }
}
