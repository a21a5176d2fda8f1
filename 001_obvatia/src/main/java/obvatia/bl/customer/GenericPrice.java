/*
 * Models one price entry: an amount with a start and end date, priority, volume, price-list
 * reference, and creation and ratification audit data. The constructor fills default values, so
 * every instance starts editable with volume 1. isActive checks the start date against today.
 * compareTo orders prices by amount. The static calculateNetPrice applies a percentage discount.
 * The three dates are transient and travel through custom serialization as longs.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOActive;
import obvatia.bl.PersistentObject;
import obvatia.dto.customer.DTOGenericPriceList;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

public class GenericPrice extends PersistentObject implements IPOActive, Comparable{
 public static final String STARTDATE = "startDate";
    public static final String PRICE = "price";
    public static final String GENERALPRICELIST = "generalPriceList";
    
    public static final String RATIFICATIONSTARTDATE = "ratificationstartdate";
    public static final String RATIFICATIONUSER_ID = "ratificationuser_id";
    public static final String RATIFICATIONTIMESTAMP = "ratificationtimestamp";
    public static final String CREATIONUSER_ID = "creationuser_id";
    public static final String CREATIONTIMESTAMP = "creationtimestamp";
    public static final String SIZEBILLINGGROUP_ID = "sizebillinggroup_id";
    
    /**
     * Transient, as are endDate and ratificationStartDate; writeObject and readObject carry all
     * three as longs in a fixed order.
     */
    private transient Date startDate;
    private double price;
    private GeneralPriceList generalPriceList;
    private int priority;
    private char dbFlag;
    protected DTOGenericPriceList dtoGenericPriceList;
    private boolean lastActiveDefinedPrice;
    private transient Date endDate;
    protected int volume;
    private transient Date ratificationStartDate;
    private long creationUserID;
    private Timestamp creationTimestamp; 
    private long ratificationUserID;
    private Timestamp ratificationTimestamp;
    private boolean editable;

    /**
     * Calls fillDefaultValues, so every instance starts with price 0.0, volume 1, dbFlag 'X' and
     * editable true, whichever constructor is used.
     */
    public GenericPrice(long id) {
        super(id);
        fillDefaultValues();
    }

    public GenericPrice() {
        this(-1);
    }

    /**
     * @return the startDate
     */
    public Date getStartDate() {
        return startDate;
    }

    /**
     * @param startDate the startDate to set
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * @return the price
     */
    public double getPrice() {
        return price;
    }

    /**
     * @param price the price to set
     */
    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * @return the generalPriceList
     */
    public GeneralPriceList getGeneralPriceList() {
        if (generalPriceList == null)
            return null;
        return generalPriceList;
    }

    public void setDTOGeneralPriceList(DTOGenericPriceList dtoGenericPriceList) {
        this.dtoGenericPriceList = dtoGenericPriceList;
    }

    /**
     * @param generalPriceList the generalPriceList to set
     */
    public void setGeneralPriceList(GeneralPriceList generalPriceList) {
        this.generalPriceList = generalPriceList;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * @return the dbFlag
     */
    public char getDbFlag() {
        return dbFlag;
    }

    /**
     * @param dbFlag the dbFlag to set
     */
    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    /**
     * Leaves priority, endDate, the price-list references and the creation and ratification fields
     * at whatever they currently hold.
     */
    public void fillDefaultValues() {
        startDate = null;
        price = 0.0;
        volume = 1;
        dbFlag = 'X';
        editable = true;
    }

    public PersistentObject makeCopy() {
        return super.makeCopy();
    }

    /**
     * Only the price is printed; 12.5 appears as "12.5".
     */
    public String toString() {
        return "" + price;
    }

    /**
     * Returns null for a missing price and the full price for a missing discount. Otherwise it
     * treats the discount as a percentage: a price of 200 with discount 15 gives 200 * 85 / 100 =
     * 170.
     */
    public static Double calculateNetPrice(GenericPrice price, GenericDiscount discount) {
        if (price == null)
            return null;
        double discountValue = 0.0;
        if (discount != null)
            discountValue = discount.getDiscount();
        return (price.getPrice() * (100.0 - discountValue)) / 100.0;
    }

    public boolean isActive() {
        // Active once the start date compares as on or before today's date; endDate is not
        // consulted, so an expired price still counts as active here.
        return ABSDateUtils.compareSQLDates(startDate, new Date(System.currentTimeMillis()))<=0;
    }

    /**
     * Orders ascending by price: 5.0 compared with 7.5 returns -1, so it sorts first. Any argument
     * that is not a GenericPrice compares as equal (0).
     */
    public int compareTo(Object o) {
        if(o instanceof GenericPrice) {
            GenericPrice gp = (GenericPrice)o;
            if (gp.getPrice() > price)
                return -1;
            else if (gp.getPrice() < price)
                return 1;
            else
                return 0;
        }
        return 0;
    }

    /**
     * After the default fields, writes startDate, endDate and ratificationStartDate as longs in
     * that order; readObject must read them in the same order.
     */
    private synchronized void writeObject(ObjectOutputStream s)
        throws IOException {
        s.defaultWriteObject();
        s.writeLong(ABSDateUtils.fromDateToLong(startDate));
        s.writeLong(ABSDateUtils.fromDateToLong(endDate));
        s.writeLong(ABSDateUtils.fromDateToLong(ratificationStartDate));
    }

    /**
     * Rebuilds the three transient dates from the longs written by writeObject, in the same order:
     * start, end, ratification start.
     */
    private void readObject(ObjectInputStream s)
        throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        startDate = ABSDateUtils.fromLongToDate(s.readLong());
        endDate = ABSDateUtils.fromLongToDate(s.readLong());
        ratificationStartDate = ABSDateUtils.fromLongToDate(s.readLong());
    }

    public void setLastActiveDefinedPrice(boolean lastActiveDefinedPrice) {
        this.lastActiveDefinedPrice = lastActiveDefinedPrice;
    }

    public boolean isLastActiveDefinedPrice() {
        return lastActiveDefinedPrice;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getVolume() {
        return volume;
    }
    
    /**
     * @return the ratificationStartDate
     */
    public Date getRatificationStartDate() {
        return ratificationStartDate;
    }

    /**
     * @param ratificationStartDate the ratificationStartDate to set
     */
    public void setRatificationStartDate(Date ratificationStartDate) {
        this.ratificationStartDate = ratificationStartDate;
    }
    
    /**
     * @param creationUserID the creationUserID to set
     */
    public void setCreationUserID(long creationUserID) {
        this.creationUserID = creationUserID;
    }

    /**
     * @return the creationUserID
     */
    public long getCreationUserID() {
        return creationUserID;
    }

    /**
     * @param creationTimestamp the creationTimestamp to set
     */
    public void setCreationTimestamp(Timestamp creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    /**
     * @return the creationTimestamp
     */
    public Timestamp getCreationTimestamp() {
        return creationTimestamp;
    }

    /**
     * @param ratificationUserID the ratificationUserID to set
     */
    public void setRatificationUserID(long ratificationUserID) {
        this.ratificationUserID = ratificationUserID;
    }

    /**
     * @return the ratificationUserID
     */
    public long getRatificationUserID() {
        return ratificationUserID;
    }

    /**
     * @param ratificationTimestamp the ratificationTimestamp to set
     */
    public void setRatificationTimestamp(Timestamp ratificationTimestamp) {
        this.ratificationTimestamp = ratificationTimestamp;
    }

    /**
     * @return the ratificationTimestamp
     */
    public Timestamp getRatificationTimestamp() {
        return ratificationTimestamp;
    }
    
    /**
     * @return the editable
     */
    public boolean isEditable() {
        return editable;
    }

    /**
     * @param editable the editable to set
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

}
