/*
 * Carries one wearer inventory record, together with its list of modifications, in both JSON and
 * XML. Jackson takes its short codes from JsonProperty on the private fields. No accessor type is
 * set, so JAXB binds the public getter and setter pairs and takes attribute codes from the
 * XmlAttribute annotations on the setters. Both mappings use the same codes, so a code changed in
 * one place must be changed in the other. freeOfChargeQty has no explicit code in either format.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Root element winv. Default public-member access applies, so JAXB binds properties through their
 * public accessors rather than through the private fields.
 */
@XmlRootElement(name = "winv")
public class WearerInventoryDTO implements Serializable {

    @JsonProperty("CU")
    private long customerID;
    @JsonProperty("WR")
    private long wearerID;
    @JsonProperty("WE")
    private long wearerEmploymentID;

    /**
     * IDs that are never set stay 0. Several attributes are marked not required, and an absent
     * attribute on input leaves its field at 0.
     */
    @JsonProperty("WI")
    private long wearerInventoryID;
    @JsonProperty("PI")
    private long productID;
    @JsonProperty("SI")
    private long sizeID;
    @JsonProperty("FI")
    private long finishingMethodID;
    @JsonProperty("TI")
    private long emblemTemplateID;
    @JsonProperty("RM")
    private String remark;
    @JsonProperty("MI")
    private int maxInv;
    @JsonProperty("CI")
    private int circInv;
    @JsonProperty("CW")
    private int changesPerWeek;
    @JsonProperty("DA")
    private long dateActive;
    @JsonProperty("DI")
    private long dateInactive;
    /**
     * Exposed through isActiveYN rather than a get method; both Jackson and JAXB accept this form
     * for a primitive boolean.
     */
    @JsonProperty("AC")
    private boolean activeYN;
    @JsonProperty("LCIL")
    private long extLossChargeInvoiceLineID;
    @JsonProperty("RPP")
    private double replacementPrice;
    @JsonProperty("SG")
    private long specialGradeId;
    @JsonProperty("SST")
    private boolean suppressStateTaxLoss;

    /**
     * Starts empty rather than null, so a newly built record returns a usable list.
     */
    @JsonProperty("WIM")
    private List<WearerInventoryModDTO> wearerInvModifications = new ArrayList<WearerInventoryModDTO>();

    /**
     * Has neither JsonProperty nor XmlAttribute. Jackson names it from its accessors, and JAXB
     * binds the public pair as a child element named freeOfChargeQty instead of an attribute.
     */
    private int freeOfChargeQty;

    @XmlAttribute(name = "CU", required = true)
    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public long getCustomerID() {
        return customerID;
    }

    @XmlAttribute(name = "WR", required = true)
    public void setWearerID(long wearerID) {
        this.wearerID = wearerID;
    }

    public long getWearerID() {
        return wearerID;
    }

    @XmlAttribute(name = "WE", required = false)
    public void setWearerEmploymentID(long wearerEmploymentID) {
        this.wearerEmploymentID = wearerEmploymentID;
    }

    public long getWearerEmploymentID() {
        return wearerEmploymentID;
    }

    @XmlAttribute(name = "WI", required = false)
    public void setWearerInventoryID(long wearerInventoryID) {
        this.wearerInventoryID = wearerInventoryID;
    }

    public long getWearerInventoryID() {
        return wearerInventoryID;
    }

    @XmlAttribute(name = "PI", required = true)
    public void setProductID(long productID) {
        this.productID = productID;
    }

    public long getProductID() {
        return productID;
    }

    @XmlAttribute(name = "SI", required = true)
    public void setSizeID(long sizeID) {
        this.sizeID = sizeID;
    }

    public long getSizeID() {
        return sizeID;
    }

    @XmlAttribute(name = "FI", required = true)
    public void setFinishingMethodID(long finishingMethodID) {
        this.finishingMethodID = finishingMethodID;
    }

    public long getFinishingMethodID() {
        return finishingMethodID;
    }

