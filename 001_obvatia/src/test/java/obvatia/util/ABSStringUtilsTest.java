/*
 * Checks the text helpers in ABSStringUtils. These cover padding to a width with optional
 * truncation, fixed-width number and string fields, and compact date-time strings in both field
 * orders. They also cover validation of e-mail lists, correction of date and time patterns, cached
 * locale lookup and generation of consecutive codes. Each test compares literal inputs against
 * exact expected strings, so the expectations double as a specification of the formats.
 */
package obvatia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

import obvatia.exceptions.ValidateEmailException;

/**
 * Text utilities: padding and fixed widths, date/time strings, e-mail addresses, locales.
 */
public class ABSStringUtilsTest {

    @Test
    public void paddingFillsToTheWidthAndTrimsOnlyWhenAsked() {
        assertEquals("00042", ABSStringUtils.LeftPad("42", 5, '0'));
        assertEquals("   ab", ABSStringUtils.LeftPad("ab", 5));
        // Padding alone does not shorten a longer input, which comes back whole. With the trim
        // flag, both LeftPad and RightPad keep the leftmost characters up to the width.
        assertEquals("abcdef", ABSStringUtils.LeftPad("abcdef", 3, '0'));
        assertEquals("abc", ABSStringUtils.LeftPad("abcdef", 3, '0', true));
        assertEquals("ab***", ABSStringUtils.RightPad("ab", 5, '*'));
        assertEquals("abc", ABSStringUtils.RightPad("abcdef", 3, ' ', true));
        assertEquals("abc", ABSStringUtils.rightPadAndTrim("abcdef", 3, ' '));
        assertEquals("000ab", ABSStringUtils.LeftPadAndTrim("ab", 5, '0'));
        assertNull(ABSStringUtils.LeftPad(null, 5, '0'));
        assertEquals("42", ABSStringUtils.DeleteLeadChar("00042", '0'));
    }

    @Test
    public void numbersGetFixedWidthsAndDecimals() {
        // The width counts the sign and the separator: 12.345 with two decimals is 12.35, five
        // characters, padded with zeros to seven. For the negative value the zeros go after the
        // minus sign.
        assertEquals("0012.35", ABSStringUtils.getFixLengthDouble(12.345, 7, true, '.', 2));
        assertEquals("-012,35", ABSStringUtils.getFixLengthDouble(-12.345, 7, true, ',', 2));
        assertEquals("   42", ABSStringUtils.getFixLengthLong(42, 5, false));
        assertEquals("-0042", ABSStringUtils.getFixLengthLong(-42, 5, true));
        // A carriage return and line feed together become one space before the cut, so the text
        // turns into a, space, b and fills the width of three, dropping the c.
        assertEquals("ab  ", ABSStringUtils.getFixLengthString("ab", 4));
        assertEquals("a b", ABSStringUtils.getFixLengthString("a\r\nbc", 3));
        // getDouble keeps the requested number of decimals and the given separator, rounding 1.499
        // to 1,50 and 1.5 up to 2.
        assertEquals("1,50", ABSStringUtils.getDouble(1.499, ',', 2));
        assertEquals("2", ABSStringUtils.getDouble(1.5, '.', 0));
        // File sizes step up a unit at 1024, so 1536 bytes is 1.5 KB and 2 MB shows one decimal,
        // while 512 stays a raw count in bytes.
        assertEquals("1.5 KB", ABSStringUtils.formatFileSize(1536));
        assertEquals("2.0 MB", ABSStringUtils.formatFileSize(2L * 1024 * 1024));
        assertEquals("512 bytes", ABSStringUtils.formatFileSize(512));
    }

    @Test
    public void timestampsAreParsedFromDayFirstAndYearFirstStrings() throws Exception {
        Timestamp expected = Timestamp.valueOf("2024-02-29 13:05:09");
        // The first parser reads the day, month and year before the time, and the second reads the
        // year first; formatting back gives the year-first form with an underscore between date
        // and time.
        assertEquals(expected, ABSStringUtils.getTimestampFromString("29022024130509"));
        assertEquals(expected, ABSStringUtils.getTimestampFromString2("20240229130509"));
        assertEquals("20240229_130509", ABSStringUtils.getTimestampToString(expected));
        assertEquals("240229", ABSStringUtils.getYYMMDD(Date.valueOf("2024-02-29")));
    }

