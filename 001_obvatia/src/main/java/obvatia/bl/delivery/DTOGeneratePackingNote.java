/*
 * Serializable parameter bundle for packing note generation: the processing business unit,
 * delivery, production and pack deadline values, route controls, a packing department code range,
 * several flags and a serviced plant ID. Setters store values as given without checks, and
 * isFilterForInternalBU is the only value derived rather than stored.
 */
package obvatia.bl.delivery;

import obvatia.bl.billing.RouteControl;
import obvatia.bl.plant.BusinessUnit;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Time;
import java.util.List;

/**
 * Because the class is Serializable, every non-transient field type, BusinessUnit and RouteControl
 * included, must be serializable too, or writing an instance throws NotSerializableException.
 */
public class DTOGeneratePackingNote implements Serializable {

    private BusinessUnit processingBusinessUnit;
    /**
     * The l-prefixed long fields sit beside the Date and Time fields of similar name; each is
     * stored independently, so a caller that fills one form must also fill the other if both are
     * read.
     */
    private long ldeliveryDate;
    private long lproductionDate;
    private long lpackDeadlineDate;
    private Date deliveryDate;
    /**
     * The list is stored and returned by reference, so later changes by the caller show through
     * getRouteControls.
     */
    private List<RouteControl> routeControls;
    /**
     * Kept as plain strings with no check that the minimum does not exceed the maximum.
     */
    private String minPackingDepartmentCode;
    private String maxPackingDepartmentCode;
    private Date productionDate;
    /**
     * Typed java.sql.Time, unlike productionDate and deliveryDate, which are java.sql.Date.
     */
    private Time packDeadlineDate;
    private boolean skipDepartments;
    private String dialogCode;
    private int ssRestrictGeneratePN;
    private boolean fromExchangeCart;
    private boolean isSplitByReference;
    private boolean generatePrePackingNotes;
    /**
     * Left at 0 unless set, which isFilterForInternalBU reads as no internal filter.
     */
    private long servicedPlantID;

    public BusinessUnit getProcessingBusinessUnit() {
        return processingBusinessUnit;
    }

    public void setProcessingBusinessUnit(BusinessUnit processingBusinessUnit) {
        this.processingBusinessUnit = processingBusinessUnit;
    }

    public long getLdeliveryDate() {
        return ldeliveryDate;
    }

    public void setLdeliveryDate(long ldeliveryDate) {
        this.ldeliveryDate = ldeliveryDate;
    }

    public long getLproductionDate() {
        return lproductionDate;
    }

    public void setLproductionDate(long lproductionDate) {
        this.lproductionDate = lproductionDate;
    }

    public long getLpackDeadlineDate() {
        return lpackDeadlineDate;
    }

    public void setLpackDeadlineDate(long lpackDeadlineDate) {
        this.lpackDeadlineDate = lpackDeadlineDate;
    }

    public Date getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public List<RouteControl> getRouteControls() {
        return routeControls;
    }

    public void setRouteControls(List<RouteControl> routeControls) {
        this.routeControls = routeControls;
    }

    public String getMinPackingDepartmentCode() {
        return minPackingDepartmentCode;
    }

    public void setMinPackingDepartmentCode(String minPackingDepartmentCode) {
        this.minPackingDepartmentCode = minPackingDepartmentCode;
    }

    public String getMaxPackingDepartmentCode() {
        return maxPackingDepartmentCode;
    }

    public void setMaxPackingDepartmentCode(String maxPackingDepartmentCode) {
        this.maxPackingDepartmentCode = maxPackingDepartmentCode;
    }

    public Date getProductionDate() {
        return productionDate;
    }

    public void setProductionDate(Date productionDate) {
        this.productionDate = productionDate;
    }

    public Time getPackDeadlineDate() {

        return packDeadlineDate;
    }

    public void setPackDeadlineDate(Time packDeadlineDate) {
        this.packDeadlineDate = packDeadlineDate;
    }

    public boolean isSkipDepartments() {

        return skipDepartments;
    }

    public void setSkipDepartments(boolean skipDepartments) {
        this.skipDepartments = skipDepartments;
    }

    public String getDialogCode() {

        return dialogCode;
    }

    public void setDialogCode(String dialogCode) {
        this.dialogCode = dialogCode;
    }

    public int getSsRestrictGeneratePN() {
        return ssRestrictGeneratePN;
    }

    public void setSsRestrictGeneratePN(int ssRestrictGeneratePN) {
        this.ssRestrictGeneratePN = ssRestrictGeneratePN;
    }

    public boolean isFromExchangeCart() {
        return fromExchangeCart;
    }

    public void setFromExchangeCart(boolean fromExchangeCart) {
        this.fromExchangeCart = fromExchangeCart;
    }

    public boolean isSplitByReference() {
        return isSplitByReference;
    }

    /**
     * Writes the isSplitByReference field; the getter is isSplitByReference, so the bean property
     * is splitByReference.
     */
    public void setSplitByReference(boolean isSplitByReference) {
        this.isSplitByReference = isSplitByReference;
    }

    public boolean isGeneratePrePackingNotes() {
        return generatePrePackingNotes;
    }

    public void setGeneratePrePackingNotes(boolean generatePrePackingNotes) {
        this.generatePrePackingNotes = generatePrePackingNotes;
    }

    /**
     * True only for a strictly positive ID: 0 (the default) or -1 gives false, 12 gives true.
     */
    public boolean isFilterForInternalBU() {
        return servicedPlantID > 0;
    }

    public long getServicedPlantID() {
        return servicedPlantID;
    }

    public void setServicedPlantID(long servicedPlantID) {
        this.servicedPlantID = servicedPlantID;
    }
}
