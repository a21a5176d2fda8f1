/*
 * Exercises PackingNote and PackingNoteHelper. A small factory builds notes whose status ID is
 * parsed from its code, so the status rules can be checked code by code. Other tests set the
 * delivery date and read the derived day and ISO week fields, and add lines and delivery-scheme
 * rows to see how rows of one scheme merge. The last test links a note to a distribution point,
 * department, customer and route, and checks what createVO copies into the value object.
 */
package obvatia.bl.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.CustomerDeliverySchemePerWeek;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.Language;

import java.sql.Date;

import org.junit.Test;

/**
 * Packing-note rules: which statuses may be processed, printed or parked, the delivery date's week fields,
 * the lines and their per-scheme quantities, and the value object the report prints from.
 */
public class PackingNoteTest {

    /**
     * A null status code leaves the note without a status, which is how the no-status rules are
     * reached. Any other code must be numeric, or Long.parseLong throws.
     */
    private static PackingNote note(String statusCode, int origin) {
        PackingNote pn = new PackingNote(1);
        if (statusCode != null) {
            Status status = new Status(Long.parseLong(statusCode));
            status.setCode(statusCode);
            pn.setStatus(status);
        }
        pn.setOrigin(origin);
        return pn;
    }

    @Test
    public void statusDecidesProcessPrintAndPark() {
        // ordinary note: 10/20 are processed, 30 (processed) is printed again, 40 neither
        for (String code : new String[] {"10", "20", "30"}) {
            // The second argument is false here. The customer-note case further down shows that
            // false means the customer packing note module is off.
            assertTrue(code, PackingNoteHelper.isAllowedToProcessOrPrint(note(code, 1), false));
        }
        // Status 20 yields the process operation, while 30, already processed, yields print.
        assertEquals(PackingNoteHelper.OPERATION_PROCESS, PackingNoteHelper.getPrintOrProcessAction(note("20", 1), false));
        assertEquals(PackingNoteHelper.OPERATION_PRINT, PackingNoteHelper.getPrintOrProcessAction(note("30", 1), false));
        assertFalse(PackingNoteHelper.isAllowedToProcessOrPrint(note("40", 1), false));
        // bulk and residential delivery notes are never processed or printed here, unless a linked note is processed
        assertFalse(PackingNoteHelper.isAllowedToProcessOrPrint(note("10", PackingNote.ORIGIN_BULK_DELIVERY_NOTE), false));
        assertFalse(PackingNoteHelper.isAllowedToProcessOrPrint(note("30", PackingNote.ORIGIN_RESIDENTIAL_DELIVERY_NOTE), false));
        PackingNote linked = note("30", PackingNote.ORIGIN_RESIDENTIAL_DELIVERY_NOTE);
        linked.setLinkedNote(true);
        // The linked-note flag overrides the origin rule, so a residential delivery note in status
        // 30 becomes allowed.
        assertTrue(PackingNoteHelper.isAllowedToProcessOrPrint(linked, false));
        // a customer packing note in status 40 is printed once its linked notes are processed
        PackingNote customerNote = note("40", PackingNote.ORIGIN_CUSTOMER_PACKING_NOTE);
        // With the module on, status 40 alone is not enough. The processed-linked-notes flag is
        // what makes this customer note printable.
        assertFalse(PackingNoteHelper.isAllowedToProcessOrPrint(customerNote, true));
        customerNote.setCustomerPNWithProcessedLinkedNotes(true);
        assertTrue(PackingNoteHelper.isAllowedToProcessOrPrint(customerNote, true));
        assertEquals(PackingNoteHelper.OPERATION_PRINT, PackingNoteHelper.getPrintOrProcessAction(customerNote, true));
        assertFalse("without the customer packing note module", PackingNoteHelper.isAllowedToProcessOrPrint(customerNote, false));
        // only new and in-process notes may be parked; no status means nothing is allowed
        assertTrue(PackingNoteHelper.isAllowedToBeParked(note("10", 1)));
        assertFalse(PackingNoteHelper.isAllowedToBeParked(note("30", 1)));
        assertFalse(PackingNoteHelper.isAllowedToBeParked(note(null, 1)));
        assertFalse(PackingNoteHelper.isAllowedToProcessOrPrint(note(null, 1), false));
        // Without a status the action still reads process, while the allowed check just above is
        // false, so the two answers are read together.
        assertEquals(PackingNoteHelper.OPERATION_PROCESS, PackingNoteHelper.getPrintOrProcessAction(note(null, 1), false));
    }

    @Test
    public void deliveryDateSetsDayIsoWeekAndEndDateForUse() {
        PackingNote pn = new PackingNote();
        // getDayNumber counts Monday as 1. getYear gives the ISO week-based year, not the calendar
        // year of the date. The end date for use equals the delivery date.
        pn.setDeliveryDate(Date.valueOf("2021-01-01")); // a Friday in ISO week 53 of 2020
        assertEquals(5, pn.getDayNumber());
        assertEquals(53, pn.getWeek());
        assertEquals(2020, pn.getYear());
        assertEquals(Date.valueOf("2021-01-01"), pn.getEndDateForUse());

        // A late-December Monday belongs to week 1 of the next ISO year, so the year reads 2025
        // although the date lies in 2024.
        pn.setDeliveryDate(Date.valueOf("2024-12-30")); // a Monday in ISO week 1 of 2025
        assertEquals(1, pn.getDayNumber());
        assertEquals(1, pn.getWeek());
        assertEquals(2025, pn.getYear());
    }

