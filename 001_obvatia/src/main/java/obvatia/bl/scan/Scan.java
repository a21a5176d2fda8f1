/*
 * Records one scan of a unique item as a flat set of properties: when and at which station it was
 * scanned, the transaction type and business unit, the item's identifiers and its links to
 * customer, wearer employment, distribution point, product and size, plus status, stay, reason,
 * grade and calendar position. Each property is set and read on its own; no method derives one
 * value from another or checks that they agree. Both constructors pass an id to the persistent
 * base, and the no-argument one uses -1.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.customer.DistributionPointLink;
import obvatia.bl.delivery.Status;
import obvatia.bl.garment.QualityGrade;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.Stay;
import obvatia.bl.garment.WearerEmploymentLink;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.ProductLink;
import obvatia.bl.product.SizeDefinitionLink;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * Registration of one scan of a unique item.
 */
public class Scan extends PersistentObject {
    /**
     * Uses java.sql.Timestamp, so the scan moment keeps sub-second precision, unlike issueDate,
     * which is a java.sql.Date.
     */
    private Timestamp scanTimestamp;
    private String scanStation;
    private TransactionType transactionType;
    private BusinessUnit businessUnit;
    /**
     * Two separate identifiers of the scanned item are kept as raw strings; the class does not
     * relate them to uniqueItemLink.
     */
    private String primaryID;
    private String secondaryID;
    private UniqueItemLink uniqueItemLink;
    private CustomerLink customerLink;
    private WearerEmploymentLink wearerEmploymentLink;
    private DistributionPointLink distributionPointLink;
    private ProductLink productLink;
    private SizeDefinitionLink sizeDefinitionLink;
    private Status status;
    /**
     * stay and prevStay are independent references; setting stay does not move the old value into
     * prevStay, so callers must set both.
     */
    private Stay stay;
    private Stay prevStay;
    private Date issueDate;
    private ReasonCode reasonCode;
    private QualityGrade qualityGrade;
    /**
     * The primitive fields default to false or 0 until set, so an unset year or week reads as 0
     * rather than as missing.
     */
    private boolean customerOwned;
    private int year;
    private int week;
    private int dayNo;

    /**
     * Delegates to the id constructor with -1, the same value the no-argument constructors of the
     * other persistent classes in this package pass.
     */
    public Scan() {
        this(-1L);
    }

    public Scan(long id) {
        super(id);
    }

    public Timestamp getScanTimestamp() {
        return scanTimestamp;
    }

    public void setScanTimestamp(Timestamp scanTimestamp) {
        this.scanTimestamp = scanTimestamp;
    }

    public String getScanStation() {
        return scanStation;
    }

    public void setScanStation(String scanStation) {
        this.scanStation = scanStation;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    /**
     * Only the reference is held; the scan applies no rule that depends on the transaction type.
     */
    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    public BusinessUnit getBusinessUnit() {
        return businessUnit;
    }

    public void setBusinessUnit(BusinessUnit businessUnit) {
        this.businessUnit = businessUnit;
    }

    public String getPrimaryID() {
        return primaryID;
    }

    public void setPrimaryID(String primaryID) {
        this.primaryID = primaryID;
    }

    public String getSecondaryID() {
        return secondaryID;
    }

    public void setSecondaryID(String secondaryID) {
        this.secondaryID = secondaryID;
    }

    public UniqueItemLink getUniqueItemLink() {
        return uniqueItemLink;
    }

    public void setUniqueItemLink(UniqueItemLink uniqueItemLink) {
        this.uniqueItemLink = uniqueItemLink;
    }

    public CustomerLink getCustomerLink() {
        return customerLink;
    }

    public void setCustomerLink(CustomerLink customerLink) {
        this.customerLink = customerLink;
    }

    public WearerEmploymentLink getWearerEmploymentLink() {
        return wearerEmploymentLink;
    }

    public void setWearerEmploymentLink(WearerEmploymentLink wearerEmploymentLink) {
        this.wearerEmploymentLink = wearerEmploymentLink;
    }

    public DistributionPointLink getDistributionPointLink() {
        return distributionPointLink;
    }

    public void setDistributionPointLink(DistributionPointLink distributionPointLink) {
        this.distributionPointLink = distributionPointLink;
    }

    public ProductLink getProductLink() {
        return productLink;
    }

    public void setProductLink(ProductLink productLink) {
        this.productLink = productLink;
    }

    public SizeDefinitionLink getSizeDefinitionLink() {
        return sizeDefinitionLink;
    }

    public void setSizeDefinitionLink(SizeDefinitionLink sizeDefinitionLink) {
        this.sizeDefinitionLink = sizeDefinitionLink;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * This is the same delivery Status type described for packing notes, work orders, contracts
     * and items.
     */
    public void setStatus(Status status) {
        this.status = status;
    }

    public Stay getStay() {
        return stay;
    }

    public void setStay(Stay stay) {
        this.stay = stay;
    }

    public Stay getPrevStay() {
        return prevStay;
    }

    public void setPrevStay(Stay prevStay) {
        this.prevStay = prevStay;
    }

    public Date getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(Date issueDate) {
        this.issueDate = issueDate;
    }

    public ReasonCode getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(ReasonCode reasonCode) {
        this.reasonCode = reasonCode;
    }

    public QualityGrade getQualityGrade() {
        return qualityGrade;
    }

    public void setQualityGrade(QualityGrade qualityGrade) {
        this.qualityGrade = qualityGrade;
    }

    public boolean isCustomerOwned() {
        return customerOwned;
    }

    public void setCustomerOwned(boolean customerOwned) {
        this.customerOwned = customerOwned;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getWeek() {
        return week;
    }

    /**
     * The week is stored as given; no range such as 1 to 53 is enforced, and it is not checked
     * against the year.
     */
    public void setWeek(int week) {
        this.week = week;
    }

    public void setDayNo(int dayNo) {
        this.dayNo = dayNo;
    }
}
