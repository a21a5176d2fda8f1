/*
 * Holds one distribution point of a customer: its cost center, department, optional delivery
 * point, note remarks and transport-label settings, kept as a persistent child object. The
 * packing-note and delivery-note remarks each have an end date, and the dated getters return a
 * remark only up to that date. Those end dates are transient, so the custom writeObject and
 * readObject carry them as longs after the default fields. makeDistributionPointLink copies the
 * identifying fields into a link object. setDefaultFieldsForDepartment prepares a new record from
 * a department. The class is also its own Comparator, ordering by distribution point number.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DialogFlexFields;
import obvatia.bl.applicationaccess.IFlexFieldsAwarePO;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSStringUtils;

import java.awt.Color;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Comparator;

public class DistributionPoint extends PersistentObject implements IPOChild, Comparator<DistributionPoint>,  IFlexFieldsAwarePO {

    private CostCenter costCenter;
    private long distributionPointNumber;
    private String description;
    private boolean active;
    private String remarkOnPackingNote;
    private String remarkOnDeliveryNote;
    /**
     * Transient like the other three end dates; writeObject and readObject carry all four as
     * longs, so they survive serialization even though default serialization skips them.
     */
    private transient Date packRemarkEndDate;
    private transient Date deliverRemarkEndDate;
    private DeliveryPoint deliveryPoint;
    private Department department;
    private String legacyDistributionPointNumber;
    /**
     * Starts as 'X' for every instance whichever constructor is used; fillDefaultValues leaves it
     * alone and setDefaultFieldsForDepartment switches it to 'I'.
     */
    private char dbFlag = 'X';
    private String proofOfVisitBarcode;
    private String driverInstruction;
    /**
     * Assigned only through firstStdDel and read through getFirstStdDel; nothing here keeps it in
     * step with standardDeliveryID.
     */
    private StandardDelivery stdDel;
    private String labelColor;
    private String internalRemarkForTranspLabel;
    private transient Date transLabInternalRemarkEndDate;
    private String externalRemarkForTranspLabel;
    private transient Date transLabExternalRemarkEndDate;
    private int noOfTransportLabels;
    private int combinedTransportationNr;

    private long standardDeliveryID;
    private boolean counted;
    private DistribPointBgProtection distribPointBgProtection;

    public static final String DISTRIBUTIONPOINTNUMBER = "distributionpointnumber";
    public static final String DESCRIPTION = "description";
    public static final String CUSTOMER = "customer";
    public static final String ACTIVE = "active";
    public static final String DELIVERY_POINT_FILTER = "deliveryPoint";
    public static final String DEPARTMENT_FILTER = "department";
	private long transferId;
	
	private ArrayList<DialogFlexFields> allDialogFlexFields;

    /**
     * Delegates with id -1. No constructor here calls fillDefaultValues, so fields keep Java
     * defaults (null strings, 0, false) until a caller invokes it; only dbFlag has its own
     * initializer.
     */
    public DistributionPoint() {
        this(-1);
    }

    public DistributionPoint(long id) {
        super(id);
    }

    /**
     * Resets to a blank state: strings to empty, active to true, label colour to the hex code of
     * black, and all four remark end dates to ABSDateUtils.getABSMaxDate(), so the dated remark
     * getters return the remark for any date up to that maximum. proofOfVisitBarcode, the legacy
     * number, both transport-label remark texts, dbFlag, standardDeliveryID and counted are left
     * as they were.
     */
    public void fillDefaultValues() {
        costCenter = null;
        distributionPointNumber = 0;
        description = "";
        active = true;
        remarkOnPackingNote = "";
        remarkOnDeliveryNote = "";
        deliveryPoint = null;
        department = null;
        driverInstruction = "";
        noOfTransportLabels = 0;
        labelColor = ABSStringUtils.getHexaCodeColor(Color.BLACK);
        packRemarkEndDate = ABSDateUtils.getABSMaxDate();
        deliverRemarkEndDate = ABSDateUtils.getABSMaxDate();
        transLabExternalRemarkEndDate = ABSDateUtils.getABSMaxDate();
        transLabInternalRemarkEndDate = ABSDateUtils.getABSMaxDate();
        combinedTransportationNr = -999;
        transferId = -1;
        distribPointBgProtection = null;
    }

    public void setProofOfVisitBarcode(String newProofOfVisitBarcode) {
        this.proofOfVisitBarcode = newProofOfVisitBarcode;
    }

    public String getProofOfVisitBarcode() {
        return proofOfVisitBarcode;
    }

    public void setDriverInstruction(String sdriverInstruction) {
        this.driverInstruction = sdriverInstruction;
    }

    public String getDriverInstruction() {
        return this.driverInstruction;
    }

    public void setCostCenter(CostCenter newCostCenter) {
        costCenter = newCostCenter;
    }

    public CostCenter getCostCenter() {
        return costCenter;
    }

    public void setDistributionPointNumber(long newDistributionPointNumber) {
        distributionPointNumber = newDistributionPointNumber;
    }

    public long getDistributionPointNumber() {
        return distributionPointNumber;
    }

    public void setDescription(String newDescription) {
        description = newDescription;
    }

    public String getDescription() {
        return description;
    }

    public void setActive(boolean newActive) {
        active = newActive;
    }

    public boolean isActive() {
        return active;
    }

    public void setRemarkOnPackingNote(String newRemarkOnPackingNote) {
        remarkOnPackingNote = newRemarkOnPackingNote;
    }

    public String getRemarkOnPackingNote() {
        return remarkOnPackingNote;
    }

    /**
     * Returns the packing-note remark while compareSQLDates(date, packRemarkEndDate) is zero or
     * negative, and null otherwise. A date equal to the end date still yields the remark. The
     * no-argument getter ignores the end date.
     */
    public String getRemarkOnPackingNote(Date date) {
        if(ABSDateUtils.compareSQLDates(date, packRemarkEndDate)<=0) {
            return remarkOnPackingNote;
        } else {
            return null;
        }
    }

    public void setRemarkOnDeliveryNote(String newRemarkOnDeliveryNote) {
        remarkOnDeliveryNote = newRemarkOnDeliveryNote;
    }

    /**
     * Same rule as the dated packing-note getter but checked against deliverRemarkEndDate: an
     * equal date yields the remark, a later one yields null.
     */
    public String getRemarkOnDeliveryNote(Date date) {
        if(ABSDateUtils.compareSQLDates(date, deliverRemarkEndDate)<=0) {
            return remarkOnDeliveryNote;
        } else {
            return null;
        }
    }

    public String getRemarkOnDeliveryNote() {
        return remarkOnDeliveryNote;
    }

    public void setPackRemarkEndDate(Date newPackRemarkEndDate) {
        packRemarkEndDate = newPackRemarkEndDate;
    }

    public Date getPackRemarkEndDate() {
        return packRemarkEndDate;
    }

    public void setDeliverRemarkEndDate(Date newDeliverRemarkEndDate) {
        deliverRemarkEndDate = newDeliverRemarkEndDate;
    }

    public Date getDeliverRemarkEndDate() {
        return deliverRemarkEndDate;
    }

    public void setDeliveryPoint(DeliveryPoint newDeliveryPoint) {
        this.deliveryPoint = newDeliveryPoint;
    }

    public DeliveryPoint getDeliveryPoint() {
        return deliveryPoint;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    public Department getDepartment() {
        return department;
    }

    public void setLegacyDistributionPointNumber(String newLegacyDistributionPointNumber) {
        legacyDistributionPointNumber = newLegacyDistributionPointNumber;
    }

    public String getLegacyDistributionPointNumber() {
        return legacyDistributionPointNumber;
    }

    /**
     * Joins the department description and this description with " | ". A department described
     * "Sales" and description "Desk 2" give "Sales | Desk 2". Without a department the result
     * starts with " | ".
     */
    public String getDetailDescription() {
        String descr = "";
        if (department != null) {
            descr += department.getDescription();
        }
        descr += " | " + description;
        return descr;
    }

    public void setLabelColor(String sLabelColor) {
        this.labelColor = sLabelColor;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public void setInternalRemarkForTranspLabel(String stmp) {
        internalRemarkForTranspLabel = stmp;
    }

    public String getInternalRemarkForTranspLabel() {
        return internalRemarkForTranspLabel;
    }

    public void setExternalRemarkForTranspLabel(String stmp) {
        externalRemarkForTranspLabel = stmp;
    }

    public String getExternalRemarkForTranspLabel() {
        return externalRemarkForTranspLabel;
    }

    public void setNoOfTransportLabels(int ntmp) {
        noOfTransportLabels = ntmp;
    }

    public int getNoOfTransportLabels() {
        return noOfTransportLabels;
    }

    public void setTransLabInternalRemarkEndDate(Date date) {
        transLabInternalRemarkEndDate = date;
    }

    public Date getTransLabInternalRemarkEndDate() {
        return transLabInternalRemarkEndDate;
    }

    public void setTransLabExternalRemarkEndDate(Date date) {
        transLabExternalRemarkEndDate = date;
    }

    public Date getTransLabExternalRemarkEndDate() {
        return transLabExternalRemarkEndDate;
    }

    /**
     * Prints the department ID, or the literal "null" when no department is set, so logging an
     * unlinked point does not throw.
     */
    public String toString() {
        return " DEPARTMENT_ID=" + (department == null ? "null" : "" + department.getID()) + " DISTRIBUTIONPOINTNUMBER=" + distributionPointNumber
               + " ext date " + transLabExternalRemarkEndDate + " int date " + transLabInternalRemarkEndDate;
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    public void firstStdDel(StandardDelivery obj) {
        this.stdDel = obj;
    }

    public StandardDelivery getFirstStdDel() {
        return stdDel;
    }

    /**
     * Writes the non-transient fields first, then the four end dates as longs in a fixed order:
     * pack, deliver, internal, external. readObject reads them back in exactly that order, so any
     * date added or reordered here needs the same change there.
     */
    private synchronized void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
        s.writeLong(ABSDateUtils.fromDateToLong(packRemarkEndDate));
        s.writeLong(ABSDateUtils.fromDateToLong(deliverRemarkEndDate));
        s.writeLong(ABSDateUtils.fromDateToLong(transLabInternalRemarkEndDate));
        s.writeLong(ABSDateUtils.fromDateToLong(transLabExternalRemarkEndDate));
    }

    /**
     * Restores the four transient dates from the longs written by writeObject. Reading them in any
     * other order would put each value into the wrong field.
     */
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        packRemarkEndDate = ABSDateUtils.fromLongToDate(s.readLong());
        deliverRemarkEndDate = ABSDateUtils.fromLongToDate(s.readLong());
        transLabInternalRemarkEndDate = ABSDateUtils.fromLongToDate(s.readLong());
        transLabExternalRemarkEndDate = ABSDateUtils.fromLongToDate(s.readLong());
    }

    /**
     * Builds a DistributionPointLink with the same ID and copies the identifying fields into it.
     * The department must be set, because makeDepartmentLink is called on it without a null check.
     * The delivery point is passed over as the same object.
     */
    public DistributionPointLink makeDistributionPointLink() {
        DistributionPointLink distributionPointLink = new DistributionPointLink(getID());
        distributionPointLink.setDeliveryPoint(deliveryPoint);
        distributionPointLink.setDepartmentLink(this.department.makeDepartmentLink());
        distributionPointLink.setDescription(description);
        distributionPointLink.setDistributionPointNumber(distributionPointNumber);
        distributionPointLink.setLegacyDistributionPointNumber(legacyDistributionPointNumber);
        return distributionPointLink;
    }

    public long getTransferId() {
        return this.transferId;
    }

    public void setTransferId(long transferId) {
        this.transferId = transferId;
    }

    /**
     * Scans the list for an element that equals this one (this class does not override equals) and
     * also has an equal delivery point, where two null delivery points count as a match. It stops
     * at the first match; an empty list yields false.
     */
    public boolean compareDistributionPointAndDeliveryPoint(ArrayList<DistributionPoint> distributionPointsList) {
        boolean contains = false;
        for (DistributionPoint dpCompare : distributionPointsList) {
            if (dpCompare.equals(this) && (dpCompare.getDeliveryPoint() == null ? this.getDeliveryPoint() == null : dpCompare.getDeliveryPoint().equals(this.getDeliveryPoint()))) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    public void setStandardDeliveryID(long standardDeliveryID) {
        this.standardDeliveryID = standardDeliveryID;
    }

    public long getStandardDeliveryID() {
        return this.standardDeliveryID;
    }

    public int getCombinedTransportationNr() {
        return this.combinedTransportationNr;
    }

    public void setCombinedTransportationNr(int combinedTransportationNr) {
        this.combinedTransportationNr = combinedTransportationNr;
    }

    /**
     * Orders by distribution point number, ascending, by narrowing both numbers to int and
     * subtracting. Numbers 3 and 7 give -4, so 3 sorts first. The instance the comparator is
     * called on plays no part in the result.
     */
    public int compare(DistributionPoint o1, DistributionPoint o2) {
        return (int) o1.getDistributionPointNumber() - (int) o2.getDistributionPointNumber();
    }

    public void setCounted(boolean counted) {
        this.counted = counted;
    }

    public boolean isCounted() {
        return counted;
    }

    public DistribPointBgProtection getDistribPointBgProtection() {
        return distribPointBgProtection;
    }

    public void setDistributionPointBgProtection(DistribPointBgProtection distribPointBgProtection) {
        this.distribPointBgProtection = distribPointBgProtection;
    }
    
    
    /* (non-Javadoc)
     * @see obvatia.bl.applicationaccess.IFlexFieldsAwarePO#getAllDialogFlexFields()
     */
    public ArrayList<DialogFlexFields> getAllDialogFlexFields() {
        return allDialogFlexFields;
    }

    /* (non-Javadoc)
     * @see obvatia.bl.applicationaccess.IFlexFieldsAwarePO#setAllDialogFlexFields(java.util.ArrayList)
     */
    public void setAllDialogFlexFields(ArrayList<DialogFlexFields> allDialogFlexFields) {
        this.allDialogFlexFields = allDialogFlexFields;
    }

    /**
     * Prepares this object as a new record for the department: dbFlag 'I', number 1, the
     * department's cost center, no delivery point, active, and both note-remark end dates at the
     * maximum date. The department must be non-null for getCostCenter. The department itself is
     * not stored, and the transport-label end dates are left unchanged.
     */
    public void setDefaultFieldsForDepartment(Department department, String description) {
        this.setDbFlag('I');
        this.setDistributionPointNumber(1);
        this.setDescription(description);
        this.setCostCenter(department.getCostCenter());
        this.setDeliveryPoint(null);
        this.setActive(true);
        this.setDeliverRemarkEndDate(ABSDateUtils.getABSMaxDate());
        this.setPackRemarkEndDate(ABSDateUtils.getABSMaxDate());
    }
}
