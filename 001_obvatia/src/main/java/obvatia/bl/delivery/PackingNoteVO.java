/*
 * Flat value object with the packing note settings a report needs: note number, code, status,
 * origin, customer, department and bulk note IDs, and flags for put-up reports, translated
 * descriptions, straight even return, the old report layout and suppressed printing. Each field
 * has a plain getter and setter and no logic, so values are only as complete as the caller fills
 * them; the default constructor passes -1 as the ID.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * Value object with the packing note data the reports need.
 */
public class PackingNoteVO extends PersistentObject {
    /**
     * Per-customer put-up report is an int while the per-depot and per-route settings are
     * booleans, so only it can hold more than two values.
     */
    private int putUpReportPerCustomer;
    /**
     * Also an int, so callers compare it against codes rather than true or false.
     */
    private int delnoteForBulkputupItems;
    private boolean straightEvenReturn;
    /**
     * A long number apart from the string code, set independently of it.
     */
    private long noteNumber;
    private boolean translateDescription;
    private String code;
    private boolean putUpReportPerDepot;
    private boolean putUpReportPerRoute;
    /**
     * Origin is an int code that starts at 0.
     */
    private int origin;
    /**
     * Status code and code are strings that start null until set.
     */
    private String statusCode;
    /**
     * Customer, department and bulk note are held as long IDs rather than objects, so looking them
     * up is left to the caller; each reads 0 until set.
     */
    private long custID;
    private boolean useOldPackingNoteReport;
    private long departmentID;
    private long bulkPackingNoteID;
    private boolean suppressPrintDelNote;

    public PackingNoteVO() {
        this(-1L);
    }

    public PackingNoteVO(long id) {
        super(id);
    }

    public int getPutUpReportPerCustomer() {
        return putUpReportPerCustomer;
    }

    public void setPutUpReportPerCustomer(int putUpReportPerCustomer) {
        this.putUpReportPerCustomer = putUpReportPerCustomer;
    }

    public int getDelnoteForBulkputupItems() {
        return delnoteForBulkputupItems;
    }

    public void setDelnoteForBulkputupItems(int delnoteForBulkputupItems) {
        this.delnoteForBulkputupItems = delnoteForBulkputupItems;
    }

    public boolean isStraightEvenReturn() {
        return straightEvenReturn;
    }

    public void setStraightEvenReturn(boolean straightEvenReturn) {
        this.straightEvenReturn = straightEvenReturn;
    }

    public long getNoteNumber() {
        return noteNumber;
    }

    public void setNoteNumber(long noteNumber) {
        this.noteNumber = noteNumber;
    }

    public boolean isTranslateDescription() {
        return translateDescription;
    }

    public void setTranslateDescription(boolean translateDescription) {
        this.translateDescription = translateDescription;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isPutUpReportPerDepot() {
        return putUpReportPerDepot;
    }

    public void setPutUpReportPerDepot(boolean putUpReportPerDepot) {
        this.putUpReportPerDepot = putUpReportPerDepot;
    }

    public boolean isPutUpReportPerRoute() {
        return putUpReportPerRoute;
    }

    public void setPutUpReportPerRoute(boolean putUpReportPerRoute) {
        this.putUpReportPerRoute = putUpReportPerRoute;
    }

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public long getCustID() {
        return custID;
    }

    public void setCustID(long custID) {
        this.custID = custID;
    }

    public boolean isUseOldPackingNoteReport() {
        return useOldPackingNoteReport;
    }

    public void setUseOldPackingNoteReport(boolean useOldPackingNoteReport) {
        this.useOldPackingNoteReport = useOldPackingNoteReport;
    }

    public long getDepartmentID() {
        return departmentID;
    }

    public void setDepartmentID(long departmentID) {
        this.departmentID = departmentID;
    }

    public long getBulkPackingNoteID() {
        return bulkPackingNoteID;
    }

    public void setBulkPackingNoteID(long bulkPackingNoteID) {
        this.bulkPackingNoteID = bulkPackingNoteID;
    }

    public boolean isSuppressPrintDelNote() {
        return suppressPrintDelNote;
    }

    public void setSuppressPrintDelNote(boolean suppressPrintDelNote) {
        this.suppressPrintDelNote = suppressPrintDelNote;
    }
}
