/*
 * Carries a web-side work order generation request: wearer employment and reason code ids,
 * requested date, reference, remark, web user, delivery and e-mail options, product and size ids,
 * and whether the wearer portal started it. No field has an initializer, so ids are 0, booleans
 * false and references null until set. Serialization writes the default fields and then the
 * transient requested date as a long, and reading restores them in that order.
 */
package obvatia.dto.garment;

import obvatia.dto.DTONumber;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class DTOWoGenerationWeb implements Serializable {

	private static final long serialVersionUID = 1L;
	private long wearerEmpID;
	private long reasonCodeID;
	/**
	 * Default serialization skips this field; the custom writeObject and readObject move it as a
	 * long through ABSDateUtils.
	 */
	private transient java.sql.Date requestedDate;
	private String reference;
	private boolean allowPhasedDelivery;
	private boolean garmentFunctionObligated;
	private String webUserLoginName;
	private long webUserID;
	private boolean sendWorkOrdersViaEMail; 
	private String remark;
	private DTONumber productAndSizeIds;
	/**
	 * The field keeps the 'is' prefix, but its accessors are isStartedFromWearerPortal and
	 * setStartedFromWearerPortal. JavaBeans-style tools therefore see a property named
	 * startedFromWearerPortal.
	 */
	private boolean isStartedFromWearerPortal;
	
	public long getWearerEmpID() {
		return wearerEmpID;
	}
	public void setWearerEmpID(long wearerEmpID) {
		this.wearerEmpID = wearerEmpID;
	}
	public long getReasonCodeID() {
		return reasonCodeID;
	}
	public void setReasonCodeID(long reasonCodeID) {
		this.reasonCodeID = reasonCodeID;
	}
	public java.sql.Date getRequestedDate() {
		return requestedDate;
	}
	public void setRequestedDate(java.sql.Date requestedDate) {
		this.requestedDate = requestedDate;
	}
	public String getReference() {
		return reference;
	}
	public void setReference(String reference) {
		this.reference = reference;
	}
	public boolean isAllowPhasedDelivery() {
		return allowPhasedDelivery;
	}
	public void setAllowPhasedDelivery(boolean allowPhasedDelivery) {
		this.allowPhasedDelivery = allowPhasedDelivery;
	}
	public boolean isGarmentFunctionObligated() {
		return garmentFunctionObligated;
	}
	public void setGarmentFunctionObligated(boolean garmentFunctionObligated) {
		this.garmentFunctionObligated = garmentFunctionObligated;
	}
	public String getWebUserLoginName() {
		return webUserLoginName;
	}
	public void setWebUserLoginName(String webUserLoginName) {
		this.webUserLoginName = webUserLoginName;
	}
	public long getWebUserID() {
		return webUserID;
	}
	public void setWebUserID(long webUserID) {
		this.webUserID = webUserID;
	}
	public boolean isSendWorkOrdersViaEMail() {
		return sendWorkOrdersViaEMail;
	}
	public void setSendWorkOrdersViaEMail(boolean sendWorkOrdersViaEMail) {
		this.sendWorkOrdersViaEMail = sendWorkOrdersViaEMail;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public boolean isStartedFromWearerPortal() {
		return isStartedFromWearerPortal;
	}
	public void setStartedFromWearerPortal(boolean isStartedFromWearerPortal) {
		this.isStartedFromWearerPortal = isStartedFromWearerPortal;
	}
	/**
	 * The requested date is written after all non-transient fields, so readObject must read the
	 * long at that same point.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException {
	    s.defaultWriteObject();
	    s.writeLong(ABSDateUtils.fromDateToLong(requestedDate));
	}
	
	/**
	 * defaultReadObject has to run first so the stream is positioned at the long written by
	 * writeObject.
	 */
	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
	    s.defaultReadObject();
	    requestedDate = ABSDateUtils.fromLongToDate(s.readLong());
	}
	/**
	 * This field is not transient, so it travels in the default field data that comes before the
	 * date.
	 */
	public DTONumber getProductAndSizeIds() {
		return productAndSizeIds;
	}
	public void setProductAndSizeIds(DTONumber productAndSizeIds) {
		this.productAndSizeIds = productAndSizeIds;
	}
}
