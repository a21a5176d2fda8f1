/*
 * Describes one garment inside a wearer's inventory, identified by the WearerInventory it belongs
 * to plus a sequence number. Alongside these are a substitute product and size, a flag with its
 * start date, issue and start-rent dates, a reason code, the replacement WorkOrderLine and two
 * booleans. Every member is a plain setter or getter with no checks, so the meaning of any
 * combination of values is left to callers.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.Flag;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.WearerInventory;
import obvatia.bl.garment.WorkOrderLine;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.sql.Date;

/**
 * Garment of a wearer that is not identified by its own code.
 */
public class NonUniqueItem extends PersistentObject {
    private WearerInventory wearerInventory;
    /**
     * A short, so values run from -32768 to 32767. A caller casting an int wraps; for example,
     * (short) 40000 becomes -25536. Nothing here checks that the number is unique within the
     * wearer inventory.
     */
    private short sequenceNumber;
    /**
     * substituteProduct and substituteSizeDefinition have separate setters, and setting one
     * neither sets nor clears the other.
     */
    private Product substituteProduct;
    private SizeDefinition substituteSizeDefinition;
    /**
     * flag and flagStartDate are independent, so replacing the flag keeps the old start date
     * unless the caller also sets it.
     */
    private Flag flag;
    private Date flagStartDate;
    private Date issueDate;
    private Date startRentDate;
    private ReasonCode reasonCode;
    /**
     * Points to a WorkOrderLine, whose getWorkOrder leads on to the WorkOrder. WorkOrderLine
     * itself has no setter for that order.
     */
    private WorkOrderLine replacementWorkOrderLine;
    private boolean chargedForLoss;
    /**
     * This has the same accessor name, isAllowToReplaceInActivePLPC, that IUniqueItem declares.
     * This class does not implement IUniqueItem, however, so it cannot be passed where that
     * interface is expected.
     */
    private boolean allowToReplaceInActivePLPC;

    public NonUniqueItem() {
        this(-1L);
    }

    public NonUniqueItem(long id) {
        super(id);
    }

    public WearerInventory getWearerInventory() {
        return wearerInventory;
    }

    public void setWearerInventory(WearerInventory wearerInventory) {
        this.wearerInventory = wearerInventory;
    }

    public short getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(short sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public Product getSubstituteProduct() {
        return substituteProduct;
    }

    public void setSubstituteProduct(Product substituteProduct) {
        this.substituteProduct = substituteProduct;
    }

    public SizeDefinition getSubstituteSizeDefinition() {
        return substituteSizeDefinition;
    }

    public void setSubstituteSizeDefinition(SizeDefinition substituteSizeDefinition) {
        this.substituteSizeDefinition = substituteSizeDefinition;
    }

    public Flag getFlag() {
        return flag;
    }

    public void setFlag(Flag flag) {
        this.flag = flag;
    }

    public Date getFlagStartDate() {
        return flagStartDate;
    }

    public void setFlagStartDate(Date flagStartDate) {
        this.flagStartDate = flagStartDate;
    }

    public Date getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(Date issueDate) {
        this.issueDate = issueDate;
    }

    public Date getStartRentDate() {
        return startRentDate;
    }

    public void setStartRentDate(Date startRentDate) {
        this.startRentDate = startRentDate;
    }

    public ReasonCode getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(ReasonCode reasonCode) {
        this.reasonCode = reasonCode;
    }

    public WorkOrderLine getReplacementWorkOrderLine() {
        return replacementWorkOrderLine;
    }

    public void setReplacementWorkOrderLine(WorkOrderLine replacementWorkOrderLine) {
        this.replacementWorkOrderLine = replacementWorkOrderLine;
    }

    public boolean isChargedForLoss() {
        return chargedForLoss;
    }

    public void setChargedForLoss(boolean chargedForLoss) {
        this.chargedForLoss = chargedForLoss;
    }

    public boolean isAllowToReplaceInActivePLPC() {
        return allowToReplaceInActivePLPC;
    }

    public void setAllowToReplaceInActivePLPC(boolean allowToReplaceInActivePLPC) {
        this.allowToReplaceInActivePLPC = allowToReplaceInActivePLPC;
    }
}
