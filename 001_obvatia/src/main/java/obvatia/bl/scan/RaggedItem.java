/*
 * Captures the full state of a unique item at the moment it is ragged, so the record can stand on
 * its own. It covers identifiers, business unit and rag time, reasons, previous status and stay,
 * ownership, product and size, wearer and distribution point, and grade. It also holds up to three
 * modifications, purchase data, issue and scan dates, lifetime counters, the issuing work order,
 * loss charging and historical replacement prices. Every member is a plain field with a setter
 * and, for most, a getter. No method computes or validates anything, so all consistency between
 * fields rests on the code that fills the record. A new instance has id -1 and Java defaults.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.customer.DistributionPointLink;
import obvatia.bl.delivery.Status;
import obvatia.bl.garment.PurchaseOrderLine;
import obvatia.bl.garment.QualityGrade;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.Stay;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.garment.WearerEmploymentLink;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.Product;
import obvatia.bl.product.ProductLink;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.SizeDefinitionLink;
import obvatia.bl.product.Supplier;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * Unique item that was ragged (taken out of use for good).
 */
public class RaggedItem extends PersistentObject {
    /**
     * Both identifiers are stored as given; neither is checked for null, emptiness or uniqueness
     * here.
     */
    private String primaryID;
    private String secondaryID;
    private BusinessUnit businessUnit;
    /**
     * The rag time is a full Timestamp, as is lastScanDate, while the purchase, stock, issue and
     * rent dates are java.sql.Date values that carry a day without a time.
     */
    private Timestamp ragTimestamp;
    private RagReason ragReason;
    private ReasonCode reasonCode;
    /**
     * prevStatus and prevStay hold where the item stood before ragging; they are set independently
     * of ragTimestamp and can be null.
     */
    private Status prevStatus;
    private Stay prevStay;
    /**
     * poolItem is an int rather than a boolean, so any number may be stored, and this class
     * attaches no meaning to particular values.
     */
    private int poolItem;
    private boolean customerOwned;
    /**
     * Product, size and wearer employment are each kept both as a link object and as the object
     * itself. The members of each pair (productLink and product, sizeDefinitionLink and
     * sizeDefinition, wearerEmploymentLink and wearerEmployment) have separate setters, and
     * nothing keeps a pair pointing at the same thing.
     */
    private CustomerLink relatedCustomerLink;
    private ProductLink productLink;
    private SizeDefinitionLink sizeDefinitionLink;
    private Product product;
    private SizeDefinition sizeDefinition;
    private WearerEmployment wearerEmployment;
    private WearerEmploymentLink wearerEmploymentLink;
    /**
     * The last wearer employment and last distribution point links sit next to the current ones.
     * Because each has its own setter, current and last values can be equal, differ or be null in
     * any combination.
     */
    private WearerEmploymentLink lastWearerEmploymentLink;
    private DistributionPointLink distributionPointLink;
    private DistributionPointLink lastDistributionPointLink;
    private QualityGrade qualityGrade;
    /**
     * Three fixed slots hold modifications rather than a list. An item with fewer modifications
     * leaves the remaining slots null, and one with more cannot be stored in full. Each
     * UniqueItemModification carries its own sequence number, which is not checked against the
     * slot it occupies.
     */
    private UniqueItemModification modification1;
    private UniqueItemModification modification2;
    private UniqueItemModification modification3;
    private Supplier supplier;
    private PurchaseOrderLine purchaseOrderLine;
    private String supplierDelNoteNumber;
    /**
     * Purchase date and price, together with the supplier, order line and delivery note number,
     * are each stored as passed, with no check that they agree with one another.
     */
    private Date purchaseDate;
    private double purchasePrice;
    private Date lastOnStockDate;
    private Date firstIssueDate;
    private Date lastIssueDate;
    private Timestamp lastScanDate;
    private Date endDateFullRent;
    /**
     * The lifetime counters are ints starting at 0. The record stores totals as given and adds
     * nothing up itself, so a caller copying them from an item must pass the final values.
     */
    private int numberOfIssues;
    private int daysInCirculation;
    private int daysInStock;
    private int washesTotal;
    private int repairsTotal;
    private int rewashTotal;
    private WorkOrder issuedByWorkOrder;
    /**
     * The replacement work order is held as a number while issuedByWorkOrder is an object, and the
     * loss charge is held as an invoice line ID; both longs default to 0.
     */
    private long replacementWorkOrderNumber;
    private long lossChargeInvoiceLineID;
    private boolean chargedForLoss;
    /**
     * The replacement prices at first and last use and the residual percentage are doubles stored
     * unchanged. No rounding, range or scale is applied, and they are not combined into a value
     * here.
     */
    private double histReplacementPriceFirstUse;
    private double histReplacementPriceLastUse;
    private double residualValuePercentage;

