/*
 * Holds one delivery truck as a persistent record: its capacity, default driver, plant, stock-room
 * placement, mileage, safety checks and service data. Both constructors end in fillDefaultValues,
 * so a new truck starts with empty strings, zero limits, an empty safety-check list and active set
 * to true. makeCopy builds on the superclass copy and then sets the db flag of every safety check
 * in the copied list to 'I'. The two date fields are transient and go through custom
 * serialization, which writes them as longs after the default fields and reads them back in that
 * same order.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.billing.SafetyCheckPerTruck;
import obvatia.bl.customer.Customer;
import obvatia.bl.garment.StockRoom;
import obvatia.bl.garment.StockRoomLocation;
import obvatia.bl.plant.Employee;
import obvatia.bl.plant.Plant;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Truck extends PersistentObject {

	/**
	 * Property-name constants whose values match the field names below; this class itself never
	 * reads them.
	 */
	public final static String CODE = "code";

	public final static String DESCRIPTION = "description";

	public final static String MAXWEIGHT = "maxWeight";

	public final static String MAXCONTAINERS = "maxContainers";

	public final static String DEFAULTDRIVER = "defaultDriver";

	public final static String PLANT = "plant";

	public final static String MILEAGE = "mileage";
	
	public final static String STOCKROOM = "stockRoom";
	
	public final static String STOCKROOMLOCATION = "stockRoomLocation";
	
	public final static String LASTCHECKDATE = "lastCheckDate";

	private String code;

	private String description;

	private int maxWeight;

	private int maxContainers;

	private Employee defaultDriver;

	private Plant plant;

	/**
	 * Raw list whose elements makeCopy casts to SafetyCheckPerTruck; fillDefaultValues sets it to
	 * a fresh list, so it is only null after a caller passes null.
	 */
	private List safetyChecks;

	private double mileage;

	private StockRoom stockRoom;

	private StockRoomLocation stockRoomLocation;

	/**
	 * Transient because writeObject and readObject carry this date and nextServiceDueDate as longs
	 * instead of default serialization.
	 */
	private transient java.sql.Date lastCheckDate;

	private transient java.sql.Date nextServiceDueDate;

	private double nextServiceDueMilage;

	private String serviceRemark;

	private String truckBarCode;

	private SysUserProfile lastServiceUser;

	private Timestamp lastServiceTimestamp;

	private Customer internalCustomer;

	private boolean active;

	public Truck() {
		// Uses -1 as the ID of a truck that has not yet been given one.
		this(-1);
	}

	public Truck(long ID) {
		super(ID);
		// Runs after the superclass constructor, so the defaults replace anything set during
		// super(ID).
		fillDefaultValues();
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getMaxWeight() {
		return maxWeight;
	}

	public void setMaxWeight(int maxWeight) {
		this.maxWeight = maxWeight;
	}

	public int getMaxContainers() {
		return maxContainers;
	}

	public void setMaxContainers(int maxContainers) {
		this.maxContainers = maxContainers;
	}

	public Employee getDefaultDriver() {
		return defaultDriver;
	}

	public void setDefaultDriver(Employee defaultDriver) {
		this.defaultDriver = defaultDriver;
	}

	public Plant getPlant() {
		return plant;
	}

	public void setPlant(Plant plant) {
		this.plant = plant;
	}

	public double getMileage() {
		return mileage;
	}

	public void setMileage(double mileage) {
		this.mileage = mileage;
	}

	public void setAllSafetyChecks(List safetyChecks) {
		this.safetyChecks = safetyChecks;
	}

	public List getAllSafetyChecks() {
		return this.safetyChecks;
	}

	/**
	 * Resets only part of the state: stock room, stock-room location, the dates, service data and
	 * last-service user keep their values. Because the method is public, calling it later also
	 * drops the current safety-check list for a new empty one.
	 */
	public void fillDefaultValues() {
		code = "";
		description = "";
		maxWeight = 0;
		maxContainers = 0;
		defaultDriver = null;
		plant = null;
		mileage = 0;
		safetyChecks = new ArrayList();
		truckBarCode = "";
		internalCustomer = null;
		active = true;
	}

	public PersistentObject makeCopy() {
		Truck item = (Truck) super.makeCopy();
		// A null safety-check list is skipped, so the copy is returned unchanged apart from the
		// superclass copy.
		if (item.getAllSafetyChecks() != null) {
			for (Iterator it = item.getAllSafetyChecks().iterator(); it
					.hasNext();) {
				SafetyCheckPerTruck sc = (SafetyCheckPerTruck) it.next();
				// Flags each check in the copy with 'I'; the original list is reached only if the
				// superclass copy shares the same list object.
				sc.setDbFlag('I');
			}
		}
		return item;
	}

	public String toString() {
		// Shows driver and plant by ID, or "null", rather than the full objects. It also calls
		// size() on the safety-check list, so it needs that list to be non-null.
		return "Truck: ID=" + getID() + ",code=" + code + ",description="
				+ description + ",maxWeight=" + maxWeight + ",maxContainers="
				+ maxContainers + ",defaultDriver="
				+ (defaultDriver == null ? "null" : String
						.valueOf(defaultDriver.getID())) + ",plant="
				+ (plant == null ? "null" : String.valueOf(plant.getID()))
				+ ",safetyChecks.size=" + getAllSafetyChecks().size()
				+ ",truckBarCode=" + truckBarCode;
	}

	public void setStockRoom(StockRoom stockRoom) {
		this.stockRoom = stockRoom;
	}

	public StockRoom getStockRoom() {
		return stockRoom;
	}

	public void setStockRoomLocation(StockRoomLocation stockRoomLocation) {
		this.stockRoomLocation = stockRoomLocation;
	}

	public StockRoomLocation getStockRoomLocation() {
		return stockRoomLocation;
	}

	public java.sql.Date getLastCheckDate() {
		return lastCheckDate;
	}

	public void setLastCheckDate(java.sql.Date lastCheckDate) {
		this.lastCheckDate = lastCheckDate;
	}

	private void writeObject(ObjectOutputStream s) throws IOException {
		// Default fields must be written first, because readObject calls defaultReadObject before
		// reading the two longs.
		s.defaultWriteObject();
		// Dates go through ABSDateUtils, and the stream order is lastCheckDate and then
		// nextServiceDueDate.
		s.writeLong(ABSDateUtils.fromDateToLong(lastCheckDate));
		s.writeLong(ABSDateUtils.fromDateToLong(nextServiceDueDate));
	}

	private void readObject(ObjectInputStream s) throws IOException,
			ClassNotFoundException {
		s.defaultReadObject();
		// The longs are read in the same order they were written; swapping these two lines would
		// swap the dates.
		lastCheckDate = ABSDateUtils.fromLongToDate(s.readLong());
		nextServiceDueDate = ABSDateUtils.fromLongToDate(s.readLong());
	}

	public java.sql.Date getNextServiceDueDate() {
		return nextServiceDueDate;
	}

	public void setNextServiceDueDate(java.sql.Date nextServiceDueDate) {
		this.nextServiceDueDate = nextServiceDueDate;
	}

	public double getNextServiceDueMilage() {
		return nextServiceDueMilage;
	}

	public void setNextServiceDueMilage(double nextServiceDueMilage) {
		this.nextServiceDueMilage = nextServiceDueMilage;
	}

	public String getServiceRemark() {
		return serviceRemark;
	}

	public void setServiceRemark(String serviceRemark) {
		this.serviceRemark = serviceRemark;
	}

	public Timestamp getLastServiceTimestamp() {
		return lastServiceTimestamp;
	}

	public void setLastServiceTimestamp(Timestamp lastServiceTimestamp) {
		this.lastServiceTimestamp = lastServiceTimestamp;
	}

	public SysUserProfile getLastServiceUser() {
		return lastServiceUser;
	}

	public void setLastServiceUser(SysUserProfile lastServiceUser) {
		this.lastServiceUser = lastServiceUser;
	}

	public String getTruckBarCode() {
		return truckBarCode;
	}

	public void setTruckBarCode(String truckBarCode) {
		this.truckBarCode = truckBarCode;
	}

	public Customer getInternalCustomer() {
		return internalCustomer;
	}

	public void setInternalCustomer(Customer internalCustomer) {
		this.internalCustomer = internalCustomer;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

}
