/*
 * Checks the two text formats an ExportExact booking line writes. writeLine gives fixed-width,
 * comma-separated fields with quoted texts. writeLineOnline gives trimmed fields with a four-digit
 * year, a dashed date and, for a line not flagged as VAT, the amount including VAT. salesLine
 * fills every field these tests read, and each test changes only the fields it is about.
 */
package obvatia.bl.billing;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The booking lines exported to the Exact and Exact Online ledgers.
 */
public class ExportExactTest {

    /**
     * The online flag goes to the constructor, while the field values are shared by both formats.
     */
    private static ExportExact salesLine(boolean online) {
        ExportExact line = new ExportExact(online);
        line.lineNumber = 1;
        line.typeOfBooking = "S";
        line.journal = "70";
        line.period = "3";
        line.financialYear = "24";
        line.bookingTransaction = "123456789";
        line.description = "Invoice \"123\"";
        line.date = "170524";
        line.ledgerAccNr = "8000";
        line.debtorNr = "4711";
        line.amount = 121.5;
        line.currencyCode = "EUR";
        line.vatCode = "2";
        line.vatAmount = 21.0;
        return line;
    }

    @Test
    public void writeLineHasTheFixedWidthsOfExact() {
        // line 3 wide, period 3 and debtor 6 right-aligned, the last 8 characters of the booking, description 25 and
        // ledger account 9 wide with double quotes made single, amounts 11 wide with 2 decimals, 40 fields
        assertEquals("  1,\"S\",\"70\",\"  3\",\"24\",\"23456789\",\"Invoice '123'            \",\"170524\",\"8000     \","
                + "\"  4711\",\"      \",\" \",     121.50,\" \",\"EUR\",,,,,,\"2 \",      21.00,,,,,,,,,,,,,,,,,,",
                salesLine(false).writeLine());
    }

    @Test
    public void vatFieldsWithoutCodeOrAmount() {
        ExportExact line = salesLine(false);
        line.vatCode = null;
        line.vatAmount = 0.0;
        line.description = null;
        // A split limit of -1 keeps trailing empty fields, so the field indexes stay fixed.
        String[] fields = line.writeLine().split(",", -1);
        assertEquals("no description is left blank", String.format("\"%25s\"", ""), fields[6]);
        assertEquals("", fields[20]);
        assertEquals("a zero VAT amount is written as 0", "0", fields[21]);
    }

    @Test
    public void writeLineOnlineHasFourDigitYearDashedDateAndAmountWithVat() {
        // 121.50 plus 21.00 VAT gives 142.50, and the booking keeps its last 8 characters as in
        // the fixed-width format.
        assertEquals("1,\"S\",\"70\",\"3\",\"2024\",\"23456789\",\"Invoice '123'\",\"17-05-2024\",\"8000\",\"4711\",\" \",\"\","
                + "142.50,\"\",\"EUR\",,\"2\",21.00", salesLine(true).writeLineOnline());

        ExportExact vatLine = salesLine(true);
        vatLine.setVatLine(true);
        vatLine.description = "A description longer than twenty-five";
        vatLine.date = "not a date";
        vatLine.creditor = "77";
        // With the VAT-line flag set, the creditor fills field 10 (counting from zero), the
        // description is cut to 25 characters and the amount stays without VAT.
        String[] fields = vatLine.writeLineOnline().split(",", -1);
        assertEquals("\"77\"", fields[10]);
        assertEquals("\"A description longer than\"", fields[6]);
        assertEquals("an unreadable date is left empty", "\"\"", fields[7]);
        assertEquals("a VAT line keeps its amount", "121.50", fields[12]);
    }
}
