/*
 * Holds one accounts-receivable transaction: a debit or credit amount with its currency, dates,
 * payment type, origin and export status, plus links to a route, an invoice header, bill-to and
 * deliver-to customers, and a business unit. Each of those five links is stored as a
 * PersistentObject that may be the full entity or a lighter DTO. The setters accept only those two
 * types or null, and the getX(useDTO) readers return the entity, unwrapping a DTO when allowed.
 * Most other members are plain state set by callers; getAmountOpen derives its result from amount
 * and totalAppliedAmount. The four Date fields are transient and travel through writeObject and
 * readObject in a fixed order.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Currency;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.delivery.Route;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.pwb.ClientLink;
import obvatia.dto.DTOCodeDesc;
import obvatia.dto.billing.DTOInvoiceHeaderForCustomerFinancialDetails;
import obvatia.dto.customer.DTOCustomer;
import obvatia.dto.delivery.DTORoute;
import obvatia.util.ABSCalendar;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSNumberUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlTransient;

/**
 * The ID given to the constructors is passed to PersistentObject; the no-argument constructor
 * passes -1 and no date, so it also fills the default values.
 */
public class ARTransaction extends PersistentObject {	
	
	//ATTRIBUTES NAMES
	public static final String ARTRANSACTIONDATE				= "ArtransactionDate";
	public static final String DEBITCREDIT						= "DebitCredit";
	public static final String CURRENCY							= "Currency";
	public static final String AMOUNT							= "Amount";
	public static final String ROUTE							= "Route";
	public static final String REMITIDENTIFICATION				= "RemitIdentification";
	public static final String PAYMENTTYPE						= "Paymenttype";
	public static final String INVOICENUMBER					= "InvoiceNumber";
	public static final String REMARK							= "Remark";
	public static final String ARTRANSACTIONTYPE				= "ARTransactionType";
	public static final String REMITBATCH						= "RemitBatch";
	public static final String THEINVOICEHEADER					= "theInvoiceHeader";
	/**
	 * The value spells "LinK" with a capital K, matching the field and its getters and setters, so
	 * keep the exact case when this key is used.
	 */
	public static final String BILLTOCUSTOMERLINK				= "BillToCustomerLinK";
	public static final String DELTOCUSTOMERLINK				= "DelToCustomerLink";
	public static final String BUSINESSUNIT						= "BusinessUnit";
	public static final String EXPORTSTATUS						= "exportStatus";
	
	/**
	 * These keys name values that no field of this class holds, such as dueDate, DaysPastDue and
	 * cluster.
	 */
	public static final String ARTRANSACTIONDATE_TRUNC			= "ArtransactionDate_trunc";
	public static final String DELTOCUSTOMERNUMBER				= "deltocustomer_number";
	public static final String DELTOCUSTOMERNAME				= "deltocustomer_name";
	public static final String BILLTOCUSTOMERNUMBER				= "billtocustomer_number";
	public static final String BILLTOCUSTOMERNAME				= "billtocustomer_name";
	public static final String CURRENCYCODE						= "currency_code";
	public static final String DUEDATE							= "dueDate";
	public static final String DAYSPASTDUE						= "DaysPastDue";
	public static final String CLUSTER							= "cluster";
	
    public static final String CLIENT_NR				  		= "CLIENT_NR";
	public static final String CLIENT_NAME						= "CLIENT_NAME";
	public static final String CLIENT_ROOM						= "CLIENT_ROOM";
	public static final String CLIENT_TYPE						= "CLIENT_TYPE";
	public static final String CLIENT_DEBITOR_NR				= "CLIENT_DEBITOR_NR";
	
	public static final String PLANTCODE 						= "plantCode";
	public static final String PLANTNAME 						= "plantName";
	
	/**
	 * Keys the originalArtransaction field, which stores a transaction ID as a long;
	 * fillDefaultValues sets it to -1.
	 */
	public static final String ORIGINALARTRANSACTION 			= "ORIGINALARTRANSACTION";
	public static final String TOTALAPPLIEDAMOUNT				= "TotalAppliedAmount";
	
	
	// STATUSSES
	public static final int STATUS_NOTEXPORTED 	= 0;
	/**
	 * fillDefaultValues sets exportStatus to STATUS_NOTEXPORTED; the class never moves it to
	 * another of these values itself, so any change comes through setExportStatus.
	 */
	public static final int STATUS_PROCESSED 	= 1;
	public static final int STATUS_EXPORTED 			   = 2;
	public static final int STATUS_EXPORT2FINANCESUN       = -2;
	public static final int STATUS_EXPORT2POCWIN4 		   = -1;
	
	
	//DEBIT or CREDIT
	public static final String TYPE_DEBIT 		= "D";
	/**
	 * debitCredit is compared with TYPE_CREDIT by calling equals on the constant, so a null or
	 * empty debitCredit simply counts as not credit; fillDefaultValues sets it to "".
	 */
	public static final String TYPE_CREDIT 		= "C";
	
