/*
 * Carries the identifiers and print flags of one packing note as plain mutable fields, with its
 * own ID handed to the PersistentObject base. The delivery date is transient, so default Java
 * serialization skips it. The private writeObject and readObject hooks instead append it as a long
 * after the default fields and restore it from that long, so the two hooks must write and read in
 * the same order.
 */
package obvatia.dto.delivery;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * The IDs and flags of a packing note needed to print it, filled by {@link DTOPackingNoteAssembler}.
 */
public class DTOPackingNoteInfoForPrinting extends PersistentObject
{
    private long noteNumber;
    private int origin;
    /**
     * Transient: only the custom serialization hooks below write and read it; defaultWriteObject
     * never does.
     */
    private transient Date deliveryDate;
    private long customerID;
    private long departmentID;
    private long distributionPointID;
    private long deliveryPointID;
    private long routeID;
    private boolean emailMayBeSent;
    private boolean suppressPrintDelNoteBatch;
    /**
     * Kept as an int rather than a flag; this class puts no range on it.
     */
    private int printLoadOptimizerDocument;

    public DTOPackingNoteInfoForPrinting(long id)
    {
        super(id);
    }

    public long getNoteNumber() {
        return noteNumber;
    }

    public void setNoteNumber(long noteNumber) {
        this.noteNumber = noteNumber;
    }

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public Date getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public long getCustomerID() {
        return customerID;
    }

    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public long getDepartmentID() {
        return departmentID;
    }

    public void setDepartmentID(long departmentID) {
        this.departmentID = departmentID;
    }

    public long getDistributionPointID() {
        return distributionPointID;
    }

    public void setDistributionPointID(long distributionPointID) {
        this.distributionPointID = distributionPointID;
    }

    public long getDeliveryPointID() {
        return deliveryPointID;
    }

    public void setDeliveryPointID(long deliveryPointID) {
        this.deliveryPointID = deliveryPointID;
    }

    public long getRouteID() {
        return routeID;
    }

    public void setRouteID(long routeID) {
        this.routeID = routeID;
    }

    public boolean isEmailMayBeSent() {
        return emailMayBeSent;
    }

    public void setEmailMayBeSent(boolean emailMayBeSent) {
        this.emailMayBeSent = emailMayBeSent;
    }

    public boolean isSuppressPrintDelNoteBatch() {
        return suppressPrintDelNoteBatch;
    }

    public void setSuppressPrintDelNoteBatch(boolean suppressPrintDelNoteBatch) {
        this.suppressPrintDelNoteBatch = suppressPrintDelNoteBatch;
    }

    public int getPrintLoadOptimizerDocument() {
        return printLoadOptimizerDocument;
    }

    public void setPrintLoadOptimizerDocument(int printLoadOptimizerDocument) {
        this.printLoadOptimizerDocument = printLoadOptimizerDocument;
    }

    private void writeObject(ObjectOutputStream s) throws IOException
    {
        s.defaultWriteObject();
        // Appended after the default fields; readObject must call readLong at this same point so
        // the stream stays aligned. ABSDateUtils decides how a null date maps to a long.
        s.writeLong(ABSDateUtils.fromDateToLong(deliveryDate));
    }

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
    {
        s.defaultReadObject();
        // Restores the transient date from the long that writeObject wrote; without this step it
        // would stay null after deserialization.
        deliveryDate = ABSDateUtils.fromLongToDate(s.readLong());
    }
}
