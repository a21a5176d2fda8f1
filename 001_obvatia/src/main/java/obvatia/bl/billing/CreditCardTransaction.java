/*
 * Holds the data of one credit card transaction: where it came from, its status, links to a
 * business unit, invoice, AR transaction and customer, and the response fields of card processing.
 * Below the fields are groups of integer and string constants for origin, status, approval status,
 * actions and card brands. Custom serialization treats the three date and time fields apart: they
 * are transient, written as longs after the default fields and read back in the same order.
 * toString masks the profile number and prints linked business objects by ID only.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.customer.WEBUser;
import obvatia.bl.plant.BusinessUnit;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

/**
 * Most fields are package-private, so code in the same package can read and write them without the
 * accessors.
 */
public class CreditCardTransaction extends PersistentObject {

    /**
     * String keys named after the transaction's attributes; code that looks an attribute up by key
     * must use the constant's value, which does not always match the Java field name.
     */
    public static final String BUSINESSUNIT                     = "businessUnit";
    public static final String CREATIONDATE                     = "creationDate";
    public static final String ORIGIN                           = "origin";
    public static final String INVOICEHEADER                    = "invoiceHeader";
    public static final String ARTRANSACTION                    = "artransaction";
    public static final String STATUS                           = "status";
    public static final String LASTEXPORTTIMESTAMP              = "lastexporttimestamp";
    public static final String PROFILENUMBER                    = "profilenumber";
    public static final String MERCHANTID                       = "merchandID";
    public static final String REFUNDAMOUNT                     = "refundamount";
    public static final String RETRYTRACE                       = "retrytrace";
    public static final String CARDBRAND                        = "cardbrand";
    public static final String TXREFNUM                         = "taxrefnum";
    public static final String TXREFLDX                         = "txrefldx";
    public static final String PROCSTATUS                       = "procstatus";
    public static final String RESPDATETIME                     = "respdatetime";
    public static final String APPROVALSTATUS                   = "approvalstatus";
    public static final String RESPCODE                         = "respcode";
    public static final String AUTHORIZATIONCODE                = "authorizationcode";
    public static final String PROCSTATUSMESSAGE                = "procstatusmessage";
    public static final String RESPCODEMESSAGE                  = "respcodemessage";
    public final static String TRANSACTIONDATE                  = "transactiondate";
    public final static String CUSTOMER                         = "customer";
    public final static String BATCHNUMBER                      = "batchNumber";
    public final static String CUSTOMERNUMBER                   = "customerNumber";
    public final static String TRANSACTIONDATE_NO_ARTRANSACTION = "transactiondateNoART";
    public static final String CUSTOMERPAYMENTTYPE              = "customerPaymentType";
    public final static String CUSTOMER_NO_ARTRANSACTION        = "customerNoART";

    /**
     * Origin codes from 1 to 9 for the origin field; the default origin of 0 matches none of them.
     */
    public static final int ORIGIN_REMITTANCE                   = 1;
    public static final int ORIGIN_REFUND                       = 2;
    public static final int ORIGIN_MISCELLANEOUS                = 3;
    public static final int ORIGIN_STATEMENT                    = 4;
    public static final int ORIGIN_SETTLEMENT                   = 5;
    public static final int ORIGIN_CREDIT_CARD_ON_DEMAND        = 6;
    public static final int ORIGIN_CREDIT_CARD_WEB_PORTAL_PAYMENT = 7;
    public static final int ORIGIN_SCHEDULED_CREDIT_CARD_PAYMENT= 8;
    public static final int ORIGIN_CARD_TEST_TRANSACTION        = 9;

    /**
     * Status codes for the status field; fillDefaultValues starts every transaction at STATUS_NEW
     * (0).
     */
    public static final int STATUS_NEW                          = 0;
    public static final int STATUS_AUTHORIZATION_IN_PROGRESS    = 1;
    public static final int STATUS_AUTHORIZED                   = 2;
    public static final int STATUS_AUTHORIZATION_REJECTED       = 3;
    public static final int STATUS_CANCELED                     = 4;
    public static final int STATUS_REFUNDED                     = 5;
    public static final int STATUS_PARTIALLY_REFUNDED           = 6;

    /**
     * Integer codes 0 to 3; no field or method in this class stores or reads them.
     */
    public static final int ORBITAL                                    = 0;
    public static final int EBIZCHARGE                          = 1;
    public static final int FREEDOMPAY                          = 2;
    public static final int CARDCONNECT                         = 3;

    /**
     * Codes for approvalStatus; its default of 0 equals APPROVALSTATUS_DECLINED, so a fresh
     * transaction reads as declined until a status is set.
     */
    public static final int APPROVALSTATUS_DECLINED             = 0;
    public static final int APPROVALSTATUS_APPROVED             = 1;
    public static final int APPROVALSTATUS_ERROR                = 2;

