/*
 * Maps PackingNote business objects onto two transfer objects: a full DTOPackingNote and a smaller
 * DTOPackingNoteInfoForPrinting that holds mostly IDs. Both are static copy routines that read
 * from the PackingNote and write into a new DTO built from the note's ID, without changing the
 * note. Associated objects such as customer, department, route or status are read only when
 * non-null; some missing values become -1, an empty string or null, while others are simply not
 * set and keep whatever the DTO holds by default. A language ID selects the localized status and
 * transport article descriptions, and an optional PackingNotePod supplies proof-of-delivery
 * fields.
 */
package obvatia.dto.delivery;

import obvatia.bl.customer.Language;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.PackingNotePod;

public class DTOPackingNoteAssembler
{
    
    /**
     * Converts PackingNote to DTOPackingNote
     */
    static public DTOPackingNote createDTOPackingNote(PackingNote pn, long languageID)
    {
        // Passes a null pod, so the proof-of-delivery fields end up false, null and 0 exactly as
        // in the else branch of the three-argument version.
        return createDTOPackingNote(pn, languageID, null);
    }

    /**
     * Converts PackingNote to DTOPackingNote
     */
    static public DTOPackingNote createDTOPackingNote(PackingNote pn, long languageID, PackingNotePod pod)
    {
        // pn must not be null, since its ID is read first; languageID is used only when the note
        // has a status or a transport article.
        DTOPackingNote dtoPackingNote = new DTOPackingNote(pn.getID());
        dtoPackingNote.setNoteNumber(pn.getNoteNumber());
        dtoPackingNote.setOrigin(pn.getOrigin());
        dtoPackingNote.setProductionDate(pn.getProductionDate());
        dtoPackingNote.setDeliveryDate(pn.getDeliveryDate());
        dtoPackingNote.setReferenceNumber(pn.getReferenceNumber());
        // Customer number, ID and name are copied only when a customer is attached; otherwise they
        // keep the DTO's own defaults.
        if (pn.getCustomer() != null)
        {
            dtoPackingNote.setCustomerNumber(pn.getCustomer().getNumber());
            dtoPackingNote.setCustomerID(pn.getCustomer().getID());
            dtoPackingNote.setCustomerName(pn.getCustomer().getName());
        }
        if (pn.getDepartment() != null)
        {
            dtoPackingNote.setDepartmentNumber(pn.getDepartment().getNumber());
            dtoPackingNote.setDepartmentDescription(pn.getDepartment().getDescription());
            // The department's isDelNoteToEmail flag goes into setEmailMayBeSentDepartmet, which
            // is separate from the note-level emailMayBeSent copied further down.
            dtoPackingNote.setEmailMayBeSentDepartmet(pn.getDepartment().isDelNoteToEmail());
        }
        if (pn.getDistributionPoint() != null)
        {
            dtoPackingNote.setDistributionPointNumber(pn.getDistributionPoint().getDistributionPointNumber());
        }
        if (pn.getEmployee() != null)
        {
            dtoPackingNote.setEmployeeName(pn.getEmployee().getName());
        }
        dtoPackingNote.setAllPNContainers(pn.getAllPNContainers());
        dtoPackingNote.setRemark(pn.getRemark());
        if (pn.getDeliveryPoint() != null)
        {
            dtoPackingNote.setDeliveryPointCode(pn.getDeliveryPoint().getCode());
        }
        if (pn.getPlantDepartment() != null)
        {
            dtoPackingNote.setPlantDepartmentCode(pn.getPlantDepartment().getCode());
        }
        if (pn.getTransportArticle() != null)
        {
            dtoPackingNote.setTransportArticleCode(pn.getTransportArticle().getCode());
        }
        if (pn.getProcessBU() != null)
        {
            dtoPackingNote.setProcessBUDescription(pn.getProcessBU().getDescription());
        }
        // A missing route is written as -1 rather than left unset, so a route number of -1 in the
        // DTO means the note has no route.
        if (pn.getRoute() != null)
        {
            dtoPackingNote.setRouteNumber(pn.getRoute().getRouteNumber());
        }
        else
        {
            dtoPackingNote.setRouteNumber(-1);
        }
        dtoPackingNote.setCleanReturn(pn.isCleanReturn());
        dtoPackingNote.setDeadline(pn.getDeadline());
        dtoPackingNote.setOccupancy(pn.getOccupancy());
        if (pn.getInvoiceBU() != null)
        {
            dtoPackingNote.setInvoiceBUDescription(pn.getInvoiceBU().getDescription());
        }
        if (pn.getProcessBU() != null)
        {
            dtoPackingNote.setProcessBUCode(pn.getProcessBU().getCode());
        }
        dtoPackingNote.setOriginalDate(pn.getOriginalDate());
        dtoPackingNote.setMaxInvoiceNumber(pn.getMaxInvoiceNumber());
        dtoPackingNote.setNoOfInvoiceHeaderIds(pn.getNoOfInvoiceHeaderIds());
        dtoPackingNote.setEndDateForUse(pn.getEndDateForUse());
        dtoPackingNote.setStopNumber(pn.getStopNumber());
        dtoPackingNote.setDayNumber(pn.getDayNumber());
        dtoPackingNote.setCorrectedNoteNumber(pn.getCorrectedNoteNumber());
        dtoPackingNote.setCreationTimestamp(pn.getCreationTimestamp());
        dtoPackingNote.setReferenceNumber(pn.getReferenceNumber());
        dtoPackingNote.setReturnDateLoan(pn.getReturnDateLoan());
        dtoPackingNote.setStraightEvenReturn(pn.isStraightEvenReturn());
        dtoPackingNote.setSystemUserID(pn.getSystemUserID());
        dtoPackingNote.setTimestamp(pn.getTimestamp());
        dtoPackingNote.setConsignmentNoteNr(pn.getConsignmentNoteNr());
        if (pn.getFreeOfChargeReason() != null)
        {
            dtoPackingNote.setFreeOfChargeReasonCode(pn.getFreeOfChargeReason().getCode());
        }
        if (pn.getStatus() != null)
        {
            // The status description is resolved in the requested language by wrapping languageID
            // in a Language; the status code is copied from the same status a few lines below.
            dtoPackingNote.setStatusDescription(pn.getStatus().getDescription(new Language(languageID)));
        }
        dtoPackingNote.setShowOnInvoiceAppendix(pn.isShowOnInvoiceAppendix());
        if (pn.getStatus() != null)
        {
            dtoPackingNote.setStatusCode(pn.getStatus().getCode());
        }
        // Weighing ticket data is copied only when the origin is ORIGIN_TRANSFER_WEIGHTS and a
        // ticket is present; a note of that origin without a ticket gets number -1 and no date,
        // and so does a note of any other origin even when it carries a ticket.
        if (pn.getOrigin() == PackingNote.ORIGIN_TRANSFER_WEIGHTS && pn.getWeighingTicket() != null)
        {
            dtoPackingNote.setWeighingTicketNumber(pn.getWeighingTicket().getTicketNumber());
        }
        else
        {
            dtoPackingNote.setWeighingTicketNumber(-1);
        }
        if (pn.getOrigin() == PackingNote.ORIGIN_TRANSFER_WEIGHTS && pn.getWeighingTicket() != null)
        {
            dtoPackingNote.setWeighingTicketDate(pn.getWeighingTicket().getWeighingDate());
        }
        dtoPackingNote.setDeliveryRemark(pn.isDeliveryRemark());
        if (pn.getCustomer() != null)
        {
            // Print suppression is read from the customer, not the note, and is left unset when no
            // customer is attached.
            dtoPackingNote.setSuppressPrintDelNote(pn.getCustomer().isSuppressPrintDelNote());
        }
        dtoPackingNote.setFinishedPacking(pn.getFinishedPacking());
        dtoPackingNote.setTotalAmountExcludingVat(pn.getTotalAmountExcludingVat());
        dtoPackingNote.setInvoiceStatus(pn.getInvoiceStatus());
        dtoPackingNote.setNumberOfColli(pn.getNumberOfColli());
        if (pn.getTransportArticle() != null)
        {
            // Like the status description, the transport article description is translated through
            // a Language built from languageID.
            dtoPackingNote.setTransportArticleDesc(pn.getTransportArticle().getDescription(new Language(languageID)));
        }
        dtoPackingNote.setEmailStatus(pn.getEmailStatus());
        dtoPackingNote.setEmailMayBeSent(pn.isEmailMayBeSent());
        dtoPackingNote.setSignatureRequired(pn.isSignatureRequired());
        dtoPackingNote.setSigned(pn.isSigned());

        // Code and description of the internal processing business unit are set together or not at
        // all.
        if (pn.getInternalProcessingBU() != null)
        {
            dtoPackingNote.setInternalProcessingBUCode(pn.getInternalProcessingBU().getCode());
            dtoPackingNote.setInternalProcessingBUDescription(pn.getInternalProcessingBU().getDescription());
        }

        // These two descriptions are set to null explicitly when the point is missing, unlike the
        // delivery point code above, which is only set when present.
        dtoPackingNote.setDeliveryPointDescription(pn.getDeliveryPoint() != null ? pn.getDeliveryPoint().getDescription() : null);
        dtoPackingNote.setDistributionPointDescription(pn.getDistributionPoint() != null ? pn.getDistributionPoint().getDescription() : null);

        dtoPackingNote.setProcessedTimestamp(pn.getProcessedTimestamp());
        dtoPackingNote.setProcessedBySystemUserID(pn.getProcessedBySystemUserID());
        dtoPackingNote.setCreationSystemUserID(pn.getCreationSystemUserID());

        // Proof-of-delivery values come only from pod; with no pod the DTO is marked as not
        // delivered, with no external or internal ID and email status 0.
        if (pod != null)
        {
            dtoPackingNote.setProofOfDelivery(pod.isProofOfDelivery());
            dtoPackingNote.setProofOfDeliveryExternalId(pod.getExternalId());
            dtoPackingNote.setProofOfDeliveryEmailStatus(pod.getEmailStatus());
            dtoPackingNote.setInternalProofOfDelivery(pod.isInternalProofOfDelivery());
            dtoPackingNote.setProofOfDeliveryInternalId(pod.getInternalId());
        }
        else
        {
            dtoPackingNote.setProofOfDelivery(false);
            dtoPackingNote.setProofOfDeliveryExternalId(null);
            dtoPackingNote.setProofOfDeliveryEmailStatus(0);
            dtoPackingNote.setInternalProofOfDelivery(false);
            dtoPackingNote.setProofOfDeliveryInternalId(null);
        }
        if (pn.getSalesNote() != null)
        {
            // The sales note number is taken from the sales note's work order number, with -1 when
            // no sales note is linked.
            dtoPackingNote.setSalesNoteNumber(pn.getSalesNote().getWorkOrderNumber());
        }
        else
        {
            dtoPackingNote.setSalesNoteNumber(-1);
        }

        dtoPackingNote.setConsNoteEmailStatus(pn.getConsNoteEmailStatus());
        dtoPackingNote.setOmdExportStatus(pn.isOmdExportStatus());
        dtoPackingNote.setPnRemark(pn.getPnRemark());
        dtoPackingNote.setResidentialCorrection(pn.isResidentialCorrection());
        dtoPackingNote.setParcelTraceCode(pn.getParcelTraceCode());
        dtoPackingNote.setLinkedNote(pn.isLinkedNote());
        dtoPackingNote.setCustomerPNWithProcessedLinkedNotes(pn.isCustomerPNWithProcessedLinkedNotes());
        dtoPackingNote.setCleanroomBatch(pn.isCleanroomBatch());

        dtoPackingNote.setRouteControlDrivingDate(pn.getRouteControl() != null ? pn.getRouteControl().getDrivingDate() : null);
        // The route control ID is boxed with Long.valueOf so it can be null when no route control
        // is attached; the driving date above is null in the same case.
        dtoPackingNote.setRouteControlId(pn.getRouteControl() != null ? Long.valueOf(pn.getRouteControl().getID()) : null);
        dtoPackingNote.setCleanroomBatchNumberList(pn.getCleanroomBatchNumbersList());
        if (pn.getCustomer() != null)
        {
            dtoPackingNote.setPrintLoadOptimizerDocument(pn.getCustomer().getPrintLoadOptimizerDocument());
        }
        // The parked-by employee name falls back to an empty string, not null, when no employee is
        // set.
        dtoPackingNote.setParkedByEmployee(pn.getParkedByEmployee() != null ? pn.getParkedByEmployee().getName() : "");
        dtoPackingNote.setTruckLoadTimestamp(pn.getTruckLoadTimestamp());
        dtoPackingNote.setTruckLoadedBy(pn.getTruckLoadedBy());
        dtoPackingNote.setCorrectionReasonCode(pn.getCorrectionReasonCode());

        return dtoPackingNote;
    }
    