	// possible payment-types for Debit and Credit
	public static final int PAYMENTTYPE_DEBIT_COD					= 0;
	/**
	 * The debit codes and the credit codes both use 0 and 1, so a paymenttype value only has one
	 * meaning when read together with debitCredit; fillDefaultValues sets paymenttype to 0.
	 */
	public static final int PAYMENTTYPE_DEBIT_CHARGE				= 1;
	public static final int PAYMENTTYPE_CREDIT_CASH 				= 0;
	public static final int PAYMENTTYPE_CREDIT_CHECK 				= 1;
	public static final int PAYMENTTYPE_CREDIT_CREDITCARD 			= 2;
	public static final int PAYMENTTYPE_CREDIT_EFT 					= 3;
	public static final int PAYMENTTYPE_CREDIT_EDI 					= 4;
	public static final int PAYMENTTYPE_ACCEPT_GIRO 				= 5;
	public static final int PAYMENTTYPE_AUTOMATIC_COLLECTION 		= 6;
	public static final int PAYMENTTYPE_PAY_BY_CUSTOMER				= 7;
	public static final int PAYMENTTYPE_CREDIT_CARD_PORTAL			= 8;
	public static final int PAYMENTTYPE_NOT_APPLICABLE				= 9;	
	public static final int PAYMENTTYPE_CREDIT_CARD_SCHEDULED		= 11;
	public static final int PAYMENTTYPE_ACH_SCHEDULED				= 12;
	public static final int PAYMENTTYPE_ACH							= 13;
	
    /**
     * Each customer kind has a by-number code and a by-search-name code, numbered in pairs from 0
     * to 9, followed by three single modes up to 12.
     */
    public static final int SEARCH_CUSTOMER_NUMBER = 0;
	public static final int SEARCH_CUSTOMER_SEARCH_NAME = 1;
	
	public static final int SEARCH_BILLTO_CUSTOMER_NUMBER = 2;
	public static final int SEARCH_BILLTO_CUSTOMER_SEARCH_NAME = 3;
	
	public static final int SEARCH_PAYBY_CUSTOMER_NUMBER = 4;
	public static final int SEARCH_PAYBY_CUSTOMER_SEARCH_NAME = 5;
	
	public static final int SEARCH_COMMON_CUSTOMER_NUMBER = 6;
	public static final int SEARCH_COMMON_CUSTOMER_SEARCH_NAME = 7;
	
	public static final int SEARCH_MASTERACC_CUSTOMER_NUMBER = 8;
	public static final int SEARCH_MASTERACC_CUSTOMER_SEARCH_NAME = 9;
	
	public static final int SEARCH_CLUSTER = 10;
	public static final int SEARCH_CHAIN = 11;
	public static final int SEARCH_INVOICE_NUMBER = 12;
	
	public static final int SELECT_INVOICES_ALL 			= 0;
	public static final int SELECT_INVOICES_IN_ARREAR_ONLY 	= 1;
	public static final int SELECT_INVOICES_IN_ADVANCE_ONLY = 2;
	
	/**
	 * The EXTENDED_ keys pair a number key and a search-name key per customer kind, using the same
	 * spelling "SEARCHANAME" throughout; keep that spelling when matching them.
	 */
	public static final String EXTENDED_DELTO_NUMBER 		= "EXTENDED_DELTO_NUMBER";
	public static final String EXTENDED_DELTO_SEARCHANAME 	= "EXTENDED_DELTO_SEARCHANAME";
	
	public static final String EXTENDED_BILLTO_NUMBER 		= "EXTENDED_BILLTO_NUMBER";
	public static final String EXTENDED_BILLTO_SEARCHANAME 	= "EXTENDED_BILLTO_SEARCHANAME";
	
	public static final String EXTENDED_PAYBY_NUMBER 		= "EXTENDED_PAYBY_NUMBER";
	public static final String EXTENDED_PAYBY_SEARCHANAME 	= "EXTENDED_PAYBY_SEARCHANAME";
	
	public static final String EXTENDED_COMMON_NUMBER 		= "EXTENDED_COMMON_NUMBER";
	public static final String EXTENDED_COMMON_SEARCHANAME 	= "EXTENDED_COMMON_SEARCHANAME";
	
	public static final String EXTENDED_MASTERACC_NUMBER 		= "EXTENDED_MASTERACC_NUMBER";
	public static final String EXTENDED_MASTERACC_SEARCHANAME 	= "EXTENDED_MASTERACC_SEARCHANAME";
	
	public static final String EXTENDED_CHAIN_CODE 			= "EXTENDED_CHAIN_CODE";
	public static final String EXTENDED_INVOICE_FREQUENCY 	= "EXTENDED_INVOICE_FREQUENCY";
	
	
	public static final String REMIT_IDENTIFICATION_SETTLEMENT_MOI  =  "Settlement, MOI";
	
	public static final String REMARK_PAYMENT_BY_ROUTE = "Payment by route";

