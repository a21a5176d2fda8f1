/*
 * Holds one batch record as plain fields with getter/setter pairs: batch identity and status,
 * customer, national account, delivery route and date, and a user/timestamp pair for each handling
 * stage (creation, closing, completion, washing, drying, folding, packing, cancellation). Setters
 * only assign, so no invariant ties fields together; callers keep them consistent. The string
 * constants are fixed keys and the integer constants are fixed column positions for whatever code
 * reads them. The only logic is in the private writeObject and readObject hooks, which carry the
 * transient delivery date through Java serialization as a long, written after and read after the
 * default fields.
 */
package obvatia.dto.enhancedcleanroom;

import obvatia.bl.PersistentObject;
import obvatia.bl.delivery.Route;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

public class DTOEnhancedCleanroomBatch extends PersistentObject {
	/**
	 * Fixed string keys, one per filter or search criterion. Their values are what matter to any
	 * code that looks them up by key, so renaming a constant is harmless but changing its string
	 * value changes what it matches.
	 */
	public static final String ENH_FILTER_ALL_ACTIVE = "enhfilterAllActive";
    public static final String ENH_FILTER_BY_STATUS = "enhfilterByStatus";
	public static final String ENH_CREATION_DATE  = "enhCreationDate";
	public static final String ENH_CLOSING_DATE  = "enhClosingDate";
	public static final String ENH_COMPLETION_DATE  = "enhCompletionDate";
    public static final String ENH_REASONCODE = "enhReasonCode";
    public static final String ENH_CREATIONUSER = "enhCreationUser";
    public static final String ENH_CLOSEDUSER = "enhClosedUser";
    public static final String ENH_COMPLETIONUSER = "enhCompletionUser";
    public static final String ENH_NATIONAL_ACC_CODE = "enhNationalAccCode";
    public static final String ENH_CLEANROOM_CUST_TYPE_CODE = "enhCleanroomCustTypeCode";
    public static final String ENH_STERLIZATION_EXPIRATION_PERIOD = "enhSterlizationExpPeriod";
    public static final String ENH_BATCHNUMBER = "enhBatchNumber";
    public static final String ENH_CREATION_DATE_TRUNC = "enhCreationDateTrunc";
    public static final String ENH_DELIVERY_DATE_TRUNC = "enhDeliveryDateTrunc";
    public static final String ENH_STERILIZATION_LOT_FROM = "enhSterilizationLotFrom";
    public static final String ENH_STERILIZATION_LOT_TO = "enhSterilizationLotTo";
    public static final String ENH_ROUTENUMBER = "enhRouteNumber";
    public static final String ENH_CUSTOMER = "enhCustomerRange";
    public static final String ENH_STATUS = "endStatusRange";

    /**
     * Column positions run 0 to 23 with no gaps or repeats. Description columns sit next to their
     * codes, e.g. status at 2 with its description at 3, and route number at 9 with its
     * description at 10. A new column would take 24, and inserting one in the middle shifts every
     * later position.
     */
    public static final int IDX_BATCHNUMBER = 0;
	public static final int IDX_CREATIONDATE = 1;
	public static final int IDX_STATUS = 2;
	public static final int IDX_STATUSDESCRIPTION = 3;
    public static final int IDX_CUSTOMERNUMBER = 4;
    public static final int IDX_CUSTOMERNAME = 5;
	public static final int IDX_REASONCODE = 6;
    public static final int IDX_CREATIONUSER = 7;
	public static final int IDX_DELIVERYDATE = 8;
	public static final int IDX_ROUTENO = 9;
	public static final int IDX_ROUTEDESC = 10;
	public static final int IDX_CLOSEDUSER = 11;
	public static final int IDX_CLOSEDDATE = 12;
	public static final int IDX_COMPLETIONUSER = 13;
	public static final int IDX_COMPLETIONDATE = 14;
	public static final int IDX_SYSTEMUSER = 15;
	public static final int IDX_TIMESTAMP = 16;
	public static final int IDX_NATIONALACCCODE	= 17;
	public static final int IDX_NATIONALACCNAME = 18;
	public static final int IDX_STERILIZATIONEXPIRATIONPERIOD = 19;
	public static final int IDX_CLEANROOMCUSTTYPECODE = 20;
	public static final int IDX_CLEANROOMCUSTTYPEDESCRIPTION = 21;
	public static final int IDX_EXTERNALSTERILIZATIONLOT = 22;
	public static final int IDX_CONSIGNMENTNOTE = 23;

