package obvatia.bl.billing;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The booking lines exported to the Exact and Exact Online ledgers.
 */
public class ExportExactTest {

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
        String[] fields = salesLine(false).writeLine().split(",", -1);

        assertEquals(40, fields.length);
        assertEquals("  1", fields[0]);
        assertEquals("\"S\"", fields[1]);
        assertEquals("\"70\"", fields[2]);
        assertEquals("period right-aligned in 3", "\"  3\"", fields[3]);
        assertEquals("\"24\"", fields[4]);
        assertEquals("the last 8 characters of the booking", "\"23456789\"", fields[5]);
        assertEquals("double quotes become single ones, 25 wide", "\"Invoice '123'            \"", fields[6]);
        assertEquals("\"170524\"", fields[7]);
        assertEquals("\"8000     \"", fields[8]);
        assertEquals("debtor right-aligned in 6", "\"  4711\"", fields[9]);
        assertEquals("\"\"", fields[10]);
        assertEquals("\" \"", fields[11]);
        assertEquals("     121.50", fields[12]);
        assertEquals("\" \"", fields[13]);
        assertEquals("\"EUR\"", fields[14]);
        assertEquals("no currency rate", "", fields[15]);
        assertEquals("\"2 \"", fields[20]);
        assertEquals("      21.00", fields[21]);
        assertEquals("", fields[39]);
    }

    @Test
    public void vatFieldsWithoutCodeOrAmount() {
        ExportExact line = salesLine(false);
        line.vatCode = null;
        line.vatAmount = 0.0;
        String[] fields = line.writeLine().split(",", -1);
        assertEquals("", fields[20]);
        assertEquals("a zero VAT amount is written as 0", "0", fields[21]);
    }

    @Test
    public void writeLineOnlineHasFourDigitYearDashedDateAndAmountWithVat() {
        assertEquals("1,\"S\",\"70\",\"3\",\"2024\",\"23456789\",\"Invoice '123'\",\"17-05-2024\",\"8000\",\"4711\",\"\",\"\","
                + "142.50,\"\",\"EUR\",,\"2\",21.00", salesLine(true).writeLineOnline());

        ExportExact vatLine = salesLine(true);
        vatLine.setVatLine(true);
        vatLine.description = "A description longer than twenty-five";
        vatLine.date = "not a date";
        String[] fields = vatLine.writeLineOnline().split(",", -1);
        assertEquals("\"A description longer than\"", fields[6]);
        assertEquals("an unreadable date is left empty", "\"\"", fields[7]);
        assertEquals("a VAT line keeps its amount", "121.50", fields[12]);
    }
}
