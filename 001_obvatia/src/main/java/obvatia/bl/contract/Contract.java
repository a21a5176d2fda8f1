/*
 * Holds one contract record as a mutable bean on top of PersistentObject: customer and owner data,
 * sales staff and commission flags, contract and price-increase dates, purchase-order settings and
 * several linked lists. Construction can run fillDefaultValues, which resets most fields to empty
 * strings, nulls, zeros and a few chosen defaults. Date fields are transient and go through Java
 * serialization by hand: writeObject appends them as longs after the default fields, and
 * readObject reads them back in the same order. Apart from the text built by toString, isActive
 * and isSecondary are the only boolean answers computed rather than stored: one reads the status
 * code, the other the category code.
 */
package obvatia.bl.contract;

import obvatia.bl.IPOActive;
import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DialogFlexFields;
import obvatia.bl.applicationaccess.IFlexFieldsAwarePO;
import obvatia.bl.customer.Address;
import obvatia.bl.customer.ContactPerson;
import obvatia.bl.customer.Country;
import obvatia.bl.customer.Currency;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.GainLostReason;
import obvatia.bl.customer.GeneralPriceList;
import obvatia.bl.customer.MasterAgreement;
import obvatia.bl.customer.PlantsPerRSContract;
import obvatia.bl.customer.PriceIndex;
import obvatia.bl.delivery.Status;
import obvatia.bl.plant.Employee;
import obvatia.bl.scan.TransactionType;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Implements the IPOActive contract through isActive, the flex-field contract through
 * getAllDialogFlexFields and setAllDialogFlexFields, and overrides getDbFlag, setDbFlag,
 * fillDefaultValues and makeCopy from the persistence side.
 */
