/*
 * Static rules, in a class that cannot be instantiated, deciding from a packing note's status code
 * and origin whether it may be processed, printed or parked; a null status or code yields false or
 * OPERATION_PROCESS.
 */
package obvatia.bl.delivery;

/**
 * Shared checks on the status and origin of a {@link PackingNote}.
 */
public class PackingNoteHelper {

    public static final int OPERATION_PROCESS = 0;
    public static final int OPERATION_PRINT = 1;

    private PackingNoteHelper() {
    }

    /**
     * A false hasCustomerPackingNote makes every note non-customer, whatever its origin.
     */
    public static boolean isCustomerPackingNote(PackingNote packingNote, boolean hasCustomerPackingNote) {
        return hasCustomerPackingNote && packingNote.getOrigin() == PackingNote.ORIGIN_CUSTOMER_PACKING_NOTE;
    }

    /**
     * True in four cases: customer note at 40 with processed linked notes; customer note at 10 or
     * 20; linked note at 30; or 10, 20 or 30 outside bulk and residential origins. So a
     * residential-origin linked note at 30 passes through the third case.
     */
    public static boolean isAllowedToProcessOrPrint(PackingNote packingNote, boolean hasCustomerPackingNote) {
        if (packingNote.getStatus() == null || packingNote.getStatus().getCode() == null) {
            return false;
        }

        String statusCode = packingNote.getStatus().getCode();

        return (PackingNoteHelper.isCustomerPackingNote(packingNote, hasCustomerPackingNote) && "40".equals(statusCode) && packingNote.isCustomerPNWithProcessedLinkedNotes())
                || (PackingNoteHelper.isCustomerPackingNote(packingNote, hasCustomerPackingNote) && ("10".equals(statusCode) || "20".equals(statusCode)))
                || (packingNote.isLinkedNote() && "30".equals(statusCode))
                || (("10".equals(statusCode) || "20".equals(statusCode) || "30".equals(statusCode)) && packingNote.getOrigin() != PackingNote.ORIGIN_BULK_DELIVERY_NOTE && packingNote.getOrigin() != PackingNote.ORIGIN_RESIDENTIAL_DELIVERY_NOTE);
    }

    /**
     * Code 30 prints for any origin, and a customer note at 40 with processed linked notes prints;
     * everything else, 10 and 20 included, gets OPERATION_PROCESS.
     */
    public static int getPrintOrProcessAction(PackingNote packingNote, boolean hasCustomerPackingNote) {
        if (packingNote.getStatus() == null || packingNote.getStatus().getCode() == null) {
            return OPERATION_PROCESS;
        }

        final String statusCode = packingNote.getStatus().getCode();

        return (PackingNoteHelper.isCustomerPackingNote(packingNote, hasCustomerPackingNote) && "40".equals(statusCode) && packingNote.isCustomerPNWithProcessedLinkedNotes())
                || "30".equals(statusCode)
                ? OPERATION_PRINT : OPERATION_PROCESS;
    }

    public static boolean isAllowedToBeParked(PackingNote packingNote) {
        if (packingNote.getStatus() == null || packingNote.getStatus().getCode() == null) {
            return false;
        }
        String statusCode = packingNote.getStatus().getCode();
        return "10".equals(statusCode) || "20".equals(statusCode);
    }
}