	// ARTransaction.origin values
	public static final int ORIGIN_UNDEFINED							= 0;
	/**
	 * Values for the origin field; fillDefaultValues sets ORIGIN_UNDEFINED, and
	 * updateInvoiceHeader checks only ORIGIN_SETTLEMENT.
	 */
	public static final int ORIGIN_FINALIZE_INVOICES					= 1;
	public static final int ORIGIN_CONSOLIDATED_INVOICES				= 2;
	public static final int ORIGIN_SETTLEMENT							= 3;
	public static final int ORIGIN_GENERATE_STATEMENT					= 4;
	public static final int ORIGIN_CASH_APPLICATION_MANUAL				= 5;
	public static final int ORIGIN_CASH_APPLICATION_APPLY				= 6;
	public static final int ORIGIN_PROCESSPAYMENTTRANSACTION			= 7;
	/**
	 * Has no ORIGIN_ prefix but belongs to the same numbering, with 8 between
	 * ORIGIN_PROCESSPAYMENTTRANSACTION and ORIGIN_CREDITCARD_REFUND_CANCEL.
	 */
	public static final int PROCESSUNAPPLIEDCREDIT						= 8;
	public static final int ORIGIN_CREDITCARD_REFUND_CANCEL				= 9;
	public static final int ORIGIN_PROCESS_CREDITCARD_TRANSACTION		= 10;
	public static final int ORIGIN_CREDIT_CARD_PORTAL					= 11;
	public static final int ORIGIN_CREDIT_CARD_ON_DEMAND				= 12;
	public static final int ORIGIN_WEB_PORTAL_CREDIT_CARD_PAYMENT		= 13;
	public static final int ORIGIN_SCHEDULED_CREDIT_CARD_PAYMENT		= 14;
	public static final int ORIGIN_CARD_TEST_TRANSACTION				= 15;
	public static final int ORIGIN_SCHEDULED_ACH_PAYMENT				= 16;
	public static final int ORIGIN_ROUTE_ASSISTANT_MARK_OTHER_INVOICES	= 17;
	public static final int ORIGIN_ELECTRONIC_PAYMENT_DIALOG			= 18;
	public static final int ORIGIN_WEB_PORTAL_ACH_PAYMENT				= 19;
	
	/**
	 * Written only through setSelectRow, which keeps it false unless isOpen_YN is already true.
	 */
	private boolean selectRow;
	/**
	 * Transient, so default serialization skips it; writeObject and readObject carry it as a long
	 * instead.
	 */
	private transient Date artransactionDate;
	private String debitCredit;
	private Currency currency;
	private double amount;
	/**
	 * Typed PersistentObject so it can hold either a Route or a DTORoute; setRoute stores nothing
	 * else.
	 */
	private PersistentObject route;
	private String remitIdentification;
	private int paymenttype;
	private long invoiceNumber;
	private String remark;
	private ARTransactionType artransactionType;
	private RemitBatch remitBatch;
	/**
	 * Holds either an InvoiceHeader or a DTOInvoiceHeaderForCustomerFinancialDetails, under the
	 * same rules as route.
	 */
	private PersistentObject invoiceHeader;
	/**
	 * Holds either a CustomerLink or a DTOCustomer; delToCustomerLink follows the same rule.
	 */
	private PersistentObject billToCustomerLinK;
	private PersistentObject delToCustomerLink;
	private DTOActivityPerInvoice activityPerInvoice;
	/**
	 * Holds either a BusinessUnit or a DTOCodeDesc.
	 */
	private PersistentObject businessUnit;
	/**
	 * Raw list of ARTransactionDetail entries; it stays null until addARTransactionDetail or
	 * setAllARTransactionDetails is called.
	 */
	private List allARTransactionDetails;
	private double discount;
	private double amountOpenDifference;
	private ARTransaction openDifference;
	/**
	 * Independent of selectRow: setSelected applies no open check.
	 */
	private boolean selected = false;
	private int exportStatus;
	private double sumAmountDetails;
	private double taxAmount;
	private ARBalance arbalance;
	
	
	private ARTransaction parentArtransaction;
	private double amountChildRecords;
	
	private CreditCardTransaction creditCardTransaction;
	
	private List<CashApplication> payments; 
	
	private List<ARTransaction> arTansactionsForPayments;
	
	private double amountPaid;
	
	private String statusText; 
	
	private boolean commissionCalculated;
	private BusinessUnit processBU;
	private ClientLink clientLink;
	private long newDebtorID;
	private GLExport glexport;
	private boolean discounted;
	private ARTransactionExtendedInfo arTransactionExtendedInfo;
	private boolean invoiceInEarlyPaymentTerm;
	private ARTransactionType writeOff; 
	/**
	 * ID of another transaction, -1 after fillDefaultValues; only the ID is kept, not the object.
	 */
	private long originalArtransaction;
	
	private transient Date originalArtransactionDate;
	private String originalArtransTypeDesc;
	
	private int origin;
	
	/**
	 * Must be set before setSelectRow is called, because that setter reads it once and does not
	 * recheck later.
	 */
	private boolean isOpen_YN = false;
	
	/**
	 * The amount already applied against this transaction; getAmountOpen subtracts it from amount.
	 */
	private double totalAppliedAmount;
	private transient Date lastApplyDate;
	
	private boolean appliedArtransaction;
	private double appliedAmount;
	