    @Test
    public void linesJoinTheNoteAndSchemeRowsMerge() {
        // addPackingNoteLine also sets the note as the line's back reference, which the assertSame
        // below checks.
        PackingNote pn = new PackingNote(7);
        PackingNoteLine line = new PackingNoteLine(70);
        pn.addPackingNoteLine(line);
        pn.addPackingNoteLine(new PackingNoteLine(71));
        assertEquals(2, pn.getAllPackingNoteLines().size());
        assertSame(pn, line.getPackingNote());

        CustomerDeliverySchemePerWeek scheme = scheme(5);
        // The first two rows share scheme 5 and the same line, so the second merges into the
        // first. The row for scheme 6 stays separate, which gives two entries.
        line.addPackingNoteLinePerDeliveryScheme(schemeRow(scheme, line, 4, 6, "2024-03-06"));
        line.addPackingNoteLinePerDeliveryScheme(schemeRow(scheme, line, 3, 2, "2024-03-04"));
        line.addPackingNoteLinePerDeliveryScheme(schemeRow(scheme(6), line, 1, 1, "2024-03-01"));
        assertEquals("a new row of the same scheme and line is merged", 2, line.getAllDeliverySchemes().size());
        PackingNoteLinePerDelScheme merged = (PackingNoteLinePerDelScheme) line.getAllDeliverySchemes().get(0);
        // Merging adds the quantities (delivered 4 + 3 = 7, to be delivered 6 + 2 = 8) and keeps
        // the earlier start date, 2024-03-04 rather than 2024-03-06.
        assertEquals(7, merged.getDeliveredQty());
        assertEquals(8, merged.getToBeDeliveredQty());
        assertEquals("the earlier start date wins", Date.valueOf("2024-03-04"), merged.getStartDate());

        // a new non-SEE row without scheme or line is dropped
        PnLinePerDelSchemeNonSee nonSee = new PnLinePerDelSchemeNonSee();
        // Flag 'I' marks the row as new. Because neither scheme nor line is set, the line does not
        // keep it.
        nonSee.setDbFlag('I');
        line.addPnLinePerDelSchemeNonSee(nonSee);
        assertTrue(line.getAllDeliverySchemesNonSee().isEmpty());
    }

    private static CustomerDeliverySchemePerWeek scheme(long id) {
        CustomerDeliverySchemePerWeek scheme = new CustomerDeliverySchemePerWeek();
        scheme.setID(id);
        return scheme;
    }

    /**
     * Builds a new row, flagged 'I', for the given scheme and line, with its delivered and
     * to-be-delivered quantities and its start date. Rows with the same scheme and line are the
     * ones that merge.
     */
    private static PackingNoteLinePerDelScheme schemeRow(CustomerDeliverySchemePerWeek scheme, PackingNoteLine line,
            int delivered, int toBeDelivered, String start) {
        PackingNoteLinePerDelScheme row = new PackingNoteLinePerDelScheme();
        row.setDbFlag('I');
        row.setDeliveryScheme(scheme);
        row.setPackingNoteLine(line);
        row.setDeliveredQty(delivered);
        row.setToBeDeliveredQty(toBeDelivered);
        row.setStartDate(Date.valueOf(start));
        return row;
    }

    /**
     * Follows the chain from distribution point to department, customer and language. It checks
     * that the value object carries the customer and department IDs, the language code, the
     * customer's print settings and the route's put-up settings.
     */
    @Test
    public void createVOCarriesWhatTheReportNeeds() {
        Language language = new Language(2);
        language.setCode("NL");
        language.setTranslateDescription(true);
        Customer customer = new Customer();
        customer.setID(30);
        customer.setLanguage(language);
        customer.setDelnoteForBulkputupItems(2);
        customer.setSuppressPrintDelNote(true);
        Department department = new Department();
        department.setID(31);
        department.setCustomer(customer);
        DistributionPoint dp = new DistributionPoint(32);
        dp.setDepartment(department);
        Route route = new Route(33);
        route.setPutUpReportPerCustomer(1);
        route.setPutUpReportPerDepot(true);

        // The note's status code, 30, is what the VO reports through getStatusCode.
        PackingNote pn = note("30", 4);
        pn.setNoteNumber(123456);
        pn.setDistributionPoint(dp);
        pn.setRoute(route);
        PackingNoteVO vo = pn.createVO();

        assertEquals(123456, vo.getNoteNumber());
        assertEquals("30", vo.getStatusCode());
        assertEquals(30, vo.getCustID());
        assertEquals(31, vo.getDepartmentID());
        assertEquals("NL", vo.getCode());
        assertEquals(2, vo.getDelnoteForBulkputupItems());
        assertEquals(1, vo.getPutUpReportPerCustomer());
        assertTrue(vo.isPutUpReportPerDepot());
        assertTrue(vo.isSuppressPrintDelNote());
        // The default report type counts as the old report. Setting the optimized-document type
        // below switches it off.
        assertTrue("the normal report type uses the old report", vo.isUseOldPackingNoteReport());

        pn.setPackingNoteReportType(PackingNote.PACKINGNOTEREPORTTYPE_OPTIMIZED_DOC);
        // Without a route, the put-up report per customer reads 0.
        pn.setRoute(null);
        vo = pn.createVO();
        assertFalse(vo.isUseOldPackingNoteReport());
        assertEquals(0, vo.getPutUpReportPerCustomer());
    }
}
