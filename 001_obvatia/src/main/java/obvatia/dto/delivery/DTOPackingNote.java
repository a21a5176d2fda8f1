/*
 * Serializable flat record of a packing note's values, with getters and setters and no logic
 * beyond storing them. An instance is built with its ID, and then its values are set one by one.
 * Every field keeps its Java default (0, false or null) until its setter runs. Serialisation is
 * split in two. Default serialisation carries every non-transient field, including the Time and
 * Timestamp ones. writeObject and readObject carry the seven transient java.sql.Date fields as
 * long values through ABSDateUtils, in a fixed order that both methods must share.
 */
package obvatia.dto.delivery;

import obvatia.bl.DescriptionObject;
import obvatia.bl.PersistentObject;
import obvatia.bl.delivery.PackingNoteContainer;
import obvatia.bl.garment.ReasonCode;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.List;

/**
 * The fields of a packing note shown in lists and on screens, filled by {@link DTOPackingNoteAssembler}.
 */
public class DTOPackingNote extends PersistentObject
{
    /**
     * Primitive fields default to 0 or false. A value that was never set therefore reads the same
     * as a real 0 or false, and callers cannot tell the two apart.
     */
    private long noteNumber;
    private int origin;
    /**
     * Transient, so default serialisation skips this java.sql.Date. writeObject sends it as the
     * first of seven longs, and readObject rebuilds it from that long.
     */
    private transient Date productionDate;
    /**
     * Transient; the second long in the sequence that writeObject sends after the default fields.
     */
    private transient Date deliveryDate;
    private String referenceNumber;
    private long customerID;
    private long customerNumber;
    private String customerName;
    private long departmentNumber;
    private String departmentDescription;
    private boolean emailMayBeSentDepartmet;
    private long distributionPointNumber;
    private String distributionPointDescription;
    private String deliveryPointCode;
    private String deliveryPointDescription;
    private String employeeName;
    /**
     * Not transient, so default serialisation writes this list and each element in it. Every
     * element must therefore be serialisable when an instance is written.
     */
    private List<PackingNoteContainer> allPNContainers;
    private String remark;
    private String pnRemark;
    private String plantDepartmentCode;
    private String transportArticleCode;
    /**
     * Held as an object reference and written by default serialisation together with the rest of
     * the non-transient fields.
     */
    private DescriptionObject transportArticleDesc;
    private String processBUCode;
    private String processBUDescription;
    private String invoiceBUDescription;
    private String internalProcessingBUCode;
    private String internalProcessingBUDescription;
    private long routeNumber;
    private int stopNumber;
    private int dayNumber;
    private boolean cleanReturn;
    /**
     * A java.sql.Time, not a java.sql.Date, so it is not transient and travels through default
     * serialisation instead of the long sequence.
     */
    private Time deadline;
    /**
     * A short, so it holds only -32768 through 32767. A larger int squeezed into it by a cast
     * would wrap; for example, (short) 40000 gives -25536.
     */
    private short occupancy;
    /**
     * Transient; the third long in the writeObject and readObject sequence.
     */
    private transient Date originalDate;
    private long maxInvoiceNumber;
    private int noOfInvoiceHeaderIds;
    /**
     * Transient; the fourth long in the sequence.
     */
    private transient Date endDateForUse;
    private long correctedNoteNumber;
    /**
     * Timestamp fields such as this one are not transient and are carried by default
     * serialisation, unlike the java.sql.Date fields.
     */
    private Timestamp creationTimestamp;
    private long creationSystemUserID;
    /**
     * Transient; the fifth long in the sequence.
     */
    private transient Date returnDateLoan;
    private boolean straightEvenReturn;
    private long consignmentNoteNr;
    private int consNoteEmailStatus;
    private String freeOfChargeReasonCode;
    /**
     * An object reference written by default serialisation, so ReasonCode must be serialisable
     * whenever this field is set.
     */
    private ReasonCode correctionReasonCode;
    private String statusCode;
    private DescriptionObject statusDescription;
    private boolean showOnInvoiceAppendix;
    private long weighingTicketNumber;
    /**
     * Transient; the sixth long in the sequence.
     */
    private transient Date weighingTicketDate;
    private boolean deliveryRemark;
    private boolean suppressPrintDelNote;
    private int printLoadOptimizerDocument;
    private int finishedPacking;
    /**
     * A double, so amounts added into it can carry binary rounding; for example, 0.1 + 0.2 yields
     * 0.30000000000000004.
     */
    private double totalAmountExcludingVat;
    private int invoiceStatus;
    private long numberOfColli;
    private int emailStatus;
    private boolean emailMayBeSent;
    private boolean signatureRequired;
    private boolean signed;
    private Timestamp processedTimestamp;
    private long processedBySystemUserID;
    private boolean proofOfDelivery;
    private String proofOfDeliveryExternalId;
    private int proofOfDeliveryEmailStatus;
    private boolean internalProofOfDelivery;
    private String proofOfDeliveryInternalId;
    private long salesNoteNumber;
    private boolean omdExportStatus;
    private boolean residentialCorrection;
    private String parcelTraceCode;
    private boolean linkedNote;
    private boolean customerPNWithProcessedLinkedNotes;
    private boolean cleanroomBatch;
    /**
     * Not transient: the list and its strings go through default serialisation, and its setter
     * keeps the caller's list rather than a copy.
     */
    private List<String> cleanroomBatchNumberList;
    /**
     * The only boxed numeric field here, so it can hold null where the primitive long fields fall
     * back to 0.
     */
    private Long routeControlId;
    /**
     * Transient; the seventh and last long in the sequence.
     */
    private transient Date routeControlDrivingDate;
    private String parkedByEmployee;
    private Timestamp truckLoadTimestamp;
    private long truckLoadedBy;

