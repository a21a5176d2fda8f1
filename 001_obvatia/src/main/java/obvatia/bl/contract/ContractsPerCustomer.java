package obvatia.bl.contract;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.ContactPerson;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.GainLostReason;
import obvatia.bl.customer.PriceIndex;
import obvatia.bl.plant.Employee;
import obvatia.util.ABSCalendar;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.Calendar;

/**
 * Contract terms held for one customer, such as validity dates, purchase order, price adjustment
 * settings and sales ownership. The five Date fields are transient and are carried by writeObject
 * and readObject instead of default serialization.
 */
public class ContractsPerCustomer extends PersistentObject implements IPOChild{

		
	/** the code */
	public static final String CODE= "code";	
	/** sign date */
	public static final String SIGNDATE= "signDate";	
	/** date active */
	public static final String DATEACTIVE= "dateActive";
	/** date inactive */	
	public static final String DATEINACTIVE= "dateInactive";	
	/** continue service */	
	public static final String CONTINUESERVICE= "continueService";	
	/** signaling weeks */	
	public static final String SIGNALINGWEEKS= "signalingWeeks";	
	/** contract document */	
	public static final String CONTRACTDOCUMENT= "contractDocument";	
	/** purchase order */	
	public static final String PURCHASEORDER= "purchaseOrder";	
	/** purchase order expiration date*/	
	public static final String PURCHASEORDEREXPIRATIONDATE= "purchaseOrderExpirationDate";	
	/** purchase order value */		
	public static final String PURCHASEORDERVALUE= "purchaseOrderValue";	
	/** nextnniversary date */
	public static final String NEXTANNIVERSARYDATE= "nextAnniversaryDate";	
	/** anniversay price adjustment */
	public static final String ANNIVERSARYPRICEADJ= "anniversaryPriceAdj";	
	/** cpi based rents */
	public static final String CPIBASED= "cpiBased";	
	/** fixed wash percentage */	
	public static final String FIXEDWASHPERC= "fixedWashPerc";	
	/** fixed rent percentage */	
	public static final String FIXEDRENTPERC= "fixedRentPerc";	
	/** fixed replace percentage */	
	public static final String FIXEDREPLACEPERC= "fixedReplacePerc";	
	/** fixed sales washing percentage */
	public static final String FIXEDSALESPERC= "fixedSalesPerc";	
	/** weight percentage */	
	public static final String FIXEDWEIGHTPERC= "fixedWeightPerc";	
	/** fixed image care percentage */	
	public static final String FIXEDIMAGECAREPERC= "fixedImageCarePerc";	
	/** estimated weekly sales */	
	public static final String ESTIMATEDWEEKLYSALES= "estimatedWeeklySales";	
	/** the customer*/	
	public static final String THECUSTOMER= "theCustomer";	
	/** the contact person */	
	public static final String THECONTACTPERSON= "theContactPerson";	
	/** gain reason */	
	public static final String GAINREASON= "gainReason";	
	/** lost reason */	
	public static final String LOSTREASON= "lostReason";	
	/** the competitor lost to */	
	public static final String LOSTCOMPETITOR= "lostCompetitor";	
	/** the competitor gained from */	
	public static final String GAINCOMPETITOR= "gainCompetitor";	
	/** sales person */	
	public static final String SALESPERSON= "salesPerson";	
	/** the contract document url */
	public static final String CONTRACTDOCUMENTURL= "contractDocumentUrl";	
	
	/** price update method: use the consumer price index */
	
	public static final int PRICE_UPDATE_METHOD_USE_CONSUMER_PRICE_INDEX = 1;
	
