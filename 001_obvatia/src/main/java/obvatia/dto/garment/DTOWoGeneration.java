/*
 * Holds the choices a work order generation run needs: start rent, reservation and
 * per-inventory-line switches, wearer function, product, product and size ids, and the wearer
 * inventories. Flags start false and both ID fields start at -1 until set. The start rent date is
 * transient and travels by hand as a long appended after the default fields.
 */
package obvatia.dto.garment;

import obvatia.bl.garment.WearerInventory;
import obvatia.dto.DTONumber;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

/**
 * Objects of this class send to controller information required for work order generation.
 */
public class DTOWoGeneration implements Serializable {

	private static final long serialVersionUID = 1L;
	private int startRent;
	/**
	 * Default serialization skips this field. writeObject and readObject carry it instead,
	 * converted through ABSDateUtils.
	 */
	private transient java.sql.Date startRentDate = null;
	private boolean makeReservation = false;
	private boolean createWoPerInventoryLine = false;
	private boolean fromWearerFunction = false;
	private String opportunity = null;
	/**
	 * Starts at -1 until setWearerFunctionID is called; productID below follows the same rule.
	 */
	private long wearerFunctionID = -1;
	private long productID = -1;
	private List<WearerInventory> wearerInventories = null;
	private DTONumber productAndSizeIds=null;
	
	public int getStartRent() {
		return startRent;
	}
	public java.sql.Date getStartRentDate() {
		return startRentDate;
	}
	public boolean isMakeReservation() {
		return makeReservation;
	}
	public boolean isCreateWoPerInventoryLine() {
		return createWoPerInventoryLine;
	}
	public boolean isFromWearerFunction() {
		return fromWearerFunction;
	}
	public String getOpportunity() {
		return opportunity;
	}
	public long getWearerFunctionID() {
		return wearerFunctionID;
	}
	public long getProductID() {
		return productID;
	}
	public List<WearerInventory> getWearerInventories() {
		return wearerInventories;
	}
	public void setStartRent(int startRent) {
		this.startRent = startRent;
	}
	public void setStartRentDate(java.sql.Date startRentDate) {
		this.startRentDate = startRentDate;
	}
	public void setMakeReservation(boolean makeReservation) {
		this.makeReservation = makeReservation;
	}
	public void setCreateWoPerInventoryLine(boolean createWoPerInventoryLine) {
		this.createWoPerInventoryLine = createWoPerInventoryLine;
	}
	public void setFromWearerFunction(boolean fromWearerFunction) {
		this.fromWearerFunction = fromWearerFunction;
	}
	public void setOpportunity(String opportunity) {
		this.opportunity = opportunity;
	}
	public void setWearerFunctionID(long wearerFunctionID) {
		this.wearerFunctionID = wearerFunctionID;
	}
	public void setProductID(long productID) {
		this.productID = productID;
	}
	public void setWearerInventories(List<WearerInventory> wearerInventories) {
		this.wearerInventories = wearerInventories;
	}
	/**
	 * Order matters: the default fields go first, then the date as one long. readObject consumes
	 * them in the same sequence, so any further manual value must be added at the same position in
	 * both methods.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException {
	    s.defaultWriteObject();
	    s.writeLong(ABSDateUtils.fromDateToLong(startRentDate));
	}
	
	/**
	 * The date must be read after defaultReadObject, matching the write order; reading it earlier
	 * would misalign the stream.
	 */
	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
	    s.defaultReadObject();
	    startRentDate = ABSDateUtils.fromLongToDate(s.readLong());
	}
	public DTONumber getProductAndSizeIds() {
		return productAndSizeIds;
	}
	public void setProductAndSizeIds(DTONumber productAndSizeIds) {
		this.productAndSizeIds = productAndSizeIds;
	}
}
