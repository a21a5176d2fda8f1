/*
 * Holds the outcome of processing one packing-note request: the packing and consignment notes and
 * a validation code, all set by the caller, plus the request passed to the constructor.
 * getResponseMessage combines the code with the request's packing status to choose a localized
 * text. For any result other than success with status 1, 2 or 3, it delegates to a private helper
 * that builds a failure sentence and appends a reason for that code.
 */
package obvatia.bl.webservices.rest.inwatec;

import obvatia.bl.delivery.ConsignmentNote;
import obvatia.bl.delivery.PackingNote;
import obvatia.dto.inwatec.DTOPackingNoteInwatecRequest;
import obvatia.util.ABSResourceBundle;

import java.text.MessageFormat;

/**
 * Packing note process result contains packing note and consignment note, validation code and builds the response message
 */
public class DTOPackingNoteProcessResult {
    
    private ABSResourceBundle res = ABSResourceBundle.getBundle("InwatecInterface_Res");
    private PackingNote packingNote;
    private ConsignmentNote consNote;
    /**
     * Defaults to 0, which equals CODE_RESULT_OK, until setValidationCode is called.
     */
    private short validationCode;
    private DTOPackingNoteInwatecRequest request;

    public static final short CODE_RESULT_OK = 0;
    /**
     * Code 1 has no case in getNonBlockingValidationFailedMessage, so it yields only the generic
     * failure sentence.
     */
    public static final short CODE_RESULT_WEIGHT_NOT_OK = 1;
    public static final short CODE_RESULT_TRANSPORTITEMID_EMPTY = 2;
    public static final short CODE_RESULT_TRANSPORT_ITEM_NOT_FOUND = 3;
    public static final short CODE_RESULT_NEGATIVE_WEIGHT = 4;
    public static final short CODE_RESULT_INCORRECT_PACKING_STATUS = 5;
    public static final short CODE_RESULT_DELIVERED_STACKS_MUST_BE_FILLED = 6;
    
    /**
     * The request must be non-null, because both message builders read its packing note number.
     */
    public DTOPackingNoteProcessResult(DTOPackingNoteInwatecRequest request) {
        this.request = request;
    }
    
    public PackingNote getPackingNote() {
        return packingNote;
    }

    public void setPackingNote(PackingNote packingNote) {
        this.packingNote = packingNote;
    }

    public ConsignmentNote getConsNote() {
        return consNote;
    }

    public void setConsNote(ConsignmentNote consNote) {
        this.consNote = consNote;
    }

    public short getValidationCode() {
        return validationCode;
    }

    public void setValidationCode(short validationCode) {
        this.validationCode = validationCode;
    }

    /**
     * A success message is chosen only when the code is OK and the status is 1, 2 or 3. For
     * example, code 0 with status 2 gives msgSuccessPackingNoteCompleted. Code 0 with any other
     * status, and every non-OK code, falls through to the failure message.
     */
    public String getResponseMessage() {
        if(validationCode == CODE_RESULT_OK && request.getPackingStatus() == 1) {
            // The number is passed through String.valueOf because MessageFormat would otherwise
            // format a numeric argument with locale grouping, for example 12345 as "12,345".
            return MessageFormat.format(res.getString("msgSuccessPackingStatusUpdated"), String.valueOf(request.getPackingNoteNumber()));
        }
        if(validationCode == CODE_RESULT_OK && request.getPackingStatus() == 2) {
            return MessageFormat.format(res.getString("msgSuccessPackingNoteCompleted"), String.valueOf(request.getPackingNoteNumber()));
        }
        if(validationCode == CODE_RESULT_OK && request.getPackingStatus() == 3) {
            return MessageFormat.format(res.getString("msgManualValidationNeededInwatec"), String.valueOf(request.getPackingNoteNumber()));
        }
        
        return getNonBlockingValidationFailedMessage();
    }
    
    /**
     * Starts from a generic failure sentence with the note number and adds a space and a
     * code-specific reason for codes 2 to 6. Codes 0, 1 and unknown values return the generic
     * sentence alone.
     */
    private String getNonBlockingValidationFailedMessage() {
        String validationFailedMessage = MessageFormat.format(res.getString("msgNonBlockingValidationFailed"), String.valueOf(request.getPackingNoteNumber()));
        switch(validationCode){
            case CODE_RESULT_TRANSPORTITEMID_EMPTY: return validationFailedMessage +" " + res.getString("msgErrorEmptyTransportedItemID");
            // Only this reason is parameterized, with the transport item ID taken from the
            // request.
            case CODE_RESULT_TRANSPORT_ITEM_NOT_FOUND: return validationFailedMessage + " " + MessageFormat.format(res.getString("msgErrorNotexistingTransportItem"), request.getTransportItemID());
            case CODE_RESULT_NEGATIVE_WEIGHT: return validationFailedMessage +" " + res.getString("msgErrorNegativeWeight");
            case CODE_RESULT_INCORRECT_PACKING_STATUS: return validationFailedMessage +" " +res.getString("msgErrorPNPackingStatusIncorrect");
            case CODE_RESULT_DELIVERED_STACKS_MUST_BE_FILLED: return validationFailedMessage +" " + res.getString("msgDeliveredStacksMustBeFilled");
        }
        return validationFailedMessage;
    }
}