	/** the code */
	private String code;	
	/** sign date */
	private transient  Date signDate;	
	/** date active */
	private transient  Date dateActive;
	/** date inactive */	
	private transient  Date dateInactive;	
	/** continue service */	
	private boolean continueService;	
	/** signaling weeks */	
	private int signalingWeeks;	
	/** contract document */	
	private String contractDocument;	
	/** purchase order */	
	private String purchaseOrder;	
	/** purchase order expiration date*/	
	private transient  Date purchaseOrderExpirationDate;	
	/** purchase order value */	
	private double purchaseOrderValue;	
	/** nextnniversary date */	
	private  transient Date nextAnniversaryDate;	
	/** anniversay price adjustment */	
	private int anniversaryPriceAdj;	
	/** cpi based rents */	
	private boolean cpiBased;	
	/** fixed wash percentage */	
	private double fixedWashPerc;	
	/** fixed rent percentage */	
	private double fixedRentPerc;	
	/** fixed replace percentage */	
	private double fixedReplacePerc;	
	/** fixed sales washing percentage */	
	private double fixedSalesPerc;	
	/** weight percentage */	
	private double fixedWeightPerc;	
	/** fixed image care percentage */	
	private double fixedImageCarePerc;	
	/** estimated weekly sales */	
	private double estimatedWeeklySales;	
	/** the customer*/	
	private Customer customer;	
	/** the contact person */	
	private ContactPerson contactPerson;	
	/** gain reason */	
	private GainLostReason gainReason;	
	/** lost reason */	
	private GainLostReason lostReason;	
	/** the competitor lost to */	
	private Competitor lostCompetitor;	
	/** the competitor gained from */	
	private Competitor gainCompetitor;	
	/** sales person */	
	private Employee salesPerson;
	/**  account manager */
	private Employee accountManager;
	
	private boolean commissionPayableSales;
	
	/**
	 * The field keeps this spelling while its accessors use the full word. Default serialization
	 * writes non-transient fields by name, so renaming it changes the serialized form.
	 */
	private boolean  commisionPayableAccMngr;
	
	/**
	 * Set at declaration and not reset by fillDefaultValues, so every new instance starts with 'X'
	 * whether or not defaults are filled.
	 */
	private char dbFlag = 'X'; 
	/** the db flag*/
	public char getDbFlag() {return dbFlag;}
	/** the db flag */
	public void setDbFlag(char dbFlag) { this.dbFlag = dbFlag; }
	
	/** notice weeks */
	private int noticeWeeks;
	
	/** the contract document url */
	private  String contractDocumentURL;
	
	/** fixed spez charge percentage */	
	private double fixedSpecChargePerc;
	
	/** the price index */
	
	private PriceIndex priceIndex;
	
	/** the price update method used */
	
	private int priceUpdateMethod;	
		
	/**
	 * Public no argument constructor
	 */
	
	public ContractsPerCustomer(){
		// The no-argument constructor uses id -1 and always fills defaults.
		this(-1);
	}
	
	/**
	 * Standard constructor with ID
	 * invokes {@link PersistentObject#PersistentObject(long)}
	 * @param id the unique identifier
	 */
	public ContractsPerCustomer(long id){
		this(id,true);
	}
	
