/*
 * Holds one item received into stock as a flat record of settable fields. It covers the processing
 * business unit, the unique item link, reason code, product, size, quality grade and quantity, and
 * the receive moment, wash count and age. It also covers the supplier delivery note, purchase
 * order, customer, stock room and workstation code. Some values are stored twice in different
 * forms, such as the receive date beside its year, week and day, or the purchase order line beside
 * its number, and no setter keeps them in step.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.scan.UniqueItemLink;

import java.sql.Timestamp;

/**
 * History record of an item received in stock.
 */
public class ReceiveInStockHistory extends PersistentObject {
    /**
     * Business unit that processed the receipt, held apart from the managing business unit of the
     * stock room.
     */
    private BusinessUnit processBusinessUnit;
    private UniqueItemLink uniqueItemLink;
    private ReasonCode reasonCode;
    /**
     * Boolean defaulting to false, so a record reads as not customer-owned unless
     * setCustomerOwned(true) is called.
     */
    private boolean customerOwned;
    private Product product;
    private SizeDefinition sizeDefinition;
    private QualityGrade qualityGrade;
    private long quantity;
    /**
     * A Timestamp, so it keeps the time of day as well as the date.
     */
    private Timestamp receiveDate;
    /**
     * Example: setting receiveDate leaves receiveYear, receiveWeek and receiveDay at 0 until each
     * is set through its own setter.
     */
    private int receiveYear;
    private int receiveWeek;
    private int receiveDay;
    private String primaryId;
    /**
     * Wash count and age in weeks are plain ints that read as 0 until set.
     */
    private int noOfWashes;
    private int ageInWeeks;
    private String supplierDelNoteNumber;
    private PurchaseOrderLine purchaseOrderLine;
    /**
     * Kept alongside purchaseOrderLine rather than read through it, so it can be set even when no
     * line reference is held.
     */
    private long purchaseOrderNumber;
    /**
     * Customer and stock room repeat fields of the same names on PurchaseOrderHeader; this record
     * keeps its own references and does not read them from the line's header.
     */
    private Customer customer;
    private StockRoom stockRoom;
    private String workstationCode;

    public ReceiveInStockHistory() {
        this(-1L);
    }

    public ReceiveInStockHistory(long id) {
        super(id);
    }

    public BusinessUnit getProcessBusinessUnit() {
        return processBusinessUnit;
    }

    public void setProcessBusinessUnit(BusinessUnit processBusinessUnit) {
        this.processBusinessUnit = processBusinessUnit;
    }

    public UniqueItemLink getUniqueItemLink() {
        return uniqueItemLink;
    }

    public void setUniqueItemLink(UniqueItemLink uniqueItemLink) {
        this.uniqueItemLink = uniqueItemLink;
    }

    public ReasonCode getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(ReasonCode reasonCode) {
        this.reasonCode = reasonCode;
    }

    public boolean isCustomerOwned() {
        return customerOwned;
    }

    public void setCustomerOwned(boolean customerOwned) {
        this.customerOwned = customerOwned;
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

    public QualityGrade getQualityGrade() {
        return qualityGrade;
    }

    public void setQualityGrade(QualityGrade qualityGrade) {
        this.qualityGrade = qualityGrade;
    }

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public void setReceiveDate(Timestamp receiveDate) {
        this.receiveDate = receiveDate;
    }

    public void setReceiveYear(int receiveYear) {
        this.receiveYear = receiveYear;
    }

    public void setReceiveWeek(int receiveWeek) {
        this.receiveWeek = receiveWeek;
    }

    public void setReceiveDay(int receiveDay) {
        this.receiveDay = receiveDay;
    }

    public String getPrimaryId() {
        return primaryId;
    }

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    public void setNoOfWashes(int noOfWashes) {
        this.noOfWashes = noOfWashes;
    }

    public void setAgeInWeeks(int ageInWeeks) {
        this.ageInWeeks = ageInWeeks;
    }

    public String getSupplierDelNoteNumber() {
        return supplierDelNoteNumber;
    }

    public void setSupplierDelNoteNumber(String supplierDelNoteNumber) {
        this.supplierDelNoteNumber = supplierDelNoteNumber;
    }

    public PurchaseOrderLine getPurchaseOrderLine() {
        return purchaseOrderLine;
    }

    public void setPurchaseOrderLine(PurchaseOrderLine purchaseOrderLine) {
        this.purchaseOrderLine = purchaseOrderLine;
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

    public String getWorkstationCode() {
        return workstationCode;
    }

    public void setWorkstationCode(String workstationCode) {
        this.workstationCode = workstationCode;
    }
}