    /**
     * The only constructor, so every instance gets its ID from PersistentObject at creation, and
     * every other value comes later from the setters.
     */
    public DTOPackingNote(long id)
    {
        super(id);
    }

    public long getNoteNumber() {
        return noteNumber;
    }

    public void setNoteNumber(long noteNumber) {
        this.noteNumber = noteNumber;
    }

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    /**
     * Returns the stored Date object itself, so a caller that changes it also changes this record
     * and what writeObject later sends.
     */
    public Date getProductionDate() {
        return productionDate;
    }

    /**
     * Stores the caller's Date reference without copying. Changing that Date afterwards changes
     * the value held here, and the same holds for the other date setters.
     */
    public void setProductionDate(Date productionDate) {
        this.productionDate = productionDate;
    }

    public Date getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public long getCustomerID() {
        return customerID;
    }

    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public long getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(long customerNumber) {
        this.customerNumber = customerNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public long getDepartmentNumber() {
        return departmentNumber;
    }

    public void setDepartmentNumber(long departmentNumber) {
        this.departmentNumber = departmentNumber;
    }

    public void setDepartmentDescription(String departmentDescription) {
        this.departmentDescription = departmentDescription;
    }

    public boolean isEmailMayBeSentDepartmet() {
        return emailMayBeSentDepartmet;
    }

    public void setEmailMayBeSentDepartmet(boolean emailMayBeSentDepartmet) {
        this.emailMayBeSentDepartmet = emailMayBeSentDepartmet;
    }

    public long getDistributionPointNumber() {
        return distributionPointNumber;
    }

    public void setDistributionPointNumber(long distributionPointNumber) {
        this.distributionPointNumber = distributionPointNumber;
    }

    public void setDistributionPointDescription(String distributionPointDescription) {
        this.distributionPointDescription = distributionPointDescription;
    }

    public String getDeliveryPointCode() {
        return deliveryPointCode;
    }

    public void setDeliveryPointCode(String deliveryPointCode) {
        this.deliveryPointCode = deliveryPointCode;
    }

    public void setDeliveryPointDescription(String deliveryPointDescription) {
        this.deliveryPointDescription = deliveryPointDescription;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    /**
     * Returns the stored list, not a copy, so adding or removing containers through it changes
     * this record.
     */
    public List<PackingNoteContainer> getAllPNContainers() {
        return allPNContainers;
    }

    /**
     * Keeps the caller's list itself. Later changes the caller makes to that list show up here and
     * in what is serialised.
     */
    public void setAllPNContainers(List<PackingNoteContainer> allPNContainers) {
        this.allPNContainers = allPNContainers;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPnRemark() {
        return pnRemark;
    }

    public void setPnRemark(String pnRemark) {
        this.pnRemark = pnRemark;
    }

    public String getPlantDepartmentCode() {
        return plantDepartmentCode;
    }

    public void setPlantDepartmentCode(String plantDepartmentCode) {
        this.plantDepartmentCode = plantDepartmentCode;
    }

    public String getTransportArticleCode() {
        return transportArticleCode;
    }

    public void setTransportArticleCode(String transportArticleCode) {
        this.transportArticleCode = transportArticleCode;
    }

    public DescriptionObject getTransportArticleDesc() {
        return transportArticleDesc;
    }

    public void setTransportArticleDesc(DescriptionObject transportArticleDesc) {
        this.transportArticleDesc = transportArticleDesc;
    }

    public void setProcessBUCode(String processBUCode) {
        this.processBUCode = processBUCode;
    }

    public void setProcessBUDescription(String processBUDescription) {
        this.processBUDescription = processBUDescription;
    }

    public void setInvoiceBUDescription(String invoiceBUDescription) {
        this.invoiceBUDescription = invoiceBUDescription;
    }

    public void setInternalProcessingBUCode(String internalProcessingBUCode) {
        this.internalProcessingBUCode = internalProcessingBUCode;
    }

    public void setInternalProcessingBUDescription(String internalProcessingBUDescription) {
        this.internalProcessingBUDescription = internalProcessingBUDescription;
    }

    public long getRouteNumber() {
        return routeNumber;
    }

    public void setRouteNumber(long routeNumber) {
        this.routeNumber = routeNumber;
    }

    public int getStopNumber() {
        return stopNumber;
    }

    public void setStopNumber(int stopNumber) {
        this.stopNumber = stopNumber;
    }

    public int getDayNumber() {
        return dayNumber;
    }

    public void setDayNumber(int dayNumber) {
        this.dayNumber = dayNumber;
    }

    public boolean isCleanReturn() {
        return cleanReturn;
    }

    public void setCleanReturn(boolean cleanReturn) {
        this.cleanReturn = cleanReturn;
    }

    /**
     * Returns the stored Time instance, which is shared with any caller that keeps it.
     */
    public Time getDeadline() {
        return deadline;
    }

    public void setDeadline(Time deadline) {
        this.deadline = deadline;
    }

    public short getOccupancy() {
        return occupancy;
    }

    public void setOccupancy(short occupancy) {
        this.occupancy = occupancy;
    }

    /**
     * The value comes from the third long of the custom serialisation, so it depends on readObject
     * reading that long into this field.
     */
    public Date getOriginalDate() {
        return originalDate;
    }

    public void setOriginalDate(Date originalDate) {
        this.originalDate = originalDate;
    }

    public long getMaxInvoiceNumber() {
        return maxInvoiceNumber;
    }

    public void setMaxInvoiceNumber(long maxInvoiceNumber) {
        this.maxInvoiceNumber = maxInvoiceNumber;
    }

    public int getNoOfInvoiceHeaderIds() {
        return noOfInvoiceHeaderIds;
    }

    public void setNoOfInvoiceHeaderIds(int noOfInvoiceHeaderIds) {
        this.noOfInvoiceHeaderIds = noOfInvoiceHeaderIds;
    }

    public Date getEndDateForUse() {
        return endDateForUse;
    }

    public void setEndDateForUse(Date endDateForUse) {
        this.endDateForUse = endDateForUse;
    }

    public long getCorrectedNoteNumber() {
        return correctedNoteNumber;
    }

    public void setCorrectedNoteNumber(long correctedNoteNumber) {
        this.correctedNoteNumber = correctedNoteNumber;
    }

    public Timestamp getCreationTimestamp() {
        return creationTimestamp;
    }

    /**
     * Stores the caller's Timestamp reference; a later setTime or setNanos on it changes this
     * record as well.
     */
    public void setCreationTimestamp(Timestamp creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    public long getCreationSystemUserID() {
        return creationSystemUserID;
    }

    public void setCreationSystemUserID(long creationSystemUserID) {
        this.creationSystemUserID = creationSystemUserID;
    }

    public Date getReturnDateLoan() {
        return returnDateLoan;
    }

    public void setReturnDateLoan(Date returnDateLoan) {
        this.returnDateLoan = returnDateLoan;
    }

    public boolean isStraightEvenReturn() {
        return straightEvenReturn;
    }

    public void setStraightEvenReturn(boolean straightEvenReturn) {
        this.straightEvenReturn = straightEvenReturn;
    }

    public long getConsignmentNoteNr() {
        return consignmentNoteNr;
    }

    public void setConsignmentNoteNr(long consignmentNoteNr) {
        this.consignmentNoteNr = consignmentNoteNr;
    }

    public int getConsNoteEmailStatus() {
        return consNoteEmailStatus;
    }

    public void setConsNoteEmailStatus(int consNoteEmailStatus) {
        this.consNoteEmailStatus = consNoteEmailStatus;
    }

    public void setFreeOfChargeReasonCode(String freeOfChargeReasonCode) {
        this.freeOfChargeReasonCode = freeOfChargeReasonCode;
    }

    public ReasonCode getCorrectionReasonCode() {
        return correctionReasonCode;
    }

    public void setCorrectionReasonCode(ReasonCode correctionReasonCode) {
        this.correctionReasonCode = correctionReasonCode;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public DescriptionObject getStatusDescription() {
        return statusDescription;
    }

    public void setStatusDescription(DescriptionObject statusDescription) {
        this.statusDescription = statusDescription;
    }

    public boolean isShowOnInvoiceAppendix() {
        return showOnInvoiceAppendix;
    }

    public void setShowOnInvoiceAppendix(boolean showOnInvoiceAppendix) {
        this.showOnInvoiceAppendix = showOnInvoiceAppendix;
    }

    public long getWeighingTicketNumber() {
        return weighingTicketNumber;
    }

    public void setWeighingTicketNumber(long weighingTicketNumber) {
        this.weighingTicketNumber = weighingTicketNumber;
    }

    public Date getWeighingTicketDate() {
        return weighingTicketDate;
    }

    public void setWeighingTicketDate(Date weighingTicketDate) {
        this.weighingTicketDate = weighingTicketDate;
    }

    public boolean isDeliveryRemark() {
        return deliveryRemark;
    }

    public void setDeliveryRemark(boolean deliveryRemark) {
        this.deliveryRemark = deliveryRemark;
    }

    public boolean isSuppressPrintDelNote() {
        return suppressPrintDelNote;
    }

    public void setSuppressPrintDelNote(boolean suppressPrintDelNote) {
        this.suppressPrintDelNote = suppressPrintDelNote;
    }

    public int getPrintLoadOptimizerDocument() {
        return printLoadOptimizerDocument;
    }

    public void setPrintLoadOptimizerDocument(int printLoadOptimizerDocument) {
        this.printLoadOptimizerDocument = printLoadOptimizerDocument;
    }

    public int getFinishedPacking() {
        return finishedPacking;
    }

    public void setFinishedPacking(int finishedPacking) {
        this.finishedPacking = finishedPacking;
    }

    /**
     * Returns the raw double with no rounding; a caller that needs a fixed number of decimals must
     * round it.
     */
    public double getTotalAmountExcludingVat() {
        return totalAmountExcludingVat;
    }

    public void setTotalAmountExcludingVat(double totalAmountExcludingVat) {
        this.totalAmountExcludingVat = totalAmountExcludingVat;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public long getNumberOfColli() {
        return numberOfColli;
    }

    public void setNumberOfColli(long numberOfColli) {
        this.numberOfColli = numberOfColli;
    }

    public int getEmailStatus() {
        return emailStatus;
    }

    public void setEmailStatus(int emailStatus) {
        this.emailStatus = emailStatus;
    }

    public boolean isEmailMayBeSent() {
        return emailMayBeSent;
    }

    public void setEmailMayBeSent(boolean emailMayBeSent) {
        this.emailMayBeSent = emailMayBeSent;
    }

    public boolean isSignatureRequired() {
        return signatureRequired;
    }

    public void setSignatureRequired(boolean signatureRequired) {
        this.signatureRequired = signatureRequired;
    }

    public boolean isSigned() {
        return signed;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    public Timestamp getProcessedTimestamp() {
        return processedTimestamp;
    }

    public void setProcessedTimestamp(Timestamp processedTimestamp) {
        this.processedTimestamp = processedTimestamp;
    }

    public long getProcessedBySystemUserID() {
        return processedBySystemUserID;
    }

    public void setProcessedBySystemUserID(long processedBySystemUserID) {
        this.processedBySystemUserID = processedBySystemUserID;
    }

    public boolean isProofOfDelivery() {
        return proofOfDelivery;
    }

    public void setProofOfDelivery(boolean proofOfDelivery) {
        this.proofOfDelivery = proofOfDelivery;
    }

    public String getProofOfDeliveryExternalId() {
        return proofOfDeliveryExternalId;
    }

    public void setProofOfDeliveryExternalId(String proofOfDeliveryExternalId) {
        this.proofOfDeliveryExternalId = proofOfDeliveryExternalId;
    }

    public void setProofOfDeliveryEmailStatus(int proofOfDeliveryEmailStatus) {
        this.proofOfDeliveryEmailStatus = proofOfDeliveryEmailStatus;
    }

    public boolean isInternalProofOfDelivery() {
        return internalProofOfDelivery;
    }

    public void setInternalProofOfDelivery(boolean internalProofOfDelivery) {
        this.internalProofOfDelivery = internalProofOfDelivery;
    }

    public void setProofOfDeliveryInternalId(String proofOfDeliveryInternalId) {
        this.proofOfDeliveryInternalId = proofOfDeliveryInternalId;
    }

    public long getSalesNoteNumber() {
        return salesNoteNumber;
    }

    public void setSalesNoteNumber(long salesNoteNumber) {
        this.salesNoteNumber = salesNoteNumber;
    }

    public boolean isOmdExportStatus() {
        return omdExportStatus;
    }

    public void setOmdExportStatus(boolean omdExportStatus) {
        this.omdExportStatus = omdExportStatus;
    }

    public boolean isResidentialCorrection() {
        return residentialCorrection;
    }

    public void setResidentialCorrection(boolean residentialCorrection) {
        this.residentialCorrection = residentialCorrection;
    }

    public String getParcelTraceCode() {
        return parcelTraceCode;
    }

    public void setParcelTraceCode(String parcelTraceCode) {
        this.parcelTraceCode = parcelTraceCode;
    }

    public boolean isLinkedNote() {
        return linkedNote;
    }

    public void setLinkedNote(boolean linkedNote) {
        this.linkedNote = linkedNote;
    }

    public boolean isCustomerPNWithProcessedLinkedNotes() {
        return customerPNWithProcessedLinkedNotes;
    }

    public void setCustomerPNWithProcessedLinkedNotes(boolean customerPNWithProcessedLinkedNotes) {
        this.customerPNWithProcessedLinkedNotes = customerPNWithProcessedLinkedNotes;
    }

    public boolean isCleanroomBatch() {
        return cleanroomBatch;
    }

    public void setCleanroomBatch(boolean cleanroomBatch) {
        this.cleanroomBatch = cleanroomBatch;
    }

    public void setCleanroomBatchNumberList(List<String> cleanroomBatchNumberList) {
        this.cleanroomBatchNumberList = cleanroomBatchNumberList;
    }

    /**
     * May return null. Unboxing it straight into a long, as in long id = getRouteControlId(),
     * throws NullPointerException when no value was set.
     */
    public Long getRouteControlId() {
        return routeControlId;
    }

    /**
     * Accepts null, which the primitive setters cannot take, so "no value" stays distinct from 0.
     */
    public void setRouteControlId(Long routeControlId) {
        this.routeControlId = routeControlId;
    }

    public void setRouteControlDrivingDate(Date routeControlDrivingDate) {
        this.routeControlDrivingDate = routeControlDrivingDate;
    }

    public String getParkedByEmployee() {
        return parkedByEmployee;
    }

    public void setParkedByEmployee(String parkedByEmployee) {
        this.parkedByEmployee = parkedByEmployee;
    }

    public Timestamp getTruckLoadTimestamp() {
        return truckLoadTimestamp;
    }

    public void setTruckLoadTimestamp(Timestamp truckLoadTimestamp) {
        this.truckLoadTimestamp = truckLoadTimestamp;
    }

    /**
     * Returns 0 until setTruckLoadedBy runs, as for the other primitive fields.
     */
    public long getTruckLoadedBy() {
        return truckLoadedBy;
    }

    public void setTruckLoadedBy(long truckLoadedBy) {
        this.truckLoadedBy = truckLoadedBy;
    }

    /**
     * ObjectOutputStream calls this method instead of plain default serialisation. It first writes
     * every non-transient field, then writes the seven transient dates as longs produced by
     * ABSDateUtils.fromDateToLong.
     */
    private void writeObject(ObjectOutputStream s) throws IOException
    {
        // Must run first, matching defaultReadObject at the start of readObject, so that the
        // default fields and the extra longs sit at the positions the reader expects.
        s.defaultWriteObject();
        // The order of these seven writes is the stream layout: productionDate, deliveryDate,
        // originalDate, endDateForUse, returnDateLoan, weighingTicketDate,
        // routeControlDrivingDate.
        s.writeLong(ABSDateUtils.fromDateToLong(productionDate));
        s.writeLong(ABSDateUtils.fromDateToLong(deliveryDate));
        s.writeLong(ABSDateUtils.fromDateToLong(originalDate));
        s.writeLong(ABSDateUtils.fromDateToLong(endDateForUse));
        s.writeLong(ABSDateUtils.fromDateToLong(returnDateLoan));
        s.writeLong(ABSDateUtils.fromDateToLong(weighingTicketDate));
        // Any new transient Date field has to be appended both here and at the same position in
        // readObject, or it is lost in transit.
        s.writeLong(ABSDateUtils.fromDateToLong(routeControlDrivingDate));
    }

    /**
     * Mirror of writeObject: it restores the default fields first, then turns the seven longs back
     * into dates with ABSDateUtils.fromLongToDate.
     */
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
    {
        // Has to come before the readLong calls because the default fields precede the longs in
        // the stream.
        s.defaultReadObject();
        // The longs carry no names, so their order alone decides which field receives each value.
        // For example, if writeObject sent deliveryDate before productionDate while this method
        // stayed as it is, every receiver would get the two dates swapped, with no error raised.
        productionDate = ABSDateUtils.fromLongToDate(s.readLong());
        deliveryDate = ABSDateUtils.fromLongToDate(s.readLong());
        originalDate = ABSDateUtils.fromLongToDate(s.readLong());
        endDateForUse = ABSDateUtils.fromLongToDate(s.readLong());
        returnDateLoan = ABSDateUtils.fromLongToDate(s.readLong());
        weighingTicketDate = ABSDateUtils.fromLongToDate(s.readLong());
        // Reading an eighth long here would run past the data that writeObject sent and fail with
        // an IOException.
        routeControlDrivingDate = ABSDateUtils.fromLongToDate(s.readLong());
    }
}