    /**
     * Standard constructor with ID
     * invokes {@link PersistentObject#PersistentObject(long)}
     * @param id the unique identifier
     * @param fillDef if true load default values
     */
	public ContractsPerCustomer(long id, boolean fillDef){
		super(id);
		// With fillDef false, fields keep their Java defaults (null, 0, false), apart from dbFlag.
		if (fillDef) fillDefaultValues();
	}
	
	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}
   /**
    * @param code code to set
    */
	public void setCode(String code) {
		this.code = code;
	}
   /**
    * @return the signDate
    */
	public Date getSignDate() {
		return signDate;
	}
   /**
    * @param signDate signDate to set
    */
	public void setSignDate(Date signDate) {
		this.signDate = signDate;
	}
   /**
    * @return the dateActive
    */
	public Date getDateActive() {
		return dateActive;
	}
   /**
    * @param dateActive dateActive to set
    */
	public void setDateActive(Date dateActive) {
		this.dateActive = dateActive;
	}
   /**
    * @return the dateInactive
    */
	public Date getDateInactive() {
		return dateInactive;
	}
   /**
    * @param dateInactive dateInactive to set
    */
	public void setDateInactive(Date dateInactive) {
		this.dateInactive = dateInactive;
	}
   /**
    * @return the continueService
    */
	public boolean isContinueService() {
		return continueService;
	}
   /**
    * @param continueService continueService to set
    */
	public void setContinueService(boolean continueService) {
		this.continueService = continueService;
	}
   /**
    * @return the signalingWeeks
    */
	public int getSignalingWeeks() {
		return signalingWeeks;
	}
   /**
    * @param signalingWeeks signalingWeeks to set
    */
	public void setSignalingWeeks(int signalingWeeks) {
		this.signalingWeeks = signalingWeeks;
	}
   /**
    * @return the contractDocument
    */
	public String getContractDocument() {
		return contractDocument;
	}
   /**
    * @param contractDocument contractDocument to set
    */
	public void setContractDocument(String contractDocument) {
		this.contractDocument = contractDocument;
	}
   /**
    * @return the purchaseOrder
    */
	public String getPurchaseOrder() {
		return purchaseOrder;
	}
   /**
    * @param purchaseOrder purchaseOrder to set
    */
	public void setPurchaseOrder(String purchaseOrder) {
		this.purchaseOrder = purchaseOrder;
	}
   /**
    * @return the purchaseOrderExpirationDate
    */
	public Date getPurchaseOrderExpirationDate() {
		return purchaseOrderExpirationDate;
	}
   /**
    * @param purchaseOrderExpirationDate purchaseOrderExpirationDate to set
    */
	public void setPurchaseOrderExpirationDate(Date purchaseOrderExpirationDate) {
		this.purchaseOrderExpirationDate = purchaseOrderExpirationDate;
	}
   /**
    * @return the purchaseOrderValue
    */
	public double getPurchaseOrderValue() {
		return purchaseOrderValue;
	}
   /**
    * @param purchaseOrderValue purchaseOrderValue to set
    */
	public void setPurchaseOrderValue(double purchaseOrderValue) {
		this.purchaseOrderValue = purchaseOrderValue;
	}
   /**
    * @return the nextAnniversaryDate
    */
	public Date getNextAnniversaryDate() {
		return nextAnniversaryDate;
	}
   /**
    * @param nextAnniversaryDate nextAnniversaryDate to set
    */
	public void setNextAnniversaryDate(Date nextAnniversaryDate) {
		this.nextAnniversaryDate = nextAnniversaryDate;
	}
   /**
    * @return the anniversaryPriceAdj
    */
	public int getAnniversaryPriceAdj() {
		return anniversaryPriceAdj;
	}
   /**
    * @param anniversaryPriceAdj anniversaryPriceAdj to set
    */
	public void setAnniversaryPriceAdj(int anniversaryPriceAdj) {
		this.anniversaryPriceAdj = anniversaryPriceAdj;
	}
   /**
    * @return the cpiBased
    */
	public boolean isCpiBased() {
		return cpiBased;
	}
   /**
    * @param cpiBased cpiBased to set
    */
	public void setCpiBased(boolean cpiBased) {
		this.cpiBased = cpiBased;
	}
   /**
    * @return the fixedWashPerc
    */
	public double getFixedWashPerc() {
		return fixedWashPerc;
	}
   /**
    * @param fixedWashPerc fixedWashPerc to set
    */
	public void setFixedWashPerc(double fixedWashPerc) {
		this.fixedWashPerc = fixedWashPerc;
	}
   /**
    * @return the fixedRentPerc
    */
	public double getFixedRentPerc() {
		return fixedRentPerc;
	}
   /**
    * @param fixedRentPerc fixedRentPerc to set
    */
	public void setFixedRentPerc(double fixedRentPerc) {
		this.fixedRentPerc = fixedRentPerc;
	}
   /**
    * @return the fixedReplacePerc
    */
	public double getFixedReplacePerc() {
		return fixedReplacePerc;
	}
   /**
    * @param fixedReplacePerc fixedReplacePerc to set
    */
	public void setFixedReplacePerc(double fixedReplacePerc) {
		this.fixedReplacePerc = fixedReplacePerc;
	}
   /**
    * @return the fixedSalesPerc
    */
	public double getFixedSalesPerc() {
		return fixedSalesPerc;
	}
   /**
    * @param fixedSalesPerc fixedSalesPerc to set
    */
	public void setFixedSalesPerc(double fixedSalesPerc) {
		this.fixedSalesPerc = fixedSalesPerc;
	}
   /**
    * @return the fixedWeightPerc
    */
	public double getFixedWeightPerc() {
		return fixedWeightPerc;
	}
   /**
    * @param fixedWeightPerc fixedWeightPerc to set
    */
	public void setFixedWeightPerc(double fixedWeightPerc) {
		this.fixedWeightPerc = fixedWeightPerc;
	}
   
  
   /**
    * @return the estimatedWeeklySales
    */
	public double getEstimatedWeeklySales() {
		return estimatedWeeklySales;
	}
   /**
    * @param estimatedWeeklySales estimatedWeeklySales to set
    */
	public void setEstimatedWeeklySales(double estimatedWeeklySales) {
		this.estimatedWeeklySales = estimatedWeeklySales;
	}
   /**
    * @return the theCustomer
    */
	public Customer getCustomer() {
		return customer;
	}
   /**
    * @param theCustomer theCustomer to set
    */
	public void setCustomer(Customer theCustomer) {
		this.customer = theCustomer;
	}
   /**
    * @return the theContactPerson
    */
	public ContactPerson getContactPerson() {
		return contactPerson;
	}
   /**
    * @param theContactPerson theContactPerson to set
    */
	public void setContactPerson(ContactPerson theContactPerson) {
		this.contactPerson = theContactPerson;
	}
   /**
    * @return the gainReason
    */
	public GainLostReason getGainReason() {
		return gainReason;
	}
   /**
    * @param gainReason gainReason to set
    */
	public void setGainReason(GainLostReason gainReason) {
		this.gainReason = gainReason;
	}
   /**
    * @return the lostReason
    */
	public GainLostReason getLostReason() {
		return lostReason;
	}
   /**
    * @param lostReason lostReason to set
    */
	public void setLostReason(GainLostReason lostReason) {
		this.lostReason = lostReason;
	}
   /**
    * @return the lostCompetitor
    */
	public Competitor getLostCompetitor() {
		return lostCompetitor;
	}
   /**
    * @param lostCompetitor lostCompetitor to set
    */
	public void setLostCompetitor(Competitor lostCompetitor) {
		this.lostCompetitor = lostCompetitor;
	}
   /**
    * @return the gainCompetitor
    */
	public Competitor getGainCompetitor() {
		return gainCompetitor;
	}
   /**
    * @param gainCompetitor gainCompetitor to set
    */
	public void setGainCompetitor(Competitor gainCompetitor) {
		this.gainCompetitor = gainCompetitor;
	}
   /**
    * @return the salesPerson
    */
	public Employee getSalesPerson() {
		return salesPerson;
	}
   /**
    * @param sp salesPerson to set
    */
	public void setSalesPerson(Employee sp) {
		this.salesPerson = sp;
	}

		
	/**
	 * is the contract active on a specific date?
	 */
	
	public boolean isActive(Date date){
		// A contract with no start date or no end date is never active on any day. An open-ended
		// contract is not treated as running.
		if (dateActive == null) return false;
		if (dateInactive == null) return false;
		
		// Both ends are inclusive: the contract counts as active on its first day and on its last
		// day.
		return (ABSDateUtils.compareSQLDates(dateActive,date) <= 0) && (ABSDateUtils.compareSQLDates(dateInactive,date) >= 0);
		
	}
	
	/** the the account manager */	
	public void setAccountManager(Employee empl){
		this.accountManager = empl;
	}
	
	/** the the account manager */	
	public Employee getAccountManager(){
		return this.accountManager;
	}
		
	
	/** setter for the commission payable for sales*/
	
	public void setCommissionPayableSales(boolean b){
		this.commissionPayableSales = b;
	}
	
	/** getter for the commission payable for sales */
	
	public boolean isCommissionPayableSales(){
		return this.commissionPayableSales;
	}
	
	
	/** setter for the commission payable for account manager*/
	
	public void setCommissionPayableAccMngr(boolean b){
		this.commisionPayableAccMngr = b;
	}
	
	/** getter for the commission payable for account manager */
	
	public boolean isCommissionPayableAccMngr(){
		return this.commisionPayableAccMngr;
	}
	
	
	
		

	/**
	 * New contracts run from today for three years, with the first anniversary one year from
	 * today. Every reference to another object is cleared.
	 */
	@Override
	public void fillDefaultValues(){
		code="";
		
		// signDate and dateActive come from separate calendar reads, so they can differ by a few
		// milliseconds.
		signDate = new Date(ABSCalendar.getInstance().getTime().getTime());
		dateActive = new Date(ABSCalendar.getInstance().getTime().getTime());
		Calendar cal = ABSCalendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH);
		// Year, month and day are captured once so that both later set calls start from today
		// rather than from the shifted calendar.
		int day = cal.get(Calendar.DAY_OF_MONTH);					
		// set replaces only year, month and day, so the time of day from getInstance stays in
		// dateInactive. With a lenient calendar, a start on 29 February gives an end date of 1
		// March three years later.
		cal.set(year +3,month,day);
		dateInactive = new Date(cal.getTime().getTime());
		
		continueService = true;
		signalingWeeks = 0;
				
		
		contractDocument="";
		
		purchaseOrder = "";
		purchaseOrderExpirationDate = null;
		purchaseOrderValue = 0;
		// The same calendar is reused. This works only because set overwrites year, month and day
		// from the saved values, giving today plus one year rather than today plus four.
		cal.set(year +1,month,day);
		nextAnniversaryDate = new Date(cal.getTime().getTime());
		anniversaryPriceAdj = 1;
		cpiBased = true;
		fixedWashPerc = 0;
		fixedRentPerc = 0;
		fixedReplacePerc = 0;
		fixedSalesPerc = 0;
		fixedWeightPerc = 0;
		fixedImageCarePerc = 0;	
		estimatedWeeklySales = 0;	
		customer = null;
		
		contactPerson = null;
		
		gainReason = null;	
		
		lostReason = null;	
		
		lostCompetitor = null;	
		
		gainCompetitor = null;		
		
		accountManager = null;
		
		commissionPayableSales = false;
		commisionPayableAccMngr = false;
		
		this.noticeWeeks =0;
		
		this.contractDocumentURL="";
		
		priceIndex = null;
		
		// 0 differs from PRICE_UPDATE_METHOD_USE_CONSUMER_PRICE_INDEX, so a new contract does not
		// select that method even though cpiBased defaults to true.
		priceUpdateMethod = 0;
	}
	
	/**
	 * @see Object#toString()
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();	
		// Related objects are written as their ID only, or as the text null, so the output never
		// walks into them. priceIndex is appended through its own toString.
		sb.append("ContractsPerCustomer:").append(" ID=").append(this.getID()).append(",code=").append(code)
		.append(",continueService=").append(continueService).append(",signalingWeeks=").append(signalingWeeks)
		.append(",contractDocument=").append(contractDocument)
		.append(",purchaseOrder=").append(purchaseOrder).append(",purchaseOrderValue=").append(purchaseOrderValue)
		.append(",anniversaryPriceAdj=").append(anniversaryPriceAdj).append(",cpiBased=").append(cpiBased)
		.append(",fixedWashPerc=").append(fixedWashPerc).append(",fixedRentPerc=").append(fixedRentPerc)
		.append(",fixedReplacePerc=").append(fixedReplacePerc)
		.append(",fixedSalesPerc=").append(fixedSalesPerc).append(",fixedWeightPerc=").append(fixedWeightPerc)
		.append(",fixedImageCarePerc=").append(fixedImageCarePerc)		
		.append(",estimatedWeeklySales=").append(estimatedWeeklySales)		
		
		.append(",customer=").append(customer==null?"null": String.valueOf(customer.getID()))		
		.append(",contactPerson=").append(contactPerson==null?"null": String.valueOf(contactPerson.getID()))		
		.append(",gainReason=").append(gainReason==null?"null": String.valueOf(gainReason.getID()))		
		.append(",lostReason=").append(lostReason==null?"null": String.valueOf(lostReason.getID()))	
		.append(",lostCompetitor=").append(lostCompetitor==null?"null": String.valueOf(lostCompetitor.getID()))	
		.append(",gainCompetitor=").append(gainCompetitor==null?"null": String.valueOf(gainCompetitor.getID()))		
		.append(",salesPerson=").append(salesPerson==null?"null": String.valueOf(salesPerson.getID()))	
		.append(",contractDocumentURL=").append(contractDocumentURL)
		.append(", priceIndex = ").append(priceIndex)
		.append(", priceUpdateMethod = ").append(priceUpdateMethod)
		;



		return sb.toString();
	}
	
	private void writeObject(java.io.ObjectOutputStream s) throws IOException {
		// Non-transient fields are written first, then the five dates as longs. readObject must
		// read them back in exactly this order.
		s.defaultWriteObject(); 
		// The order here is signDate, dateActive, dateInactive, purchaseOrderExpirationDate,
		// nextAnniversaryDate. Adding, removing or reordering a date changes the stream layout on
		// both sides.
		s.writeLong(ABSDateUtils.fromDateToLong(signDate));
		s.writeLong(ABSDateUtils.fromDateToLong(dateActive));
		s.writeLong(ABSDateUtils.fromDateToLong(dateInactive));
		s.writeLong(ABSDateUtils.fromDateToLong(purchaseOrderExpirationDate));
		s.writeLong(ABSDateUtils.fromDateToLong(nextAnniversaryDate));
	}
	
	private void readObject(java.io.ObjectInputStream s)throws IOException, ClassNotFoundException{
		// Reads mirror writeObject one to one. Each readLong consumes the next date, so any
		// mismatch in order assigns values to the wrong field.
		s.defaultReadObject();
		signDate = ABSDateUtils.fromLongToDate(s.readLong());
		dateActive = ABSDateUtils.fromLongToDate(s.readLong());
		dateInactive = ABSDateUtils.fromLongToDate(s.readLong());
		purchaseOrderExpirationDate = ABSDateUtils.fromLongToDate(s.readLong());
		nextAnniversaryDate = ABSDateUtils.fromLongToDate(s.readLong());
	}

	/** fixed image care percentage */
	public void setFixedImageCarePerc(double fixedImageCarePerc) {
		this.fixedImageCarePerc = fixedImageCarePerc;
	}

	/** fixed image care percentage */
	public double getFixedImageCarePerc(){
		return fixedImageCarePerc;
	}

	/** notice weeks */
	public void setNoticeWeeks(int noticeWeeks) {
		this.noticeWeeks = noticeWeeks;
	}

	/** notice weeks */
	public int getNoticeWeeks(){
		return noticeWeeks;
	}
	
	/** the contract document url */
	public String getContractDocumentURL(){return contractDocumentURL;}
	/** the contract document url */
	public void setContractDocumentURL(String s){this.contractDocumentURL = s;}

	/** fixed spez charge percentage */
	public void setFixedSpecChargePerc(double fixedSpecChargePerc) {
		this.fixedSpecChargePerc = fixedSpecChargePerc;
	}

	/** fixed spez charge percentage */
	public double getFixedSpecChargePerc(){
		return fixedSpecChargePerc;
	}
	/** the price index */
	
	public PriceIndex getPriceIndex(){
		return this.priceIndex;
	}
	
	/** the price index setter */
	
	public void setPriceIndex(PriceIndex aPriceIndex){
		this.priceIndex = aPriceIndex;
	}

	/** the price update method used*/
	
	public int getPriceUpdateMethod(){
		return this.priceUpdateMethod;
	}

	/** the price update method used */
	
	public void setPriceUpdateMethod(int aPriceUpdateMethod){
		this.priceUpdateMethod = aPriceUpdateMethod;
	}

	
	
}
