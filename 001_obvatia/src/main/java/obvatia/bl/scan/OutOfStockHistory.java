/*
 * Records one item leaving stock as mutable fields over the PersistentObject id: the business unit
 * that processed it, the stockroom, the unique item and its primary ID, and when it happened. It
 * also holds the product, size, grade, quantity, ownership, customer, rag reason and supplier
 * involved. Each setter stores its argument unchanged and each getter returns the stored field, so
 * nothing is derived or validated here. The no-argument constructor starts from id -1 with null
 * references, zero counts and false flags.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.garment.QualityGrade;
import obvatia.bl.garment.StockRoom;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.Supplier;

import java.sql.Timestamp;

/**
 * History record of an item taken out of stock.
 */
public class OutOfStockHistory extends PersistentObject {
    private BusinessUnit processedBusinessUnit;
    private StockRoom stockroom;
    /**
     * The item reference and the primaryId string are separate fields; setUniqueitem does not fill
     * primaryId, so callers set both.
     */
    private UniqueItem uniqueitem;
    private String primaryId;
    /**
     * The date is held as a Timestamp plus split year, week and day ints, each written by its own
     * setter, so all four should come from the same moment.
     */
    private Timestamp outOfStockDate;
    private int outOfStockYear;
    private int outOfStockWeek;
    private int outOfStockDay;
    private Product product;
    private SizeDefinition sizeDefinition;
    private QualityGrade qualityGrade;
    private int quantity;
    /**
     * customerOwned is a flag on its own, while relatedCustomer names a customer. Neither setter
     * touches the other, so an item can be flagged as owned with a null customer, or the reverse.
     */
    private boolean customerOwned;
    private Customer relatedCustomer;
    private RagReason ragReason;
    private Supplier supplier;

    public OutOfStockHistory() {
        this(-1L);
    }

    public OutOfStockHistory(long id) {
        super(id);
    }

    public void setProcessedBusinessUnit(BusinessUnit processedBusinessUnit) {
        this.processedBusinessUnit = processedBusinessUnit;
    }

    public StockRoom getStockroom() {
        return stockroom;
    }

    public void setStockroom(StockRoom stockroom) {
        this.stockroom = stockroom;
    }

    public void setUniqueitem(UniqueItem uniqueitem) {
        this.uniqueitem = uniqueitem;
    }

    public String getPrimaryId() {
        return primaryId;
    }

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    public void setOutOfStockDate(Timestamp outOfStockDate) {
        this.outOfStockDate = outOfStockDate;
    }

    public void setOutOfStockYear(int outOfStockYear) {
        this.outOfStockYear = outOfStockYear;
    }

    public void setOutOfStockWeek(int outOfStockWeek) {
        this.outOfStockWeek = outOfStockWeek;
    }

    public void setOutOfStockDay(int outOfStockDay) {
        this.outOfStockDay = outOfStockDay;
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

    public Customer getRelatedCustomer() {
        return relatedCustomer;
    }

    public void setRelatedCustomer(Customer relatedCustomer) {
        this.relatedCustomer = relatedCustomer;
    }

    public RagReason getRagReason() {
        return ragReason;
    }

    public void setRagReason(RagReason ragReason) {
        this.ragReason = ragReason;
    }

    public Supplier getSupplier() {
        return supplier;
    }

    public void setSupplier(Supplier supplier) {
        this.supplier = supplier;
    }
}
