/*
 * Checks calendar arithmetic in ABSDateUtils, where week numbers follow ISO rules by default and a
 * locale's rules on request. It also covers comparison by whole days, conversion of dates and
 * times to longs and back, and half-up rounding in ABSNumberUtils. Dates are built from literal
 * strings so each expectation can be checked against a printed calendar.
 */
package obvatia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;

/**
 * Dates, weeks and numbers: ABSDateUtils, ABSCalendar and ABSNumberUtils.
 */
public class ABSDateUtilsTest {

    @Test
    public void isoWeeksRunAcrossTheYearEnd() {
        // 31 Dec 2020 (Thursday) and 3 Jan 2021 (Sunday) are in week 53 of 2020
        assertEquals(53, ABSDateUtils.getWeekNumber(Date.valueOf("2020-12-31")));
        // A date in the first days of a year can belong to the last week of the previous year, so
        // the week's year differs from the calendar year and has to come from getYearNumberOfWeek,
        // not from the date itself.
        assertEquals(53, ABSDateUtils.getWeekNumber(Date.valueOf("2021-01-03")));
        assertEquals(2020, ABSDateUtils.getYearNumberOfWeek(Date.valueOf("2021-01-03")));
        assertEquals(1, ABSDateUtils.getWeekNumber(Date.valueOf("2021-01-04")));
        assertEquals(2021, ABSDateUtils.getYearNumberOfWeek(Date.valueOf("2021-01-04")));
        // 30 Dec 2019 (Monday) already belongs to week 1 of 2020
        assertEquals(1, ABSDateUtils.getWeekNumber(Date.valueOf("2019-12-30")));
        assertEquals(2020, ABSDateUtils.getYearNumberOfWeek(Date.valueOf("2019-12-30")));
        // in the US, weeks start on Sunday and week 1 holds 1 January
        assertEquals(1, ABSDateUtils.getWeekNumber(Date.valueOf("2020-12-31"), Locale.US));
        assertEquals(2021, ABSDateUtils.getYearNumberOfWeek(Date.valueOf("2020-12-31"), Locale.US));
    }

    @Test
    public void weekDaysGiveTheirDates() {
        // Monday of week 1 can fall in the previous calendar year. getABSDayOfWeek numbers the
        // Sunday that getLastWeekDate returns as 7, because its days run from Monday 1 to Sunday
        // 7, while Calendar counts Sunday as 1 and Monday as 2.
        assertEquals(Date.valueOf("2019-12-30"), ABSDateUtils.getDateFromYearWeekDay(2020, 1, Calendar.MONDAY));
        assertEquals(Date.valueOf("2021-01-03"), ABSDateUtils.getLastWeekDate(2020, 53));
        assertEquals(7, ABSDateUtils.getABSDayOfWeek(Date.valueOf("2021-01-03")));
        assertEquals(1, ABSDateUtils.fromJavaToABSDayOfWeek(Calendar.MONDAY));
        assertEquals(12, ABSDateUtils.getMonthNumber(Date.valueOf("2020-12-31")));
        // Months are passed as Calendar constants. The leap rule is the Gregorian century rule:
        // 2100 is divisible by 100 but not by 400, so February has 28 days.
        assertEquals(29, ABSDateUtils.getMaxDayOfMonth(2024, Calendar.FEBRUARY));
        assertEquals(28, ABSDateUtils.getMaxDayOfMonth(2100, Calendar.FEBRUARY));
    }

    @Test
    public void datesCompareByDayAndNullComesFirst() {
        // Two times on the same day compare equal because only the day counts, and a null date
        // sorts before any date.
        Date morning = new Date(Timestamp.valueOf("2024-03-10 06:00:00").getTime());
        Date evening = new Date(Timestamp.valueOf("2024-03-10 22:00:00").getTime());
        assertEquals(0, ABSDateUtils.compareSQLDates(morning, evening));
        assertTrue(ABSDateUtils.compareSQLDates(Date.valueOf("2024-03-09"), evening) < 0);
        assertTrue(ABSDateUtils.compareSQLDates(null, morning) < 0);
        assertEquals(0, ABSDateUtils.compareSQLDates(null, null));

        Timestamp t1 = Timestamp.valueOf("2024-03-10 06:00:00.100");
        Timestamp t2 = Timestamp.valueOf("2024-03-10 06:00:00.900");
        // The boolean decides whether milliseconds count: 100 ms and 900 ms within the same second
        // tie when it is false.
        assertEquals(0, ABSDateUtils.compareTimestamps(t1, t2, false));
        assertTrue(ABSDateUtils.compareTimestamps(t1, t2, true) < 0);

        assertEquals(Date.valueOf("2024-01-01"),
                ABSDateUtils.getMinDateAcceptNull(Date.valueOf("2024-02-01"), Date.valueOf("2024-01-01")));
        assertEquals(Date.valueOf("2024-02-01"), ABSDateUtils.getMinDateAcceptNull(null, Date.valueOf("2024-02-01")));
        // whole days, whatever the clock change in between
        assertEquals(366, ABSDateUtils.getDaysBetween(Date.valueOf("2024-01-01"), Date.valueOf("2025-01-01")));
        assertEquals(-1, ABSDateUtils.getDaysBetween(evening, Date.valueOf("2024-03-09")));
    }

    @Test
    public void datesAndTimesTravelAsLongsWithNullKept() {
        // Null goes through each long conversion and comes back as null.
        assertNull(ABSDateUtils.fromLongToDate(ABSDateUtils.fromDateToLong(null)));
        assertNull(ABSDateUtils.fromLongToTimestamp(ABSDateUtils.fromTimestampToLong(null)));
        assertNull(ABSDateUtils.fromLongToTime(ABSDateUtils.fromTimeToLong(null)));
        // the epoch itself is a date, not "no date"
        assertEquals(new Date(0L), ABSDateUtils.fromLongToDate(ABSDateUtils.fromDateToLong(new Date(0L))));
        Time time = Time.valueOf("23:59:58");
        assertEquals(time, ABSDateUtils.fromLongToTime(ABSDateUtils.fromTimeToLong(time)));
        assertEquals(Date.valueOf("9999-12-31"), ABSDateUtils.getABSMaxDate());
    }

    @Test
    public void numbersRoundHalfUp() {
        // Half-up rounding gives 2.68 for 2.675 even though that double is stored slightly below
        // 2.675, where plain binary rounding would give 2.67; NaN passes through unchanged.
        assertEquals(2.68, ABSNumberUtils.round(2.675, 2), 0.0);
        assertEquals(3.0, ABSNumberUtils.round(2.5, 0), 0.0);
        assertTrue(Double.isNaN(ABSNumberUtils.round(Double.NaN, 2)));
    }
}
