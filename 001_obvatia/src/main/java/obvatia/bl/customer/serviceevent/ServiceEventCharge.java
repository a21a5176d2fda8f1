/*
 * Persistent charge raised by a service event, linking to an invoice line and carrying a numeric
 * status and type; setters store any int without checking it against the constants.
 */
package obvatia.bl.customer.serviceevent;

import obvatia.bl.PersistentObject;

public class ServiceEventCharge extends PersistentObject{

    private long invoiceLineID;
    private int status;         //1 - charged; 0 - to be charged; 2 - free of charge

    //1 - rental qty adjustment
    private int type;

    public static final int STATUS_TO_BE_CHARGED = 0;
    public static final int STATUS_CHARGED = 1;
    public static final int STATUS_FREE_OF_CHARGE = 2;
    public static final int STATUS_CANCELLED = 3;

    public static final int TYPE_RENTAL_QTY_ADJUSTMENT = 1;

    public ServiceEventCharge() {
        this(-1);
    }

    public ServiceEventCharge(long ID) {
        super(ID);
        fillDefaultValues();
    }

    @Override
    public void fillDefaultValues() {
        this.invoiceLineID = -1;
        this.status = -1;
        this.type = -1;
    }

    public long getInvoiceLineID() {
        return invoiceLineID;
    }

    public void setInvoiceLineID(long invoiceLineID) {
        this.invoiceLineID = invoiceLineID;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Appends the inherited systemUserID and timestamp after this class's own fields.
        return "ServiceEventCharge: invoiceLineID = " + invoiceLineID + ", status = " + status + ", type = " + type + ", systemUserID = " + getSystemUserID() + ", timestamp = " + getTimestamp();
    }
}