public class Contract extends PersistentObject implements IPOChild, IPOActive,
		IFlexFieldsAwarePO {
	/**
	 * String keys that mostly spell the names of this class's properties. Some name no field
	 * declared here, for example CUSTOMERNUMBER, CUSTOMERNAME and the "_id" keys, and USERGROUP
	 * and CONTRACTCATEGORY differ from the field names contractUserGroup and category.
	 */
	public static final String CODE = "code";
	public static final String CONTRACT = "contract";
	public static final String DESCRIPTION = "description";
	public static final String CONTRACTTYPE = "contractType";
	public static final String CONTRACTCATEGORY = "contractCategory";
	public static final String CONTRACTCOMPONENTS = "contractComponents";
	public static final String USERGROUP = "userGroup";
	public static final String CONTRACTDOCUMENT = "contractDocument";
	public static final String SALESEMPLOYEE = "salesEmployee";
	public static final String COMMISIONPAYABLESALES = "commisionPayableSales";
	public static final String ACCOUNTMANAGER = "accountManager";
	public static final String COMMISIONPAYABLEACCMGR = "commisionPayableAccMgr";
	public static final String CUSTOMER = "customer";
	public static final String OWNER = "owner";
	public static final String ADDRESS = "address";
	public static final String COUNTRY = "country";
	public static final String CVRNUMBER = "cvrNumber";
	public static final String PHONENUMBER = "phoneNumber";
	public static final String SIGNDATE = "signDate";
	public static final String STARTDATE = "startDate";
	public static final String ENDDATE = "endDate";
	public static final String RENEGOTIATIONDATE = "renegotiationDate";
	public static final String WARNPRICEINCREASE = "warnpriceincrease";
	public static final String WARNDAYSPRICEINCREASE = "warndayspriceincrease";
	public static final String DURATION = "duration";
	public static final String TERMOFNOTICE = "termOfNotice";
	public static final String TERMINATIONDATE = "terminationDate";
	public static final String AUTEXTENSIONPERIOD = "autExtensionPeriod";
	public static final String CONTACTPERSON = "contactPerson";
	public static final String CONTACTPERSONNAME = "contactPersonName";
	public static final String GAINREASON = "gainReason";
	public static final String GAINCOMPETITOR = "gainCompetitor";
	public static final String LOSTREASON = "lostReason";
	public static final String LOSTCOMPETITOR = "lostCompetitor";
	public static final String STARTDATEPRICEINCREASE = "startDatePriceIncrease";
	public static final String UPDATEEVERY = "updateEvery";
	public static final String PREVIOUSPRICEINCREASE = "previousPriceIncrease";
	public static final String NEXTSCHEDULEPRICEINCREASE = "nextSchedulePriceIncrease";
	public static final String AGREEDPRICEINDEX = "agreedPriceIndex";
	public static final String NOTAGREEDPRICEINDEX = "notAgreedPriceIndex";
	public static final String ALLOWNOTAGREEDPRICELISTS = "allowNotAgreedPriceLists";
	public static final String PURCHASEORDER = "purchaseOrder";
	public static final String PURCHASEORDERVALUE = "purchaseOrderValue";
	public static final String PURCHASEORDEREXPIRATIONDATE = "purchaseOrderExpirationDate";
	public static final String ESTIMATEDWEEKLYSALES = "estimatedweeklysales";
	public static final String REMARK = "remark";
	public static final String CONTRACTDOCUMENTURL = "contractDocumentURL";
	public static final String CUSTOMERNUMBER = "customernumber";
	public static final String CUSTOMERNAME = "customername";
	public static final String MASTER_AGREEMENT_ID = "masteragreement_id";
	public static final String COMPLIANCYTEMPLATE_ID = "compliancytemplate_id";
	public static final String STATUS_ID = "status_id";
	public static final String CUSTOMER_LINK_ID = "customer_link_id";

	// field id for customer creation
	public static final int CUSTOMER_FROM_DB = 1;
	public static final int CUSTOMER_EXTERNAL = 2;

	/**
	 * Codes for the category field; no code 2 is defined. fillDefaultValues sets CATEGORY_PRIMARY,
	 * and isSecondary compares only against CATEGORY_SECONDARY, so a route service contract (4) or
	 * primary contract (3) both answer false there.
	 */
	public static final int CATEGORY_SECONDARY = 1;
	public static final int CATEGORY_PRIMARY = 3;
	public static final int CATEGORY_ROUTE_SERVICE_CONTRACT = 4;

	// contract's OWNER field values
	public static final int OWNER_CUSTOMER = 1;
	/**
	 * The owner field is held as a String while these OWNER_ codes are ints, so comparing or
	 * storing one against the other needs a conversion such as Integer.toString(OWNER_LAUNDRY),
	 * giving "5".
	 */
	public static final int OWNER_EXTERNAL = 2;
	public static final int OWNER_MASTERAGREEMENT = 3;
	public static final int OWNER_PRIMARY_CONTRACT = 4;
	public static final int OWNER_LAUNDRY = 5;

	/**
	 * Values for purchaseOrderType, numbered 0 to 5; fillDefaultValues picks
	 * PURCHASE_ORDER_TYPE_INVOICE (0), and nothing in this class checks that a set value lies
	 * within that range.
	 */
	public static final int PURCHASE_ORDER_TYPE_INVOICE = 0;
	public static final int PURCHASE_ORDER_TYPE_PRODUCT = 1;
	public static final int PURCHASE_ORDER_TYPE_PRODUCT_AND_SERVICE_USPS = 2;
	public static final int PURCHASE_ORDER_TYPE_INVOICE_AND_LINE_TYPE = 3;
	public static final int PURCHASE_ORDER_TYPE_PRODUCT_AND_LINE_TYPE = 4;
	public static final int PURCHASE_ORDER_TYPE_REFERENCE_ONLY = 5;

	/**
	 * Plain data fields with one getter and setter each; the setters store the given reference or
	 * value as is, with no validation, copying or null check unless a setter's own comment says
	 * otherwise.
	 */
	private String code;
	private String description;
	private ContractType contractType;
	private String contractDocument;
	private Employee salesEmployee;
	private boolean commisionPayableSales;
	private Employee accountManager;
	private boolean commisionPayableAccMgr;
	private Customer customer;
	/**
	 * Free-text owner value; see the OWNER_ constants for the int codes it is meant to carry, and
	 * note fillDefaultValues sets it to an empty string, not to any of those codes.
	 */
	private String owner;
	private Address address;
	private Country country;
	private String cvrNumber;
	private String phoneNumber;
	/**
	 * Every java.sql.Date field here is transient, so defaultWriteObject skips it; writeObject and
	 * readObject carry it instead, and a new date field must be added to both methods to survive
	 * serialization.
	 */
	private transient Date signDate;
	private transient Date startDate;
	private transient Date endDate;
	private transient Date renegotiationDate;
	/**
	 * Stored as short, so each value is limited to -32768..32767; a setter call with a larger int
	 * needs an explicit cast by the caller, which silently wraps.
	 */
	private short duration;
	private short termOfNotice;
	private transient Date terminationDate;
	private short autExtensionPeriod;
	private ContactPerson contactPerson;
	private String contactPersonName;
	private GainLostReason gainReason;
	private Competitor gainCompetitor;
	private GainLostReason lostReason;
	private Competitor lostCompetitor;
	private transient Date startDatePriceIncrease;
	private short updateEvery;
	private short warnPriceIncreaseDays;
	private boolean warnPriceIncrease;
	private transient Date previousPriceIncrease;
	private transient Date nextSchedulePriceIncrease;
	private PriceIndex agreedPriceIndex;
	private PriceIndex notAgreedPriceIndex;
	private boolean allowNotAgreedPriceLists;
	private String purchaseOrder;
	/**
	 * Whole-number value held as int; fillDefaultValues sets it to 0.
	 */
	private int purchaseOrderValue;
	private transient Date purchaseOrderExpirationDate;
	private short estimatedweeklysales;
	private String remark;
	private String systemUserName;
	/**
	 * Declared as ArrayList; the setter builds a fresh ArrayList from any List it gets, while the
	 * getter hands out this same list, so edits made through the getter change the contract.
	 */
	private ArrayList<GeneralPriceList> contractGeneralPricelist;
	private List<ContractAmendment> contractAmendments;

	/**
	 * Raw ArrayList with no element type; its getter and setter pass the reference straight
	 * through, so callers must cast elements themselves.
	 */
	private ArrayList contractCustomer;
	private boolean contractAlsoForMasterAccount;

	/**
	 * Cached ContractCustomer reached only through setCustomerContractCache and
	 * getCustomerContractCache; fillDefaultValues does not clear it.
	 */
	private ContractCustomer contractCustomerCatche;
	private List<ContractPurchaseOrder> contractPurchaseOrderList;

	private List<ContractPOCustomer> contractPOCustomerList;
	private CompliancyTemplate compliancyTemplate;

	/**
	 * Int setting with 0 set by fillDefaultValues; no other value is interpreted anywhere in this
	 * class.
	 */
	private int garmentsContract;

	private boolean allowNonContractProducts;
    private boolean useProdSizeSurchargePricing;

	private List<PlantsPerRSContract> plantsPerRSContractList;
	private List<ContractDTO> secondaryContractsList;
	private Status status;
	/**
	 * One of the CATEGORY_ codes; it is an int, so a Contract built with fillDef false starts at
	 * 0, which matches no defined code and makes isSecondary false.
	 */
	private int category;

	private MasterAgreement masterAgreement;
	private Currency currency;
	private String email;
	private TransactionType transactionType;
	/**
	 * Initialized to 'X' at construction, before fillDefaultValues could run, and
	 * fillDefaultValues never touches it, so a later reset keeps whatever flag was set through
	 * setDbFlag.
	 */
	private char dbFlag = 'X';
	/**
	 * Not assigned by fillDefaultValues, so a new contract starts with 0 here until
	 * setPrimaryContractID is called.
	 */
	private long primaryContractID;
	private boolean isStatic;
	private Employee salesLeadEmployee;
	private Employee salesEmployee2;
	/**
	 * Two independent shares for salesEmployee and salesEmployee2, both reset to 0.0 by
	 * fillDefaultValues; each is stored exactly as passed, with no rule tying them together in
	 * this class.
	 */
	private double salesEmployee1Percentage;
	private double salesEmployee2Percentage;

    private int purchaseOrderType;

	private boolean allowNonContractEmbTemp;
    private boolean allowNonContractWearerFunc;
    private boolean allowNonContractSpecialCharges;
    private boolean branded;

	/**
	 * Declared as List but exposed as ArrayList by the flex-field accessors; the setter accepts
	 * only an ArrayList, which keeps the cast in the getter valid for anything set that way.
	 */
	private List<DialogFlexFields> allDialogFlexFields;

	private String contractDocumentURL;

	/**
	 * Transient like the other dates and written last by writeObject; fillDefaultValues does not
	 * reset it.
	 */
	private transient Date renewalDate;

	private boolean nameLabelLayoutPresent;

	private boolean quantityManagement;
	
	/**
	 * fillDefaultValues replaces this with a new empty list; a Contract built with fillDef false
	 * leaves it null, so callers of getContractUserGroup must expect either.
	 */
	private List<ContractUserGroup> contractUserGroup;

	/**
	 * Builds a contract with id -1 and default values, by chaining to Contract(long) and then to
	 * Contract(long, boolean) with fillDef true.
	 */
	public Contract() {
		this(-1);
	}

	public Contract(long id) {
		this(id, true);
	}

	/**
	 * Passes the id to PersistentObject first, so the superclass is set up before
	 * fillDefaultValues runs. With fillDef false every field keeps its Java default or
	 * initializer: for example category stays 0, contractUserGroup stays null,
	 * allowNonContractWearerFunc stays false and dbFlag is 'X'.
	 */
	public Contract(long id, boolean fillDef) {
		super(id);
		if (fillDef) {
			fillDefaultValues();
		}
	}

	public long getPrimaryContractID() {
		return primaryContractID;
	}

	public void setPrimaryContractID(long primaryContractID) {
		this.primaryContractID = primaryContractID;
	}

	public boolean isWarnPriceIncrease() {
		return warnPriceIncrease;
	}

	public void setWarnPriceIncrease(boolean warnPriceIncrease) {
		this.warnPriceIncrease = warnPriceIncrease;
	}

	public short getWarnPriceIncreaseDays() {
		return warnPriceIncreaseDays;
	}

	public void setWarnPriceIncreaseDays(short warnPriceIncreaseDays) {
		this.warnPriceIncreaseDays = warnPriceIncreaseDays;
	}

	public Date getRenegotiationDate() {
		return renegotiationDate;
	}

	public void setRenegotiationDate(Date renegotiationDate) {
		this.renegotiationDate = renegotiationDate;
	}

	/**
	 * Returns the stored raw list itself, not a copy, and may be null when nothing was set.
	 */
	public ArrayList getContractCustomer() {
		return this.contractCustomer;
	}

	public void setContractCustomer(ArrayList contractCustomer) {
		this.contractCustomer = contractCustomer;
	}

	public List<ContractAmendment> getContractAmendments() {
		return contractAmendments;
	}

	public void setContractAmendments(List<ContractAmendment> contractAmendments) {
		this.contractAmendments = contractAmendments;
	}

	/**
	 * Returns the code.
	 * 
	 * @return String
	 */
	public String getCode() {
		return code;
	}

	/**
	 * Returns the description.
	 * 
	 * @return String
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Returns the contractType.
	 * 
	 * @return ContractType
	 */
	public ContractType getContractType() {
		return contractType;
	}

	/**
	 * Returns the contractDocument.
	 * 
	 * @return String
	 */
	public String getContractDocument() {
		return contractDocument;
	}

	/**
	 * Returns the salesEmployee.
	 * 
	 * @return Employee
	 */
	public Employee getSalesEmployee() {
		return salesEmployee;
	}

	/**
	 * Returns the commisionPayableSales.
	 * 
	 * @return boolean
	 */
	public boolean isCommisionPayableSales() {
		return commisionPayableSales;
	}

	/**
	 * Returns the accountManager.
	 * 
	 * @return Employee
	 */
	public Employee getAccountManager() {
		return accountManager;
	}

	/**
	 * Returns the commisionPayableAccMgr.
	 * 
	 * @return boolean
	 */
	public boolean isCommisionPayableAccMgr() {
		return commisionPayableAccMgr;
	}

	/**
	 * Returns the customer.
	 * 
	 * @return Customer
	 */
	public Customer getCustomer() {
		return customer;
	}

	/**
	 * Returns the owner.
	 * 
	 * @return String
	 */
	public String getOwner() {
		return owner;
	}

	/**
	 * Returns the address.
	 * 
	 * @return Address
	 */
	public Address getAddress() {
		return address;
	}

	/**
	 * Returns the country.
	 * 
	 * @return Country
	 */
	public Country getCountry() {
		return country;
	}

	/**
	 * Returns the cvrNumber.
	 * 
	 * @return String
	 */
	public String getCvrNumber() {
		return cvrNumber;
	}

	/**
	 * Returns the phoneNumber.
	 * 
	 * @return String
	 */
	public String getPhoneNumber() {
		return phoneNumber;
	}

	/**
	 * Returns the signDate.
	 * 
	 * @return Date
	 */
	public Date getSignDate() {
		return signDate;
	}

	/**
	 * Returns the startDate.
	 * 
	 * @return Date
	 */
	public Date getStartDate() {
		return startDate;
	}

	/**
	 * Returns the endDate.
	 * 
	 * @return Date
	 */
	public Date getEndDate() {
		return endDate;
	}

	/**
	 * Returns the duration.
	 * 
	 * @return short
	 */
	public short getDuration() {
		return duration;
	}

	/**
	 * Returns the termOfNotice.
	 * 
	 * @return short
	 */
	public short getTermOfNotice() {
		return termOfNotice;
	}

	/**
	 * Returns the terminationDate.
	 * 
	 * @return Date
	 */
	public Date getTerminationDate() {
		return terminationDate;
	}

	/**
	 * Returns the autExtensionPeriod.
	 * 
	 * @return short
	 */
	public short getAutExtensionPeriod() {
		return autExtensionPeriod;
	}

	/**
	 * Returns the contactPerson.
	 * 
	 * @return ContactPerson
	 */
	public ContactPerson getContactPerson() {
		return contactPerson;
	}

	/**
	 * Returns the contactPersonName.
	 * 
	 * @return String
	 */
	public String getContactPersonName() {
		return contactPersonName;
	}

	/**
	 * Returns the gainReason.
	 * 
	 * @return GainLostReason
	 */
	public GainLostReason getGainReason() {
		return gainReason;
	}

	/**
	 * Returns the gainCompetitor.
	 * 
	 * @return Competitor
	 */
	public Competitor getGainCompetitor() {
		return gainCompetitor;
	}

	/**
	 * Returns the lostReason.
	 * 
	 * @return GainLostReason
	 */
	public GainLostReason getLostReason() {
		return lostReason;
	}

	/**
	 * Returns the lostCompetitor.
	 * 
	 * @return Competitor
	 */
	public Competitor getLostCompetitor() {
		return lostCompetitor;
	}

	/**
	 * Returns the startDatePriceIncrease.
	 * 
	 * @return Date
	 */
	public Date getStartDatePriceIncrease() {
		return startDatePriceIncrease;
	}

	/**
	 * Returns the updateEvery.
	 * 
	 * @return short
	 */
	public short getUpdateEvery() {
		return updateEvery;
	}

	/**
	 * Returns the previousPriceIncrease.
	 * 
	 * @return Date
	 */
	public Date getPreviousPriceIncrease() {
		return previousPriceIncrease;
	}

	/**
	 * Returns the nextSchedulePriceIncrease.
	 * 
	 * @return Date
	 */
	public Date getNextSchedulePriceIncrease() {
		return nextSchedulePriceIncrease;
	}

	/**
	 * Returns the agreedPriceIndex.
	 * 
	 * @return PriceIndex
	 */
	public PriceIndex getAgreedPriceIndex() {
		return agreedPriceIndex;
	}

	/**
	 * Returns the notAgreedPriceIndex.
	 * 
	 * @return PriceIndex
	 */
	public PriceIndex getNotAgreedPriceIndex() {
		return notAgreedPriceIndex;
	}

	/**
	 * Returns the allowNotAgreedPriceLists.
	 * 
	 * @return boolean
	 */
	public boolean isAllowNotAgreedPriceLists() {
		return allowNotAgreedPriceLists;
	}

	/**
	 * Returns the purchaseOrder.
	 * 
	 * @return String
	 */
	public String getPurchaseOrder() {
		return purchaseOrder;
	}

	/**
	 * Returns the purchaseOrderValue.
	 * 
	 * @return int
	 */
	public int getPurchaseOrderValue() {
		return purchaseOrderValue;
	}

	/**
	 * Returns the purchaseOrderExpirationDate.
	 * 
	 * @return Date
	 */
	public Date getPurchaseOrderExpirationDate() {
		return purchaseOrderExpirationDate;
	}

	/**
	 * Returns the estimatedweeklysales.
	 * 
	 * @return short
	 */
	public short getEstimatedweeklysales() {
		return estimatedweeklysales;
	}

	/**
	 * Returns the remark.
	 * 
	 * @return String
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * Returns the contractAlsoForMasterAccount.
	 * 
	 * @return boolean
	 */
	public boolean isContractAlsoForMasterAccount() {
		return contractAlsoForMasterAccount;
	}

	/**
	 * Sets the code.
	 * 
	 * @param code
	 *            The code to set
	 */
	public void setCode(final String code) {
		this.code = code;
	}

	/**
	 * Sets the description.
	 * 
	 * @param description
	 *            The description to set
	 */
	public void setDescription(final String description) {
		this.description = description;
	}

	/**
	 * Sets the contractType.
	 * 
	 * @param contractType
	 *            The contractType to set
	 */
	public void setContractType(final ContractType contractType) {
		this.contractType = contractType;
	}

	/**
	 * Sets the contractDocument.
	 * 
	 * @param contractDocument
	 *            The contractDocument to set
	 */
	public void setContractDocument(final String contractDocument) {
		this.contractDocument = contractDocument;
	}

	/**
	 * Sets the salesEmployee.
	 * 
	 * @param salesEmployee
	 *            The salesEmployee to set
	 */
	public void setSalesEmployee(final Employee salesEmployee) {
		this.salesEmployee = salesEmployee;
	}

	/**
	 * Sets the commisionPayableSales.
	 * 
	 * @param commisionPayableSales
	 *            The commisionPayableSales to set
	 */
	public void setCommisionPayableSales(final boolean commisionPayableSales) {
		this.commisionPayableSales = commisionPayableSales;
	}

	/**
	 * Sets the accountManager.
	 * 
	 * @param accountManager
	 *            The accountManager to set
	 */
	public void setAccountManager(final Employee accountManager) {
		this.accountManager = accountManager;
	}

	/**
	 * Sets the commisionPayableAccMgr.
	 * 
	 * @param commisionPayableAccMgr
	 *            The commisionPayableAccMgr to set
	 */
	public void setCommisionPayableAccMgr(final boolean commisionPayableAccMgr) {
		this.commisionPayableAccMgr = commisionPayableAccMgr;
	}

	/**
	 * Sets the customer.
	 * 
	 * @param customer
	 *            The customer to set
	 */
	public void setCustomer(final Customer customer) {
		this.customer = customer;
	}

	/**
	 * Sets the owner.
	 * 
	 * @param owner
	 *            The owner to set
	 * @see #OWNER_CUSTOMER
	 * @see #OWNER_EXTERNAL
	 * @see #OWNER_MASTERAGREEMENT
	 * @see #OWNER_PRIMARY_CONTRACT
	 * @see #OWNER_LAUNDRY
	 */
	public void setOwner(final String owner) {
		this.owner = owner;
	}

	/**
	 * Sets the address.
	 * 
	 * @param address
	 *            The address to set
	 */
	public void setAddress(final Address address) {
		this.address = address;
	}

	/**
	 * Sets the country.
	 * 
	 * @param country
	 *            The country to set
	 */
	public void setCountry(final Country country) {
		this.country = country;
	}

	/**
	 * Sets the cvrNumber.
	 * 
	 * @param cvrNumber
	 *            The cvrNumber to set
	 */
	public void setCvrNumber(final String cvrNumber) {
		this.cvrNumber = cvrNumber;
	}

	/**
	 * Sets the phoneNumber.
	 * 
	 * @param phoneNumber
	 *            The phoneNumber to set
	 */
	public void setPhoneNumber(final String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	/**
	 * Sets the signDate.
	 * 
	 * @param signDate
	 *            The signDate to set
	 */
	public void setSignDate(final Date signDate) {
		this.signDate = signDate;
	}

	/**
	 * Sets the startDate.
	 * 
	 * @param startDate
	 *            The startDate to set
	 */
	public void setStartDate(final Date startDate) {
		this.startDate = startDate;
	}

	/**
	 * Sets the endDate.
	 * 
	 * @param endDate
	 *            The endDate to set
	 */
	public void setEndDate(final Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * Sets the duration.
	 * 
	 * @param duration
	 *            The duration to set
	 */
	public void setDuration(final short duration) {
		this.duration = duration;
	}

	/**
	 * Sets the termOfNotice.
	 * 
	 * @param termOfNotice
	 *            The termOfNotice to set
	 */
	public void setTermOfNotice(final short termOfNotice) {
		this.termOfNotice = termOfNotice;
	}

	/**
	 * Sets the terminationDate.
	 * 
	 * @param terminationDate
	 *            The terminationDate to set
	 */
	public void setTerminationDate(final Date terminationDate) {
		this.terminationDate = terminationDate;
	}

	/**
	 * Sets the autExtensionPeriod.
	 * 
	 * @param autExtensionPeriod
	 *            The autExtensionPeriod to set
	 */
	public void setAutExtensionPeriod(final short autExtensionPeriod) {
		this.autExtensionPeriod = autExtensionPeriod;
	}

	/**
	 * Sets the contactPerson.
	 * 
	 * @param contactPerson
	 *            The contactPerson to set
	 */
	public void setContactPerson(final ContactPerson contactPerson) {
		this.contactPerson = contactPerson;
	}

	/**
	 * Sets the contactPersonName.
	 * 
	 * @param contactPersonName
	 *            The contactPersonName to set
	 */
	public void setContactPersonName(final String contactPersonName) {
		this.contactPersonName = contactPersonName;
	}

	/**
	 * Sets the gainedLostReason.
	 * 
	 * @param gainedLostReason
	 *            The gainedLostReason to set
	 */
	public void setGainReason(final GainLostReason gainedLostReason) {
		this.gainReason = gainedLostReason;
	}

	/**
	 * Sets the gainedLostCompetitor.
	 * 
	 * @param gainedLostCompetitor
	 *            The gainedLostCompetitor to set
	 */
	public void setGainCompetitor(final Competitor gainedLostCompetitor) {
		this.gainCompetitor = gainedLostCompetitor;
	}

	/**
	 * Sets the lostReason.
	 * 
	 * @param lostReason
	 *            The lostReason to set
	 */
	public void setLostReason(final GainLostReason lostReason) {
		this.lostReason = lostReason;
	}

	/**
	 * Sets the lostCompetitor.
	 * 
	 * @param lostCompetitor
	 *            The lostCompetitor to set
	 */
	public void setLostCompetitor(final Competitor lostCompetitor) {
		this.lostCompetitor = lostCompetitor;
	}

	/**
	 * Sets the startDatePriceIncrease.
	 * 
	 * @param startDatePriceIncrease
	 *            The startDatePriceIncrease to set
	 */
	public void setStartDatePriceIncrease(final Date startDatePriceIncrease) {
		this.startDatePriceIncrease = startDatePriceIncrease;
	}

	/**
	 * Sets the updateEvery.
	 * 
	 * @param updateEvery
	 *            The updateEvery to set
	 */
	public void setUpdateEvery(final short updateEvery) {
		this.updateEvery = updateEvery;
	}

	/**
	 * Sets the previousPriceIncrease.
	 * 
	 * @param previousPriceIncrease
	 *            The previousPriceIncrease to set
	 */
	public void setPreviousPriceIncrease(final Date previousPriceIncrease) {
		this.previousPriceIncrease = previousPriceIncrease;
	}

	/**
	 * Sets the nextSchedulePriceIncrease.
	 * 
	 * @param nextSchedulePriceIncrease
	 *            The nextSchedulePriceIncrease to set
	 */
	public void setNextSchedulePriceIncrease(final Date nextSchedulePriceIncrease) {
		this.nextSchedulePriceIncrease = nextSchedulePriceIncrease;
	}

	/**
	 * Sets the agreedPriceIndex.
	 * 
	 * @param agreedPriceIndex
	 *            The agreedPriceIndex to set
	 */
	public void setAgreedPriceIndex(final PriceIndex agreedPriceIndex) {
		this.agreedPriceIndex = agreedPriceIndex;
	}

	/**
	 * Sets the notAgreedPriceIndex.
	 * 
	 * @param notAgreedPriceIndex
	 *            The notAgreedPriceIndex to set
	 */
	public void setNotAgreedPriceIndex(final PriceIndex notAgreedPriceIndex) {
		this.notAgreedPriceIndex = notAgreedPriceIndex;
	}

	/**
	 * Sets the allowNotAgreedPriceLists.
	 * 
	 * @param allowNotAgreedPriceLists
	 *            The allowNotAgreedPriceLists to set
	 */
	public void setAllowNotAgreedPriceLists(final boolean allowNotAgreedPriceLists) {
		this.allowNotAgreedPriceLists = allowNotAgreedPriceLists;
	}

	/**
	 * Sets the purchaseOrder.
	 * 
	 * @param purchaseOrder
	 *            The purchaseOrder to set
	 */
	public void setPurchaseOrder(final String purchaseOrder) {
		this.purchaseOrder = purchaseOrder;
	}

	/**
	 * Sets the purchaseOrderValue.
	 * 
	 * @param purchaseOrderValue
	 *            The purchaseOrderValue to set
	 */
	public void setPurchaseOrderValue(final int purchaseOrderValue) {
		this.purchaseOrderValue = purchaseOrderValue;
	}

	/**
	 * Sets the purchaseOrderExpirationDate.
	 * 
	 * @param purchaseOrderExpirationDate
	 *            The purchaseOrderExpirationDate to set
	 */
	public void setPurchaseOrderExpirationDate(final Date purchaseOrderExpirationDate) {
		this.purchaseOrderExpirationDate = purchaseOrderExpirationDate;
	}

	/**
	 * Sets the estimatedweeklysales.
	 * 
	 * @param estimatedweeklysales
	 *            The estimatedweeklysales to set
	 */
	public void setEstimatedweeklysales(final short estimatedweeklysales) {
		this.estimatedweeklysales = estimatedweeklysales;
	}

	/**
	 * Sets the remark.
	 * 
	 * @param remark
	 *            The remark to set
	 */
	public void setRemark(final String remark) {
		this.remark = remark;
	}

	/**
	 * Sets the contractAlsoForMasterAccount.
	 * 
	 * @param contractAlsoForMasterAccount
	 *            The contractAlsoForMasterAccount to set
	 */
	public void setContractAlsoForMasterAccount(final boolean contractAlsoForMasterAccount) {
		this.contractAlsoForMasterAccount = contractAlsoForMasterAccount;
	}

	/**
	 * Returns the internal list, which is null until setContractGeneralPricelist has been called,
	 * because fillDefaultValues does not assign it.
	 */
	public ArrayList<GeneralPriceList> getContractGeneralPricelist() {
		return contractGeneralPricelist;
	}

	/**
	 * Copies the given elements into a new ArrayList, so later changes to the caller's list do not
	 * reach the contract; passing null throws NullPointerException from the ArrayList copy
	 * constructor instead of clearing the field.
	 */
	public void setContractGeneralPricelist(List<GeneralPriceList> contractGeneralPricelist) {
		this.contractGeneralPricelist = new ArrayList<>(contractGeneralPricelist);
	}

	public void setContractPOCustomerList(List<ContractPOCustomer> contractPOCustomerList) {
		this.contractPOCustomerList = contractPOCustomerList;
	}

	public List<ContractPOCustomer> getContractPOCustomerList() {
		return contractPOCustomerList;
	}

	/**
	 * Stores the ContractCustomer under the field spelled contractCustomerCatche; it is separate
	 * from the raw contractCustomer list and from contractPOCustomerList.
	 */
	public void setCustomerContractCache(ContractCustomer contractCustomer) {
		contractCustomerCatche = contractCustomer;
	}

	public ContractCustomer getCustomerContractCache() {
		return contractCustomerCatche;
	}

	/**
	 * Resets the fields listed below. Any field not named here keeps its current value on a reused
	 * object, or the Java default on a fresh one, for example primaryContractID, renewalDate,
	 * nameLabelLayoutPresent, allowNonContractSpecialCharges, warnPriceIncrease and the list
	 * fields other than contractUserGroup.
	 */
	@Override
	public void fillDefaultValues() {
		// Text fields are set to empty strings rather than null, so callers reading code,
		// description, owner and the like on a fresh contract get "" and can call string methods
		// without a null check.
		code = "";
		description = "";
		contractType = null;
		contractDocument = "";
		salesEmployee = null;
		commisionPayableSales = false;
		accountManager = null;
		commisionPayableAccMgr = false;
		customer = null;
		owner = "";
		address = null;
		country = null;
		cvrNumber = "";
		phoneNumber = "";
		signDate = null;
		startDate = null;
		endDate = null;
		duration = 0;
		termOfNotice = 0;
		terminationDate = null;
		autExtensionPeriod = 0;
		contactPerson = null;
		contactPersonName = "";
		gainReason = null;
		gainCompetitor = null;
		lostReason = null;
		lostCompetitor = null;
		startDatePriceIncrease = null;
		updateEvery = 0;
		previousPriceIncrease = null;
		nextSchedulePriceIncrease = null;
		agreedPriceIndex = null;
		notAgreedPriceIndex = null;
		allowNotAgreedPriceLists = false;
		purchaseOrder = "";
		purchaseOrderValue = 0;
		purchaseOrderExpirationDate = null;
		estimatedweeklysales = 0;
		remark = "";
		systemUserName = "";
		contractAlsoForMasterAccount = false;

		status = null;
		// A freshly defaulted contract counts as primary (3), so isSecondary returns false until
		// setCategory(CATEGORY_SECONDARY) is called.
		category = CATEGORY_PRIMARY;
		masterAgreement = null;

		currency = null;
		email = "";
		transactionType = null;

		compliancyTemplate = null;

		garmentsContract = 0;
        useProdSizeSurchargePricing = false;

		isStatic = false;
		salesLeadEmployee = null;
		salesEmployee2 = null;
		salesEmployee1Percentage = 0.0;
		salesEmployee2Percentage = 0.0;
		// Default purchase-order type is the invoice code, 0.
		purchaseOrderType = PURCHASE_ORDER_TYPE_INVOICE;
		allowNonContractEmbTemp = false;
		// The one allow-non-contract flag that defaults to true; allowNonContractEmbTemp and
		// allowNonContractProducts default to false, and allowNonContractSpecialCharges is not
		// assigned here.
		allowNonContractWearerFunc = true;
		branded = false;
		quantityManagement = false;
		allowNonContractProducts = false;

		// Flex fields start as null rather than an empty list, so getAllDialogFlexFields on a
		// defaulted contract returns null.
		allDialogFlexFields = null;
		contractDocumentURL = "";
		
		// A new list is made on each call, so any list held from an earlier getContractUserGroup
		// is no longer the one the contract uses.
		contractUserGroup = new ArrayList<ContractUserGroup>();
	}

	/**
	 * Only delegates to PersistentObject.makeCopy; no field of this class gets extra handling
	 * here.
	 */
	@Override
	public PersistentObject makeCopy() {
		return super.makeCopy();
	}

	/**
	 * Builds a one-line description in which each referenced object appears by its ID, or the text
	 * "null" when absent. For example a contract with ID 7 and no customer includes
	 * "customer=null". Of the dates only renegotiationDate is printed, and the lists are not
	 * printed at all.
	 */
	@Override
	public String toString() {
		return "Contract: " + "ID=" + getID() + ",code=" + code + ",description=" + description + ",contractType="
				+ (contractType == null ? "null" : String.valueOf(contractType.getID())) + ",userGroup="
				+ ",contractDocument=" + contractDocument + ",salesEmployee="
				+ (salesEmployee == null ? "null" : String.valueOf(salesEmployee.getID())) + ",commisionPayableSales="
				+ commisionPayableSales + ",accountManager="
				+ (accountManager == null ? "null" : String.valueOf(accountManager.getID()))
				+ ",commisionPayableAccMgr=" + commisionPayableAccMgr + ",customer="
				+ (customer == null ? "null" : String.valueOf(customer.getID())) + ",owner=" + owner + ",address="
				+ (address == null ? "null" : String.valueOf(address.getID())) + ",country="
				+ (country == null ? "null" : String.valueOf(country.getID())) + ",cvrNumber=" + cvrNumber
				+ ",phoneNumber=" + phoneNumber + ",duration=" + duration + ",termOfNotice=" + termOfNotice
				+ ",autExtensionPeriod=" + autExtensionPeriod + ",contactPerson="
				+ (contactPerson == null ? "null" : String.valueOf(contactPerson.getID())) + ",contactPersonName="
				+ contactPersonName + ",gainReason="
				+ (gainReason == null ? "null" : String.valueOf(gainReason.getID())) + ",gainCompetitor="
				+ (gainCompetitor == null ? "null" : String.valueOf(gainCompetitor.getID())) + ",lostReason="
				+ (lostReason == null ? "null" : String.valueOf(lostReason.getID())) + ",lostCompetitor="
				+ (lostCompetitor == null ? "null" : String.valueOf(lostCompetitor.getID())) + ",updateEvery="
				+ updateEvery + ",agreedPriceIndex="
				+ (agreedPriceIndex == null ? "null" : String.valueOf(agreedPriceIndex.getID()))
				+ ",notAgreedPriceIndex="
				+ (notAgreedPriceIndex == null ? "null" : String.valueOf(notAgreedPriceIndex.getID()))
				+ ",allowNotAgreedPriceLists=" + allowNotAgreedPriceLists + ",purchaseOrder=" + purchaseOrder
				+ ",purchaseOrderValue=" + purchaseOrderValue + ",estimatedweeklysales=" + estimatedweeklysales
				+ ",renegotiationDate=" + renegotiationDate + ",warnPriceIncreaseDays=" + warnPriceIncreaseDays
				+ ", isWarnPriceIncrease=" + warnPriceIncrease + ", remark=" + remark + ", status="
				+ (status == null ? "null" : String.valueOf(status.getID())) + ", category=" + category
				+ ", masterAgreement="
				+ (masterAgreement == null ? "null" : String.valueOf(masterAgreement.getID())) + ", currency="
				+ (currency == null ? "null" : String.valueOf(currency.getID())) + ", transactionType="
				+ (transactionType == null ? "null" : String.valueOf(transactionType.getID())) + ", compliancyTemplate="
				+ (compliancyTemplate == null ? "null" : String.valueOf(compliancyTemplate.getID())) + ", email="
				+ email + ", garmentsContract = " + garmentsContract + ", contractDocumentUrl = "
                + contractDocumentURL;
	}

	public void setSystemUserName(String systemUserName) {
		this.systemUserName = systemUserName;
	}

	public String getSystemUserName() {
		return this.systemUserName;
	}

	public void setContractPurchaseOrderList(List<ContractPurchaseOrder> contractPurchaseOrderList) {
		this.contractPurchaseOrderList = contractPurchaseOrderList;
	}

	public List<ContractPurchaseOrder> getContractPurchaseOrderList() {
		return contractPurchaseOrderList;
	}

	/**
	 * @return Returns the status.
	 */
	public Status getStatus() {
		return status;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(Status status) {
		this.status = status;
	}

	/**
	 * @return Returns the category.
	 */
	public int getCategory() {
		return category;
	}

	/**
	 * @param category
	 *            the category to set
	 */
	public void setCategory(int category) {
		this.category = category;
	}

	/**
	 * @return Returns the masterAgreement.
	 */
	public MasterAgreement getMasterAgreement() {
		return masterAgreement;
	}

	/**
	 * @param masterAgreement
	 *            the masterAgreement to set
	 */
	public void setMasterAgreement(MasterAgreement masterAgreement) {
		this.masterAgreement = masterAgreement;
	}

	/**
	 * @return Returns the currency.
	 */
	@XmlTransient
	public Currency getCurrency() {
		return currency;
	}

	/**
	 * @param currency
	 *            the currency to set
	 */
	public void setCurrency(Currency currency) {
		this.currency = currency;
	}

	/**
	 * @return Returns the email.
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * @param email
	 *            the email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * @return Returns the transactionType.
	 */
	public TransactionType getTransactionType() {
		return transactionType;
	}

	/**
	 * @param transactionType
	 *            the transactionType to set
	 */
	public void setTransactionType(TransactionType transactionType) {
		this.transactionType = transactionType;
	}

	/**
	 * Exposes the flag set at construction to 'X' and changed only through setDbFlag.
	 */
	@Override
	public char getDbFlag() {
		return dbFlag;
	}

	@Override
	public void setDbFlag(char flag) {
		this.dbFlag = flag;
	}

	public CompliancyTemplate getCompliancyTemplate() {
		return compliancyTemplate;
	}

	public void setCompliancyTemplate(CompliancyTemplate compliancyTemplate) {
		this.compliancyTemplate = compliancyTemplate;
	}

	/**
	 * @return the garmentsContract
	 */
	public int getGarmentsContract() {
		return garmentsContract;
	}

	/**
	 * @param garmentsContract
	 *            the garmentsContract to set
	 */
	public void setGarmentsContract(int garmentsContract) {
		this.garmentsContract = garmentsContract;
	}

	/**
	 * Custom serialization: defaultWriteObject writes every non-transient field, then each of the
	 * ten transient dates follows as one long from ABSDateUtils.fromDateToLong. The method is
	 * synchronized, so two threads serializing the same contract cannot interleave their writes.
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		// Must come first so that readObject's defaultReadObject finds the ordinary fields at the
		// start of the stream, before the extra longs.
		s.defaultWriteObject();
		// The order of these ten writes is part of the stream format: startDate, endDate,
		// signDate, terminationDate, startDatePriceIncrease, previousPriceIncrease,
		// nextSchedulePriceIncrease, purchaseOrderExpirationDate, renegotiationDate, renewalDate.
		// readObject must read them in exactly this order, or each date lands in the wrong field.
		s.writeLong(ABSDateUtils.fromDateToLong(startDate));
		s.writeLong(ABSDateUtils.fromDateToLong(endDate));
		s.writeLong(ABSDateUtils.fromDateToLong(signDate));
		s.writeLong(ABSDateUtils.fromDateToLong(terminationDate));
		s.writeLong(ABSDateUtils.fromDateToLong(startDatePriceIncrease));
		s.writeLong(ABSDateUtils.fromDateToLong(previousPriceIncrease));
		s.writeLong(ABSDateUtils.fromDateToLong(nextSchedulePriceIncrease));
		s.writeLong(ABSDateUtils.fromDateToLong(purchaseOrderExpirationDate));
		s.writeLong(ABSDateUtils.fromDateToLong(renegotiationDate));
		s.writeLong(ABSDateUtils.fromDateToLong(renewalDate));
	}

	/**
	 * Mirror of writeObject: restores the non-transient fields first, then rebuilds each transient
	 * date from one long with ABSDateUtils.fromLongToDate.
	 */
	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		// Reads the ten longs in the same order writeObject wrote them; swapping two lines here
		// without swapping them there would silently exchange the two dates, for example startDate
		// and endDate.
		startDate = ABSDateUtils.fromLongToDate(s.readLong());
		endDate = ABSDateUtils.fromLongToDate(s.readLong());
		signDate = ABSDateUtils.fromLongToDate(s.readLong());
		terminationDate = ABSDateUtils.fromLongToDate(s.readLong());
		startDatePriceIncrease = ABSDateUtils.fromLongToDate(s.readLong());
		previousPriceIncrease = ABSDateUtils.fromLongToDate(s.readLong());
		nextSchedulePriceIncrease = ABSDateUtils.fromLongToDate(s.readLong());
		purchaseOrderExpirationDate = ABSDateUtils.fromLongToDate(s.readLong());
		renegotiationDate = ABSDateUtils.fromLongToDate(s.readLong());
		renewalDate = ABSDateUtils.fromLongToDate(s.readLong());
	}

	/**
	 * The contract counts as active only when it has a status whose code is the string "20" or
	 * "30". A null status, or a code such as "10", gives false.
	 */
	@Override
	public boolean isActive() {

		// Calling "20".equals on the literal rather than on getCode means a status with a null
		// code yields false instead of throwing; getStatus is checked for null first for the same
		// reason.
		if (getStatus() != null && ("20".equals(getStatus().getCode()) || "30".equals(getStatus().getCode())))

		{
			return true;
		}

		return false;

	}

	public boolean isAllowNonContractProducts() {
		return allowNonContractProducts;
	}

	public void setAllowNonContractProducts(boolean allowNonContractProducts) {
		this.allowNonContractProducts = allowNonContractProducts;
	}

    public boolean isUseProdSizeSurchargePricing() {
        return useProdSizeSurchargePricing;
    }

    public void setUseProdSizeSurchargePricing(boolean useProdSizeSurchargePricing) {
        this.useProdSizeSurchargePricing = useProdSizeSurchargePricing;
    }

    public List<PlantsPerRSContract> getPlantsPerRSContractList() {
		return plantsPerRSContractList;
	}

	public void setPlantsPerRSContractList(List<PlantsPerRSContract> plantsPerRSContractList) {
		this.plantsPerRSContractList = plantsPerRSContractList;
	}

	/**
	 * @return the secondary
	 */
	public boolean isSecondary() {
		// True only for category code 1; a defaulted contract (category 3) and one built with
		// fillDef false (category 0) both answer false.
		return category == CATEGORY_SECONDARY;
	}

	/**
	 * @return the isStatic
	 */
	public boolean isStatic() {
		return isStatic;
	}

	/**
	 * @param isStatic
	 *            the isStatic to set
	 */
	public void setStatic(boolean isStatic) {
		this.isStatic = isStatic;
	}

	/**
	 * @return the secondaryContractsList
	 */
	public List<ContractDTO> getSecondaryContractsList() {
		return secondaryContractsList;
	}

	/**
	 * @param secondaryContractsList
	 *            the secondaryContractsList to set
	 */
	public void setSecondaryContractsList(List<ContractDTO> secondaryContractsList) {
		this.secondaryContractsList = secondaryContractsList;
	}

	public Employee getSalesLeadEmployee() {
		return salesLeadEmployee;
	}

	public void setSalesLeadEmployee(Employee salesLeadEmployee) {
		this.salesLeadEmployee = salesLeadEmployee;
	}

	public Employee getSalesEmployee2() {
		return salesEmployee2;
	}

	public void setSalesEmployee2(Employee salesEmployee2) {
		this.salesEmployee2 = salesEmployee2;
	}

	public double getSalesEmployee1Percentage() {
		return salesEmployee1Percentage;
	}

	public void setSalesEmployee1Percentage(double salesEmployee1Percentage) {
		this.salesEmployee1Percentage = salesEmployee1Percentage;
	}

	public double getSalesEmployee2Percentage() {
		return salesEmployee2Percentage;
	}

	public void setSalesEmployee2Percentage(double salesEmployee2Percentage) {
		this.salesEmployee2Percentage = salesEmployee2Percentage;
	}

	public int getPurchaseOrderType() {
		return purchaseOrderType;
	}

	public void setPurchaseOrderType(int purchaseOrderType) {
		this.purchaseOrderType = purchaseOrderType;
	}

	public boolean isAllowNonContractEmbTemp() {
		return allowNonContractEmbTemp;
	}

	public void setAllowNonContractEmbTemp(boolean allowNonContractEmbTemp) {
		this.allowNonContractEmbTemp = allowNonContractEmbTemp;
	}

    public boolean isAllowNonContractWearerFunc() {
        return allowNonContractWearerFunc;
    }

    public void setAllowNonContractWearerFunc(boolean allowNonContractWearerFunc) {
        this.allowNonContractWearerFunc = allowNonContractWearerFunc;
    }

    public boolean isBranded() {
		return branded;
	}

	public void setBranded(boolean branded) {
		this.branded = branded;
	}

	public boolean isNameLabelLayoutPresent() {
		return nameLabelLayoutPresent;
	}

	public void setNameLabelLayoutPresent(boolean nameLabelLayoutPresent) {
		this.nameLabelLayoutPresent = nameLabelLayoutPresent;
	}

	/**
	 * The cast holds for any list given through setAllDialogFlexFields, since that setter accepts
	 * only ArrayList; a null field is returned as null.
	 */
	@Override
	public ArrayList<DialogFlexFields> getAllDialogFlexFields() {
		return (ArrayList<DialogFlexFields>) allDialogFlexFields;
	}

	@Override
	public void setAllDialogFlexFields(ArrayList<DialogFlexFields> allDialogFlexFields) {
		this.allDialogFlexFields = allDialogFlexFields;
	}

	public String getContractDocumentURL() {
		return contractDocumentURL;
	}

	public void setContractDocumentURL(String contractDocumentURL) {
		this.contractDocumentURL = contractDocumentURL;
	}

	public boolean isQuantityManagement() {
		return quantityManagement;
	}

	/**
	 * The parameter named selected is simply stored as the quantityManagement flag.
	 */
	public void setQuantityManagement(boolean selected) {
		this.quantityManagement = selected;
	}

	public Date getRenewalDate() {
		return renewalDate;
	}

	public void setRenewalDate(Date renewalDate) {
		this.renewalDate = renewalDate;
	}

	/**
	 * Returns the live list, not a copy, so adding to it changes the contract; after
	 * fillDefaultValues it is an empty list, but with fillDef false it is null.
	 */
	public List<ContractUserGroup> getContractUserGroup() {
		return contractUserGroup;
	}
	
	public void setContractUserGroup(List<ContractUserGroup> contractUserGroup) {
		this.contractUserGroup = contractUserGroup;
	}

	/**
	 * Not assigned by fillDefaultValues, so it reads false on a fresh contract until set.
	 */
	public boolean isAllowNonContractSpecialCharges() {
		return allowNonContractSpecialCharges;
	}

	public void setAllowNonContractSpecialCharges(boolean allowNonContractSpecialCharges) {
		this.allowNonContractSpecialCharges = allowNonContractSpecialCharges;
	}
}
