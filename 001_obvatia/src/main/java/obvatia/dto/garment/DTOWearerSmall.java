/*
 * Extends the wearer list fields with the extra values shown in the wearers grid, all as plain
 * mutable fields. The active and inactive dates are transient and travel through the private
 * serialization hooks as two longs converted by ABSDateUtils. Both hooks handle the active date
 * first and then the inactive date.
 */
package obvatia.dto.garment;

import obvatia.dto.DTOCode;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * A wearer with the fields shown in the wearers grid.
 */
public class DTOWearerSmall extends DTOWearer {

	private String searchName;
	private String emblemName;
	private String customerEmployeeNumber;
	private char sex;
	private String myGender;
	private boolean dummyForPool;
	private transient Date dateActive;
	private transient Date dateInactive;
	private DTOCode flag;

	public DTOWearerSmall(long id) {
		super(id);
	}

	public String getSearchName() {
		return searchName;
	}

	public void setSearchName(String searchName) {
		this.searchName = searchName;
	}

	public String getEmblemName() {
		return emblemName;
	}

	public void setEmblemName(String emblemName) {
		this.emblemName = emblemName;
	}

	public String getCustomerEmployeeNumber() {
		return customerEmployeeNumber;
	}

	public void setCustomerEmployeeNumber(String customerEmployeeNumber) {
		this.customerEmployeeNumber = customerEmployeeNumber;
	}

	public char getSex() {
		return sex;
	}

	public void setSex(char sex) {
		this.sex = sex;
	}

	public String getMyGender() {
		return myGender;
	}

	public void setMyGender(String myGender) {
		this.myGender = myGender;
	}

	public boolean isDummyForPool() {
		return dummyForPool;
	}

	public void setDummyForPool(boolean dummyForPool) {
		this.dummyForPool = dummyForPool;
	}

	public Date getDateActive() {
		return dateActive;
	}

	public void setDateActive(Date dateActive) {
		this.dateActive = dateActive;
	}

	public Date getDateInactive() {
		return dateInactive;
	}

	public void setDateInactive(Date dateInactive) {
		this.dateInactive = dateInactive;
	}

	public DTOCode getFlag() {
		return flag;
	}

	public void setFlag(DTOCode flag) {
		this.flag = flag;
	}

	private void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		s.writeLong(ABSDateUtils.fromDateToLong(dateActive));
		// Written after dateActive; swapping this order here or in readObject would put each date
		// into the other field.
		s.writeLong(ABSDateUtils.fromDateToLong(dateInactive));
	}

	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		// Reads the two longs back in the order writeObject wrote them, restoring the transient
		// dates that defaultReadObject leaves null.
		dateActive = ABSDateUtils.fromLongToDate(s.readLong());
		dateInactive = ABSDateUtils.fromLongToDate(s.readLong());
	}
}