    @XmlAttribute(name = "TI", required = false)
    public void setEmblemTemplateID(long emblemTemplateID) {
        this.emblemTemplateID = emblemTemplateID;
    }

    public long getEmblemTemplateID() {
        return emblemTemplateID;
    }

    @XmlAttribute(name = "RM", required = false)
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Counts here are plain ints with no range check, so negative values pass through unchanged.
     */
    @XmlAttribute(name = "MI", required = true)
    public void setMaxInv(int maxInv) {
        this.maxInv = maxInv;
    }

    public int getMaxInv() {
        return maxInv;
    }

    @XmlAttribute(name = "CI", required = true)
    public void setCircInv(int circInv) {
        this.circInv = circInv;
    }

    public int getCircInv() {
        return circInv;
    }

    @XmlAttribute(name = "CW", required = true)
    public void setChangesPerWeek(int changesPerWeek) {
        this.changesPerWeek = changesPerWeek;
    }

    public int getChangesPerWeek() {
        return changesPerWeek;
    }

    @XmlAttribute(name = "DA", required = true)
    public void setDateActive(long dateActive) {
        this.dateActive = dateActive;
    }

    public long getDateActive() {
        return dateActive;
    }

    @XmlAttribute(name = "DI", required = false)
    public void setDateInactive(long dateInactive) {
        this.dateInactive = dateInactive;
    }

    public long getDateInactive() {
        return dateInactive;
    }

    @XmlAttribute(name = "AC", required = false)
    public void setActiveYN(boolean activeYN) {
        this.activeYN = activeYN;
    }

    public boolean isActiveYN() {
        return activeYN;
    }

    /**
     * Here the getter comes before the annotated setter. JAXB reads the annotation from either
     * accessor of the pair, so their order has no effect.
     */
    public long getExtLossChargeInvoiceLineID() {
        return extLossChargeInvoiceLineID;
    }
    @XmlAttribute(name = "LCIL", required = false)
    public void setExtLossChargeInvoiceLineID(long extLossChargeInvoiceLineID) {
        this.extLossChargeInvoiceLineID = extLossChargeInvoiceLineID;
    }

    public double getReplacementPrice() {
        return replacementPrice;
    }

    /**
     * Held as a double, so amounts are stored in binary floating point and may not match decimal
     * values exactly.
     */
    @XmlAttribute(name = "RPP", required = false)
    public void setReplacementPrice(double replacementPrice) {
        this.replacementPrice = replacementPrice;
    }

    /**
     * In XML the list becomes a wearerInvModList element wrapping one wearerInvMod element per
     * entry; in JSON it is the WIM array.
     */
    @XmlElementWrapper(name = "wearerInvModList")
    @XmlElement(name = "wearerInvMod")
    public void setWearerInvModifications(List<WearerInventoryModDTO> wearerInvModifications) {
        // Keeps the given reference, not a copy. Passing null makes the getter return null.
        this.wearerInvModifications = wearerInvModifications;
    }

    /**
     * Returns the live list, so adding to it changes this record.
     */
    public List<WearerInventoryModDTO> getWearerInvModifications() {
        return wearerInvModifications;
    }

    public long getSpecialGradeId() {
        return specialGradeId;
    }

    @XmlAttribute(name = "SG", required = false)
    public void setSpecialGradeId(long specialGradeId) {
        this.specialGradeId = specialGradeId;
    }

    public boolean isSuppressStateTaxLoss() {
        return suppressStateTaxLoss;
    }

    @XmlAttribute(name = "SST", required = false)
    public void setSuppressStateTaxLoss(boolean suppressStateTaxLoss) {
        this.suppressStateTaxLoss = suppressStateTaxLoss;
    }

    public int getFreeOfChargeQty() {
        return freeOfChargeQty;
    }

    public void setFreeOfChargeQty(final int freeOfChargeQty) {
        this.freeOfChargeQty = freeOfChargeQty;
    }
}