	private long cashApplicationID;
	
	private boolean existcreditcardtransaction;
	/**
	 * Starts true, and fillDefaultValues does not touch it.
	 */
	private boolean reloaded = true;
	private boolean isOpenArOnStatementLine;

	private int creditCardTransactionStatus;

	/**
	 * Like the other transient dates, this is restored by readObject and not by default
	 * deserialization.
	 */
	private transient Date exchangeRateDate;
	private double exchangeRate;
	private Currency plantCountryCurrency;
	private double amountPlantCurrency;
	
	private String paymentReference;
	
	public ARTransaction() {
		this(-1);
	}
	
	public ARTransaction(long id) {
		this(id, null);
	}
	
	public ARTransaction(long id,Date artransactionDate) {
		super(id);
		// Defaults are filled only when no date is given; with a date, fields keep Java defaults,
		// so newDebtorID and originalArtransaction are 0 rather than -1 and debitCredit stays
		// null.
		if (artransactionDate == null)
			fillDefaultValues();
			
		// When no date was passed, this sets the current time again after fillDefaultValues
		// already set it, so both paths leave a non-null transaction date.
		this.artransactionDate = artransactionDate != null ? artransactionDate : new Date(ABSCalendar.getInstance().getTime().getTime());
	}
	
	public Date getArtransactionDate() {
		return artransactionDate;
	}
	
	public void setArtransactionDate(Date artransactionDate) {
		this.artransactionDate = artransactionDate;
	}
	
	public String getDebitCredit() {
		return debitCredit;
	}
	
	public void setDebitCredit(String debitCredit) {
		this.debitCredit = debitCredit;
	}
	
	@XmlTransient
	public Currency getCurrency() {
		return currency;
	}
	
	public void setCurrency(Currency currency) {
		this.currency = currency;
	}
	
	public double getAmount() {
		return amount;
	}
	
	public void setAmount(double amount) {
		this.amount = amount;
	}
	
	public PersistentObject getRoute() {
		// Defaults to allowing DTO unwrapping, so a stored DTORoute is returned as its Route.
		return getRoute(true);
	}
	
	public DTORoute getDTORoute() {
		// Plain cast: it returns null when route is null and throws ClassCastException when a
		// Route rather than a DTORoute is stored.
		return (DTORoute)route;
	}
	
	public PersistentObject getRoute(boolean useDTO) {
		
		if(route == null)
			return null;		
		// A stored Route is returned as is, whatever useDTO says.
		if(route instanceof Route){
			return route;
		}
		// With useDTO false, a stored DTORoute yields null rather than the DTO, so callers can
		// tell which kind is held.
		if(useDTO){
			if(route instanceof DTORoute){
				return ((DTORoute)route).getRoute();
			}
		} 
				
		return null;
		
	}
	
	public void setRoute(PersistentObject route) {
		
		// The three checks are independent: null clears the field, Route or DTORoute replaces it,
		// and any other type leaves the previous value in place.
		if(route == null){
			this.route = null;
		}	
		if(route instanceof Route){
			this.route = route;
		}	
		if(route instanceof DTORoute){
			this.route = route;
		}
		
	}
	
	public String getRemitIdentification() {
		return remitIdentification;
	}
	
	public void setRemitIdentification(String remitIdentification) {
		this.remitIdentification = remitIdentification;
	}
	
	public int getPaymenttype() {
		return paymenttype;
	}
	
	public void setPaymenttype(int paymenttype) {
		this.paymenttype = paymenttype;
	}
	
	public long getInvoiceNumber() {
		return invoiceNumber;
	}
	
	public void setInvoiceNumber(long invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}
	
	public String getRemark() {
		return remark;
	}
	
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	public ARTransactionType getARTransactionType() {
		return artransactionType;
	}
	
	public void setARTransactionType(ARTransactionType artransactionType) {
		this.artransactionType = artransactionType;
	}
	
	public RemitBatch getRemitBatch() {
		return remitBatch;
	}
	
	public void setRemitBatch(RemitBatch remitBatch) {
		this.remitBatch = remitBatch;
	}
	
	public PersistentObject getInvoiceHeader() {
		return getInvoiceHeader(true);
	}
	
	public DTOInvoiceHeaderForCustomerFinancialDetails getDTOInvoiceHeader() {
		// Plain cast, so it throws ClassCastException if an InvoiceHeader is stored.
		return (DTOInvoiceHeaderForCustomerFinancialDetails) invoiceHeader;
	}
	
	public PersistentObject getInvoiceHeader(boolean useDTO) {
		
		if(invoiceHeader == null)
			return null;		
		if(invoiceHeader instanceof InvoiceHeader){
			return invoiceHeader;
		}
		if(useDTO){
			if(invoiceHeader instanceof DTOInvoiceHeaderForCustomerFinancialDetails){
				// The DTO is asked for the header by passing its own ID, the one PersistentObject
				// keeps for it.
				return ((DTOInvoiceHeaderForCustomerFinancialDetails)invoiceHeader).getInvoiceHeader(invoiceHeader.getID());
			}
		} 
				
		return null;
		
	}
	
