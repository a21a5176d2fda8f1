/*
 * Holds one standard delivery line: its links to a delivery, a product per distribution point, a
 * season and a delivery scheme, plus an active period and lists of temporary stops. Setting the
 * active or inactive date also caches a year and week for it. isDeliveryYearWeek and
 * isRentYearWeek check that cached period first, then the stop lists, then the season's week list.
 * Stops match in three ways: by week number alone with wrap-around at year end, by a year-and-week
 * span, or by a date range. makeCopy copies the child lists one element at a time, and custom
 * serialization writes the transient dates as longs.
 */
package obvatia.bl.customer;

import obvatia.bl.AmountPerDay;
import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements IPOChild through getDbFlag and setDbFlag, which are the same calls makeCopy uses on
 * the copied stops.
 */
public class StandardDeliveryLine extends PersistentObject
    implements IPOChild
{

    public StandardDeliveryLine()
    {
        // An ID of -1 is the value equals looks for before it compares unsaved lines by season.
        this(-1L);
    }

    public StandardDeliveryLine(long id)
    {
        super(id);
        // Runs after the superclass stores the ID, so every new line starts from the same field
        // values whichever constructor was used.
        fillDefaultValues();
    }

    public StandardDelivery getStandardDelivery()
    {
        return standardDelivery;
    }

    public void setStandardDelivery(StandardDelivery standardDelivery)
    {
        this.standardDelivery = standardDelivery;
    }

    public ProductListPerDistributionPoint getProductListPerDistrPoint()
    {
        return productListPerDistrPoint;
    }

    public void setProductListPerDistrPoint(ProductListPerDistributionPoint productListPerDistrPoint)
    {
        this.productListPerDistrPoint = productListPerDistrPoint;
    }

    public int getFixedRentQuantity()
    {
        return fixedRentQuantity;
    }

    public void setFixedRentQuantity(int fixedRentQuantity)
    {
        this.fixedRentQuantity = fixedRentQuantity;
    }

    public Season getSeason()
    {
        return season;
    }

    public void setSeason(Season season)
    {
        this.season = season;
    }

    public Date getDateActive()
    {
        return dateActive;
    }

    /**
     * Caches the year and week so week checks compare integers and need no date call. A null date
     * stores year 1900, week 1, so the active period has no real lower bound. For example, a date
     * whose week is 10 of year Y stores dateActiveYear Y and dateActiveWeek 10.
     */
    public void setDateActive(Date dateActive)
    {
        if(dateActive != null)
        {
            dateActiveYear = ABSDateUtils.getYearNumberOfWeek(dateActive);
            dateActiveWeek = ABSDateUtils.getWeekNumber(dateActive);
        } else
        {
            dateActiveYear = 1900;
            dateActiveWeek = 1;
        }
        // The cached year and week are computed before the date is stored; setDateActiveYear and
        // setDateActiveWeek can later override them on their own.
        this.dateActive = dateActive;
    }

    public Date getDateInactive()
    {
        return dateInactive;
    }

    /**
     * A null inactive date stores year 2099, week 52, so an open-ended line passes the upper-bound
     * tests in isDeliveryYearWeek and isRentYearWeek for any earlier year and week.
     */
    public void setDateInactive(Date dateInactive)
    {
        if(dateInactive != null)
        {
            dateInactiveYear = ABSDateUtils.getYearNumberOfWeek(dateInactive);
            dateInactiveWeek = ABSDateUtils.getWeekNumber(dateInactive);
        } else
        {
            dateInactiveYear = 2099;
            dateInactiveWeek = 52;
        }
        this.dateInactive = dateInactive;
    }

    public void setRenewalStartDate(Date renewalStartDate)
    {
        this.renewalStartDate = renewalStartDate;
    }

    public Date getRenewalStartDate()
    {
        return renewalStartDate;
    }

    public void setRenewalEndDate(Date renewalEndDate)
    {
        this.renewalEndDate = renewalEndDate;
    }

    public Date getRenewalEndDate()
    {
        return renewalEndDate;
    }

    public void setRenewalStandardDeliveryLineID(long renewalStandardDeliveryLineID)
    {
        this.renewalStandardDeliveryLineID = renewalStandardDeliveryLineID;
    }

    public long getRenewalStandardDeliveryLineID()
    {
        return renewalStandardDeliveryLineID;
    }

    public CustomerDeliverySchemePerWeek getDeliveryScheme()
    {
        return deliveryScheme;
    }

    public void setDeliveryScheme(CustomerDeliverySchemePerWeek deliveryScheme)
    {
        this.deliveryScheme = deliveryScheme;
    }

    public String getLocation()
    {
        return location;
    }

    public void setLocation(String location)
    {
        this.location = location;
    }

    public String getRemarkForPackingInstructions()
    {
        return remarkForPackingInstructions;
    }

    public void setRemarkForPackingInstructions(String remarkForPackingInstructions)
    {
        this.remarkForPackingInstructions = remarkForPackingInstructions;
    }

    public long getProductListPerCustomerID()
    {
        return productListPerCustomerID;
    }

    public void setProductListPerCustomerID(long productListPerCustomerID)
    {
        this.productListPerCustomerID = productListPerCustomerID;
    }

    /**
     * The list is raw. Every lookup below casts its elements to TemporaryDeliveryStop, and a null
     * or empty list means no stop applies.
     */
    public List getTemporaryDeliveryStops()
    {
        return temporaryDeliveryStops;
    }

    public void setTemporaryDeliveryStops(List stops)
    {
        temporaryDeliveryStops = stops;
    }

    public List<AmountPerDay> getAllAmounts()
    {
        return allAmounts;
    }

    public void setAllAmounts(List<AmountPerDay> allAmounts)
    {
        this.allAmounts = allAmounts;
    }

    public ArrayList getAllRelatedLines()
    {
        return allRelatedLines;
    }

    public void setAllRelatedLines(ArrayList allRelatedLines)
    {
        this.allRelatedLines = allRelatedLines;
    }

    /**
     * Two lines that both have ID -1 and both have a season are equal when their seasons are
     * equal. Every other case, including a missing season on either side, falls back to
     * PersistentObject.equals.
     */
    public boolean equals(Object obj)
    {
        if(obj != null && this != null && getID() == -1L && (obj instanceof StandardDeliveryLine) && ((StandardDeliveryLine)obj).getID() == -1L && ((StandardDeliveryLine)obj).getSeason() != null && getSeason() != null)
            return ((StandardDeliveryLine)obj).getSeason().equals(getSeason());
        else
            return super.equals(obj);
    }

    /**
     * Delegates to the superclass whatever path equals took, so the season comparison does not
     * affect the hash.
     */
    public int hashCode()
    {
        return super.hashCode();
    }

    /**
     * Creates the list on first use. The contains check goes through equals, so an unsaved line
     * whose season equals that of an unsaved line already in the list is skipped as a duplicate.
     */
    public void addRelatedLine(StandardDeliveryLine sdl)
    {
        if(allRelatedLines == null)
            allRelatedLines = new ArrayList();
        if(!allRelatedLines.contains(sdl))
            allRelatedLines.add(sdl);
    }

    /**
     * Finds the line for the given season among this line and its related lines. It throws when
     * this line has no season, returns this when the season matches, and returns null when no
     * related line has it.
     */
    public StandardDeliveryLine getRelatedLine(Season season)
    {
        if(this.season == null)
            throw new IllegalArgumentException("This is not a seasonal delivery !");
        if(season.equals(this.season))
            return this;
        if(allRelatedLines == null)
            return null;
        for(Iterator it = allRelatedLines.iterator(); it.hasNext();)
        {
            StandardDeliveryLine sdl = (StandardDeliveryLine)it.next();
            if(season.equals(sdl.season))
                return sdl;
        }

        return null;
    }

    /**
     * Only the week number of the date is used, so a stop found here applies in every year.
     */
    public TemporaryDeliveryStop getWeekStop(Date date)
    {
        return getWeekStop(ABSDateUtils.getWeekNumber(date));
    }

    /**
     * Returns the first matching stop in list order, comparing only the start and end week numbers
     * and ignoring the stop's years.
     */
    public TemporaryDeliveryStop getWeekStop(int week)
    {
        if(temporaryDeliveryStops != null && !temporaryDeliveryStops.isEmpty())
            for(Iterator it = temporaryDeliveryStops.iterator(); it.hasNext();)
            {
                TemporaryDeliveryStop stop = (TemporaryDeliveryStop)it.next();
                // When the start week is after the end week, the stop spans the year end. With
                // start 50 and end 3, week 52 matches through the first test and week 2 through
                // the second, while week 10 fails both and the loop goes on.
                if(stop.getTemporaryStopStartWeek() <= stop.getTemporaryStopEndWeek())
                {
                    if(week >= stop.getTemporaryStopStartWeek() && week <= stop.getTemporaryStopEndWeek())
                        return stop;
                } else
                // the stop wraps around the end of the year
                if(week >= stop.getTemporaryStopStartWeek() || week <= stop.getTemporaryStopEndWeek())
                    return stop;
            }

        return null;
    }

    public boolean hasDateStop(Date dateToCheck)
    {
        return getDateStop(dateToCheck) != null;
    }

    /**
     * The range includes both ends: a date that compares equal to the start or the end date
     * returns the stop.
     */
    public TemporaryDeliveryStop getDateStop(Date date)
    {
        if(temporaryDeliveryStops != null && !temporaryDeliveryStops.isEmpty())
            for(Iterator it = temporaryDeliveryStops.iterator(); it.hasNext();)
            {
                TemporaryDeliveryStop stop = (TemporaryDeliveryStop)it.next();
                if(ABSDateUtils.compareSQLDates(date, stop.getStartDate()) >= 0 && ABSDateUtils.compareSQLDates(date, stop.getEndDate()) <= 0)
                    return stop;
            }

        return null;
    }

    /**
     * Same inclusive date-range test as getDateStop, but stops not flagged by
     * isTempStopRentForDate are skipped. isRentYearWeek uses this to look at rent stops only.
     */
    public TemporaryDeliveryStop getDateRentStop(Date date)
    {
        if(temporaryDeliveryStops != null && !temporaryDeliveryStops.isEmpty())
            for(Iterator it = temporaryDeliveryStops.iterator(); it.hasNext();)
            {
                TemporaryDeliveryStop stop = (TemporaryDeliveryStop)it.next();
                if(stop.isTempStopRentForDate() && ABSDateUtils.compareSQLDates(date, stop.getStartDate()) >= 0 && ABSDateUtils.compareSQLDates(date, stop.getEndDate()) <= 0)
                    return stop;
            }

        return null;
    }

    public boolean hasWeekStop(int week)
    {
        return getWeekStop(week) != null;
    }

    /**
     * Like getWeekStop(Date), this ignores the year.
     */
    public boolean hasWeekStop(Date date)
    {
        return hasWeekStop(ABSDateUtils.getWeekNumber(date));
    }

    /**
     * Splits the date into the year of its week and the week number, the same pair setDateActive
     * caches. This keeps a date near the turn of the year on the same side of the year boundary as
     * the cached values.
     */
    public TemporaryDeliveryStop getYearWeekStop(Date date)
    {
        if(temporaryDeliveryStops != null && !temporaryDeliveryStops.isEmpty())
            return getYearWeekStop(ABSDateUtils.getYearNumberOfWeek(date), ABSDateUtils.getWeekNumber(date));
        else
            return null;
    }

    /**
     * A stop matches when (year, week) is on or after its start pair and on or before its end
     * pair. With a start of year Y week 50 and an end of year Y+1 week 5, (Y, 51) passes because
     * 51 >= 50 and Y < Y+1, while (Y+1, 6) fails because 6 > 5.
     */
    public TemporaryDeliveryStop getYearWeekStop(int year, int week)
    {
        if(temporaryDeliveryStops != null && !temporaryDeliveryStops.isEmpty())
            for(Iterator it = temporaryDeliveryStops.iterator(); it.hasNext();)
            {
                TemporaryDeliveryStop stop = (TemporaryDeliveryStop)it.next();
                if(((year == stop.getTemporaryStopStartYear() && week >= stop.getTemporaryStopStartYearWeek()) || year > stop.getTemporaryStopStartYear()) && ((year == stop.getTemporaryStopEndYear() && week <= stop.getTemporaryStopEndYearWeek()) || year < stop.getTemporaryStopEndYear()))
                    return stop;
            }

        return null;
    }

    public boolean hasYearWeekStop(Date date)
    {
        return getYearWeekStop(date) != null;
    }

    public boolean hasYearWeekStop(int year, int week)
    {
        return getYearWeekStop(year, week) != null;
    }

    /**
     * Looks for a year-week stop, a week-only stop and a date stop that each contain the given
     * date, and returns the earliest start among those found. It returns null when the list is
     * empty or none matches.
     */
    public Date getFirstStopDate(Date date)
    {
        if(temporaryDeliveryStops != null && !temporaryDeliveryStops.isEmpty())
        {
            Date firstDateYearWeekStop = null;
            Date firstDateYearlyStop = null;
            Date firstDateDateStop = null;
            TemporaryDeliveryStop firstYearWeekStop = getYearWeekStop(date);
            if(firstYearWeekStop != null)
                firstDateYearWeekStop = ABSDateUtils.getDateFromYearWeekDay(firstYearWeekStop.getTemporaryStopStartYear(), firstYearWeekStop.getTemporaryStopStartYearWeek(), 2);
            TemporaryDeliveryStop firstYearlyStop = getWeekStop(date);
            if(firstYearlyStop != null)
            {
                int year = ABSDateUtils.getYearNumberOfWeek(date);
                // A week-only stop has no year of its own, so the year of the given date's week is
                // used with the stop's start week.
                firstDateYearlyStop = ABSDateUtils.getDateFromYearWeekDay(year, firstYearlyStop.getTemporaryStopStartWeek(), 2);
            }
            TemporaryDeliveryStop firstDateStop = getDateStop(date);
            if(firstDateStop != null)
                firstDateDateStop = firstDateStop.getStartDate();
            // The three candidates, any of which may be null, are reduced in pairs with
            // getMinDateAcceptNull, first the two week-based ones and then that result with the
            // date stop's start.
            Date minDateBetweenYearWeekAndWeek = ABSDateUtils.getMinDateAcceptNull(firstDateYearWeekStop, firstDateYearlyStop);
            Date minDateBetweenYearWeekAndWeekAndDate = ABSDateUtils.getMinDateAcceptNull(minDateBetweenYearWeekAndWeek, firstDateDateStop);
            return minDateBetweenYearWeekAndWeekAndDate;
        } else
        {
            return null;
        }
    }

    /**
     * True only when (year, week) lies inside the cached active-to-inactive span, no week-only or
     * year-week stop covers it, and the season (if any) lists the week. With active Y week 10 and
     * inactive Y week 40, (Y, 5) fails because 5 < 10, and (Y+1, 1) fails because Y < Y+1.
     */
    public boolean isDeliveryYearWeek(int year, int week)
    {
        if(dateInactiveYear >= year && dateActiveYear <= year && (dateInactiveYear != year || week <= dateInactiveWeek) && (dateActiveYear != year || week >= dateActiveWeek))
        {
            // Stops are checked before the season. A line without a season, or with a season whose
            // week list is null, counts as a delivery in any week that is not stopped.
            if(!hasWeekStop(week) && !hasYearWeekStop(year, week))
                if(season != null && season.getAllWeeks() != null)
                    if(!season.getAllWeeks().contains(Integer.valueOf(week)))
                        return false;
                    else
                        return true;
                else
                    return true;
            // Reached only when one of the two stop lookups found a stop for this week.
            return false;
        } else
        {
            return false;
        }
    }

    /**
     * Uses the same period and season logic as isDeliveryYearWeek, but only stops flagged for rent
     * block the week. A plain delivery stop leaves rent running.
     */
    public boolean isRentYearWeek(int year, int week)
    {
        if(dateInactiveYear >= year && dateActiveYear <= year && (dateInactiveYear != year || week <= dateInactiveWeek) && (dateActiveYear != year || week >= dateActiveWeek))
        {
            // The date-range rent check is done against the date getLastWeekDate returns for the
            // year and week.
            if(getWeekRentStop(week) == null && getYearWeekRentStop(year, week) == null && getDateRentStop(ABSDateUtils.getLastWeekDate(year, week)) == null)
                if(season != null && season.getAllWeeks() != null)
                    if(!season.getAllWeeks().contains(Integer.valueOf(week)))
                        return false;
                    else
                        return true;
                else
                    return true;
            return false;
        } else
        {
            return false;
        }
    }

    /**
     * Same wrap-around week test as getWeekStop, limited to stops where isTempRentStopWeek is
     * true.
     */
    public TemporaryDeliveryStop getWeekRentStop(int week)
    {
        if(temporaryDeliveryStops != null && !temporaryDeliveryStops.isEmpty())
            for(Iterator it = temporaryDeliveryStops.iterator(); it.hasNext();)
            {
                TemporaryDeliveryStop stop = (TemporaryDeliveryStop)it.next();
                if(stop.isTempRentStopWeek())
                    if(stop.getTemporaryStopStartWeek() <= stop.getTemporaryStopEndWeek())
                    {
                        if(week >= stop.getTemporaryStopStartWeek() && week <= stop.getTemporaryStopEndWeek())
                            return stop;
                    } else
                    if(week >= stop.getTemporaryStopStartWeek() || week <= stop.getTemporaryStopEndWeek())
                        return stop;
            }

        return null;
    }

    /**
     * Same year-week span test as getYearWeekStop, limited to stops where isTempRentStopYearWeek
     * is true.
     */
    public TemporaryDeliveryStop getYearWeekRentStop(int year, int week)
    {
        if(temporaryDeliveryStops != null && !temporaryDeliveryStops.isEmpty())
            for(Iterator it = temporaryDeliveryStops.iterator(); it.hasNext();)
            {
                TemporaryDeliveryStop stop = (TemporaryDeliveryStop)it.next();
                if(!stop.isTempRentStopYearWeek())
                    continue;
                if((year == stop.getTemporaryStopStartYear() && week >= stop.getTemporaryStopStartYearWeek() || year > stop.getTemporaryStopStartYear()) && (year == stop.getTemporaryStopEndYear() && week <= stop.getTemporaryStopEndYearWeek() || year < stop.getTemporaryStopEndYear()))
                    return stop;
            }

        return null;
    }

    /**
     * Each rent week is stored as 100 * year + week, so the last two digits hold the week. For
     * example, year 3, week 7 gives 307. A startWeek greater than endWeek gives an empty list.
     */
    public ArrayList getDeliveryRentWeeksInRange(int year, int startWeek, int endWeek)
    {
        ArrayList weeksPerYear = new ArrayList();
        for(int crtWeek = startWeek; crtWeek <= endWeek; crtWeek++)
            if(isRentYearWeek(year, crtWeek))
                weeksPerYear.add(Integer.valueOf(100 * year + crtWeek));

        return weeksPerYear;
    }

    public ProductListPerCustomer getProductListPerCustomer()
    {
        return plpc;
    }

    public void setProductListPerCustomer(ProductListPerCustomer productListPerCustomer)
    {
        plpc = productListPerCustomer;
    }

    public Date getNextDeliveryDate()
    {
        return nextDeliveryDate;
    }

    public void setNextDeliveryDate(Date nextDeliveryDate)
    {
        this.nextDeliveryDate = nextDeliveryDate;
    }

    public int getNoShifts()
    {
        return noShifts;
    }

    public void setNoShifts(int n)
    {
        noShifts = n;
    }

    public int getTotalNoShifts()
    {
        return totalNoShifts;
    }

    public void setTotalNoShifts(int n)
    {
        totalNoShifts = n;
    }

    /**
     * Resets only the fields listed here. allAmounts, allRelatedLines, changeFlags, dbFlag and the
     * cached active and inactive years and weeks keep their values, and the dates are assigned
     * directly, so the setters' caching does not run.
     */
    public void fillDefaultValues()
    {
        standardDelivery = null;
        productListPerDistrPoint = null;
        fixedRentQuantity = 0;
        season = null;
        dateActive = null;
        dateInactive = null;
        deliveryScheme = null;
        location = "";
        remarkForPackingInstructions = "";
        productListPerCustomerID = 0L;
        qtyFreeOfCharge = 0;
        freeQtyFrequency = 0;
        averageBasedStandard = false;
        plpc = null;
        nextDeliveryDate = null;
        noShifts = 0;
        totalNoShifts = 0;
        temporaryDeliveryStops = null;
        renewalStartDate = null;
        renewalEndDate = null;
        renewalStandardDeliveryLineID = 0L;
        renewal = false;
        webUser = null;
        recalculateMinStockQty = false;
        recalculateStdDeliveryQty = false;
        minStockQty = null;
        maxStockQty = null;
        // showRent is the only flag reset to true.
        showRent = true;
    }

    /**
     * Starts from the superclass copy, then gives the copy new lists for temporary stops, rent
     * stops, amounts and amount details. These four lists are non-null in the copy even when the
     * source's are null.
     */
    public PersistentObject makeCopy()
    {
        Iterator it;
        StandardDeliveryLine copy = (StandardDeliveryLine)super.makeCopy();
        copy.temporaryDeliveryStops = new ArrayList();
        if(temporaryDeliveryStops != null)
        {
            IPOChild tds;
            for(it = temporaryDeliveryStops.iterator(); it.hasNext(); copy.temporaryDeliveryStops.add(tds))
            {
                tds = (IPOChild)((PersistentObject)it.next()).makeCopy();
                // Each copied stop is marked with db flag 'I' before it is added to the copy's
                // list.
                tds.setDbFlag('I');
            }
        }

        copy.temporaryRentStops = new ArrayList();
        if(temporaryRentStops != null)
        {
            IPOChild tds;
            for(it = temporaryRentStops.iterator(); it.hasNext(); copy.temporaryRentStops.add(tds))
            {
                tds = (IPOChild)((PersistentObject)it.next()).makeCopy();
                tds.setDbFlag('I');
            }
        }

        // Amounts and amount details are copied with their own makeCopy, so editing the copy's
        // entries does not change this line's entries.
        copy.allAmounts = new ArrayList();
        if(allAmounts != null)
        {
            for(Iterator<AmountPerDay> amountIt = allAmounts.iterator(); amountIt.hasNext();)
            {
                AmountPerDay amount = amountIt.next();
                copy.allAmounts.add((AmountPerDay)amount.makeCopy());
            }

        }
        copy.allAmountsDetails = new ArrayList();
        if(allAmountsDetails != null)
            for(it = allAmountsDetails.iterator(); it.hasNext();)
            {
                StandardDeliveryAmntDetails amountDetails = (StandardDeliveryAmntDetails)it.next();
                copy.allAmountsDetails.add(amountDetails.makeCopy());
            }

        return copy;
    }

    public String toString()
    {
        // Linked objects are shown by ID only, with "null" when absent. The dates and lists are
        // not included.
        return "StandardDeliveryLine: ID=" + getID() + ",standardDelivery=" + (standardDelivery != null ? standardDelivery.getID() : "null") + ",productListPerDistrPoint=" + (productListPerDistrPoint != null ? productListPerDistrPoint.getID() : "null") + ",fixedRentQuantity=" + fixedRentQuantity + ",season=" + (season != null ? season.getID() : "null") + ",deliveryScheme=" + (deliveryScheme != null ? deliveryScheme.getID() : "null") + ",location=" + location + ",remarkForPackingInstructions=" + remarkForPackingInstructions + ",renewal=" + renewal + ",renewalStartDate=" + renewalStartDate + ",renewalEndDate=" + renewalEndDate + ",productListPerCustomerID=" + productListPerCustomerID;
    }

    public void setChangeFlags(int newChangeFlags)
    {
        changeFlags = newChangeFlags;
    }

    public int getChangeFlags()
    {
        return changeFlags;
    }

    /**
     * Sets bits without clearing any. With flags at FLAG_PRODUCTLIST (1),
     * updateChangeFlags(FLAG_HISTORY) leaves 3, and only setChangeFlags can clear them.
     */
    public void updateChangeFlags(int flag)
    {
        changeFlags |= flag;
    }

    public void setQtyFreeOfCharge(int qtyFreeOfCharge)
    {
        this.qtyFreeOfCharge = qtyFreeOfCharge;
    }

    public int getQtyFreeOfCharge()
    {
        return qtyFreeOfCharge;
    }

    public void setFreeQtyFrequency(int freeQtyFrequency)
    {
        this.freeQtyFrequency = freeQtyFrequency;
    }

    public int getFreeQtyFrequency()
    {
        return freeQtyFrequency;
    }

    public boolean isAverageBasedStandard()
    {
        return averageBasedStandard;
    }

    public void setAverageBasedStandard(boolean averageBasedStandard)
    {
        this.averageBasedStandard = averageBasedStandard;
    }

    public boolean isRenewal()
    {
        return renewal;
    }

    public void setRenewal(boolean renewal)
    {
        this.renewal = renewal;
    }

    public char getDbFlag()
    {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag)
    {
        this.dbFlag = dbFlag;
    }

    /**
     * Returns false when either the active or the inactive date is null, unlike
     * isDeliveryYearWeek, which treats null dates as open ends.
     */
    public boolean isActive(Date date)
    {
        boolean bOk = false;
        if(dateActive == null)
            return false;
        if(dateInactive == null)
            return false;
        // Both ends are inclusive: a date equal to dateActive or dateInactive is inside the
        // period.
        bOk = ABSDateUtils.compareSQLDates(dateActive, date) <= 0 && ABSDateUtils.compareSQLDates(dateInactive, date) >= 0;
        if(!bOk)
            return false;
        // Inside the period, a seasonal line is also active only in the weeks its season contains,
        // judged by week number alone.
        if(season == null)
            return bOk;
        else
            return season.containsWeek(ABSDateUtils.getWeekNumber(date));
    }

    /**
     * The date fields are transient, so they are written after the default fields as longs through
     * ABSDateUtils, in a fixed order that readObject must read back the same way.
     */
    private synchronized void writeObject(ObjectOutputStream s)
        throws IOException
    {
        s.defaultWriteObject();
        s.writeLong(ABSDateUtils.fromDateToLong(dateActive));
        s.writeLong(ABSDateUtils.fromDateToLong(dateInactive));
        s.writeLong(ABSDateUtils.fromDateToLong(renewalStartDate));
        s.writeLong(ABSDateUtils.fromDateToLong(renewalEndDate));
        s.writeLong(ABSDateUtils.fromDateToLong(nextDeliveryDate));
        s.writeLong(ABSDateUtils.fromDateToLong(prodConversionStartDate));
    }

    /**
     * Reads the six longs in the order writeObject wrote them. Adding or reordering a date field
     * means changing both methods together.
     */
    private void readObject(ObjectInputStream s)
        throws IOException, ClassNotFoundException
    {
        s.defaultReadObject();
        dateActive = ABSDateUtils.fromLongToDate(s.readLong());
        dateInactive = ABSDateUtils.fromLongToDate(s.readLong());
        renewalStartDate = ABSDateUtils.fromLongToDate(s.readLong());
        renewalEndDate = ABSDateUtils.fromLongToDate(s.readLong());
        nextDeliveryDate = ABSDateUtils.fromLongToDate(s.readLong());
        prodConversionStartDate = ABSDateUtils.fromLongToDate(s.readLong());
    }

    public void setAllDeliveryWeeksPerYear(ArrayList allDeliveryWeeksPerYear)
    {
        this.allDeliveryWeeksPerYear = allDeliveryWeeksPerYear;
    }

    public ArrayList getAllDeliveryWeeksPerYear()
    {
        return allDeliveryWeeksPerYear;
    }

    public void setDateActiveWeek(int dateActiveWeek)
    {
        this.dateActiveWeek = dateActiveWeek;
    }

    public int getDateActiveWeek()
    {
        return dateActiveWeek;
    }

    public void setDateActiveYear(int dateActiveYear)
    {
        this.dateActiveYear = dateActiveYear;
    }

    public int getDateActiveYear()
    {
        return dateActiveYear;
    }

    public void setDateInactiveWeek(int dateInactiveWeek)
    {
        this.dateInactiveWeek = dateInactiveWeek;
    }

    public int getDateInactiveWeek()
    {
        return dateInactiveWeek;
    }

    public void setDateInactiveYear(int dateInactiveYear)
    {
        this.dateInactiveYear = dateInactiveYear;
    }

    public int getDateInactiveYear()
    {
        return dateInactiveYear;
    }

    /**
     * Compares the fields used to spot a duplicate line: distribution point, product, size
     * definition, finishing method, active date, season and delivery scheme. Both lines must have
     * a productListPerDistrPoint, since it is dereferenced without a null check.
     */
    public boolean equalsOnUniqueIndex(StandardDeliveryLine sdl)
    {
        if(sdl == null)
            return false;
        // Season and delivery scheme count as equal when both are null. The active dates are
        // compared with compareSQLDates, not equals.
        if(getProductListPerDistrPoint().getDistributionPoint().equals(sdl.getProductListPerDistrPoint().getDistributionPoint()) && getProductListPerDistrPoint().getProduct().equals(sdl.getProductListPerDistrPoint().getProduct()) && getProductListPerDistrPoint().getSizeDefinition().equals(sdl.getProductListPerDistrPoint().getSizeDefinition()) && getProductListPerDistrPoint().getFinishingMethod().equals(sdl.getProductListPerDistrPoint().getFinishingMethod()) && ABSDateUtils.compareSQLDates(getDateActive(), sdl.getDateActive()) == 0 && (getSeason() != null ? getSeason().equals(sdl.getSeason()) : sdl.getSeason() == null) && (getDeliveryScheme() != null ? getDeliveryScheme().equals(sdl.getDeliveryScheme()) : sdl.getDeliveryScheme() == null))
            return true;
        else
            return false;
    }

    public int getInvFreqNo()
    {
        return invFreqNo;
    }

    public void setInvFreqNo(int invFreqNo)
    {
        this.invFreqNo = invFreqNo;
    }

    public List getTemporaryRentStops()
    {
        return temporaryRentStops;
    }

    public void setTemporaryRentStops(List temporaryRentStops)
    {
        this.temporaryRentStops = temporaryRentStops;
    }

    public boolean isRenewalDone()
    {
        return isRenewalDone;
    }

    public void setRenewalDone(boolean renewalDone)
    {
        isRenewalDone = renewalDone;
    }

    public void setSdlDetailsQty(int sdlDetailsQty)
    {
        this.sdlDetailsQty = sdlDetailsQty;
    }

    public int getSdlDetailsQty()
    {
        return sdlDetailsQty;
    }

    public void setAllAmountsDetails(List allAmountsDetails)
    {
        this.allAmountsDetails = allAmountsDetails;
    }

    public List getAllAmountsDetails()
    {
        return allAmountsDetails;
    }

    /**
     * Collects the details whose day ID equals dayNR. It returns null, not an empty list, both
     * when there are no details and when none match, so callers must check for null.
     */
    public ArrayList<StandardDeliveryAmntDetails> getAllAmountsDetails(long dayNR)
    {
        ArrayList<StandardDeliveryAmntDetails> result;
        if(allAmountsDetails == null || allAmountsDetails.isEmpty())
            return null;
        result = null;
        Iterator it = allAmountsDetails.iterator();
        // Ends through the break when the iterator runs out, visiting each detail once.
        do
        {
            if(!it.hasNext())
                break;
            StandardDeliveryAmntDetails sdld = (StandardDeliveryAmntDetails)it.next();
            if(sdld.getDayID() == dayNR)
            {
                if(result == null)
                    result = new ArrayList<>();
                result.add(sdld);
            }
        } while(true);
        return result;
    }

    public void setQuantitiesWeb(String quantitiesWeb[])
    {
        this.quantitiesWeb = quantitiesWeb;
    }

    public String[] getQuantitiesWeb()
    {
        return quantitiesWeb;
    }

    public void setEnabledDaysWeb(boolean enabledDaysWeb[])
    {
        this.enabledDaysWeb = enabledDaysWeb;
    }

    public boolean[] getEnabledDaysWeb()
    {
        return enabledDaysWeb;
    }

    public void setWebUser(WEBUser webUser)
    {
        this.webUser = webUser;
    }

    public WEBUser getWebUser()
    {
        return webUser;
    }

    public void setQtyFirstDelivery(int qtyFirstDelivery)
    {
        this.qtyFirstDelivery = qtyFirstDelivery;
    }

    public int getQtyFirstDelivery()
    {
        return qtyFirstDelivery;
    }

    public void setCurrentSelectedQuantity(int currentSelectedQuantity)
    {
        this.currentSelectedQuantity = currentSelectedQuantity;
    }

    public int getCurrentSelectedQuantity()
    {
        return currentSelectedQuantity;
    }

    public void setRqaDTO(int rqaDTO)
    {
        this.rqaDTO = rqaDTO;
    }

    public int getRqaDTO()
    {
        return rqaDTO;
    }

    public void setPhaseInProductCode(String phaseInProductCode)
    {
        this.phaseInProductCode = phaseInProductCode;
    }

    public String getPhaseInProductCode()
    {
        return phaseInProductCode;
    }

    public void setProdConversionStartDate(Date prodConversionStartDate)
    {
        this.prodConversionStartDate = prodConversionStartDate;
    }

    public Date getProdConversionStartDate()
    {
        return prodConversionStartDate;
    }

    public void setPhaseOutProductCode(String phaseOutProductCode)
    {
        this.phaseOutProductCode = phaseOutProductCode;
    }

    public String getPhaseOutProductCode()
    {
        return phaseOutProductCode;
    }

    public boolean isRecalculateMinStockQty()
    {
        return recalculateMinStockQty;
    }

    public void setRecalculateMinStockQty(boolean recalculateMinStockQty)
    {
        this.recalculateMinStockQty = recalculateMinStockQty;
    }

    public boolean isRecalculateStdDeliveryQty()
    {
        return recalculateStdDeliveryQty;
    }

    public void setRecalculateStdDeliveryQty(boolean recalculateStdDeliveryQty)
    {
        this.recalculateStdDeliveryQty = recalculateStdDeliveryQty;
    }

    public Object getMinStockQty()
    {
        return minStockQty;
    }

    public void setMinStockQty(Object minStockQty)
    {
        this.minStockQty = minStockQty;
    }

    public Object getMaxStockQty()
    {
        return maxStockQty;
    }

    public void setMaxStockQty(Object maxStockQty)
    {
        this.maxStockQty = maxStockQty;
    }

    public boolean isShowRent()
    {
        return showRent;
    }

    public void setShowRent(boolean showRent)
    {
        this.showRent = showRent;
    }

    public int getMaximum()
    {
        return maximum;
    }

    public void setMaximum(int maximum)
    {
        this.maximum = maximum;
    }

    public int getTotal()
    {
        return total;
    }

    public void setTotal(int total)
    {
        this.total = total;
    }

    /**
     * Bit values for changeFlags; as distinct powers of two they can be combined with
     * updateChangeFlags.
     */
    public static final int FLAG_PRODUCTLIST = 1;
    public static final int FLAG_HISTORY = 2;
    public static final int FLAG_NEW_HISTORY = 4;
    /**
     * The values 0 and 1 recur across the per-week/per-invoice pair and the
     * weekly/4-weekly/monthly group, so a stored number alone does not say which group it belongs
     * to.
     */
    public static final int FREE_QTY_PER_WEEK = 0;
    public static final int FREE_QTY_PER_INVOICE = 1;
    public static final int FREE_QTY_WEEKLY = 0;
    public static final int FREE_QTY_4_WEEKLY = 1;
    public static final int FREE_QTY_MONTHLY = 2;
    /**
     * Property-name keys. Most match the field names exactly, but the average-based and renewal
     * keys are all lower case.
     */
    public static final String STANDARDDELIVERY = "standardDelivery";
    public static final String PRODUCTLISTPERDISTRPOINT = "productListPerDistrPoint";
    public static final String FIXEDRENTQUANTITY = "fixedRentQuantity";
    public static final String SEASON = "season";
    public static final String DATEACTIVE = "dateActive";
    public static final String DATEINACTIVE = "dateInactive";
    public static final String DELIVERYSCHEME = "deliveryScheme";
    public static final String LOCATION = "location";
    public static final String REMARKFORPACKINGINSTRUCTIONS = "remarkForPackingInstructions";
    public static final String PRODUCTLISTPERCUSTOMERID = "productListPerCustomerID";
    public static final String AVERAGEBASEDSTANDARD = "averagebasedstandard";
    public static final String RENEWAL = "renewal";
    public static final String RENEWAL_STARTDATE = "renewalstartdate";
    public static final String RENEWAL_ENDDATE = "renewalenddate";
    public static final String RENEWAL_DONE = "renewaldone";
    private StandardDelivery standardDelivery;
    protected ProductListPerDistributionPoint productListPerDistrPoint;
    private int fixedRentQuantity;
    private Season season;
    /**
     * Transient dates are skipped by default serialization and carried by writeObject and
     * readObject instead.
     */
    private transient Date dateActive;
    private transient Date dateInactive;
    private transient Date renewalStartDate;
    private transient Date renewalEndDate;
    private long renewalStandardDeliveryLineID;
    private CustomerDeliverySchemePerWeek deliveryScheme;
    private String location;
    private String remarkForPackingInstructions;
    private long productListPerCustomerID;
    private int qtyFreeOfCharge;
    private int freeQtyFrequency;
    private boolean averageBasedStandard;
    protected List<AmountPerDay> allAmounts;
    /**
     * Holds StandardDeliveryAmntDetails elements, as the casts in makeCopy and
     * getAllAmountsDetails(long) require.
     */
    private List allAmountsDetails;
    /**
     * Filled lazily by addRelatedLine and searched by getRelatedLine by season.
     */
    private ArrayList allRelatedLines;
    private int changeFlags;
    private char dbFlag;
    private ArrayList allDeliveryWeeksPerYear;
    /**
     * Cached from the active and inactive dates by their setters and read by isDeliveryYearWeek
     * and isRentYearWeek.
     */
    private int dateActiveWeek;
    private int dateActiveYear;
    private int dateInactiveWeek;
    private int dateInactiveYear;
    private ProductListPerCustomer plpc;
    private transient Date nextDeliveryDate;
    private int noShifts;
    private int totalNoShifts;
    /**
     * Searched by every stop lookup. Rent lookups use the rent flags on these same entries, not
     * temporaryRentStops.
     */
    private List temporaryDeliveryStops;
    /**
     * Copied by makeCopy but not read by any check in this class.
     */
    private List temporaryRentStops;
    private boolean renewal;
    private int invFreqNo;
    private boolean isRenewalDone;
    private int qtyFirstDelivery;
    private String phaseInProductCode;
    private transient Date prodConversionStartDate;
    private String phaseOutProductCode;
    private int sdlDetailsQty;
    private String quantitiesWeb[];
    private boolean enabledDaysWeb[];
    private WEBUser webUser;
    private int currentSelectedQuantity;
    private int rqaDTO;
    private boolean recalculateMinStockQty;
    private boolean recalculateStdDeliveryQty;
    /**
     * Typed as Object, so callers decide what kind of value they store. fillDefaultValues resets
     * both to null.
     */
    private Object minStockQty;
    private Object maxStockQty;
    private boolean showRent;
    private int maximum;
    private int total;
}
