/*
 * Checks how DTOPackingNoteProcessResult words its response message from the packing status of the
 * request it wraps and the validation code set afterwards. It also covers the generic failure
 * sentence used when a code or a status has no wording of its own.
 */
package obvatia.bl.webservices.rest.inwatec;

import static org.junit.Assert.assertEquals;

import obvatia.dto.inwatec.DTOPackingNoteInwatecRequest;

import org.junit.Test;

/**
 * The answer sent back to Inwatec for a packing status it reported.
 */
public class DTOPackingNoteProcessResultTest {

    /**
     * Builds a request with a fixed note number and transport item, wraps it in a result and only
     * then sets the code, so the message is read once both inputs are in place. The note number
     * and item ID reappear inside the expected texts.
     */
    private static String message(int packingStatus, short validationCode) {
        DTOPackingNoteInwatecRequest request = new DTOPackingNoteInwatecRequest();
        request.setPackingNoteNumber(1234567);
        request.setPackingStatus(packingStatus);
        request.setTransportItemID("T-9");
        DTOPackingNoteProcessResult result = new DTOPackingNoteProcessResult(request);
        result.setValidationCode(validationCode);
        return result.getResponseMessage();
    }

    @Test
    public void responseMessageFollowsPackingStatusAndValidation() {
        // With an OK code the packing status picks the wording: 1 reports an update, 2 completion
        // and 3 a manual validation.
        assertEquals("The packing status of packing note 1234567 was updated.", message(1, DTOPackingNoteProcessResult.CODE_RESULT_OK));
        assertEquals("Packing note 1234567 was completed.", message(2, DTOPackingNoteProcessResult.CODE_RESULT_OK));
        assertEquals("Packing note 1234567 needs a manual validation.", message(3, DTOPackingNoteProcessResult.CODE_RESULT_OK));
        // A failing code overrides the status wording, and some codes append their own sentence
        // after the generic failure line.
        assertEquals("A validation of packing note 1234567 failed. Transport item T-9 does not exist.",
                message(2, DTOPackingNoteProcessResult.CODE_RESULT_TRANSPORT_ITEM_NOT_FOUND));
        assertEquals("A validation of packing note 1234567 failed. The weight cannot be negative.",
                message(1, DTOPackingNoteProcessResult.CODE_RESULT_NEGATIVE_WEIGHT));
        assertEquals("a code without its own text", "A validation of packing note 1234567 failed.",
                message(1, DTOPackingNoteProcessResult.CODE_RESULT_WEIGHT_NOT_OK));
        // Status 4 is outside the three worded statuses, so even an OK code yields the bare
        // failure sentence.
        assertEquals("an unknown packing status", "A validation of packing note 1234567 failed.",
                message(4, DTOPackingNoteProcessResult.CODE_RESULT_OK));
    }
}