    /**
     * Create DTOPackingNoteInfoForPrinting by PackingNote 
     */
    static public DTOPackingNoteInfoForPrinting createDTOPackingNoteInfoForPrinting(PackingNote pn)
    {
        // Copies a smaller set: note number, origin, delivery date, the email flag and the IDs of
        // customer, department, distribution point, delivery point and route; unlike
        // createDTOPackingNote, a missing route leaves the route ID unset instead of writing -1.
        DTOPackingNoteInfoForPrinting dtoPackingNote = new DTOPackingNoteInfoForPrinting(pn.getID());
        dtoPackingNote.setNoteNumber(pn.getNoteNumber());
        dtoPackingNote.setOrigin(pn.getOrigin());
        dtoPackingNote.setDeliveryDate(pn.getDeliveryDate());
        if (pn.getCustomer() != null)
        {    
            dtoPackingNote.setCustomerID(pn.getCustomer().getID());
            // Uses the customer's batch flag isSuppressPrintDelNoteBatch, not the single-note
            // isSuppressPrintDelNote used by createDTOPackingNote.
            dtoPackingNote.setSuppressPrintDelNoteBatch(pn.getCustomer().isSuppressPrintDelNoteBatch());
            dtoPackingNote.setPrintLoadOptimizerDocument(pn.getCustomer().getPrintLoadOptimizerDocument());
        }
        if (pn.getDepartment() != null)
            dtoPackingNote.setDepartmentID(pn.getDepartment().getID());
        if (pn.getDistributionPoint() != null)
            dtoPackingNote.setDistributionPointID(pn.getDistributionPoint().getID());
        if (pn.getDeliveryPoint() != null)
            dtoPackingNote.setDeliveryPointID(pn.getDeliveryPoint().getID());
        if (pn.getRoute() != null)
        {
            dtoPackingNote.setRouteID(pn.getRoute().getID());
        }
        dtoPackingNote.setEmailMayBeSent(pn.isEmailMayBeSent());
        return dtoPackingNote;
    }

}