	/**
	 * Business batch number, kept apart from the identifier handed to the superclass constructor;
	 * the one-argument constructor sets only that identifier and leaves this at 0.
	 */
	private long batchNumber;
	private int batchStatus;
	private Timestamp creationDate;
	private String creationUserName;
	private Timestamp closingDate;
	private long customerID;
    private long customerNumber;
    private String customerName;
	/**
	 * Transient, so defaultWriteObject skips it; writeObject and readObject below carry it instead
	 * as a long.
	 */
	private transient Date deliveryDate;
	/**
	 * Not transient, so defaultWriteObject writes it with the other fields; a non-null Route must
	 * itself be serializable or serialization fails with NotSerializableException.
	 */
	private Route deliveryRoute;
	private long distributionPointID;
	private long reasonCodeID;
	private String reasonCodeDescription;
	private double batchWeight;
	private long batchQuantity;
	private String completionUser;
	private Timestamp completionDate;
	private long completionWorkstationId;
	private String closedUser;
	/**
	 * Independent of closingDate above: each has its own getter and setter, and setting one never
	 * updates the other.
	 */
	private Timestamp closedDate;
	private String washingUser;
	private Timestamp washingDate;
	private String dryingUser;
	private Timestamp dryingDate;
	private String foldingUser;
	private Timestamp foldingDate;
	private String packedUser;
	private Timestamp packedDate;
	private String cancelledUser;
	private Timestamp cancelledDate;
	private long businessUnitId;
	/**
	 * Both flags start false and change only through their setters.
	 */
	private boolean hasPackingNotes;
	private boolean existWashingMachines;
	private String batchStatusDescription;
	private String nationalAccCode;
	private String nationalAccName;
	/**
	 * Stored as a plain int with no range check; it stays 0 until set.
	 */
	private int sterilizationExpirationPeriod;
	private String cleanroomCustTypeCode;
	private String cleanroomCustTypeDescription;
	private String externalSterilizationLotNumber;
	private String consignmentNoteNumber;

	/**
	 * Leaves every field at its Java default: 0 for numbers, false for flags, null for strings,
	 * dates and the route.
	 */
	public DTOEnhancedCleanroomBatch() {
	}

	/**
	 * Passes pID to the superclass only; batchNumber and all other fields remain at their
	 * defaults.
	 */
	public DTOEnhancedCleanroomBatch(long pID) {
		super(pID);
	}

	/**
	 * Empty override, so calling it leaves every field as it was.
	 */
	@Override
	public void fillDefaultValues() {
	}

	public long getBatchNumber() {
		return batchNumber;
	}

	public void setBatchNumber(long aBatchNumber) {
		batchNumber = aBatchNumber;
	}

	public int getBatchStatus() {
		return batchStatus;
	}

	public void setBatchStatus(int aBatchStatus) {
		batchStatus = aBatchStatus;
	}

	public Timestamp getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(Timestamp aBatchDate) {
		creationDate = aBatchDate;
	}

	public String getCreationUserName() {
		return creationUserName;
	}

	public void setCreationUserName(String aUserName) {
		creationUserName = aUserName;
	}

	public Timestamp getClosingDate() {
		return closingDate;
	}

	public void setClosingDate(Timestamp aClosingDate) {
		closingDate = aClosingDate;
	}

	public Timestamp getCompletionDate() {
		return completionDate;
	}

	public void setCompletionDate(Timestamp aCompletionDate) {
		completionDate = aCompletionDate;
	}