    /**
     * Action codes 0 to 2; nothing in this class stores them.
     */
    public static final int LEAVE_OPEN_ACTION                   = 0;
    public static final int REVERSE_PAYMENT_ACTION              = 1;
    public static final int LEAVE_PAYMENT_AS_UNAPPLIED_CREDIT_ACTION = 2;

    /**
     * Two-letter brand codes; String comparison is case-sensitive, so the mixed-case "eC" must be
     * matched exactly.
     */
    public static final String  CARDBRAND_VISA              = "VI";
    public static final String  CARDBRAND_MASTER_CARD       = "MC";
    public static final String  CARDBRAND_DISCOVER          = "DI";
    public static final String  CARDBRAND_AMERICAN_EXPRESS  = "AX";
    public static final String  CARDBRAND_BILL_ME_LATER     = "BL";
    public static final String  CARDBRAND_ECHECK_ACH        = "eC";

    /**
     * Fixed values for invoice item attributes, kept as constants so every item gets the same
     * values.
     */
    public static final String INVOICEITEM_UNITOFMEASURE = "EA";
    public static final String INVOICEITEM_SALECODE = "S";
    public static final String INVOICEITEM_TAXINCLUDEDFLAG = "N";
    public static final String INVOICEITEM_COMMODITYCODE = "5137";


    BusinessUnit   businessUnit;
    // do not put this variable in Serialization, serialized as long
    transient Date creationDate;
    /**
     * Holds one of the ORIGIN_ codes; setOrigin does not check the value.
     */
    int origin;
    InvoiceHeader invoiceHeader;
    ARTransaction artransaction;
    int status;
    // do not put this variable in Serialization, serialized as long
    transient Timestamp lastExportTimestamp;
    String profileNumber;
    long merchantID;
    double refundAmount;
    /**
     * A link to another transaction; default serialization writes it as well, and toString prints
     * it in full by calling its own toString.
     */
    CreditCardTransaction originalTransaction;
    /**
     * Kept apart from artransaction; toString prints this object through its own toString, not by
     * ID.
     */
    ARTransaction partialRefundARTransaction;
    long retryTrace;
    String cardBrand;
    String txRefNum;
    int txRefldx;
    String procStatus;
    // do not put this variable in Serialization, serialized as long
    transient Timestamp respDateTime;
    int approvalStatus;
    String respCode;
    String authorizationCode;
    String procStatusMessage;
    String respCodeMessage;
    /**
     * Neither this field nor profileProcStatusMsg is reset by fillDefaultValues or printed by
     * toString.
     */
    String profileProcStatus;
    String profileProcStatusMsg;
    // amount of the payment entered on the credit card transaction
    private double amount;
    private WEBUser webUser;
    private CustomerLink billToCustomerLink;
    /**
     * Starts as 'X' from fillDefaultValues and is read and written only through getDBFlag and
     * setDBFlag.
     */
    char dbFlag;
    /**
     * Not reset by fillDefaultValues and left out of toString, unlike businessUnit.
     */
    Customer customer;

    /**
     * mitType and storedCredentialFlag start as null by Java default; fillDefaultValues does not
     * touch them.
     */
    private String mitType;
    private String storedCredentialFlag;

    /**
     * A transaction built without an ID gets -1.
     */
    public CreditCardTransaction() {
        this(-1);
    }

    /**
     * fillDefaultValues runs after the superclass constructor; fields it does not list keep Java
     * defaults.
     */
    public CreditCardTransaction(long ID) {
        super(ID);
        fillDefaultValues();
    }

    public BusinessUnit getBusinessUnit() { return businessUnit;}

    public void setBusinessUnit(BusinessUnit businessUnit) { this.businessUnit = businessUnit;}

    public Date getCreationDate() { return creationDate;}

    public void setCreationDate(Date creationDate) { this.creationDate = creationDate;}

    public int getOrigin() { return origin;}

    public void setOrigin(int origin) { this.origin = origin;}

    public InvoiceHeader getInvoiceHeader() { return invoiceHeader;}

    public void setInvoiceHeader(InvoiceHeader invoiceHeader) { this.invoiceHeader = invoiceHeader;}

    public ARTransaction getArtransaction() { return artransaction;}

    public void setArtransaction(ARTransaction transaction) { this.artransaction = transaction;}

