package obvatia.util;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * <code>ABSCalendar</code> creates the calendars ABSSolute works with: the current time in the default time zone
 * and locale, with ISO 8601 weeks (Monday first, the first week holding at least four days).
 */
public final class ABSCalendar {

    private ABSCalendar() {
    }

    public static Calendar getInstance() {
        Calendar cal = new GregorianCalendar();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setMinimalDaysInFirstWeek(4);
        return cal;
    }
}
