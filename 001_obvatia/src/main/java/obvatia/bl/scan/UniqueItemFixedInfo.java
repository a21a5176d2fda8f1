/*
 * Holds the purchase, stock and issue history of a unique item: supplier and purchase order line,
 * supplier delivery note number, purchase date and price, reason and quality grade, stock room
 * location, issue dates and counts, the issuing work order, a loss charge invoice line and two
 * historical replacement prices. Each value is stored and returned through its own accessor with
 * no computation or validation. Any relation between the fields, such as the first issue date not
 * coming after the last, is left to the callers that fill them.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.InvoiceLine;
import obvatia.bl.garment.PurchaseOrderLine;
import obvatia.bl.garment.QualityGrade;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.StockRoomLocation;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.product.Supplier;

import java.sql.Date;

/**
 * Purchase, issue and stock information of a unique item.
 */
public class UniqueItemFixedInfo extends PersistentObject {
    private Supplier supplier;
    private PurchaseOrderLine purchaseOrderLine;
    private String supplierDelNoteNumber;
    private Date purchaseDate;
    /**
     * Prices are doubles with no currency or rounding applied here; unset they read as 0.0, which
     * cannot be told apart from a real zero price.
     */
    private double purchasePrice;
    private ReasonCode reasonCode;
    private QualityGrade qualityGrade;
    private StockRoomLocation stockRoomLocation;
    /**
     * The dates are java.sql.Date references that stay null until set; none of the date fields is
     * derived from another.
     */
    private Date lastOnStockDate;
    /**
     * daysInStockPrevious and daysInCircPrevIssue are day counts kept as ints and set directly by
     * callers; nothing here computes them from lastOnStockDate or lastIssueDate.
     */
    private int daysInStockPrevious;
    private Date firstIssueDate;
    private Date lastIssueDate;
    /**
     * Starts at 0 and this class never increments it; a caller that records an issue must set the
     * new count itself, for example 3 after a third issue.
     */
    private int numberOfIssues;
    private int daysInCircPrevIssue;
    private Date endDateFullRent;
    /**
     * Stays null until set; setting it does not update any other field such as lastIssueDate.
     */
    private WorkOrder issuedByWorkOrder;
    private InvoiceLine lossChargeInvoiceLine;
    /**
     * Two replacement prices are kept side by side; neither is derived from purchasePrice or from
     * the other.
     */
    private double histReplacementPriceFirstUse;
    private double histReplacementPriceLastUse;

    /**
     * Delegates to the id constructor with -1, as the no-argument constructors of the other
     * persistent classes in this package do.
     */
    public UniqueItemFixedInfo() {
        this(-1L);
    }

    public UniqueItemFixedInfo(long id) {
        super(id);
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

    public StockRoomLocation getStockRoomLocation() {
        return stockRoomLocation;
    }

    public void setStockRoomLocation(StockRoomLocation stockRoomLocation) {
        this.stockRoomLocation = stockRoomLocation;
    }

    public Date getLastOnStockDate() {
        return lastOnStockDate;
    }

    public void setLastOnStockDate(Date lastOnStockDate) {
        this.lastOnStockDate = lastOnStockDate;
    }

    public int getDaysInStockPrevious() {
        return daysInStockPrevious;
    }

    public void setDaysInStockPrevious(int daysInStockPrevious) {
        this.daysInStockPrevious = daysInStockPrevious;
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

    public int getNumberOfIssues() {
        return numberOfIssues;
    }

    public void setNumberOfIssues(int numberOfIssues) {
        this.numberOfIssues = numberOfIssues;
    }

    public int getDaysInCircPrevIssue() {
        return daysInCircPrevIssue;
    }

    public void setDaysInCircPrevIssue(int daysInCircPrevIssue) {
        this.daysInCircPrevIssue = daysInCircPrevIssue;
    }

    public Date getEndDateFullRent() {
        return endDateFullRent;
    }

    public void setEndDateFullRent(Date endDateFullRent) {
        this.endDateFullRent = endDateFullRent;
    }

    public WorkOrder getIssuedByWorkOrder() {
        return issuedByWorkOrder;
    }

    public void setIssuedByWorkOrder(WorkOrder issuedByWorkOrder) {
        this.issuedByWorkOrder = issuedByWorkOrder;
    }

    public InvoiceLine getLossChargeInvoiceLine() {
        return lossChargeInvoiceLine;
    }

    public void setLossChargeInvoiceLine(InvoiceLine lossChargeInvoiceLine) {
        this.lossChargeInvoiceLine = lossChargeInvoiceLine;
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
}