    /**
     * Can be called again to reset a transaction, but it leaves the ID, customer,
     * profileProcStatus, profileProcStatusMsg, mitType and storedCredentialFlag as they are.
     */
    public void fillDefaultValues() {
        businessUnit            = null;
        creationDate            = null;
        origin                  = 0;
        invoiceHeader           = null;
        artransaction           = null;
        // A new transaction starts at STATUS_NEW, not at the origin default of 0.
        status                  = STATUS_NEW;
        lastExportTimestamp     = null;
        profileNumber           = null;
        merchantID              = 0;
        refundAmount            = 0.0;
        originalTransaction     = null;
        partialRefundARTransaction = null;
        retryTrace              = 0;
        cardBrand               = null;
        txRefNum                = null;
        txRefldx                = 0;
        procStatus              = null;
        respDateTime            = null;
        approvalStatus          = 0;
        respCode                = null;
        authorizationCode       = null;
        procStatusMessage       = null;
        respCodeMessage         = null;
        amount                  = 0.0;
        webUser                 = null;
        billToCustomerLink      = null;
        // 'X' is the starting flag; callers change it with setDBFlag.
        dbFlag                  = 'X';
    }

    public char getDBFlag() { return dbFlag;}

    public void setDBFlag(char c) { dbFlag = c;}

    /**
     * Linked businessUnit, invoiceHeader and artransaction appear by ID or "null", a non-null
     * profile number shows as "****", and originalTransaction and partialRefundARTransaction are
     * expanded through their own toString. creationDate, customer, webUser, billToCustomerLink and
     * the profile status fields are not printed.
     */
    public String toString() {
        return "CreditCardTransaction: ID=" + getID()
            + ",businessUnit=" + (businessUnit == null ? "null":String.valueOf(businessUnit.getID()))
            + ",origin=" + origin
            + ",invoiceHeader=" + (invoiceHeader == null ? "null":String.valueOf(invoiceHeader.getID()))
            + ",artransaction=" + (artransaction == null ? "null":String.valueOf(artransaction.getID()))
            + " ,status =" + status
            + " ,lastExportTimestamp =" + lastExportTimestamp
            + ",profileNumber ="    + (profileNumber == null ? "null" : "****") // not printed in clear for privacy reasons
            + ",merchantID =" + merchantID
            + ",refundAmount =" + refundAmount
            + ",originalTransaction =" + originalTransaction
            + ",partialRefundARTransaction ="+ partialRefundARTransaction
            + ",retryTrace =" + retryTrace
            + ",cardBrand = " + cardBrand
            + ",txRefNum =" + txRefNum
            + ",txRefldx =" + txRefldx
            + ",procStatus =" + procStatus
            + ",respDateTime =" + respDateTime
            + ",approvalStatus =" + approvalStatus
            + ",respCode =" + respCode
            + ",authorizationCode =" + authorizationCode
            + ",procStatusMessage =" + procStatusMessage
            + ",respCodeMessage =" + respCodeMessage
            + ",amount =" + amount;
    }

    /**
     * Called by Java serialization; the order of writes here must match the order of reads in
     * readObject.
     */
    private void writeObject(ObjectOutputStream s)
        throws IOException {

        // Writes all non-transient fields first, since readObject reads them with
        // defaultReadObject before the three longs.
        s.defaultWriteObject();

        // write the transient date/timestamp variables as longs
        s.writeLong(ABSDateUtils.fromDateToLong(creationDate));
        // The three longs are written as creationDate, then lastExportTimestamp, then
        // respDateTime; reordering them here without doing the same in readObject would load each
        // value into the wrong field.
        s.writeLong(ABSDateUtils.fromTimestampToLong(lastExportTimestamp));
        s.writeLong(ABSDateUtils.fromTimestampToLong(respDateTime));

        return;
    }
    
