/*
 * Holds one record of an item leaving circulation as plain mutable state on top of the id kept by
 * PersistentObject: where and for which business unit it was processed, which unique item and
 * primary ID, when it happened, how long it was in use, why, and what product, grade and quantity
 * it covered. Every member is a field with a setter and, for most, a getter that returns it
 * unchanged. No method derives or checks a value, so callers fill in each field themselves and the
 * object holds whatever they store. A new record starts with id -1 and Java defaults: null
 * references, zero numbers and false flags.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.QualityGrade;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.Product;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * History record of an item taken out of circulation.
 */
public class OutOfCirculationHistory extends PersistentObject {
    /**
     * Two business units are kept apart: the one where the item was processed and, in
     * forBusinessUnit, the one it was handled for. They are set separately and may differ or both
     * be null.
     */
    private BusinessUnit processBusinessUnit;
    private String workstationCode;
    private BusinessUnit forBusinessUnit;
    /**
     * The item is held both as a UniqueItem reference and as a separate primaryID string; setting
     * one does not fill or check the other.
     */
    private UniqueItem uniqueItem;
    private String primaryID;
    /**
     * The moment is stored twice, as a full Timestamp and as separate year, week and day numbers.
     * Each setter writes only its own field, so a caller must derive all four from the same moment
     * to keep them consistent.
     */
    private Timestamp outOfCircDate;
    private int outOfCircYear;
    private int outOfCircWeek;
    private int outOfCircDay;
    private Date inCircDate;
    private Date endDateFullRent;
    /**
     * Weeks in use are split between the previous issue and this one; both start at 0 and nothing
     * here adds them together.
     */
    private int weeksInUsePrevIssue;
    private int weeksInUseThisIssue;
    /**
     * Two independent reasons can be recorded, a ReasonCode and a RagReason, and either may be
     * left null.
     */
    private ReasonCode reasonCode;
    private RagReason ragReason;
    private Product product;
    private QualityGrade qualityGrade;
    private int quantity;
    private boolean customerOwned;
    private boolean customerRelated;
    /**
     * chargeType, enteredPercentage and invoiceHeaderID are stored exactly as given with no range
     * check, and an invoice header ID that is never set stays 0.
     */
    private int chargeType;
    private double enteredPercentage;
    private long invoiceHeaderID;

    public OutOfCirculationHistory() {
        this(-1L);
    }

    public OutOfCirculationHistory(long id) {
        super(id);
    }

    public BusinessUnit getProcessBusinessUnit() {
        return processBusinessUnit;
    }

    public void setProcessBusinessUnit(BusinessUnit processBusinessUnit) {
        this.processBusinessUnit = processBusinessUnit;
    }

    public String getWorkstationCode() {
        return workstationCode;
    }

    public void setWorkstationCode(String workstationCode) {
        this.workstationCode = workstationCode;
    }

    public BusinessUnit getForBusinessUnit() {
        return forBusinessUnit;
    }

    public void setForBusinessUnit(BusinessUnit forBusinessUnit) {
        this.forBusinessUnit = forBusinessUnit;
    }

    public UniqueItem getUniqueItem() {
        return uniqueItem;
    }

    public void setUniqueItem(UniqueItem uniqueItem) {
        this.uniqueItem = uniqueItem;
    }

    public String getPrimaryID() {
        return primaryID;
    }

    public void setPrimaryID(String primaryID) {
        this.primaryID = primaryID;
    }

    /**
     * Sets only the Timestamp; outOfCircYear, outOfCircWeek and outOfCircDay keep their old values
     * until set on their own.
     */
    public void setOutOfCircDate(Timestamp outOfCircDate) {
        this.outOfCircDate = outOfCircDate;
    }

    public void setOutOfCircYear(int outOfCircYear) {
        this.outOfCircYear = outOfCircYear;
    }

    public void setOutOfCircWeek(int outOfCircWeek) {
        this.outOfCircWeek = outOfCircWeek;
    }

    public void setOutOfCircDay(int outOfCircDay) {
        this.outOfCircDay = outOfCircDay;
    }

    public Date getInCircDate() {
        return inCircDate;
    }

    public void setInCircDate(Date inCircDate) {
        this.inCircDate = inCircDate;
    }

    public Date getEndDateFullRent() {
        return endDateFullRent;
    }

    public void setEndDateFullRent(Date endDateFullRent) {
        this.endDateFullRent = endDateFullRent;
    }

    public int getWeeksInUsePrevIssue() {
        return weeksInUsePrevIssue;
    }

    public void setWeeksInUsePrevIssue(int weeksInUsePrevIssue) {
        this.weeksInUsePrevIssue = weeksInUsePrevIssue;
    }

    public int getWeeksInUseThisIssue() {
        return weeksInUseThisIssue;
    }

    public void setWeeksInUseThisIssue(int weeksInUseThisIssue) {
        this.weeksInUseThisIssue = weeksInUseThisIssue;
    }

    public ReasonCode getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(ReasonCode reasonCode) {
        this.reasonCode = reasonCode;
    }

    public RagReason getRagReason() {
        return ragReason;
    }

    public void setRagReason(RagReason ragReason) {
        this.ragReason = ragReason;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public QualityGrade getQualityGrade() {
        return qualityGrade;
    }

    public void setQualityGrade(QualityGrade qualityGrade) {
        this.qualityGrade = qualityGrade;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isCustomerOwned() {
        return customerOwned;
    }

    public void setCustomerOwned(boolean customerOwned) {
        this.customerOwned = customerOwned;
    }

    public boolean isCustomerRelated() {
        return customerRelated;
    }

    public void setCustomerRelated(boolean customerRelated) {
        this.customerRelated = customerRelated;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    public void setEnteredPercentage(double enteredPercentage) {
        this.enteredPercentage = enteredPercentage;
    }

    public void setInvoiceHeaderID(long invoiceHeaderID) {
        this.invoiceHeaderID = invoiceHeaderID;
    }
}
