/*
 * Stores one issue record: the processing and the for business unit, the workstation, the unique
 * item, reason code, issued and requested quality grades, customer, product and size, quantity,
 * assign and in-circulation dates with their year, week and day parts, two ownership flags, status
 * codes and the stock room. It is a pure value holder; setters store values as given and getters
 * return them, with no derived fields and no checks. Several fields have a setter but no getter.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.garment.QualityGrade;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.StockRoom;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * History record of an item issued to a customer.
 */
public class IssueHistory extends PersistentObject {
    /**
     * processBusinessUnit and forBusinessUnit are separate BusinessUnit references with their own
     * setters, and neither defaults to the other.
     */
    private BusinessUnit processBusinessUnit;
    private String workstationCode;
    private BusinessUnit forBusinessUnit;
    private UniqueItem uniqueItem;
    private ReasonCode reasonCode;
    /**
     * issueGrade has a setter but no getter, while requestedGrade has both, so the issued grade
     * cannot be read back through this class.
     */
    private QualityGrade issueGrade;
    private QualityGrade requestedGrade;
    private Customer customer;
    private Product product;
    private SizeDefinition sizeDefinition;
    /**
     * An int with no bound check, so setQuantity stores 0 or negative values as given.
     */
    private int quantity;
    /**
     * The assign date is held once as a Timestamp and again as separate year, week and day ints.
     * Each has its own setter and none is derived from another, so callers must set all four to
     * keep them consistent. For example, setting only assignDate leaves assignYear, assignWeek and
     * assignDay at 0. All four fields are write-only in this class.
     */
    private Timestamp assignDate;
    private int assignYear;
    private int assignWeek;
    private int assignDay;
    /**
     * The in-circulation date uses the same split, but inCircDate is a java.sql.Date rather than a
     * Timestamp. inCircDay can be set but not read back here.
     */
    private Date inCircDate;
    private int inCircYear;
    private int inCircWeek;
    private int inCircDay;
    /**
     * customerOwned and customerRelated are independent flags, both false on a new record. Setting
     * one does not change the other.
     */
    private boolean customerOwned;
    private boolean customerRelated;
    /**
     * A raw int code, stored without a range check.
     */
    private int issueStatus;
    /**
     * A byte, so values are limited to -128 to 127. A caller casting a larger int wraps; for
     * example, (byte) 200 becomes -56.
     */
    private byte specialSizeChargeStatus;
    private StockRoom stockRoom;

    /**
     * Forwards -1L as the id to the id constructor, as the other entities here do.
     */
    public IssueHistory() {
        this(-1L);
    }

    public IssueHistory(long id) {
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

    public ReasonCode getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(ReasonCode reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setIssueGrade(QualityGrade issueGrade) {
        this.issueGrade = issueGrade;
    }

    public QualityGrade getRequestedGrade() {
        return requestedGrade;
    }

    public void setRequestedGrade(QualityGrade requestedGrade) {
        this.requestedGrade = requestedGrade;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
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

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setAssignDate(Timestamp assignDate) {
        this.assignDate = assignDate;
    }

    public void setAssignYear(int assignYear) {
        this.assignYear = assignYear;
    }

    public void setAssignWeek(int assignWeek) {
        this.assignWeek = assignWeek;
    }

    public void setAssignDay(int assignDay) {
        this.assignDay = assignDay;
    }

    public Date getInCircDate() {
        return inCircDate;
    }

    public void setInCircDate(Date inCircDate) {
        this.inCircDate = inCircDate;
    }

    public int getInCircYear() {
        return inCircYear;
    }

    public void setInCircYear(int inCircYear) {
        this.inCircYear = inCircYear;
    }

    public int getInCircWeek() {
        return inCircWeek;
    }

    public void setInCircWeek(int inCircWeek) {
        this.inCircWeek = inCircWeek;
    }

    public void setInCircDay(int inCircDay) {
        this.inCircDay = inCircDay;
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

    public int getIssueStatus() {
        return issueStatus;
    }

    public void setIssueStatus(int issueStatus) {
        this.issueStatus = issueStatus;
    }

    public byte getSpecialSizeChargeStatus() {
        return specialSizeChargeStatus;
    }

    public void setSpecialSizeChargeStatus(byte specialSizeChargeStatus) {
        this.specialSizeChargeStatus = specialSizeChargeStatus;
    }

    public StockRoom getStockRoom() {
        return stockRoom;
    }

    public void setStockRoom(StockRoom stockRoom) {
        this.stockRoom = stockRoom;
    }
}
