/*
 * Holds one garment dispenser transaction as a persistent record: its kind (one of the int TYPE_
 * codes), its customer, status and business unit, and the wearer, card, product, size and batch
 * details it carries. Values are set and read through plain accessors, except that every date
 * accessor stores and hands out its own copy, so callers never share the internal Date or
 * Timestamp. Construction runs fillDefaultValues, which leaves most strings empty and references
 * null. getExportGDTransactionType turns a type code into the one-character code used on export,
 * and writeObject and readObject carry the transient date fields as longs after the default
 * fields, in one fixed order that both methods must keep.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.Status;
import obvatia.bl.plant.BusinessUnit;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

/**
 * A garment dispenser transaction.
 */
public class GDTransaction extends PersistentObject {
	
	// all field names for the fields of this object
	public static final String CUSTOMER				= "customer";
	/**
	 * Each constant holds the property name of a field; most match the field name exactly, but
	 * MYGENDER, SECONDARYID and OLDGDNUMBER differ in case or wording from the fields myGender,
	 * secondaryID and oldGDCode, so look them up by constant, not by guessing from the field.
	 */
	public static final String GDTRANSACTIONTYPE	= "gdTransactionType"; 
	public static final String CREATIONDATE			= "creationDate";
	public static final String EXPORTDATE			= "exportDate";
	public static final String ACCEPTDATE			= "acceptDate";
	public static final String STATUS				= "status";
	public static final String GARMENTDISPENSERCODE	= "garmentDispenserCode";
	public static final String WEARERNUMBER			= "wearerNumber"; 
	public static final String WEARERNAME			= "wearerName"; 
	public static final String WEARERDATEACTIVE		= "wearerDateActive"; 
	public static final String DEPARTMENTNUMBER		= "departmentNumber"; 
	public static final String CARDNUMBER			= "cardNumber";
	public static final String SEX					= "sex";
	public static final String MYGENDER				= "mygender";
	public static final String FUNCTIONCODE			= "functionCode";
	public static final String WEARERDATEINACTIVE	= "wearerDateInactive"; 
	public static final String PRIMARYID			= "primaryID";
	public static final String LASTISSUEDATE		= "lastIssueDate";
	public static final String PRODUCTCODE			= "productCode";
	public static final String SIZECODE				= "sizeCode";
	public static final String GRADECODE			= "gradeCode";
	public static final String NUMBEROFWASHINGS		= "numberOfWashings"; 
	public static final String BUSINESSUNIT			= "businessUnit";
	public static final String BUSINESSUNITCODE		= "businessUnitCode";
	public static final String ID					= "id";
	public static final String CREDIT				= "credit";
	public static final String CHANGESPERWEEK		= "changesPerWeek";
	public static final String PERSONALIZEDITEM		= "personalizedItem";
	public static final String DUMMYFORPOOL			= "dummyForPool";
	public static final String WEARERFIRSTNAME		= "wearerFirstName";
	public static final String SECONDARYID			= "secondaryid";
	public static final String OLDADMINNUMBER		= "oldAdminNumber";
	public static final String OLDGDNUMBER			= "oldGDNumber";
	public static final String ADMINNR				= "adminNr";
	public static final String PRIORITY         	= "priority";
	public static final String FIELDINDEX       	= "fieldIndex";
	
	// GD TRANSACTION TYPES
	// add:
	public final static int TYPE_NEW_WEARER						= 10;
	public final static int TYPE_CHANGE_WEARER					= 11;
	public final static int TYPE_DELETE_WEARER					= 12;
	public final static int TYPE_DISCONNECT_WEARER				= 13;
	public final static int TYPE_CONNECT_WEARER					= 14;
	
	// outbound:
	public final static int TYPE_ISSUE_GARMENT					= 20;
	
