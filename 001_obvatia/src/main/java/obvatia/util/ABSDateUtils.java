package obvatia.util;

import java.sql.Time;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <code>ABSDateUtils</code> provides the date functions of ABSSolute.<br>
 * ABS days of the week run from Monday (1) to Sunday (7), ABS months from January (1) to December (12).
 * Weeks without a locale follow ISO 8601 (see {@link ABSCalendar}).
 */
public final class ABSDateUtils {

    /** Value written for a null date by the fromXToLong functions. */
    public static final long NULL_DATE = Long.MIN_VALUE;

    /** Cache of the locales built from their string form (see ABSStringUtils.getLocale). */
    public static final Map<String, Locale> localeList = new ConcurrentHashMap<>();

    private static final java.sql.Date ABS_MAX_DATE = java.sql.Date.valueOf("9999-12-31");

    private ABSDateUtils() {
    }

    public static long fromDateToLong(Date date) {
        return date == null ? NULL_DATE : date.getTime();
    }

    public static java.sql.Date fromLongToDate(long value) {
        return value == NULL_DATE ? null : new java.sql.Date(value);
    }

    public static long fromTimestampToLong(Timestamp timestamp) {
        return timestamp == null ? NULL_DATE : timestamp.getTime();
    }

    public static Timestamp fromLongToTimestamp(long value) {
        return value == NULL_DATE ? null : new Timestamp(value);
    }

    public static long fromTimeToLong(Time time) {
        return time == null ? NULL_DATE : time.getTime();
    }

    public static Time fromLongToTime(long value) {
        return value == NULL_DATE ? null : new Time(value);
    }

    /** The date ABSSolute uses for "no end": 31 December 9999. */
    public static java.sql.Date getABSMaxDate() {
        return new java.sql.Date(ABS_MAX_DATE.getTime());
    }

    private static int dayKey(Date date) {
        Calendar cal = ABSCalendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.YEAR) * 10000 + cal.get(Calendar.MONTH) * 100 + cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Compares the days of two dates, ignoring the time; null comes before any date.
     * @return a negative number, zero or a positive number as date1 is before, on or after date2
     */
    public static int compareSQLDates(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return date1 == date2 ? 0 : (date1 == null ? -1 : 1);
        }
        return Integer.compare(dayKey(date1), dayKey(date2));
    }

    /**
     * Compares two timestamps; null comes before any timestamp.
     * @param includeMillis false compares to the second only
     */
    public static int compareTimestamps(Timestamp ts1, Timestamp ts2, boolean includeMillis) {
        if (ts1 == null || ts2 == null) {
            return ts1 == ts2 ? 0 : (ts1 == null ? -1 : 1);
        }
        if (includeMillis) {
            return ts1.compareTo(ts2);
        }
        return Long.compare(Math.floorDiv(ts1.getTime(), 1000L), Math.floorDiv(ts2.getTime(), 1000L));
    }

    public static Timestamp getDateTimePlusMillis(Timestamp timestamp, long millis) {
        return new Timestamp(timestamp.getTime() + millis);
    }

    /** The earlier of two dates; a null one is ignored. */
    public static java.sql.Date getMinDateAcceptNull(java.sql.Date date1, java.sql.Date date2) {
        if (date1 == null || date2 == null) {
            return date1 == null ? date2 : date1;
        }
        return compareSQLDates(date1, date2) <= 0 ? date1 : date2;
    }

    /** Number of calendar days from date1 to date2 (negative when date2 is earlier); 0 when one is null. */
    public static int getDaysBetween(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return 0;
        }
        Calendar c1 = ABSCalendar.getInstance();
        c1.setTime(date1);
        Calendar c2 = ABSCalendar.getInstance();
        c2.setTime(date2);
        java.time.LocalDate d1 = java.time.LocalDate.of(c1.get(Calendar.YEAR), c1.get(Calendar.MONTH) + 1, c1.get(Calendar.DAY_OF_MONTH));
        java.time.LocalDate d2 = java.time.LocalDate.of(c2.get(Calendar.YEAR), c2.get(Calendar.MONTH) + 1, c2.get(Calendar.DAY_OF_MONTH));
        return (int) java.time.temporal.ChronoUnit.DAYS.between(d1, d2);
    }

    /** Converts a java.util.Calendar day of week (Sunday = 1) to the ABS one (Monday = 1 ... Sunday = 7). */
    public static int fromJavaToABSDayOfWeek(int javaDayOfWeek) {
        return javaDayOfWeek == Calendar.SUNDAY ? 7 : javaDayOfWeek - 1;
    }

    public static int getABSDayOfWeek(Date date) {
        Calendar cal = ABSCalendar.getInstance();
        cal.setTime(date);
        return fromJavaToABSDayOfWeek(cal.get(Calendar.DAY_OF_WEEK));
    }

    /** Converts an ABS month (January = 1) to a java.util.Calendar month (January = 0). */
    public static int fromABSToJavaMonth(int absMonth) {
        return absMonth - 1;
    }

    /** The month of the date, January = 1. */
    public static int getMonthNumber(Date date) {
        Calendar cal = ABSCalendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.MONTH) + 1;
    }

    /** Number of days of the month; javaMonth as in java.util.Calendar (January = 0). */
    public static int getMaxDayOfMonth(int year, int javaMonth) {
        Calendar cal = ABSCalendar.getInstance();
        cal.clear();
        cal.set(year, javaMonth, 1);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** ISO week number of the date. */
    public static int getWeekNumber(Date date) {
        Calendar cal = ABSCalendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.WEEK_OF_YEAR);
    }

    /** Week number of the date under the week rules of the locale. */
    public static int getWeekNumber(Date date, Locale locale) {
        Calendar cal = Calendar.getInstance(locale);
        cal.setTime(date);
        return cal.get(Calendar.WEEK_OF_YEAR);
    }

    /** The year the ISO week of the date belongs to (e.g. 2020 for 1 January 2021). */
    public static int getYearNumberOfWeek(Date date) {
        Calendar cal = ABSCalendar.getInstance();
        cal.setTime(date);
        return cal.getWeekYear();
    }

    public static int getYearNumberOfWeek(Date date, Locale locale) {
        Calendar cal = Calendar.getInstance(locale);
        cal.setTime(date);
        return cal.getWeekYear();
    }

    /**
     * The date of a day in an ISO week.
     * @param javaDayOfWeek the day as in java.util.Calendar (Calendar.MONDAY = 2)
     */
    public static java.sql.Date getDateFromYearWeekDay(int year, int week, int javaDayOfWeek) {
        Calendar cal = ABSCalendar.getInstance();
        cal.clear();
        cal.setWeekDate(year, week, javaDayOfWeek);
        return new java.sql.Date(cal.getTimeInMillis());
    }

    /** The last day (Sunday) of an ISO week. */
    public static java.sql.Date getLastWeekDate(int year, int week) {
        return getDateFromYearWeekDay(year, week, Calendar.SUNDAY);
    }

    /** The short date pattern of the locale with two-digit day and month and a four-digit year. */
    public static String getDatePattern(Locale locale) {
        SimpleDateFormat df = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT, locale);
        return ABSStringUtils.getCorrectedDatePattern(df.toPattern());
    }

    /** Current date and time as "yyyy-MM-dd HH:mm:ss.SSS ", the prefix of a log line. */
    public static String getTimestampForLogging() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS ").format(new Date());
    }
}