	public void setInvoiceHeader(PersistentObject invoiceHeader) {
		
		// Same rule as setRoute: null clears, InvoiceHeader or the DTO type replaces, any other
		// type is ignored.
		if(invoiceHeader == null){
			this.invoiceHeader = null;
		}	
		if(invoiceHeader instanceof InvoiceHeader){
			this.invoiceHeader = invoiceHeader;
		}	
		if(invoiceHeader instanceof DTOInvoiceHeaderForCustomerFinancialDetails){
			this.invoiceHeader = invoiceHeader;
		}
		
	}
	
	public PersistentObject getBillToCustomerLinK() {
		return getBillToCustomerLinK(true);
	}
	
	public DTOCustomer getDTOBillToCustomerLinK() {
		return (DTOCustomer) billToCustomerLinK;
	}
	
	public PersistentObject getBillToCustomerLinK(boolean useDTO) {
		
		if(billToCustomerLinK == null)
			return null;		
		if(billToCustomerLinK instanceof CustomerLink){
			return billToCustomerLinK;
		}
		if(useDTO){
			if(billToCustomerLinK instanceof DTOCustomer){
				// The DTOCustomer is unwrapped through getCustomer; a stored CustomerLink is
				// returned directly.
				return ((DTOCustomer)billToCustomerLinK).getCustomer();
			}
		} 
				
		return null;
		
	}
	
	public void setBillToCustomerLinK(PersistentObject billToCustomerLinK) {
		
		// Null clears; only CustomerLink or DTOCustomer replace the value; other types leave it
		// unchanged.
		if(billToCustomerLinK == null){
			this.billToCustomerLinK = null;
		}	
		if(billToCustomerLinK instanceof CustomerLink){
			this.billToCustomerLinK = billToCustomerLinK;
		}	
		if(billToCustomerLinK instanceof DTOCustomer){
			this.billToCustomerLinK = billToCustomerLinK;
		}
		
	}

	public PersistentObject getDelToCustomerLink() {
		return getDelToCustomerLink(true);
	}
	
	public PersistentObject getDelToCustomerLink(boolean useDTO) {
		
		if(delToCustomerLink == null)
			return null;		
		if(delToCustomerLink instanceof CustomerLink){
			return delToCustomerLink;
		}
		if(useDTO){
			if(delToCustomerLink instanceof DTOCustomer){
				return ((DTOCustomer)delToCustomerLink).getCustomer();
			}
		} 
				
		return null;
		
	}
	
	public DTOCustomer getDTODelToCustomerLink() {
		return (DTOCustomer)delToCustomerLink;
	}

	public void setDelToCustomerLink(PersistentObject delToCustomerLink) {
		
		// Same three-way rule as the bill-to setter.
		if(delToCustomerLink == null){
			this.delToCustomerLink = null;
		}	
		if(delToCustomerLink instanceof CustomerLink){
			this.delToCustomerLink = delToCustomerLink;
		}	
		if(delToCustomerLink instanceof DTOCustomer){
			this.delToCustomerLink = delToCustomerLink;
		}
		
	}
	
	public PersistentObject getBusinessUnit() {
		return getBusinessUnit(true);
	}
	
	public DTOCodeDesc getDTOBusinessUnit() {
		return (DTOCodeDesc) businessUnit;
	}
	
	public PersistentObject getBusinessUnit(boolean useDTO) {
		
		if(businessUnit == null)
			return null;		
		if(businessUnit instanceof BusinessUnit){
			return businessUnit;
		}
		if(useDTO){
			if(businessUnit instanceof DTOCodeDesc){
				// A DTOCodeDesc is unwrapped through getBusinessUnit when useDTO is true,
				// otherwise null is returned.
				return ((DTOCodeDesc)businessUnit).getBusinessUnit();
			}
		} 
				
		return null;
		
	}
	
	public void setBusinessUnit(PersistentObject businessUnit) {
		
		// Null clears; only BusinessUnit or DTOCodeDesc replace the value.
		if(businessUnit == null){
			this.businessUnit = null;
		}	
		if(businessUnit instanceof BusinessUnit){
			this.businessUnit = businessUnit;
		}	
		if(businessUnit instanceof DTOCodeDesc){
			this.businessUnit = businessUnit;
		}
		
	}
	
	public double getDiscount() {
		return discount;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
	} 
	
	public double getTaxAmount() {
		return taxAmount;
	}
	
	public void setTaxAmount(double taxAmount) {
		this.taxAmount = taxAmount;
	}
	
	public double getAmountOpenDifference() {
		return amountOpenDifference;
	}
	
	public void setAmountOpenDifference(double am) {
		amountOpenDifference = am;
	}
	
	public ARTransaction getOpenDifference() {
		return openDifference;
	}
	
	public void setOpenDifference(ARTransaction od) {
		openDifference = od;
	}
	
	public boolean isSelected() {
	    return selected;
	}
	
	public void setSelected(boolean b) {
		selected = b;
	}
	
	public List getAllARTransactionDetails() {
		return allARTransactionDetails;
	}
	