	public long getCustomerID() {
		return customerID;
	}

	public void setCustomerID(long aCustomerID) {
		customerID = aCustomerID;
	}

    public long getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(long aCustomerNumber) {
        customerNumber = aCustomerNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String aCustomerName) {
        customerName = aCustomerName;
    }

	public long getReasonCodeID() {
		return reasonCodeID;
	}

	public void setReasonCodeID(long aReasonCodeID) {
		reasonCodeID = aReasonCodeID;
	}

	public String getReasonCodeDescription() {
		return reasonCodeDescription;
	}

	public void setReasonCodeDescription(String aReasonCodeDescription) {
		reasonCodeDescription = aReasonCodeDescription;
	}

	public double getBatchWeight() {
		return batchWeight;
	}

	public void setBatchWeight(double aBatchWeight) {
		batchWeight = aBatchWeight;
	}

	public long getBatchQuantity() {
		return batchQuantity;
	}

	public void setBatchQuantity(long aBatchQuantity) {
		batchQuantity = aBatchQuantity;
	}

	public String getCompletionUser() {
		return completionUser;
	}

	public void setCompletionUser(String aCompletionUser) {
		completionUser = aCompletionUser;
	}

	public String getClosedUser() {
		return closedUser;
	}

	public void setClosedUser(String aClosedUser) {
		closedUser = aClosedUser;
	}

	public Timestamp getClosedDate() {
		return closedDate;
	}

	public void setClosedDate(Timestamp aClosedDate) {
		closedDate = aClosedDate;
	}

	/**
	 * Returns the stored reference itself, and java.sql.Date is mutable, so a caller that changes
	 * the returned object also changes this batch's delivery date.
	 */
	public Date getDeliveryDate() {
		return deliveryDate;
	}

	/**
	 * Keeps the caller's reference as is; later changes the caller makes to that Date show through
	 * this object.
	 */
	public void setDeliveryDate(Date aDeliveryDate) {
		deliveryDate = aDeliveryDate;
	}

	public Route getDeliveryRoute() {
		return deliveryRoute;
	}

	public void setDeliveryRoute(Route aDeliveryRoute) {
		deliveryRoute = aDeliveryRoute;
	}

	public String getWashingUser() {
		return washingUser;
	}

	public void setWashingUser(String aWashingUser) {
		washingUser = aWashingUser;
	}

	public Timestamp getWashingDate() {
		return washingDate;
	}

	public void setWashingDate(Timestamp aWashingDate) {
		washingDate = aWashingDate;
	}

	public String getDryingUser() {
		return dryingUser;
	}

	public void setDryingUser(String aDryingUser) {
		dryingUser = aDryingUser;
	}

	public Timestamp getDryingDate() {
		return dryingDate;
	}

	public void setDryingDate(Timestamp aDryingDate) {
		dryingDate = aDryingDate;
	}

	public String getFoldingUser() {
		return foldingUser;
	}

	public void setFoldingUser(String aFoldingUser) {
		foldingUser = aFoldingUser;
	}

	public Timestamp getFoldingDate() {
		return foldingDate;
	}

	public void setFoldingDate(Timestamp aFoldingDate) {
		foldingDate = aFoldingDate;
	}

	public long getBusinessUnitId() {
		return businessUnitId;
	}

	public void setBusinessUnitId(long aBusinessUnitId) {
		businessUnitId = aBusinessUnitId;
	}

	public long getCompletionWorkstationId() {
		return completionWorkstationId;
	}

	public void setCompletionWorkstationId(long aCompletionWorkstationId) {
		completionWorkstationId = aCompletionWorkstationId;
	}

	public String getPackedUser() {
		return packedUser;
	}

	public void setPackedUser(String aPackedUser) {
		packedUser = aPackedUser;
	}

	public Timestamp getPackedDate() {
		return packedDate;
	}

	public void setPackedDate(Timestamp aPackedDate) {
		packedDate = aPackedDate;
	}

