/*
 * Tests the weekday helpers of Day and the week logic of StandardDeliveryLine: the ISO year and
 * week of its start and end dates, delivery weeks minus temporary stops or outside a season, rent
 * weeks, and copying of its stops. days builds Day objects whose ID and day number are the same
 * value. Each test builds fresh objects, so the tests may run in any order, but within the week
 * test the later asserts depend on the stops and season set just before them.
 */
package obvatia.bl.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * The delivery days of a customer and the weeks a standard delivery line delivers and charges rent.
 */
public class DeliveryScheduleTest {

    /** Days as the delivery-day lists hold them: ID and day number are the ABS day (Monday 1 ... Sunday 7). */
    private static ArrayList<Day> days(int... numbers) {
        ArrayList<Day> days = new ArrayList<>();
        for (int n : numbers) {
            Day day = new Day(n);
            day.setDayNumber((byte) n);
            days.add(day);
        }
        return days;
    }

    @Test
    public void previousAndNextDeliveryDayWrapAroundTheWeek() {
        ArrayList<Day> monFri = days(Day.MONDAY, Day.FRIDAY);
        // From Wednesday with Monday and Friday as delivery days, the previous one is Monday and
        // the next is Friday; the search wraps past Sunday and before Monday.
        assertEquals(Day.MONDAY, Day.getPreviousDeliveryDay(Day.WEDNESDAY, monFri));
        assertEquals(Day.FRIDAY, Day.getNextDeliveryDay(Day.WEDNESDAY, monFri));
        assertEquals("after Saturday comes Monday", Day.MONDAY, Day.getNextDeliveryDay(Day.SATURDAY, monFri));
        assertEquals("before Monday lies last Friday", Day.FRIDAY, Day.getPreviousDeliveryDay(Day.MONDAY, days(Day.TUESDAY, Day.FRIDAY)));
        // A day that is itself a delivery day is its own previous and next delivery day.
        assertEquals("the day itself, whatever its place", Day.THURSDAY, Day.getPreviousDeliveryDay(Day.THURSDAY, days(Day.TUESDAY, Day.THURSDAY)));
        assertEquals(Day.THURSDAY, Day.getNextDeliveryDay(Day.THURSDAY, days(Day.TUESDAY, Day.THURSDAY)));
        // With no delivery days the search gives -1.
        assertEquals(-1, Day.getNextDeliveryDay(Day.MONDAY, new ArrayList<>()));
        assertTrue(Day.containsDay(monFri, Day.FRIDAY));
        assertFalse(Day.containsDay(monFri, Day.SUNDAY));
    }

    @Test
    public void deliveryWeeksFollowIsoWeeksStopsAndSeason() {
        StandardDeliveryLine line = new StandardDeliveryLine();
        line.setDateActive(Date.valueOf("2020-12-30")); // ISO week 53 of 2020
        line.setDateInactive(Date.valueOf("2021-02-10")); // ISO week 6 of 2021
        // Year and week come from the ISO calendar; the end lies six weeks into the following
        // year.
        assertEquals(2020, line.getDateActiveYear());
        assertEquals(53, line.getDateActiveWeek());
        assertEquals(6, line.getDateInactiveWeek());

        // Both the start week and the end week are delivery weeks; the week before the start and
        // the week after the end are not.
        assertTrue(line.isDeliveryYearWeek(2020, 53));
        assertFalse("before the line starts", line.isDeliveryYearWeek(2020, 52));
        assertTrue(line.isDeliveryYearWeek(2021, 6));
        assertFalse("after the line ends", line.isDeliveryYearWeek(2021, 7));

        // a yearly stop over the turn of the year (weeks 52 to 2) and a stop in weeks 4-5 of 2021 only
        TemporaryDeliveryStop yearly = new TemporaryDeliveryStop();
        yearly.setTemporaryStopStartWeek(52);
        yearly.setTemporaryStopEndWeek(2);
        // Start and end year 0 with weeks set is the yearly form; the other stop leaves its weeks
        // at 0 and uses years with year-weeks instead.
        yearly.setTemporaryStopStartYear(0);
        yearly.setTemporaryStopEndYear(0);
        TemporaryDeliveryStop once = new TemporaryDeliveryStop();
        once.setTemporaryStopStartWeek(0);
        once.setTemporaryStopEndWeek(0);
        once.setTemporaryStopStartYear(2021);
        once.setTemporaryStopStartYearWeek(4);
        once.setTemporaryStopEndYear(2021);
        once.setTemporaryStopEndYearWeek(5);
        // This flag also makes the one-off stop a rent stop, which the rent-week list below
        // depends on.
        once.setTempRentStopYearWeek(true);
        // From here both stops apply; getDeliveryRentWeeksInRange gives weeks as year times 100
        // plus week, so week 3 of 2021 is 202103, and of weeks 1 to 8 only 4 and 5 drop out for
        // rent while 7 and 8 lie past the line's end.
        line.setTemporaryDeliveryStops(Arrays.asList(yearly, once));
        // Week 53 of 2020 and week 1 of 2021 fall in the yearly stop, week 3 in neither stop, week
        // 4 in the one-off stop.
        assertFalse(line.isDeliveryYearWeek(2020, 53));
        assertFalse(line.isDeliveryYearWeek(2021, 1));
        assertTrue(line.isDeliveryYearWeek(2021, 3));
        assertFalse(line.isDeliveryYearWeek(2021, 4));
        // getWeekStop returns the yearly stop for a day in its weeks, and getYearWeekStop returns
        // the one-off stop for a day in its year-weeks.
        assertSame(yearly, line.getWeekStop(Date.valueOf("2021-01-13"))); // week 2
        assertSame(once, line.getYearWeekStop(Date.valueOf("2021-02-01"))); // week 5 of 2021
        // Asked for a day in week 5, the result still goes back to the Monday of week 4, where the
        // stop began.
        assertEquals("a stop's first day is the Monday of its first week", Date.valueOf("2021-01-25"),
                line.getFirstStopDate(Date.valueOf("2021-02-01")));

        // rent is charged in every active week but those of a rent stop; the yearly stop stops deliveries only
        assertEquals(Arrays.asList(202101, 202102, 202103, 202106), line.getDeliveryRentWeeksInRange(2021, 1, 8));

        // A season limits delivery to its listed week numbers; the stops are cleared so that only
        // the season decides.
        Season winter = new Season();
        winter.setAllWeeks(Arrays.asList(1, 2, 3));
        line.setSeason(winter);
        line.setTemporaryDeliveryStops(null);
        assertTrue(line.isDeliveryYearWeek(2021, 3));
        assertFalse("outside its season", line.isDeliveryYearWeek(2021, 6));
    }