    @Test
    public void impossibleDatesAreRefused() {
        // The wrong inputs are a leap day in a non-leap year, month 13, year 1899, a string too
        // short ending in hour 25, and non-digits. The message names the DDMMYYYYHHMMSS layout in
        // each case.
        for (String wrong : new String[] {"29022023130509", "01132024130509", "01011899130509", "0101202425", "x"}) {
            try {
                ABSStringUtils.getTimestampFromString(wrong);
                fail(wrong);
            } catch (Exception e) {
                assertTrue(e.getMessage(), e.getMessage().contains("DDMMYYYYHHMMSS"));
            }
        }
    }

    @Test
    public void emailAddressesAreValidatedOneByOne() throws Exception {
        assertTrue(ABSStringUtils.isValidEmail("info@laundry.nl"));
        // Several addresses separated by semicolons pass, with or without a space after the
        // separator. Each address needs a dot in its domain, no dot right before the @ and exactly
        // one @.
        assertTrue(ABSStringUtils.isValidEmail("a@b.nl; c.d@e.com"));
        assertFalse(ABSStringUtils.isValidEmail("info@laundry"));
        assertFalse(ABSStringUtils.isValidEmail("info.@laundry.nl"));
        assertFalse(ABSStringUtils.isValidEmail("a@b@c.nl"));
        // Null passes as no address, while on failure the exception names the bad entry and its
        // one-based position in the list.
        ABSStringUtils.validateMultipleEmailAddresses(null);
        ABSStringUtils.validateMultipleEmailAddresses("a@b.nl;c@d.com");
        try {
            ABSStringUtils.validateMultipleEmailAddresses("a@b.nl;wrong");
            fail();
        } catch (ValidateEmailException e) {
            assertEquals("Invalid e-mail address 'wrong' at position 2", e.getMessage());
        }
    }

    @Test
    public void datePatternsGetTwoDigitDaysAndMonthsAndFourDigitYears() {
        // Short patterns are widened to a two-digit day and month and a four-digit year, so US
        // dates print as two-digit month and day and a full year.
        assertEquals("MM/dd/yyyy", ABSStringUtils.getCorrectedDatePattern("M/d/yy"));
        assertEquals("MM/dd/yyyy", ABSDateUtils.getDatePattern(Locale.US));
        assertEquals("hh:mm:ss", ABSStringUtils.getCorrectedTimePattern("h:m:s"));
        assertEquals("02/29/2024", ABSStringUtils.getABSDateFormatted(Locale.US, Date.valueOf("2024-02-29")));
    }

    @Test
    public void localesAreBuiltFromTheirCodeOnce() {
        // A code is split at the underscore into language and country. A second call with the same
        // code returns the identical Locale instance, and null falls back to the default locale.
        Locale dutch = ABSStringUtils.getLocale("nl_be");
        assertEquals(new Locale("nl", "BE"), dutch);
        assertEquals("a language alone has no country", new Locale("fr"), ABSStringUtils.getLocale("fr"));
        assertSame(dutch, ABSStringUtils.getLocale("nl_be"));
        assertEquals(Locale.getDefault(), ABSStringUtils.getLocale(null));
    }

    @Test
    public void consecutiveCodesCarryIntoTheCharacterToTheLeft() {
        List<String> codes = new ArrayList<>();
        // Starting at AX and asking for five codes, the last character runs past Z, wraps to A and
        // carries one into the character on its left, giving BA and then BB.
        ABSStringUtils.constructListOfConsecutiveString("AX", 5, false, codes, 0);
        assertEquals(Arrays.asList("AX", "AY", "AZ", "BA", "BB"), codes);
    }
}
