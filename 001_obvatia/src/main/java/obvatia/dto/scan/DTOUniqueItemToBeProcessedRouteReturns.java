/*
 * Holds the data for one unique item to be processed as a route return: its primary ID, reason
 * code, wearer inventory ID, replacement work order ID and three dates. The three dates are
 * transient, so default serialization skips them. Instead, writeObject stores each one as a long
 * through ABSDateUtils after the default fields, and readObject reads them back in the same order.
 * Both constructors run fillDefaultValues, which sets replacementWorkOrderID to -1.
 */
package obvatia.dto.scan;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

  public class DTOUniqueItemToBeProcessedRouteReturns extends PersistentObject
  {
    private String uniqueItemPrimaryID;
    /**
     * Transient like the other two dates, so it travels only as a long through writeObject and
     * readObject.
     */
    private transient Date issueDate;
    private long reasonCodeID;
    private long wearerInventoryID;
    private transient Date wearerEndDate;
    private transient Date wearerInventoryEndDate;
    /**
     * Starts at -1 from fillDefaultValues, while reasonCodeID and wearerInventoryID keep Java's
     * default of 0 until they are set.
     */
    private long replacementWorkOrderID;

    public DTOUniqueItemToBeProcessedRouteReturns()
    {
      // The no-argument form passes id -1 to the id constructor, so both paths apply the defaults.
      this(-1);
    }

    public DTOUniqueItemToBeProcessedRouteReturns(long id)
    {
      super(id);
      // Runs after super(id), so the -1 default is set last, whichever constructor is used.
      fillDefaultValues();
    }

    @Override
    public void fillDefaultValues()
    {
      this.replacementWorkOrderID = -1;
    }

    public String getUniqueItemPrimaryID()
    {
      return this.uniqueItemPrimaryID;
    }
    public void setUniqueItemPrimaryID(String uniqueItemPrimaryID)
    {
      this.uniqueItemPrimaryID = uniqueItemPrimaryID;
    }

    public Date getIssueDate()
    {
      return this.issueDate;
    }
    public void setIssueDate(Date issueDate)
    {
      this.issueDate = issueDate;
    }

    public long getReasonCodeID()
    {
      return this.reasonCodeID;
    }
    public void setReasonCodeID(long reasonCodeID)
    {
      this.reasonCodeID = reasonCodeID;
    }

    public long getWearerInventoryID()
    {
      return this.wearerInventoryID;
    }
    public void setWearerInventoryID(long wearerInventoryID)
    {
      this.wearerInventoryID = wearerInventoryID;
    }

    public Date getWearerEndDate()
    {
      return this.wearerEndDate;
    }
    public void setWearerEndDate(Date wearerEndDate)
    {
      this.wearerEndDate = wearerEndDate;
    }

    public Date getWearerInventoryEndDate()
    {
      return this.wearerInventoryEndDate;
    }
    public void setWearerInventoryEndDate(Date wearerInventoryEndDate)
    {
      this.wearerInventoryEndDate = wearerInventoryEndDate;
    }

    public long getReplacementWorkOrderID()
    {
      return this.replacementWorkOrderID;
    }
    public void setReplacementWorkOrderID(long replacementWorkOrderID)
    {
      this.replacementWorkOrderID = replacementWorkOrderID;
    }

    private void writeObject(ObjectOutputStream s) throws IOException
    {
      // Writes the default fields first, then the three dates in a fixed order that readObject
      // must match; changing either side misaligns the longs.
      s.defaultWriteObject();
      s.writeLong(ABSDateUtils.fromDateToLong(this.issueDate));
      s.writeLong(ABSDateUtils.fromDateToLong(this.wearerEndDate));
      s.writeLong(ABSDateUtils.fromDateToLong(this.wearerInventoryEndDate));
    }

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
    {
      s.defaultReadObject();
      // Reads the longs in the order writeObject wrote them: issue date, wearer end date, then
      // wearer inventory end date.
      this.issueDate = ABSDateUtils.fromLongToDate(s.readLong());
      this.wearerEndDate = ABSDateUtils.fromLongToDate(s.readLong());
      this.wearerInventoryEndDate = ABSDateUtils.fromLongToDate(s.readLong());
    }
  }