    public RaggedItem() {
        this(-1L);
    }

    public RaggedItem(long id) {
        super(id);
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

    public BusinessUnit getBusinessUnit() {
        return businessUnit;
    }

    public void setBusinessUnit(BusinessUnit businessUnit) {
        this.businessUnit = businessUnit;
    }

    public void setRagTimestamp(Timestamp ragTimestamp) {
        this.ragTimestamp = ragTimestamp;
    }

    public RagReason getRagReason() {
        return ragReason;
    }

    public void setRagReason(RagReason ragReason) {
        this.ragReason = ragReason;
    }

    public ReasonCode getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(ReasonCode reasonCode) {
        this.reasonCode = reasonCode;
    }

    public Status getPrevStatus() {
        return prevStatus;
    }

    public void setPrevStatus(Status prevStatus) {
        this.prevStatus = prevStatus;
    }

    public Stay getPrevStay() {
        return prevStay;
    }

    public void setPrevStay(Stay prevStay) {
        this.prevStay = prevStay;
    }

    public int getPoolItem() {
        return poolItem;
    }

    public void setPoolItem(int poolItem) {
        this.poolItem = poolItem;
    }

    public boolean isCustomerOwned() {
        return customerOwned;
    }

    public void setCustomerOwned(boolean customerOwned) {
        this.customerOwned = customerOwned;
    }

    public void setRelatedCustomerLink(CustomerLink relatedCustomerLink) {
        this.relatedCustomerLink = relatedCustomerLink;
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

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public SizeDefinition getSizeDefinition() {
        return sizeDefinition;
    }

    public void setSizeDefinition(SizeDefinition sizeDefinition) {
        this.sizeDefinition = sizeDefinition;
    }

    public WearerEmployment getWearerEmployment() {
        return wearerEmployment;
    }

    public void setWearerEmployment(WearerEmployment wearerEmployment) {
        this.wearerEmployment = wearerEmployment;
    }

    public WearerEmploymentLink getWearerEmploymentLink() {
        return wearerEmploymentLink;
    }

    public void setWearerEmploymentLink(WearerEmploymentLink wearerEmploymentLink) {
        this.wearerEmploymentLink = wearerEmploymentLink;
    }

    public void setLastWearerEmploymentLink(WearerEmploymentLink lastWearerEmploymentLink) {
        this.lastWearerEmploymentLink = lastWearerEmploymentLink;
    }

    public DistributionPointLink getDistributionPointLink() {
        return distributionPointLink;
    }

    public void setDistributionPointLink(DistributionPointLink distributionPointLink) {
        this.distributionPointLink = distributionPointLink;
    }

    public DistributionPointLink getLastDistributionPointLink() {
        return lastDistributionPointLink;
    }

    public void setLastDistributionPointLink(DistributionPointLink lastDistributionPointLink) {
        this.lastDistributionPointLink = lastDistributionPointLink;
    }

    public QualityGrade getQualityGrade() {
        return qualityGrade;
    }

    public void setQualityGrade(QualityGrade qualityGrade) {
        this.qualityGrade = qualityGrade;
    }

    public UniqueItemModification getModification1() {
        return modification1;
    }

    public void setModification1(UniqueItemModification modification1) {
        this.modification1 = modification1;
    }

    public UniqueItemModification getModification2() {
        return modification2;
    }

    public void setModification2(UniqueItemModification modification2) {
        this.modification2 = modification2;
    }

    public UniqueItemModification getModification3() {
        return modification3;
    }

    public void setModification3(UniqueItemModification modification3) {
        this.modification3 = modification3;
    }

    public Supplier getSupplier() {
        return supplier;
    }

    public void setSupplier(Supplier supplier) {
        this.supplier = supplier;
    }

    public PurchaseOrderLine getPurchaseOrderLine() {
        return purchaseOrderLine;
    }

    public void setPurchaseOrderLine(PurchaseOrderLine purchaseOrderLine) {
        this.purchaseOrderLine = purchaseOrderLine;
    }

    public String getSupplierDelNoteNumber() {
        return supplierDelNoteNumber;
    }

    public void setSupplierDelNoteNumber(String supplierDelNoteNumber) {
        this.supplierDelNoteNumber = supplierDelNoteNumber;
    }

    public Date getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(Date purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public double getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public Date getLastOnStockDate() {
        return lastOnStockDate;
    }

    public void setLastOnStockDate(Date lastOnStockDate) {
        this.lastOnStockDate = lastOnStockDate;
    }

    public Date getFirstIssueDate() {
        return firstIssueDate;
    }

    public void setFirstIssueDate(Date firstIssueDate) {
        this.firstIssueDate = firstIssueDate;
    }

    public Date getLastIssueDate() {
        return lastIssueDate;
    }

    public void setLastIssueDate(Date lastIssueDate) {
        this.lastIssueDate = lastIssueDate;
    }

    public Timestamp getLastScanDate() {
        return lastScanDate;
    }

    public void setLastScanDate(Timestamp lastScanDate) {
        this.lastScanDate = lastScanDate;
    }

    public Date getEndDateFullRent() {
        return endDateFullRent;
    }

    public void setEndDateFullRent(Date endDateFullRent) {
        this.endDateFullRent = endDateFullRent;
    }

    public int getNumberOfIssues() {
        return numberOfIssues;
    }

    public void setNumberOfIssues(int numberOfIssues) {
        this.numberOfIssues = numberOfIssues;
    }

    public void setDaysInCirculation(int daysInCirculation) {
        this.daysInCirculation = daysInCirculation;
    }

    public int getDaysInStock() {
        return daysInStock;
    }

    public void setDaysInStock(int daysInStock) {
        this.daysInStock = daysInStock;
    }

    public int getWashesTotal() {
        return washesTotal;
    }

    public void setWashesTotal(int washesTotal) {
        this.washesTotal = washesTotal;
    }

    public int getRepairsTotal() {
        return repairsTotal;
    }

    public void setRepairsTotal(int repairsTotal) {
        this.repairsTotal = repairsTotal;
    }

    public int getRewashTotal() {
        return rewashTotal;
    }

    public void setRewashTotal(int rewashTotal) {
        this.rewashTotal = rewashTotal;
    }

    public WorkOrder getIssuedByWorkOrder() {
        return issuedByWorkOrder;
    }

    public void setIssuedByWorkOrder(WorkOrder issuedByWorkOrder) {
        this.issuedByWorkOrder = issuedByWorkOrder;
    }

    public long getReplacementWorkOrderNumber() {
        return replacementWorkOrderNumber;
    }

    /**
     * Stores only the invoice line ID; chargedForLoss is a separate flag set through
     * setChargedForLoss and is not derived from this ID.
     */
    public void setLossChargeInvoiceLineID(long lossChargeInvoiceLineID) {
        this.lossChargeInvoiceLineID = lossChargeInvoiceLineID;
    }

    public boolean isChargedForLoss() {
        return chargedForLoss;
    }

    public void setChargedForLoss(boolean chargedForLoss) {
        this.chargedForLoss = chargedForLoss;
    }

    public double getHistReplacementPriceFirstUse() {
        return histReplacementPriceFirstUse;
    }

    public void setHistReplacementPriceFirstUse(double histReplacementPriceFirstUse) {
        this.histReplacementPriceFirstUse = histReplacementPriceFirstUse;
    }

    public double getHistReplacementPriceLastUse() {
        return histReplacementPriceLastUse;
    }

    public void setHistReplacementPriceLastUse(double histReplacementPriceLastUse) {
        this.histReplacementPriceLastUse = histReplacementPriceLastUse;
    }

    public void setResidualValuePercentage(double residualValuePercentage) {
        this.residualValuePercentage = residualValuePercentage;
    }

    /**
     * The garment sequence number defaults to 0; its setter is named setGarmSequenceNumber, not
     * setGarmentSequenceNumber, so callers must use that name to fill it.
     */
    private int garmentSequenceNumber;

    public int getGarmentSequenceNumber() {
        return garmentSequenceNumber;
    }

    public void setGarmSequenceNumber(int garmentSequenceNumber) {
        this.garmentSequenceNumber = garmentSequenceNumber;
    }
}