	// inbound:
	public final static int TYPE_RETURN_STOCK					= 21;
	public final static int TYPE_RAG                			= 22;
	public final static int TYPE_DISCONNECT_GARMENTS			= 23;
	/**
	 * Inbound types 21 to 23 all export as "4", while TYPE_SEND_TO_GARMENT_DISPENSER (24) has no
	 * case in getExportGDTransactionType and exports as a single space.
	 */
	public final static int TYPE_SEND_TO_GARMENT_DISPENSER		= 24;
	
	// product miscellaneous:
	public final static int TYPE_NEW_PRODUCT_IN_CONTRACT		= 30;
	public final static int TYPE_MODIFY_PRODUCT_IN_CONTRACT		= 31;
	public final static int TYPE_DELETE_PRODUCT					= 32;
	public final static int TYPE_NEW_SIZE_PER_PRODUCT			= 33;
	public final static int TYPE_DELETE_SIZE					= 34;
	
	// wearer function codes:
	public final static int TYPE_NEW_FUNCTION					= 40;
	public final static int TYPE_MODIFY_FUNCTION				= 41;
	public final static int TYPE_DELETE_FUNCTION				= 42;	
	
	// product wearer info
	public final static int TYPE_ADD_PRODUCT_WI					= 50;
	public final static int TYPE_CHANGE_PRODUCT_WI				= 51;
	public final static int TYPE_DELETE_PRODUCT_WI				= 52;
	
	// product customer info
	public final static int TYPE_ADD_PRODUCT_TO_CUSTOMER		= 60;
	public final static int TYPE_DELETE_PRODUCT_FROM_CUSTOMER	= 62;
	
	/**
	 * Of these two, only TYPE_OUTSCAN has an export code; TYPE_INSCAN falls to the default in
	 * getExportGDTransactionType.
	 */
	public final static int TYPE_OUTSCAN						= 90;
	public final static int TYPE_INSCAN							= 92;
	
	// upload phase
	public final static String INITIAL_UPLOAD					= "initialUpload";

    // pointers to other objects
	private Customer customer;
	
	//attributes
	private int gdTransactionType;
	
	/**
	 * Not transient, so default serialization writes it directly; the date fields marked transient
	 * below are written by hand in writeObject instead.
	 */
	private Timestamp creationDate;
	/**
	 * Transient, like every java.sql.Date field in this class: defaultWriteObject skips it, and
	 * writeObject and readObject carry it as a long.
	 */
	private transient Date exportDate;
	private transient Date acceptDate;

	private Status status;
	private String garmentDispenserCode;
	private long wearerNumber;
	private String wearerName;
	private transient Date wearerDateActive;
	private long departmentNumber;
	private String cardNumber;
	private String sex;
	private String myGender;
	private String functionCode;	
	private transient Date wearerDateInactive;
	private String primaryID;
	private transient Date lastIssueDate;
	private String productCode;
	private String sizeCode;
	private String gradeCode;
	
	private long numberOfWashings;
    private BusinessUnit businessUnit;
    private int credit;
    private int changesPerWeek;
    private boolean personalizedItem;
    private String wearerFirstName;
    
    /**
     * A Boolean rather than boolean: null, the value fillDefaultValues sets, means no value was
     * given, and unboxing that null in a caller throws NullPointerException.
     */
    private Boolean dummyForPool;
    private String secondaryID;
	private String  oldAdminNumber;
	/**
	 * Read back through getOldGDNumber, whose name differs from its setter setOldGDCode.
	 */
	private String  oldGDCode;
	private String  adminNr;
	
	// product transaction related
	private transient Date productTransactionDate;
	private String productDescription;
	private String costCenterCode;
	private boolean customerOwned;
	
	private int priority;
	/**
	 * Package-private, so other classes in obvatia.bl.garment can read or replace it without going
	 * through the accessors.
	 */
	GarmentDispenserMessage garmentDispenserMessage;
	private int fieldIndex;
	/**
	 * Held by reference: getRemark returns this same builder, so appending to the returned object
	 * changes this transaction's remark directly.
	 */
	private StringBuilder remark;
	private long batchNumber;
	private transient Date batchDate;
	
