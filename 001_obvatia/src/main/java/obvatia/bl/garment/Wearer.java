/*
 * Models a wearer: naming and identity data, a customer and flag, an active/inactive date range,
 * web-login details, employment records and several markers that callers set to note pending
 * changes. Dates are held as java.sql.Date and most accessors copy them on the way in and out;
 * because they are transient, the custom writeObject and readObject carry them as longs after the
 * default fields. Both constructors run fillDefaultValues, which starts the wearer at
 * ABSCalendar's current time with ABSDateUtils.getABSMaxDate() as the inactive date.
 * isDisplayInactive reads that range against the current time, and validateEmail checks a login
 * name and a new address against the stored one.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DialogFlexFields;
import obvatia.bl.applicationaccess.IFlexFieldsAwarePO;
import obvatia.bl.customer.Customer;
import obvatia.util.ABSCalendar;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSStringUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public class Wearer extends PersistentObject implements IFlexFieldsAwarePO {
	/**
	 * String keys; most are spelled like a field of this class, but FLAGSTARTDATE,
	 * GARMENTSBUDGETCHANGEDATE and WEARER_ID are not.
	 */
	public static final String WEARERNUMBER = "wearerNumber";
	public static final String FULLNAME = "fullName";
	public static final String SEARCHNAME = "searchName";
	public static final String EMBLEMNAME = "emblemName";
	public static final String CUSTOMEREMPLOYEENUMBER = "customerEmployeeNumber";
	public static final String SEX = "sex";

	public static final String DUMMYFORPOOL = "dummyForPool";
	public static final String DATEACTIVE = "dateActive";
	public static final String DATEINACTIVE = "dateInactive";
	public static final String REMARK = "remark";
	public static final String CUSTOMER = "customer";
	public static final String FLAG = "flag";
	public static final String FLAGSTARTDATE = "flagstartdate";
	public static final String GARMENTSBUDGETCHANGEDATE = "WGarmentsBudgetChangeDate";
	public static final String WEARER_ID = "wearer_ID";
	public static final String MY_GENDER = "myGender";
	

	/**
	 * Codes for emblemNameOption, which fillDefaultValues sets to EMBLEM_MANUAL;
	 * setEmblemNameOption also stores values outside 1 to 7.
	 */
	public static final int EMBLEM_FIRST_NAME_ONLY = 1;// First name only
	public static final int EMBLEM_LAST_NAME_ONLY = 2;// Last name only
	public static final int EMBLEM_FIRST_NAME_LAST_NAME = 3;// First name +
															// Last name
	public static final int EMBLEM_LAST_NAME_FIRST_NAME = 4;// Last name + First
															// name
	public static final int EMBLEM_1ST_LETTER_FIRST_NAME_LAST_NAME = 5;// First
																		// Letter
																		// -
																		// First
																		// name
																		// +
																		// Last
																		// name
	public static final int EMBLEM_FIRST_NAME_1ST_LETTER_LAST_NAME = 6;// First
																		// name
																		// +
																		// First
																		// Letter
																		// -
																		// Last
																		// name
	public static final int EMBLEM_MANUAL = 7;// Manual
	
	/**
	 * Codes held in emailStatus; fillDefaultValues starts it at EMAIL_STATUS_NOT_APPLICABLE.
	 */
	public static final int EMAIL_STATUS_NOT_APPLICABLE = 0;
	public static final int EMAIL_STATUS_READY_TO_BE_SEND = 1;
	public static final int EMAIL_STATUS_SENT = 2;
	
	public static final String FIRST_NAME_BAG = "BAG";
	public static final String SELECTION = "SELECTION";
	
	private long wearerNumber;
	private String fullName;
	private String searchName;

	private String emblemName;

	private String customerEmployeeNumber;
	/**
	 * Defaults to 'M'; myGender is a separate string and nothing in this class derives one from
	 * the other.
	 */
	private char sex;
	private boolean dummyForPool;
	/**
	 * Stored beside dummyForPool and set only through its own setter, so nothing here keeps the
	 * two in step.
	 */
	private boolean prevDummyForPool;
	/**
	 * Transient, like every date field here: defaultWriteObject skips them, and writeObject and
	 * readObject carry them as longs instead.
	 */
	private transient java.sql.Date dateActive;
	private transient java.sql.Date dateInactive;
	private String remark;
	private Customer customer;
	private Flag flag;
	private transient java.sql.Date flagStartDate;
	private String firstName;
	public enum ActivateAction {NONE, QUIT,REACTIVATE};
		
	private List<WearerEmployment> employments;
	/**
	 * The web-login fields start as false, null or 0 in fillDefaultValues; validateEmail compares
	 * a login name against emailAddress.
	 */
	private boolean webWearer;
	private String emailAddress;
	private String password;
	private String convertedPassword;
	private long languageID;
	private int emailStatus;
	/**
	 * Exposed as getMinWearerEmploymentSeq and getMaxWearerEmploymentSeq; nothing here computes
	 * them from the employments list.
	 */
	private int minWearerEmployment;
	private int maxWearerEmployment;
	/**
	 * changeWearerGD, changeDateInactive, activateAction and removeResValueFromUI are markers that
	 * callers set and read; no method in this class acts on them.
	 */
	private boolean changeWearerGD;
	private boolean changeDateInactive;
	private ActivateAction activateAction=ActivateAction.NONE;
	private boolean removeResValueFromUI;
	private transient java.sql.Date garmentsBudgetChangeDate;

	/**
	 * The attach-flag settings have their own start date, which the serialization methods carry
	 * with the other dates, but fillDefaultValues does not reset them.
	 */
	private boolean attachUniqueItemFlags;
	private transient java.sql.Date attachFlagStartDate;
	private String attachFlagRemark;
	
	/**
	 * Package-private, unlike the other fields; like prevDummyForPool it changes only through its
	 * setter and is never copied from customerEmployeeNumber here.
	 */
	String prevCustomerEmployeeNumber;
	private int emblemNameOption;
	/**
	 * Starts at -1 from this initializer; fillDefaultValues does not reset it, so a reused
	 * instance keeps the last value set.
	 */
	private short allowInactiveModifications=-1;
	private MUAWearerProfile muaWearerProfile;
	private String emblemNameLine2;
	/**
	 * Assigned only by setAllDialogFlexFields, which takes an ArrayList, so the cast in
	 * getAllDialogFlexFields holds; it stays null until set.
	 */
	private List<DialogFlexFields> allDialogFlexFields;
	private String myGender;
	private transient java.sql.Date installDate;
	
	public Wearer() {
		// Passes the id -1 on, so both constructors share fillDefaultValues.
		this(-1);
	}

	public Wearer(long id) {
		super(id);		
		fillDefaultValues();
	}

	public java.sql.Date getGarmentsBudgetChangeDate() {
		// Returns a copy because java.sql.Date is mutable, so changing the result leaves this
		// wearer unchanged; null stays null.
		return garmentsBudgetChangeDate != null ? new java.sql.Date(
				garmentsBudgetChangeDate.getTime()) : null;
	}

	public void setGarmentsBudgetChangeDate(
			java.sql.Date garmentsBudgetChangeDate) {
		// Stores a copy, so later changes to the caller's Date do not reach this wearer.
		this.garmentsBudgetChangeDate = garmentsBudgetChangeDate != null ? new java.sql.Date(
				garmentsBudgetChangeDate.getTime())
				: null;
	}

	public long getWearerNumber() {
		return wearerNumber;
	}

	public void setWearerNumber(long wearerNumber) {
		this.wearerNumber = wearerNumber;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getFullDescription() {
		// For example, wearerNumber 1234 and searchName "ABC" give "1234 | ABC"; a null searchName
		// prints as "null".
		return this.wearerNumber + " | " + this.searchName;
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

	public void setCustomerEmployeeNumber(String employeeNumber) {
		this.customerEmployeeNumber = employeeNumber;
	}

	public char getSex() {
		return sex;
	}

	public void setSex(char sex) {
		this.sex = sex;
	}

	public boolean isDummyForPool() {
		return dummyForPool;
	}

	public void setDummyForPool(boolean dummyForPool) {
		this.dummyForPool = dummyForPool;
	}

	public boolean isPrevDummyForPool() {
		return prevDummyForPool;
	}

	public void setPrevDummyForPool(boolean prevDummyForPool) {
		this.prevDummyForPool = prevDummyForPool;
	}

	public java.sql.Date getDateActive() {
		return dateActive != null ? new java.sql.Date(dateActive.getTime())
				: null;
	}

	public void setDateActive(java.sql.Date dateActive) {
		this.dateActive = dateActive != null ? new java.sql.Date(dateActive
				.getTime()) : null;
	}

	public java.sql.Date getDateInactive() {
		return dateInactive != null ? new java.sql.Date(dateInactive.getTime())
				: null;
	}

	public void setDateInactive(java.sql.Date dateInactive) {
		this.dateInactive = dateInactive != null ? new java.sql.Date(
				dateInactive.getTime()) : null;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Flag getFlag() {
		return flag;
	}

	public void setFlag(Flag flag) {
		this.flag = flag;
	}

	public java.sql.Date getFlagStartDate() {
		return flagStartDate != null ? new java.sql.Date(flagStartDate
				.getTime()) : null;
	}

	public void setFlagStartDate(java.sql.Date flagStartDate) {
		this.flagStartDate = flagStartDate != null ? new java.sql.Date(
				flagStartDate.getTime()) : null;
	}

	/**
	 * Returns the stored list itself, so changes made through it affect this wearer.
	 */
	public List<WearerEmployment> getWearerEmployments() {
		return employments;
	}

	public void setWearerEmployments(List<WearerEmployment> employments) {
		this.employments = employments;
	}

	
	public int getMinWearerEmploymentSeq() {
		return minWearerEmployment;
	}
	
	public void setMinWearerEmploymentSeq(int minWearerEmployment) {
		this.minWearerEmployment = minWearerEmployment;		
	}
	
	public int getMaxWearerEmploymentSeq() {
		return maxWearerEmployment;
	}

	public void setMaxWearerEmploymentSeq(int maxWearerEmployment) {
		this.maxWearerEmployment = maxWearerEmployment;		
	}	
	
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getFirstName() {
		return firstName;
	}	
	public void setChangeWearerGD(boolean changeWearerGD){
		this.changeWearerGD = changeWearerGD;
	}
	
	public boolean isChangedWearerGD(){
		return changeWearerGD;
	}	
	public void setChangeDateInactive(boolean changeDateInactive){
		this.changeDateInactive = changeDateInactive;
	}
	
	public boolean isChangeDateInactive(){
		return changeDateInactive;
	}
	public void setActivateAction(ActivateAction action){
		this.activateAction = action;
	}
	public ActivateAction getActivateAction(){
		return activateAction;
	}
	public void setRemoveResValueFromUI(boolean removeResValueFromUI){
		this.removeResValueFromUI = removeResValueFromUI;
	}
	
	public boolean isRemoveResValueFromUI(){
		return removeResValueFromUI;
	}
	
	public void setPrevCustomerEmployeeNumber(String prevCustomerEmployeeNumber) {
		this.prevCustomerEmployeeNumber=prevCustomerEmployeeNumber;		
	}

	public String getPrevCustomerEmployeeNumber() {		
		return prevCustomerEmployeeNumber;
	}

	/**
	 * Called by both constructors and public so that callers can reset an instance; fields not
	 * assigned here, such as employments, the budget-change and flag start dates, the attach-flag
	 * fields, allDialogFlexFields and allowInactiveModifications, keep their values.
	 */
	public void fillDefaultValues() {
		wearerNumber = 0;
		fullName = "";
		searchName = "";
		emblemName = "";
		customerEmployeeNumber = "";
		sex = 'M';
		myGender = "";
		dummyForPool = false;
		prevDummyForPool = false;
		dateActive = new java.sql.Date(ABSCalendar.getInstance().getTime()
				.getTime());
		dateInactive = ABSDateUtils.getABSMaxDate();

		remark = "";
		customer = null;
		flag = null;

		firstName = "";
		changeWearerGD = false;
		changeDateInactive = false;
		activateAction=ActivateAction.NONE;
		removeResValueFromUI=false;
		webWearer = false;
		emailAddress = null;
		password = null;
		convertedPassword = null;
		languageID = 0;
		emailStatus = EMAIL_STATUS_NOT_APPLICABLE;
		emblemNameOption = EMBLEM_MANUAL;
		muaWearerProfile = null;
		emblemNameLine2 = null;
		installDate = null;
	}

	public PersistentObject makeCopy() {
		return super.makeCopy();
	}

	public String toString() {
		// Customer and flag print as their IDs only; dates, login details and employments are left
		// out.
		return "Wearer: ID=" + getID() + ",wearerNumber=" + wearerNumber
				+ ",fullName=" + fullName + ",firstName=" + firstName
				+ ",searchName=" + searchName + ",emblemName=" + emblemName
				+ ",customerEmployeeNumber=" + customerEmployeeNumber
				+ ",sex=" + sex + ",myGender=" + myGender + ",dummyForPool=" + dummyForPool
				+ ",remark=" + remark
				+ ",customer="
				+ (customer == null ? "null" : "" + customer.getID())
				+ ",flag=" + (flag == null ? "null" : "" + flag.getID());
	}

	/**
	 * Writes the default fields first, then the six transient dates as longs in a fixed order that
	 * readObject reads back in the same order. A new date field needs a matching line in both
	 * methods at the same position, and changing the order breaks streams written earlier.
	 */
	private synchronized void writeObject(ObjectOutputStream out)
			throws IOException {
		out.defaultWriteObject();
		out.writeLong(ABSDateUtils.fromDateToLong(dateActive));
		out.writeLong(ABSDateUtils.fromDateToLong(dateInactive));
		out.writeLong(ABSDateUtils.fromDateToLong(flagStartDate));
		out.writeLong(ABSDateUtils.fromDateToLong(garmentsBudgetChangeDate));
		out.writeLong(ABSDateUtils.fromDateToLong(this.attachFlagStartDate));
		out.writeLong(ABSDateUtils.fromDateToLong(this.installDate));
	}

	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		in.defaultReadObject();
		// Each readLong here matches the writeLong at the same position in writeObject.
		dateActive = ABSDateUtils.fromLongToDate(in.readLong());
		dateInactive = ABSDateUtils.fromLongToDate(in.readLong());
		flagStartDate = ABSDateUtils.fromLongToDate(in.readLong());
		garmentsBudgetChangeDate = ABSDateUtils.fromLongToDate(in.readLong());
		attachFlagStartDate = ABSDateUtils.fromLongToDate(in.readLong()); 
		installDate = ABSDateUtils.fromLongToDate(in.readLong());
	}
	
	/**
	 * For example, with dateActive last month and dateInactive tomorrow, neither test holds and
	 * the result is false; from the day dateInactive is reached, the first test makes it true.
	 */
	public boolean isDisplayInactive(){
		// Inactive when the inactive date is not after today
		// or the active date is still in the future
		if((ABSDateUtils.compareSQLDates(this.getDateInactive(), new java.sql.Date(System.currentTimeMillis()))<=0) || 
				(ABSDateUtils.compareSQLDates(this.getDateActive(), new java.sql.Date(System.currentTimeMillis()))>0)){
			return true;
		}
		return false;
	}
	
	/**
	 * Returns -1 if either argument is null, 1 if loginName differs from the stored emailAddress
	 * ignoring case, 2 if loginName already equals the new address ignoring case, 3 if
	 * ABSStringUtils.isValidEmail rejects the new address, and 0 when every check passes. The
	 * checks run in that order, so a null stored emailAddress gives 1 for any non-null login.
	 */
	public int validateEmail(String loginName ,String emailAdress){
		if(loginName == null || emailAdress == null){
			return -1;
		}
		else if(!loginName.equalsIgnoreCase(this.emailAddress)){
			return 1;
		}
		else if (loginName.equalsIgnoreCase(emailAdress)){
			return 2;
		}
		else if (!ABSStringUtils.isValidEmail(emailAdress)){
			return 3;
		}
		else{
			return 0;
		}
	}

	public void setAttachUniqueItemFlags(boolean attachUniqueItemFlags) {
		this.attachUniqueItemFlags = attachUniqueItemFlags;
	}

	public boolean isAttachUniqueItemFlags() {
		return this.attachUniqueItemFlags;
	}

	public void setAttachFlagStartDate(java.sql.Date attachFlagStartDate) {
		this.attachFlagStartDate = attachFlagStartDate != null ? new java.sql.Date(
				attachFlagStartDate.getTime())
				: null;
	}

	public java.sql.Date getAttachFlagStartDate() {
		return this.attachFlagStartDate != null ? new java.sql.Date(
				attachFlagStartDate.getTime())
				: null;
	}

	public void setAttachFlagRemark(String attachFlagRemark) {
		this.attachFlagRemark = attachFlagRemark;
	}

	public String getAttachFlagRemark() {
		return this.attachFlagRemark;
	}
	public void setWebWearer(boolean webWearer){
		this.webWearer = webWearer;
	}
	
	public boolean isWebWearer(){
		return webWearer;
	}
	public void setEmailAddress(String emailAddress){
		this.emailAddress = emailAddress;
	}
	
	public String getEmailAddress(){
		return emailAddress;
	}
	public void setPassword(String password){
		this.password = password;
	}
	
	public String getPassword(){
		return password;
	}
	public void setConvertedPassword(String convertedPassword){
		this.convertedPassword = convertedPassword;
	}
	
	public String getConvertedPassword(){
		return convertedPassword;
	}
	public void setLanguageID(long languageID){
		this.languageID = languageID;
	}
	
	public long getLanguageID(){
		return languageID;
	}
	public void setEmailStatus(int emailStatus){
		this.emailStatus = emailStatus;
	}
	
	public int getEmailStatus(){
		return emailStatus;
	}
	public void setEmblemNameOption(int option){
		this.emblemNameOption=option;
	}
	
	public int getEmblemNameOption(){
		return emblemNameOption;
	}
	public void setAllowInactiveModifications(short allow){
		this.allowInactiveModifications=allow;
	}
	
	public short getAllowInactiveModifications(){
		return allowInactiveModifications;
	}

	public MUAWearerProfile getMuaWearerProfile() {
		return muaWearerProfile;
	}

	public void setMuaWearerProfile(MUAWearerProfile muaWearerProfile) {
		this.muaWearerProfile = muaWearerProfile;
	}

	public String getEmblemNameLine2() {
		return emblemNameLine2;
	}

	public void setEmblemNameLine2(String emblemNameLine2) {
		this.emblemNameLine2 = emblemNameLine2;
	}

	public ArrayList<DialogFlexFields> getAllDialogFlexFields() {		
		return (ArrayList)this.allDialogFlexFields;
	}

	public void setAllDialogFlexFields(ArrayList<DialogFlexFields> flexFields) {
		this.allDialogFlexFields=flexFields;		
	}

	public String getMyGender() {
		return myGender;
	}

	public void setMyGender(String myGender) {
		this.myGender = myGender;
	}

	public java.sql.Date getInstallDate() {
		return installDate;
	}

	public void setInstallDate(Date installDate) {
		this.installDate = installDate;
	}

}
