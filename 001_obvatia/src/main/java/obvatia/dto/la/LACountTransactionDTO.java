/*
 * Carries one count transaction in both XML and JSON, with each mapped field published under a
 * short code. Field access lets JAXB read and write the fields directly; every annotated field is
 * written as an attribute of a CT element. Jackson uses the JsonProperty codes on the same fields,
 * so both formats share one set of names. The int constants at the top give type values 1 to 8,
 * but the field that holds the type is a short. Two fields carry no mapping annotation and
 * therefore travel under default names.
 */
package obvatia.dto.la;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Count transaction, serialized with abbreviated attribute names.
 */
@XmlRootElement(name = "CT")
@XmlAccessorType(XmlAccessType.FIELD)
public class LACountTransactionDTO implements Serializable {

    /**
     * Transaction type codes 1 to 8, all distinct. Because transactionType is a short, a constant
     * must be cast before it is stored; for example, setTransactionType((short)
     * TRANSACTION_TYPE_RETURN) stores 7.
     */
    public static final int TRANSACTION_TYPE_INVENTORY = 1;
    public static final int TRANSACTION_TYPE_STOCK_COUNT = 2;
    public static final int TRANSACTION_TYPE_REALLOCATE_SCAN = 3;
    /** Receive from laundry */
    public static final int TRANSACTION_TYPE_RECEIVE_FROM_LAUNDRY = 4;
    /** Send to laundry */
    public static final int TRANSACTION_TYPE_SEND_TO_LAUNDRY = 5;
    public static final int TRANSACTION_TYPE_EMERGENCY = 6;
    public static final int TRANSACTION_TYPE_RETURN = 7;
    public static final int TRANSACTION_TYPE_NO_STOCK_COUNT_ORDER = 8;


    /**
     * Customer number.
     */
    @JsonProperty("CU")
    @XmlAttribute(name = "CU", required = true)
    private long customerID;
    /**
     * Consumption point number.
     */
    @JsonProperty("CI")
    @XmlAttribute(name = "CI", required = false)
    private long consumptionPointID;
    /**
     * Product number.
     */
    @JsonProperty("CP")
    @XmlAttribute(name = "CP", required = true)
    private long productID;
    /**
     * Like most attributes here, this one is marked required for XML. A primitive long still
     * always has a value, though: if the attribute is absent on input, the field simply stays 0.
     */
    @JsonProperty("FCI")
    @XmlAttribute(name = "FCI", required = true)
    private long fromConsumptionPointID;
    /**
     * Entered quantity.
     */
    @JsonProperty("EQ")
    @XmlAttribute(name = "EQ", required = true)
    private long enteredQuantity;
    /**
     * Scanned quantity.
     */
    @JsonProperty("SQ")
    @XmlAttribute(name = "SQ", required = true)
    private long scannedQuantity;
    /**
     * Overrule standard delivery quantity.
     */
    @JsonProperty("OS")
    @XmlAttribute(name = "OS", required = true)
    private String overruleStandardDelQty;
    @JsonProperty("NS")
    @XmlAttribute(name = "NS", required = true)
    private long normStockQty;
    /**
     * Standard delivery quantity.
     */
    @JsonProperty("SD")
    @XmlAttribute(name = "SD", required = true)
    private long standardDelQty;
    /**
     * Requested delivery date.
     */
    @JsonProperty("RD")
    @XmlAttribute(name = "RD", required = true)
    private long requestedDelDate;
    /**
     * Stored as a short, so any incoming value must fit in 16 bits. The declared codes 1 to 8 all
     * fit.
     */
    @JsonProperty("TT")
    @XmlAttribute(name = "TT", required = true)
    private short transactionType;
    /**
     * Kept as a plain long. This class fixes neither its unit nor its epoch.
     */
    @JsonProperty("TS")
    @XmlAttribute(name = "TS", required = true)
    private long transactionTimestamp;
    /**
     * Both mappings name the code RI explicitly, so renaming the replenishmentSchedule field
     * leaves the JSON and XML name unchanged.
     */
    @JsonProperty("RI")
    @XmlAttribute(name = "RI", required = true)
    private long replenishmentSchedule;

    /**
     * Has no mapping annotation. Under field access JAXB still binds it, as a child element named
     * after the field rather than as an attribute, and Jackson derives its name from the getter
     * and setter.
     */
    private long productListPerDistributionPointID;

    /**
     * Also unannotated. XML takes the element name from the field name mDiff, while the accessors
     * are setMDiff and getMDiff, so the two formats derive their names from different sources.
     */
    private long mDiff;


    /**
     * The accessors do no checks or conversion. They serve Java code and Jackson, while JAXB
     * bypasses them and works on the fields.
     */
    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public long getCustomerID() {
        return customerID;
    }

    public void setConsumptionPointID(long consumptionPointID) {
        this.consumptionPointID = consumptionPointID;
    }

    public long getConsumptionPointID() {
        return consumptionPointID;
    }

    public void setProductID(long productID) {
        this.productID = productID;
    }

    public long getProductID() {
        return productID;
    }

    public void setFromConsumptionPointID(long fromConsumptionPointID) {
        this.fromConsumptionPointID = fromConsumptionPointID;
    }

    public long getFromConsumptionPointID() {
        return fromConsumptionPointID;
    }

    public void setEnteredQuantity(long enteredQuantity) {
        this.enteredQuantity = enteredQuantity;
    }

    public long getEnteredQuantity() {
        return enteredQuantity;
    }

    public void setScannedQuantity(long scannedQuantity) {
        this.scannedQuantity = scannedQuantity;
    }

    public long getScannedQuantity() {
        return scannedQuantity;
    }

    public void setOverruleStandardDelQty(String overruleStandardDelQty) {
        this.overruleStandardDelQty = overruleStandardDelQty;
    }

    public String getOverruleStandardDelQty() {
        return overruleStandardDelQty;
    }

    public void setNormStockQty(long normStockQty) {
        this.normStockQty = normStockQty;
    }

    public long getNormStockQty() {
        return normStockQty;
    }

    public void setStandardDelQty(long standardDelQty) {
        this.standardDelQty = standardDelQty;
    }

    public long getStandardDelQty() {
        return standardDelQty;
    }

    public void setRequestedDelDate(long requestedDelDate) {
        this.requestedDelDate = requestedDelDate;
    }

    public long getRequestedDelDate() {
        return requestedDelDate;
    }

    public void setTransactionType(short transactionType) {
        this.transactionType = transactionType;
    }

    public short getTransactionType() {
        return transactionType;
    }

    public void setTransactionTimestamp(long transactionTimestamp) {
        this.transactionTimestamp = transactionTimestamp;
    }

    public long getTransactionTimestamp() {
        return transactionTimestamp;
    }

    public void setProductListPerDistributionPointID(long productListPerDistributionPointID) {
        this.productListPerDistributionPointID = productListPerDistributionPointID;
    }

    public long getProductListPerDistributionPointID() {
        return productListPerDistributionPointID;
    }

    public void setMDiff(long mDiff) {
        this.mDiff = mDiff;
    }

    public long getMDiff() {
        return mDiff;
    }

    public long getReplenishmentSchedule() {
        return replenishmentSchedule;
    }

    public void setReplenishmentSchedule(final long replenishmentSchedule) {
        this.replenishmentSchedule = replenishmentSchedule;
    }
}