	private int initialUpload;
 
	/**
	 * Delegates to the id constructor with -1, so both constructors end in fillDefaultValues.
	 */
	public GDTransaction() {
        this(-1);
    }
    
	public GDTransaction(long id) {
        super(id);
		// Runs after super(id) returns; no instance field here has an initializer, so every
		// starting value comes from fillDefaultValues.
		fillDefaultValues();
	}

	public Customer getCustomer() {
		return customer;
	}
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}	
	public int getGdTransactionType() {
		return gdTransactionType;
	}
	public void setGdTransactionType(int gdTransactionType) {
		this.gdTransactionType = gdTransactionType;
	}
	public Timestamp getCreationDate() {
		// Returns a fresh Timestamp so a caller changing it cannot alter the stored creation date;
		// a null date stays null.
		return (creationDate != null) ? new Timestamp(creationDate.getTime()) : null;
	}
	public void setCreationDate(Timestamp creationDate) {
		// Stores a copy for the same reason, so later changes to the caller's Timestamp do not
		// reach this record.
		this.creationDate = (creationDate != null) ? new Timestamp(creationDate.getTime()) : null;
	}
	public Date getExportDate() {
		// The same copy-in, copy-out rule holds for every Date getter and setter in this class.
		return (exportDate != null) ? new java.sql.Date(exportDate.getTime()) : null;
	}
	public void setExportDate(Date exportDate) {
		this.exportDate = (exportDate != null) ? new java.sql.Date(exportDate.getTime()) : null;
	}
	public Date getAcceptDate() {
		return (acceptDate != null) ? new java.sql.Date(acceptDate.getTime()) : null;
	}
	public void setAcceptDate(Date acceptDate) {
		this.acceptDate = (acceptDate != null) ? new java.sql.Date(acceptDate.getTime()) : null;
	}
	public Status getStatus() {
		return status;
	}
	public void setStatus(Status status) {
		this.status = status;
	}
	public String getGarmentDispenserCode() {
		return garmentDispenserCode;
	}
	public void setGarmentDispenserCode(String garmentDispenserCode) {
		this.garmentDispenserCode = garmentDispenserCode;
	}
	public long getWearerNumber() {
		return wearerNumber;
	}
	public void setWearerNumber(long wearerNumber) {
		this.wearerNumber = wearerNumber;
	}
	public String getWearerName() {
		return wearerName;
	}
	public void setWearerName(String wearerName) {
		this.wearerName = wearerName;
	}
	public Date getWearerDateActive() {
		return (wearerDateActive != null) ? new java.sql.Date(wearerDateActive.getTime()) : null;
	}
	public void setWearerDateActive(Date wearerDateActive) {
		this.wearerDateActive = (wearerDateActive != null) ? new java.sql.Date(wearerDateActive.getTime()) : null;
	}
	public long getDepartmentNumber() {
		return departmentNumber;
	}
	public void setDepartmentNumber(long departmentNumber) {
		this.departmentNumber = departmentNumber;
	}
	public String getCardNumber() {
		return cardNumber;
	}
	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getMyGender() {
		return myGender;
	}
	public void setMyGender(String myGender) {
		this.myGender = myGender;
	}
	public String getFunctionCode() {
		return functionCode;
	}
	public void setFunctionCode(String functionCode) {
		this.functionCode = functionCode;
	}
	public Date getWearerDateInactive() {
		return (wearerDateInactive != null) ? new java.sql.Date(wearerDateInactive.getTime()) : null;
	}
	public void setWearerDateInactive(Date wearerDateInactive) {
		this.wearerDateInactive = (wearerDateInactive != null) ? new java.sql.Date(wearerDateInactive.getTime()) : null;
	}
	public String getPrimaryID() {
		return primaryID;
	}
	public void setPrimaryID(String primaryID){
		this.primaryID = primaryID;
	}
	public Date getLastIssueDate() {
		return (lastIssueDate != null) ? new java.sql.Date(lastIssueDate.getTime()) : null;
	}
	public void setLastIssueDate(Date lastIssueDate) {
		this.lastIssueDate = (lastIssueDate != null) ? new java.sql.Date(lastIssueDate.getTime()) : null;
	}
	public String getProductCode() {
		return productCode;		
	}
	public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
	public String getSizeCode() {
		return sizeCode;
	}
	public void setSizeCode(String sizeCode) {
        this.sizeCode = sizeCode;
    }
	public String getGradeCode() {
		return gradeCode;
	}
	public void setGradeCode(String gradeCode) {
        this.gradeCode = gradeCode;
    }
	public long getNumberOfWashings() {
		return numberOfWashings;
	}
	public void setNumberOfWashings(long numberOfWashings) {
        this.numberOfWashings = numberOfWashings;
    }
	public BusinessUnit getBusinessUnit() {
		return businessUnit;
	}
	public void setBusinessUnit(BusinessUnit businessUnit) {
        this.businessUnit = businessUnit;
    }
	public int getCredit() {
		return credit;
	}
	public void setCredit(int credit) {
        this.credit = credit;
    }
    public int getChangesPerWeek() {
        return changesPerWeek;
    }
    public void setChangesPerWeek(int changesPerWeek) {
        this.changesPerWeek = changesPerWeek;
    }
    public boolean isPersonalizedItem() {
        return personalizedItem;
    }
    public void setPersonalizedItem(boolean personalizedItem) {
        this.personalizedItem = personalizedItem;
    }
    public Boolean isDummyForPool() {
		return dummyForPool;
	}
	public void setDummyForPool(Boolean dummyForPool) {
		this.dummyForPool = dummyForPool;
	}
    public String getWearerFirstName() {
		return wearerFirstName;
	}
	public void setWearerFirstName(String wearerFirstName) {
		this.wearerFirstName = wearerFirstName;
	}
	
	public void setSecondaryID(String s) { 
		this.secondaryID = s;
	}
	public String getSecondaryID() {
		return this.secondaryID;
	}
	
	public void setOldAdminNumber(String oldAdminNumber) {
		this.oldAdminNumber = oldAdminNumber;
	}
	public String getOldAdminNumber() {
		return this.oldAdminNumber;
	}
	public void setOldGDCode(String oldGDCode) {
		this.oldGDCode = oldGDCode;
	}
	/**
	 * Returns oldGDCode, the value stored by setOldGDCode.
	 */
	public String getOldGDNumber() {
		return this.oldGDCode;
	}
	
	// Initialize all variables
	@Override
	public void fillDefaultValues() {
		// Resets fields to neutral values: references and dates to null, numbers to zero, flags to
		// false and most strings to empty; oldAdminNumber, oldGDCode and adminNr go to null
		// instead of an empty string.
		customer				= null;
		gdTransactionType		= 0;
		creationDate 			= null;
		exportDate 				= null;
		acceptDate 				= null;
		status 					= null;
		garmentDispenserCode 	= "";
		wearerNumber 			= 0;
		wearerName 				= "";
		wearerDateActive 		= null;
		departmentNumber 		= 0;
		cardNumber 				= "";
		sex 					= "";
		myGender 				= "";
		functionCode 			= "";
		wearerDateInactive 		= null;
		primaryID 				= "";
		lastIssueDate 			= null;
		productCode 			= "";
		sizeCode 				= "";
		gradeCode 				= "";
		numberOfWashings 		= 0;
		businessUnit 			= null;		
        credit 			        = 0;
        changesPerWeek 			= 0;
        personalizedItem        = false;
        wearerFirstName         = "";
        dummyForPool            = null;
        secondaryID             = "";
        oldAdminNumber          = null;
        oldGDCode               = null;
        adminNr                 = null;
    	productTransactionDate = null;
    	productDescription = "";
		costCenterCode = "";
		customerOwned = false;
		priority = 0;
		garmentDispenserMessage = null;
		fieldIndex = 0;
		initialUpload = 0;
	}
	@Override
    public PersistentObject makeCopy() {
        // Only delegates to PersistentObject, so what the copy contains depends wholly on that
        // implementation.
        return super.makeCopy();
    }
	@Override
	public String toString() {
		// Customer, status and business unit appear by their ID only, or as the text null, so
		// printing a transaction never calls toString on those objects.
		return "GDTransaction: " +
			"ID=" +	getID() + "," +
			"customer=" + ((customer == null) ? "null" : ("" + customer.getID())) + "," +
            "gdTransactionType=" + gdTransactionType + "," +
			"status=" + ((status == null) ? "null" : ("" + status.getID())) + "," +
			"garmentDispenserCode=" + garmentDispenserCode + "," +
			"wearerNumber=" + wearerNumber + "," +
			"wearerName=" + wearerName + "," +
			"departmentNumber=" + departmentNumber + "," +
			"cardNumber=" + cardNumber + "," +
			"sex=" + sex + "," +
			"myGender=" + myGender + "," +
			"functionCode=" + functionCode + "," +
			"primaryID=" + primaryID + "," +
			"productCode=" + productCode + "," +
			"sizeCode=" + sizeCode + "," +
			"gradeCode=" + gradeCode + "," +
			"numberOfWashings=" + numberOfWashings + "," +
			"businessUnit=" + ((businessUnit == null) ? "null" : ("" + businessUnit.getID())) + "," +
			"batchNumber=" + batchNumber + "," +
			"batchDate" + ((batchDate != null) ? batchDate : " ");			
	}
	/**
	 * Maps several transaction types onto one export code: for example TYPE_RAG (22) and
	 * TYPE_DISCONNECT_GARMENTS (23) both give "4", and TYPE_NEW_WEARER (10) and
	 * TYPE_CONNECT_WEARER (14) both give "1", so the export code alone cannot tell those types
	 * apart.
	 */
	public static String getExportGDTransactionType(int gdTransactionType){
		switch (gdTransactionType){
			// add wearer value
			case TYPE_CONNECT_WEARER: return "1";
			case TYPE_NEW_WEARER: return "1";
			// take out value
			case TYPE_ISSUE_GARMENT: return "2";
			// change wearer value
			case TYPE_CHANGE_WEARER: return "5";
			// take in value
			case TYPE_RETURN_STOCK: return "4";			
			case TYPE_RAG: return "4";
			case TYPE_DISCONNECT_GARMENTS: return "4";			
			// delete wearer value
			case TYPE_DELETE_WEARER: return "7";
			case TYPE_DISCONNECT_WEARER: return "7";
			// add product to customer
			case TYPE_NEW_PRODUCT_IN_CONTRACT: return "6";			
			// Outscan value
			case TYPE_OUTSCAN: return "8";
		}	
		// Any type without a case, such as TYPE_INSCAN (92) or TYPE_DELETE_PRODUCT (32), yields a
		// single space, not null or an empty string.
		return " ";
	}
	
	/**
	 * Writes the default fields first, then one long per transient date, each made by
	 * ABSDateUtils.fromDateToLong; the method holds this object's lock while it writes.
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {    
	    s.defaultWriteObject();
	    // The order exportDate, acceptDate, wearerDateActive, wearerDateInactive, lastIssueDate,
	    // productTransactionDate, batchDate must match readObject exactly, because the stream
	    // carries no field names and a swap would put each value into the wrong field.
	    s.writeLong(ABSDateUtils.fromDateToLong(exportDate));
	    s.writeLong(ABSDateUtils.fromDateToLong(acceptDate));
	    s.writeLong(ABSDateUtils.fromDateToLong(wearerDateActive));
	    s.writeLong(ABSDateUtils.fromDateToLong(wearerDateInactive));
	    s.writeLong(ABSDateUtils.fromDateToLong(lastIssueDate));
	    s.writeLong(ABSDateUtils.fromDateToLong(productTransactionDate));
	    s.writeLong(ABSDateUtils.fromDateToLong(batchDate));
	}
	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {    
	    // Restores the default fields, then reads the seven longs in the order writeObject wrote
	    // them and turns each back into a Date with ABSDateUtils.fromLongToDate; a new transient
	    // date needs a line at the same position in both methods.
	    s.defaultReadObject();
	    exportDate 	= ABSDateUtils.fromLongToDate(s.readLong());
	    acceptDate 	= ABSDateUtils.fromLongToDate(s.readLong());
	    wearerDateActive 	= ABSDateUtils.fromLongToDate(s.readLong());
	    wearerDateInactive 	= ABSDateUtils.fromLongToDate(s.readLong());
	    lastIssueDate 		= ABSDateUtils.fromLongToDate(s.readLong());
	    productTransactionDate 	= ABSDateUtils.fromLongToDate(s.readLong());
	    batchDate 	= ABSDateUtils.fromLongToDate(s.readLong());
	} 
	
	public void setAdminNr(String adminNr) {
		this.adminNr = adminNr;
	}
	public String getAdminNr() {
		return this.adminNr;
	}
	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
	}
	public String getProductDescription() {
		return productDescription;
	}
	public void setCostCenterCode(String costCenterCode) {
		this.costCenterCode = costCenterCode;
	}
	public String getCostCenterCode() {
		return costCenterCode;
	}
	public void setCustomerOwned(boolean customerOwned) {
		this.customerOwned = customerOwned;
	}
	public boolean isCustomerOwned() {
		return customerOwned;
	}
	public void setPriority(int priority) {
		this.priority = priority;
	}
	public int getPriority() {
		return priority;
	}
	public void setFieldIndex(int fieldIndex) {
		this.fieldIndex = fieldIndex;
	}
	public int getFieldIndex() {
		return fieldIndex;
	}
	public void setRemark(StringBuilder remark) {
		this.remark = remark;
	}
	public StringBuilder getRemark() {
		return remark;
	}
	public void setGarmentDispenserMessage(GarmentDispenserMessage garmentDispenserMessage) {
		this.garmentDispenserMessage = garmentDispenserMessage;
	}
	public GarmentDispenserMessage getGarmentDispenserMessage() {
		return garmentDispenserMessage;
	}
	public void setProductTransactionDate(Date productTransactionDate) {
		this.productTransactionDate = (productTransactionDate != null) ? new java.sql.Date(productTransactionDate.getTime()) : null;
	}
	public Date getProductTransactionDate() {
		return (productTransactionDate != null) ? new java.sql.Date(productTransactionDate.getTime()) : null;
	}
	public void setBatchNumber(long batchNumber) {
		this.batchNumber = batchNumber;
	}
	public long getBatchNumber() {
		return batchNumber;
	}
	
	public void setBatchDate(Date batchDate) {
		this.batchDate = (batchDate != null) ? new java.sql.Date(batchDate.getTime()) : null;
	}
	public Date getBatchDate() {
		return (batchDate != null) ? new java.sql.Date(batchDate.getTime()) : null;
	}
	public int getInitialUpload() {
		return initialUpload;
	}
	public void setInitialUpload(int initialUpload) {
		this.initialUpload = initialUpload;
	}
	
	/** returns My gender type or Genericgender type of the wearer
     * @return  the gender type for garment
     */
    public String getGenderType() {
        // Passes the raw sex and myGender strings; after fillDefaultValues both are empty strings
        // rather than null, unless a setter has since stored null.
        return WearerGenderHelper.getGenderType(sex, myGender);
        
    }
}