    @Test
    public void copyOfALineHoldsItsStopsMarkedForInsert() {
        StandardDeliveryLine line = new StandardDeliveryLine();
        TemporaryDeliveryStop deliveryStop = new TemporaryDeliveryStop();
        TemporaryDeliveryStop rentStop = new TemporaryDeliveryStop();
        line.setTemporaryDeliveryStops(Arrays.asList(deliveryStop));
        line.setTemporaryRentStops(Arrays.asList(rentStop));

        // makeCopy gives both stop lists new stop objects marked 'I' for insert.
        StandardDeliveryLine copy = (StandardDeliveryLine) line.makeCopy();

        assertEquals(1, copy.getTemporaryDeliveryStops().size());
        assertNotSame(deliveryStop, copy.getTemporaryDeliveryStops().get(0));
        assertEquals(1, copy.getTemporaryRentStops().size());
        assertNotSame(rentStop, copy.getTemporaryRentStops().get(0));
        assertEquals('I', ((TemporaryDeliveryStop) copy.getTemporaryDeliveryStops().get(0)).getDbFlag());
        assertEquals('I', ((TemporaryDeliveryStop) copy.getTemporaryRentStops().get(0)).getDbFlag());
        // char values are never negative, so the sum is 0 only if neither original flag was set.
        assertEquals("the line's own stops stay as they were", 0, deliveryStop.getDbFlag() + rentStop.getDbFlag());
    }

    @Test
    public void distributionPointLinkCarriesItsDepartmentAndCustomer() {
        Customer customer = new Customer();
        customer.setID(10);
        Department department = new Department();
        department.setID(11);
        department.setCustomer(customer);
        DeliveryPoint deliveryPoint = new DeliveryPoint();
        deliveryPoint.setID(12);
        DistributionPoint dp = new DistributionPoint(13);
        dp.setDepartment(department);
        dp.setDeliveryPoint(deliveryPoint);
        dp.setDescription("Ward 3");
        dp.setDistributionPointNumber(3);
        dp.setLegacyDistributionPointNumber("W03");

        // The link takes the distribution point's ID, description and delivery point, and wraps
        // the department and its customer in link objects that still hand back the same instances.
        DistributionPointLink link = dp.makeDistributionPointLink();

        assertEquals(13, link.getID());
        assertSame(deliveryPoint, link.getDeliveryPoint());
        assertEquals("Ward 3", link.getDescription());
        assertEquals(11, link.getDepartmentLink().getID());
        assertSame(department, link.getDepartmentLink().getDepartment());
        assertSame(customer, link.getDepartmentLink().getCustomerLink().getCustomer());
    }
}