	public void setAllARTransactionDetails(List allARTransactionDetails) {
		this.allARTransactionDetails = allARTransactionDetails;
	}
	
	public void addARTransactionDetail(ARTransactionDetail arTransactionDetail){
		// The list is created on the first add, so a transaction that never gets details keeps a
		// null list.
		if(allARTransactionDetails == null)
			allARTransactionDetails = new ArrayList();
			
		// The back reference is set before the detail joins the list, so every detail added this
		// way points at this transaction; a null argument throws NullPointerException here.
		arTransactionDetail.setArtransaction(this);
		allARTransactionDetails.add(arTransactionDetail);
		
	}
	
	public int getExportStatus() {
		return exportStatus;
	}

	public void setExportStatus(int exportStatus) {
		this.exportStatus = exportStatus;
	}
	
	public void setARBalance(ARBalance ab){
		this.arbalance = ab;
	}
	
	public ARBalance getARBalance(){
		return this.arbalance;
	}
	
	/**
	 * Only stores the reference; the parent's amountChildRecords is not updated, so callers keep
	 * that total themselves.
	 */
	public void setParentARTransaction(ARTransaction trans) {
		parentArtransaction = trans;
	}
	
	public ARTransaction getParentARTransaction() {
		return parentArtransaction;
	}
	
	public double getAmountChildRecords() {
		return amountChildRecords;
	}

	public void setAmountChildRecords(double am) {
		amountChildRecords = am;
	}
	
	public BusinessUnit getProcessBusinessUnit() {
		return processBU;
	}

	/**
	 * Despite the ID in the name, the whole BusinessUnit object is stored and returned by
	 * getProcessBusinessUnit.
	 */
	public void setProcessBusinessUnitID(BusinessUnit processBU) {
		this.processBU = processBU;
	}
	
	public ClientLink getClientLink() {
		return clientLink;
	}
	public void setClientLink(ClientLink clientLink) {
		this.clientLink = clientLink;
	}
	
	/**
	 * Assigns a starting value to most fields and sets the transaction date to now. Fields not
	 * listed, such as exchangeRate, totalAppliedAmount, isOpen_YN, selectRow and reloaded, keep
	 * whatever they held, so on a used object this is not a full reset.
	 */
	public void fillDefaultValues() {
		artransactionDate = new Date(ABSCalendar.getInstance().getTime().getTime());
		debitCredit = "";
		currency = null;
		amount = 0;
		route = null;
		remitIdentification = "";
		paymenttype = 0;
		invoiceNumber = 0;
		remark = "";
		artransactionType = null;
		remitBatch = null;
		invoiceHeader = null;
		billToCustomerLinK = null;
		delToCustomerLink = null;
		businessUnit = null;
		discount = 0;
		exportStatus = STATUS_NOTEXPORTED;
		arbalance = null;
		parentArtransaction = null;
		amountChildRecords = 0;
		creditCardTransaction = null;
		payments = null;
		commissionCalculated = false;
		processBU = null;
		clientLink = null;
		// -1 marks no new debtor, unlike the Java default of 0 that an object built with a date
		// keeps.
		newDebtorID = -1;
		invoiceInEarlyPaymentTerm = false;
		originalArtransaction = -1L;
		origin = ORIGIN_UNDEFINED;
		lastApplyDate = null;
		appliedArtransaction = false;
		appliedAmount = 0.00;
		existcreditcardtransaction = false;
		isOpenArOnStatementLine = false;
		// A fresh transaction starts with the credit card status STATUS_NEW from
		// CreditCardTransaction.
		creditCardTransactionStatus = CreditCardTransaction.STATUS_NEW;
		exchangeRateDate = null;
		plantCountryCurrency = null;
		amountPlantCurrency = 0;
		paymentReference = "";
	}
	
	public PersistentObject makeCopy() {
		return super.makeCopy();
	}
	
	public String toString() {
		// Linked objects are printed by ID only, with "null" for a missing link, so printing never
		// walks into the linked objects; plantCountryCurrency is the exception and is printed
		// through its own string form.
		return "ARTransaction: ID="+ getID() +
		  ",DebitCredit="+ debitCredit +
		  ",Currency="+ ((currency == null) ? "null" : String.valueOf(currency.getID()))+
		  ",Amount="+ amount +
		  ",Route="+ ((route == null) ? "null" : String.valueOf(route.getID()))+
		  ",RemitIdentification="+ remitIdentification +
		  ",Paymenttype="+ paymenttype +
		  ",InvoiceNumber="+ invoiceNumber +
		  ",Remark="+ remark +
		  ",ARTransactionType="+ ((artransactionType == null) ? "null" : String.valueOf(artransactionType.getID()))+
		  ",RemitBatch="+ ((remitBatch == null) ? "null" : String.valueOf(remitBatch.getID()))+
		  ",theInvoiceHeader="+ ((invoiceHeader == null) ? "null" : String.valueOf(invoiceHeader.getID()))+
		  ",BillToCustomerLinK="+ ((billToCustomerLinK == null) ? "null" : String.valueOf(billToCustomerLinK.getID()))+
		  ",DelToCustomerLink="+ ((delToCustomerLink == null) ? "null" : String.valueOf(delToCustomerLink.getID()))+
		  ",BusinessUnit="+ ((businessUnit == null) ? "null" : String.valueOf(businessUnit.getID()))+
		  ",exportStatus="+ exportStatus +
		  ",commissionCalculated="+ commissionCalculated +
		  ",originalArtransaction=" + originalArtransaction +
		  ",exchangeRateDate=" + exchangeRateDate +
		  ",exchangeRate="+ exchangeRate + 
		  ",plantCountryCurrency="+ plantCountryCurrency;
	}
	
