/*
 * Describes a temporary stop in three forms, each with its own start and end fields: weeks only,
 * year and week pairs, or dates, with three rent flags named after those forms. Nothing here
 * records which form is in use or checks that a start comes before its end. It implements IPOChild
 * and carries a one-character dbFlag that starts as the null character.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

import java.sql.Date;

/**
 * A temporary stop of deliveries (and possibly of rent): yearly by weeks, once by year and week, or between two dates.
 */
public class TemporaryDeliveryStop extends PersistentObject implements IPOChild {

    private char dbFlag;
    /**
     * The week-only form has no year; a range such as week 50 to week 2 has its end below its
     * start, and nothing here rejects or interprets that.
     */
    private int temporaryStopStartWeek;
    private int temporaryStopEndWeek;
    /**
     * Each end of the one-time form is split into a year and a week, so ordering two ends means
     * comparing the years first: year 1 week 50 comes before year 2 week 2 although 50 is larger
     * than 2.
     */
    private int temporaryStopStartYear;
    private int temporaryStopStartYearWeek;
    private int temporaryStopEndYear;
    private int temporaryStopEndYearWeek;
    /**
     * Both dates may be null and are not checked against the week fields, so an instance can hold
     * values for several forms at once.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Only the year-week rent flag has a setter; the week and date flags have getters only and
     * start false.
     */
    private boolean tempRentStopWeek;
    private boolean tempRentStopYearWeek;
    private boolean tempStopRentForDate;

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    public int getTemporaryStopStartWeek() {
        return temporaryStopStartWeek;
    }

    public void setTemporaryStopStartWeek(int temporaryStopStartWeek) {
        this.temporaryStopStartWeek = temporaryStopStartWeek;
    }

    public int getTemporaryStopEndWeek() {
        return temporaryStopEndWeek;
    }

    public void setTemporaryStopEndWeek(int temporaryStopEndWeek) {
        this.temporaryStopEndWeek = temporaryStopEndWeek;
    }

    public int getTemporaryStopStartYear() {
        return temporaryStopStartYear;
    }

    public void setTemporaryStopStartYear(int temporaryStopStartYear) {
        this.temporaryStopStartYear = temporaryStopStartYear;
    }

    public int getTemporaryStopStartYearWeek() {
        return temporaryStopStartYearWeek;
    }

    public void setTemporaryStopStartYearWeek(int temporaryStopStartYearWeek) {
        this.temporaryStopStartYearWeek = temporaryStopStartYearWeek;
    }

    public int getTemporaryStopEndYear() {
        return temporaryStopEndYear;
    }

    public void setTemporaryStopEndYear(int temporaryStopEndYear) {
        this.temporaryStopEndYear = temporaryStopEndYear;
    }

    public int getTemporaryStopEndYearWeek() {
        return temporaryStopEndYearWeek;
    }

    public void setTemporaryStopEndYearWeek(int temporaryStopEndYearWeek) {
        this.temporaryStopEndYearWeek = temporaryStopEndYearWeek;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public boolean isTempRentStopWeek() {
        return tempRentStopWeek;
    }

    public boolean isTempRentStopYearWeek() {
        return tempRentStopYearWeek;
    }

    public void setTempRentStopYearWeek(boolean tempRentStopYearWeek) {
        this.tempRentStopYearWeek = tempRentStopYearWeek;
    }

    public boolean isTempStopRentForDate() {
        return tempStopRentForDate;
    }
}