    //----------------------------------------------------------------
    private void readObject(ObjectInputStream s)
    throws IOException, ClassNotFoundException {

        // Restores the non-transient fields, then reads the longs in the order writeObject wrote
        // them.
        s.defaultReadObject();

        // restore the transient date/timestamp variables from longs
        creationDate                = ABSDateUtils.fromLongToDate(s.readLong());
        // Rebuilds the Timestamp fields with ABSDateUtils, the same helper class that turned them
        // into longs.
        lastExportTimestamp         = ABSDateUtils.fromLongToTimestamp(s.readLong());
        respDateTime                = ABSDateUtils.fromLongToTimestamp(s.readLong());
        return;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public void setLastExportTimestamp(Timestamp t) {
        // The timestamp is stored as given; it is serialized apart, as a long, by writeObject.
        lastExportTimestamp = t;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public Timestamp getLastExportTimestamp() {
        return lastExportTimestamp;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public void setProfileNumber(String profile) {
        // Stored in clear in the object; only toString masks it.
        profileNumber = profile;
    }
    //----------------------------------------------------------------
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public String getProfileNumber() {
        return profileNumber;
    }
    //----------------------------------------------------------------
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public void setMerchantID(long id) {
        // Defaults to 0 in fillDefaultValues.
        merchantID = id;
    }
    //----------------------------------------------------------------
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public long getMerchantID() {
        return merchantID;
    }
    //----------------------------------------------------------------
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public void setRefundAmount(double amount) {
        // Independent of amount and status; nothing here checks it against the original amount or
        // sets STATUS_REFUNDED.
        refundAmount = amount;
    }
    //----------------------------------------------------------------
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public double getRefundAmount() {
        return refundAmount;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public void setOriginalTransaction(CreditCardTransaction transaction) {
        // Only stores the reference; no link back is set on the given transaction.
        originalTransaction = transaction;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public CreditCardTransaction getOriginalTransaction() {
        return originalTransaction;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public void setPartialRefundARTransaction(ARTransaction transaction) {
        partialRefundARTransaction = transaction;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public ARTransaction getPartialRefundARTransaction() {
        return partialRefundARTransaction;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public void setRetryTrace(long trace) {
        // Defaults to 0 in fillDefaultValues.
        retryTrace = trace;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public long getRetryTrace() {
        return retryTrace;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public void setCardBrand(String brand) {
        cardBrand = brand;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public String getCardBrand() {
        return cardBrand;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public void setTxRefNum(String num) {
        txRefNum = num;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public String getTxRefNum() {
        return txRefNum;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public void setTxRefldx(int idx) {
        // Defaults to 0 in fillDefaultValues.
        txRefldx = idx;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public int getTxRefldx() {
        return txRefldx;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public void setProcStatus(String procStatus) {
        this.procStatus = procStatus;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public String getProcStatus() {
        return procStatus;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public void setRespDateTime(Timestamp respDateTime) {
        // Transient like lastExportTimestamp, so it only survives serialization through the long
        // written in writeObject.
        this.respDateTime = respDateTime;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public Timestamp getRespDateTime() {
        return respDateTime;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public void setApprovalStatus(int approvalStatus) {
        // Any int is accepted; the APPROVALSTATUS_ constants give the values 0 to 2.
        this.approvalStatus = approvalStatus;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public int getApprovalStatus() {
        return approvalStatus;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public String getRespCode() {
        return respCode;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public void setAuthorizationCode(String code) {
        authorizationCode = code;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public String getAuthorizationCode() {
        return authorizationCode;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public void setProcStatusMessage(String message) {
        procStatusMessage = message;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public String getProcStatusMessage() {
        return procStatusMessage;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public void setRespCodeMessage(String message) {
        respCodeMessage = message;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public String getRespCodeMessage() {
        return respCodeMessage;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public void setStatus(int newStatus) {
        // Any int is accepted; no check against the STATUS_ constants and no rule on the order of
        // changes.
        status = newStatus;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public int getStatus() {
        return status;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public void setCustomer(Customer customer) {
        // Not cleared by fillDefaultValues, so a reset keeps the customer set here.
        this.customer = customer;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public Customer getCustomer() {
        return customer;
    }
    //----------------------------------------------------------------

    //----------------------------------------------------------------
    public void setProfileProcStatus(String status) {
        // Stored apart from procStatus; the two are set separately.
        profileProcStatus = status;
    }

    public String getProfileProcStatus() {
        return profileProcStatus;
    }

    //----------------------------------------------------------------
    public void setProfileProcStatusMsg(String msg) {
        profileProcStatusMsg = msg;
    }

    public String getProfileProcStatusMsg() {
        return profileProcStatusMsg;
    }

    //----------------------------------------------------------------
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        // Separate from refundAmount; a refund does not change this value.
        this.amount = amount;
    }

    //----------------------------------------------------------------
    public WEBUser getWebUser() {
        return webUser;
    }

    public void setWebUser(WEBUser webUser) {
        this.webUser = webUser;
    }

    //----------------------------------------------------------------
    public CustomerLink getBillToCustomerLink() {
        return billToCustomerLink;
    }

    public void setBillToCustomerLink(CustomerLink billToCustomerLink) {
        // Reset to null by fillDefaultValues, and not printed by toString.
        this.billToCustomerLink = billToCustomerLink;
    }

    public String getMitType() {
        return mitType;
    }

    public void setMitType(String mitType) {
        // Not reset by fillDefaultValues, so a value set here stays through a reset.
        this.mitType = mitType;
    }

    public String getStoredCredentialFlag() {
        return storedCredentialFlag;
    }

    public void setStoredCredentialFlag(String storedCredentialFlag) {
        // Like mitType, it is neither reset by fillDefaultValues nor printed by toString.
        this.storedCredentialFlag = storedCredentialFlag;
    }
}