	public double getSumAmountDetails() {
		return sumAmountDetails;
	}
	
	public void setCreditCardTransaction(CreditCardTransaction cct) {
		creditCardTransaction = cct;
	}

	public CreditCardTransaction getCreditCardTransaction() {
		return creditCardTransaction;
	}

	// Transient dates are serialized as longs
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		// The default fields go first, then the four transient dates as longs in this order:
		// transaction date, last apply date, original transaction date, exchange rate date.
		s.defaultWriteObject();
		s.writeLong(ABSDateUtils.fromDateToLong(artransactionDate));
		s.writeLong(ABSDateUtils.fromDateToLong(lastApplyDate));
		s.writeLong(ABSDateUtils.fromDateToLong(originalArtransactionDate));
		s.writeLong(ABSDateUtils.fromDateToLong(exchangeRateDate));
	}
	
	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		// Reads the dates back in exactly the order writeObject wrote them; changing one side
		// without the other would swap dates or fail with an exception.
		s.defaultReadObject();
		artransactionDate = ABSDateUtils.fromLongToDate(s.readLong());
		lastApplyDate = ABSDateUtils.fromLongToDate(s.readLong());
		originalArtransactionDate = ABSDateUtils.fromLongToDate(s.readLong());
		exchangeRateDate = ABSDateUtils.fromLongToDate(s.readLong());
	}
	
	public List<CashApplication> getPayments() {
		return payments;
	}

	public void setPayments(List<CashApplication> payments) {
		this.payments = payments;
	}
	
	public List<ARTransaction> getArTansactionsForPayments() {
		return arTansactionsForPayments;
	}

	public void setArTansactionsForPayments(
			List<ARTransaction> arTansactionsForPayments) {
		this.arTansactionsForPayments = arTansactionsForPayments;
	}
	
	public double getAmountPaid() {
		return amountPaid;
	}
	
	public String getStatusText() {
		return statusText;
	}
	
	public void setStatusText(String statusText) {
		this.statusText = statusText;
	}

	// Age in whole days
	public long getAge() {
		Date currentDate = new Date(System.currentTimeMillis());
		// Uses fixed 86,400,000 ms days and integer division that truncates, so 36 hours is
		// 129,600,000 / 86,400,000 = 1 day, and a date 36 hours ahead gives -1. A null transaction
		// date throws NullPointerException.
		return (currentDate.getTime() - getArtransactionDate().getTime()) / (1000 * 60 * 60 * 24 );
	}
	
	public double getAmountOpen() {
		// Only as current as setTotalAppliedAmount left it, since nothing here sums payments or
		// details; for example an amount of 250.00 with 100.25 applied gives 149.75, and
		// ABSNumberUtils.round is given 6 as its second argument.
		return ABSNumberUtils.round(getAmount() - getTotalAppliedAmount(), 6);
	}	
	
	public boolean isCommissionCalculated(){
		return commissionCalculated;
	}
	
	public void setCommissionCalculated(boolean b){
		commissionCalculated = b;
	}
	
	public long getNewDebtorID(){
		return this.newDebtorID;
	}
	
	public void setNewDebtorID(long newDebtorID){
		this.newDebtorID = newDebtorID;
	}

	public void updateInvoiceHeader() {
		// All three conditions must hold to drop the invoice link. The type ID check runs first,
		// so a null transaction type throws NullPointerException even when origin or debitCredit
		// would not match.
		if(this.getARTransactionType().getID() == 9 && this.getOrigin() == ARTransaction.ORIGIN_SETTLEMENT
				&& ARTransaction.TYPE_CREDIT.equals(this.getDebitCredit())) {
			// Clears the link through the setter's null branch.
			setInvoiceHeader(null);
		}
	}
	
	public void setARTransactionExtendedInfo(ARTransactionExtendedInfo arTransactionExtendedInfo){
		this.arTransactionExtendedInfo = arTransactionExtendedInfo;
	}
	
	public ARTransactionExtendedInfo getARTransactionExtendedInfo(){
		return this.arTransactionExtendedInfo;
	}
	
	public void setInvoiceInEarlyPaymentTerm(boolean invoiceInEarlyPaymentTerm){
		this.invoiceInEarlyPaymentTerm = invoiceInEarlyPaymentTerm;
	}
	
	public boolean isInvoiceInEarlyPaymentTerm(){
		return this.invoiceInEarlyPaymentTerm;
	}
	
	public void setGlexport(GLExport glexport){
		this.glexport = glexport;
	}
	
	public GLExport getGlexport(){
		return this.glexport;
	}
	
	public void setDiscounted(boolean discounted){
		this.discounted = discounted;
	}
	
	public boolean isDiscounted(){
		return this.discounted;
	}
	
	public void setWriteOff(ARTransactionType writeOff){
		this.writeOff = writeOff;
	}
	
	public ARTransactionType getWriteOff(){
		return this.writeOff;
	}
	
	public void setOriginalArtransaction(long originalArtransaction){
		this.originalArtransaction = originalArtransaction;
	}
	
	public long getOriginalArtransaction(){
		return this.originalArtransaction;
	}

	public void setOriginalArtransactionDate(Date originalArtransactionDate){
		this.originalArtransactionDate = originalArtransactionDate;
	}
	public Date getOriginalArtransactionDate(){
		return originalArtransactionDate;
	}
	public void setOriginalArtransTypeDesc(String originalArtransTypeDesc){
		this.originalArtransTypeDesc = originalArtransTypeDesc;
	}
	public String getOriginalArtransTypeDesc(){
		return originalArtransTypeDesc;
	}
	public void setOrigin(int origin){
		this.origin = origin;
	}
	public int getOrigin(){
		return origin;
	}
	public void setTotalAppliedAmount(double totalAppliedAmount){
		// getAmountOpen reads this value each time, so the open amount changes as soon as this is
		// set.
		this.totalAppliedAmount = totalAppliedAmount;
	}
	public double getTotalAppliedAmount(){
		return this.totalAppliedAmount;
	}	
	
	public void setIsOpen_YN(boolean isOpen_YN){
		this.isOpen_YN = isOpen_YN;
	}
	
	public boolean isIsOpen_YN(){
		return this.isOpen_YN;
	}
	public void setLastApplyDate(Date lastApplyDate){
		this.lastApplyDate = lastApplyDate;
	}
	public Date getLastApplyDate(){
		return lastApplyDate;
	}
	public void setAppliedArtransaction(boolean appliedArtransaction){
		this.appliedArtransaction = appliedArtransaction;
	}
	public boolean isAppliedArtransaction(){
		return appliedArtransaction;
	}
	public void setAppliedAmount(double appliedAmount){
		this.appliedAmount = appliedAmount;
	}
	public double getAppliedAmount(){
		return appliedAmount;
	}
	public void setCashApplicationID(long cashApplicationID){
		this.cashApplicationID = cashApplicationID;
	}
	public long getCashApplicationID(){
		return cashApplicationID;
	}	
	public void setExistcreditcardtransaction(boolean existcreditcardtransaction){
		this.existcreditcardtransaction= existcreditcardtransaction;
	}
	public boolean isExistcreditcardtransaction(){
		return existcreditcardtransaction;
	}	
	public void setReloaded(boolean reloaded){
		this.reloaded = reloaded;
	}
	public boolean isReloaded(){
		return reloaded;
	}	

	public void setIsOpenArOnStatementLine(boolean isOpenArOnStatementLine){
		this.isOpenArOnStatementLine = isOpenArOnStatementLine;
	}

	public boolean isIsOpenArOnStatementLine(){
		return isOpenArOnStatementLine;
	}
	
	public void setCreditCardTransactionStatus(int creditCardTransactionStatus){
		this.creditCardTransactionStatus = creditCardTransactionStatus;
	}
	
	public int getCreditCardTransactionStatus(){
		return creditCardTransactionStatus;
	}
	
	public Date getExchangeRateDate() {
		return exchangeRateDate;
	}

	public void setExchangeRateDate(Date exchangeRateDate) {
		this.exchangeRateDate = exchangeRateDate;
	}

	public double getExchangeRate() {
		return exchangeRate;
	}

	public void setExchangeRate(double exchangeRate) {
		this.exchangeRate = exchangeRate;
	}
	
	@XmlTransient
	public Currency getPlantCountryCurrency() {
		return plantCountryCurrency;
	}

	public void setPlantCountryCurrency(Currency plantCountryCurrency) {
		this.plantCountryCurrency = plantCountryCurrency;
	}
    
	public double getAmountPlantCurrency() {
		return amountPlantCurrency;
	}

	public void setAmountPlantCurrency(double amountPlantCurrency) {
		this.amountPlantCurrency = amountPlantCurrency;
	}

	public boolean isSelectRow() {
		return selectRow;
	}

	// Only open transactions can be selected
	public void setSelectRow(boolean selectRow) {
		// Selection is allowed only when the transaction is already open: true with isOpen_YN
		// false stores false, and later opening the transaction does not select it.
		this.selectRow = selectRow && isIsOpen_YN();
	}
	
	public String getPaymentReference() {
		return paymentReference;
	}

	public void setPaymentReference(String paymentReference) {
		this.paymentReference = paymentReference;
	}

	public DTOActivityPerInvoice getActivityPerInvoice() {
		return activityPerInvoice;
	}
	
	public void setActivityPerInvoice(DTOActivityPerInvoice activityPerInvoice) {
		this.activityPerInvoice = activityPerInvoice;
	}
	
}