	/**
	 * Getter name keeps the is-plus-field form of the boolean field hasPackingNotes.
	 */
	public boolean isHasPackingNotes() {
		return hasPackingNotes;
	}

	public void setHasPackingNotes(boolean aHasPackingNotes) {
		hasPackingNotes = aHasPackingNotes;
	}

	public long getDistributionPointID() {
		return distributionPointID;
	}

	public void setDistributionPointID(long aDistributionPointID) {
		distributionPointID = aDistributionPointID;
	}

	public String getBatchStatusDescription() {
		return batchStatusDescription;
	}

	public void setBatchStatusDescription(String aBatchStatusDescription) {
		batchStatusDescription = aBatchStatusDescription;
	}

	public String getCancelledUser() {
		return cancelledUser;
	}

	public void setCancelledUser(String aCancelledUser) {
		cancelledUser = aCancelledUser;
	}

	public Timestamp getCancelledDate() {
		return cancelledDate;
	}

	public void setCancelledDate(Timestamp aCancelledDate) {
		cancelledDate = aCancelledDate;
	}

	public String getNationalAccCode() {
		return nationalAccCode;
	}

	public void setNationalAccCode(String aNationalAccCode) {
		nationalAccCode = aNationalAccCode;
	}

	public String getNationalAccName() {
		return nationalAccName;
	}

	public void setNationalAccName(String aNationalAccName) {
		nationalAccName = aNationalAccName;
	}

	public int getSterilizationExpirationPeriod() {
		return sterilizationExpirationPeriod;
	}

	public void setSterilizationExpirationPeriod(
			int aSterilizationExpirationPeriod) {
		sterilizationExpirationPeriod = aSterilizationExpirationPeriod;
	}

	public String getCleanroomCustTypeCode() {
		return cleanroomCustTypeCode;
	}

	public void setCleanroomCustTypeCode(String aCleanroomCustTypeCode) {
		cleanroomCustTypeCode = aCleanroomCustTypeCode;
	}

	public String getCleanroomCustTypeDescription() {
		return cleanroomCustTypeDescription;
	}

	public void setCleanroomCustTypeDescription(
			String aCleanroomCustTypeDescription) {
		cleanroomCustTypeDescription = aCleanroomCustTypeDescription;
	}

	public String getExternalSterilizationLotNumber() {
		return externalSterilizationLotNumber;
	}

	public void setExternalSterilizationLotNumber(
			String aExternalSterilizationLotNumber) {
		externalSterilizationLotNumber = aExternalSterilizationLotNumber;
	}

	public String getConsignmentNoteNumber() {
		return consignmentNoteNumber;
	}

	public void setConsignmentNoteNumber(String aConsignmentNoteNumber) {
		consignmentNoteNumber = aConsignmentNoteNumber;
	}

	public boolean isExistWashingMachines() {
		return existWashingMachines;
	}

	public void setExistWashingMachines(boolean aExistWashingMachines) {
		existWashingMachines = aExistWashingMachines;
	}

	/**
	 * Serialization hook for this class's fields; it is private because Java serialization finds
	 * it by its exact signature.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException {
	    // Default fields must go first: readObject reads them first and then expects exactly one
	    // long, so the two hooks must keep the same order.
	    s.defaultWriteObject();
	    // The date goes out as a long produced by ABSDateUtils, and readObject rebuilds it with
	    // the matching conversion back, so the two conversions have to stay paired.
	    s.writeLong(ABSDateUtils.fromDateToLong(deliveryDate));
	}

	/**
	 * Mirror of writeObject; it reads the same data in the same order.
	 */
	private void readObject(ObjectInputStream s)
	  throws IOException, ClassNotFoundException {
	    // Fills every non-transient field; deliveryDate is still null at this point because it is
	    // transient.
	    s.defaultReadObject();
	    // Reads the long written after the default fields and turns it back into a Date. If the
	    // stream holds no such long, as in one written without this hook, readLong throws and the
	    // object cannot be read.
	    deliveryDate = ABSDateUtils.fromLongToDate(s.readLong());
	}

}
