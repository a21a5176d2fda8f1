package obvatia.dto.garment;

import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.ReplacementRenewal;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.scan.RagReason;
import obvatia.bl.scan.UniqueItem;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.Date;
import java.util.List;

/**
 * Settings for a replacement work order. Three transient dates are carried as trailing longs by
 * the custom serialization methods.
 */
public class DTOWoReplacement implements Serializable {

	private static final long serialVersionUID = 1L;
	//boolean to indicate that new thread to perform replacement is created
	private boolean createFinishedThread;
	//Quality report code if previously available
	private String dlgCode;
	//Selected customer ID set by customer object on change event
	private long customerID;
	//List of objects packed in DTOs to be processed 
	private List<ReplacementRenewal> selections;
	//Flag to indicate "test mode"!
	private boolean test;
	//Customer ref
	private String customerReference;
	// ordered date
	private transient java.sql.Date orderedDate;
	//Requested date
	private transient java.sql.Date requestedDate;
	//reason code for replacement
	private ReasonCode reasonCode;
	//Deliver from: 0=From Stock, 1=No Stock, 2=Combination
	private int deliverFrom;
	//Customer owned or rented
	private boolean customerOwned;
	//Customer related
	private boolean customerRelated;
	//Activate wearer wear check or wear log
	//(0=Do not activate wearer wear check)
	//(1=Wear Checking only)
	//(2=Use Eco-mode (no registration of wearer wear))
	private int activateFlag;
	//Print work order/carepacks/hangertags
	private boolean printWorkOrders;
	//Special remark for warehouse
	private String remark;
	//ID of selected stock room in order for certain flows.
	private long stockroomID;
	//Flag to indicate that single item to be processed from abs express screen
	private boolean isExpressOrder;
	//Dif or circulation method
	private int difCircMethod;
    //ID of the priority, which was chosen at work order dialog for express flow (DD's (Direct Debit's) option was chosen)
	private long priorityID;
	//ID of the reference number if it was chosen at work order dialog
	private long workOrderReferenceNumberID;
	//If phased delivery was enabled on work order dialog
	private boolean allowPhasedDelivery;
	//Expected date which is calculated based on a delivery advise during work order creation
	private transient Date expectedDate;
	//Wearer employment on optional stock replacement dialog  
	private WearerEmployment we;
	//Business unit, chosen on optional stock replacement dialog
	private BusinessUnit businessUnit;
	//Free of charge reason code, chosen on optional stock replacement dialog
	private ReasonCode reasonCodeFreeOfCharge;
	//Rag reason chosen on optional stock replacement dialog
	private RagReason ragReasonCode;
	//Whether phased delivery is applied for current scanned unique item
	private boolean tabUnique;
	//Instance of scanned unique item
	private UniqueItem ui;
	//Whether regular modal list is used, or we used wrapper to communicate with DB
	private boolean modal;
	//Id of scanned unique item to be replaced. To avoid to scan again utilised instead of replacingUniqueItemID
	private long currentUniqueItemNonPoolID;
	
	/**
	 * None of the fields below except specialGradeID and waitingForApproval are set by
	 * fillDefaultValues, so they start as false or 0.
	 */
	private boolean ragAfterReplacement;
	
	private boolean fromOutscanSortBatch;

	private long specialGradeID;
	
	private boolean waitingForApproval;

	/**
	 * Unlike the other IDs, these two are not reset to -1, so an unset route transaction reads as
	 * 0.
	 */
	private long routeTransactionID;
    private long routeTransactionTypeID;
	
	public DTOWoReplacement(){
		// Reference, dates and reason code all stay null; expectedDate still receives its default
		// from fillDefaultValues.
		this(null,null,null,null);
	}
	
	/**
	 * The four arguments are assigned before fillDefaultValues. That method never writes these
	 * four fields, so the defaults do not overwrite them.
	 */
	public DTOWoReplacement(String reference,java.sql.Date orderedDate,java.sql.Date requestedDate,ReasonCode reasonCode) {

		this.customerReference=reference;
		this.orderedDate=orderedDate;
		this.requestedDate=requestedDate;
		this.reasonCode=reasonCode;
		// Every constructor reaches this call, so each new object gets the same defaults,
		// including the -1 IDs and the maximum expectedDate.
		fillDefaultValues();
	}
	
	public DTOWoReplacement(String reference,java.sql.Date orderedDate,java.sql.Date requestedDate,
						 	ReasonCode reasonCode,int deliverFrom,boolean customerOwned,boolean customerRelated) {
		this(reference, orderedDate, requestedDate, reasonCode);

		// These setters run after the chained constructor has applied the defaults, so they
		// replace the 0 and false values set there.
		setDeliverFrom(deliverFrom);
		setCustomerOwned(customerOwned);
		setCustomerRelated(customerRelated);
	}

	public boolean isCreateFinishedThread() {
		return createFinishedThread;
	}

	public void setCreateFinishedThread(boolean createFinishedThread) {
		this.createFinishedThread = createFinishedThread;
	}

	public String getDlgCode() {
		return dlgCode;
	}

	public void setDlgCode(String dlgCode) {
		this.dlgCode = dlgCode;
	}

	public long getCustomerID() {
		return customerID;
	}

	public void setCustomerID(long customerID) {
		this.customerID = customerID;
	}

	public List<ReplacementRenewal> getSelections() {
		return selections;
	}

	public void setSelections(List<ReplacementRenewal> selections) {
		this.selections = selections;
	}

	public boolean isTest() {
		return test;
	}

	public void setTest(boolean test) {
		this.test = test;
	}

	public String getCustomerReference() {
		return customerReference;
	}

	public void setCustomerReference(String customerReference) {
		this.customerReference = customerReference;
	}

	public java.sql.Date getOrderedDate() {
		return orderedDate;
	}

	public void setOrderedDate(java.sql.Date orderedDate) {
		this.orderedDate = orderedDate;
	}

	public java.sql.Date getRequestedDate() {
		return requestedDate;
	}

	public void setRequestedDate(java.sql.Date requestedDate) {
		this.requestedDate = requestedDate;
	}

	public ReasonCode getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(ReasonCode reasonCode) {
		this.reasonCode = reasonCode;
	}

	public int getDeliverFrom() {
		return deliverFrom;
	}

	/**
	 * No range check: any int is stored, including values outside the 0 to 2 listed in the field
	 * comment.
	 */
	public void setDeliverFrom(int deliverFrom) {
		this.deliverFrom = deliverFrom;
	}

	public boolean isCustomerOwned() {
		return customerOwned;
	}

	public void setCustomerOwned(boolean customerOwned) {
		this.customerOwned = customerOwned;
	}

	public boolean isCustomerRelated() {
		return customerRelated;
	}

	public void setCustomerRelated(boolean customerRelated) {
		this.customerRelated = customerRelated;
	}

	public int getActivateFlag() {
		return activateFlag;
	}

	/**
	 * No range check: any int is stored, including values outside the 0 to 2 listed in the field
	 * comment.
	 */
	public void setActivateFlag(int activateFlag) {
		this.activateFlag = activateFlag;
	}

	public boolean isPrintWorkOrders() {
		return printWorkOrders;
	}

	public void setPrintWorkOrders(boolean printWorkOrders) {
		this.printWorkOrders = printWorkOrders;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public long getStockroomID() {
		return stockroomID;
	}

	public void setStockroomID(long stockroomID) {
		this.stockroomID = stockroomID;
	}

	public boolean isExpressOrder() {
		return isExpressOrder;
	}

	public void setExpressOrder(boolean isExpressOrder) {
		this.isExpressOrder = isExpressOrder;
	}

	public int getDifCircMethod() {
		return difCircMethod;
	}

	public void setDifCircMethod(int difCircMethod) {
		this.difCircMethod = difCircMethod;
	}

	public long getPriorityID() {
		return priorityID;
	}

	public void setPriorityID(long priorityID) {
		this.priorityID = priorityID;
	}

	public long getWorkOrderReferenceNumberID() {
		return workOrderReferenceNumberID;
	}

	public void setWorkOrderReferenceNumberID(long workOrderReferenceNumberID) {
		this.workOrderReferenceNumberID = workOrderReferenceNumberID;
	}

	public boolean isAllowPhasedDelivery() {
		return allowPhasedDelivery;
	}

	public void setAllowPhasedDelivery(boolean allowPhasedDelivery) {
		this.allowPhasedDelivery = allowPhasedDelivery;
	}

	public java.sql.Date getExpectedDate() {
		return expectedDate;
	}

	public void setExpectedDate(java.sql.Date expectedDate) {
		this.expectedDate = expectedDate;
	}

	public WearerEmployment getWe() {
		return we;
	}

	public void setWe(WearerEmployment we) {
		this.we = we;
	}

	public BusinessUnit getBusinessUnit() {
		return businessUnit;
	}

	public void setBusinessUnit(BusinessUnit businessUnit) {
		this.businessUnit = businessUnit;
	}

	public ReasonCode getReasonCodeFreeOfCharge() {
		return reasonCodeFreeOfCharge;
	}

	public void setReasonCodeFreeOfCharge(ReasonCode reasonCodeFreeOfCharge) {
		this.reasonCodeFreeOfCharge = reasonCodeFreeOfCharge;
	}

	public RagReason getRagReasonCode() {
		return ragReasonCode;
	}

	public void setRagReasonCode(RagReason ragReasonCode) {
		this.ragReasonCode = ragReasonCode;
	}

	public boolean isTabUnique() {
		return tabUnique;
	}

	public void setTabUnique(boolean tabUnique) {
		this.tabUnique = tabUnique;
	}

	public UniqueItem getUi() {
		return ui;
	}

	public void setUi(UniqueItem ui) {
		this.ui = ui;
	}

	public boolean isModal() {
		return modal;
	}

	public void setModal(boolean modal) {
		this.modal = modal;
	}

	public long getCurrentUniqueItemNonPoolID() {
		return currentUniqueItemNonPoolID;
	}

	public void setCurrentUniqueItemNonPoolID(long currentUniqueItemNonPoolID) {
		this.currentUniqueItemNonPoolID = currentUniqueItemNonPoolID;
	}
	
	/**
	 * Sets the defaults for a fresh object: most IDs become -1 rather than 0, and flags become
	 * false. Reference, the ordered and requested dates and reason code are left as the
	 * constructor set them.
	 */
	private void fillDefaultValues(){
		createFinishedThread = false;
		//Quality report code if previously available
		dlgCode=null;
		//Selected customer ID set by customer object on change event
		customerID=-1;
		//List of objects packed in DTOs to be processed 
		selections=null;
		//Flag to indicate "test mode"!
		test=false;
		//Deliver from: 0=From Stock, 1=No Stock, 2=Combination
		deliverFrom=0;
		//Customer owned or rented
		customerOwned=false;
		//Customer related
		customerRelated=false;
		//Activate wearer wear check or wear log
		//(0=Do not activate wearer wear check)
		//(1=Wear Checking only)
		//(2=Use Eco-mode (no registration of wearer wear))
		activateFlag=0;
		//Print work order/carepacks/hangertags
		printWorkOrders=false;
		//Special remark for warehouse
		remark=null;
		//ID of selected stock room in order for certain flows.
		stockroomID=-1;
		//Flag to indicate that single item to be processed from abs express screen
		isExpressOrder=false;
		//Dif or circulation method
		difCircMethod=0;
		//ID of the priority, which was chosen at work order dialog for express flow (DD's (Direct Debit's) option was chosen)
		priorityID=-1;
		//ID of the reference number if it was chosen at work order dialog
		workOrderReferenceNumberID=-1;
		//If phased delivery was enabled on work order dialog
		allowPhasedDelivery=false;
		// expectedDate starts at the ABS maximum date rather than null and keeps it until
		// setExpectedDate replaces it.
		expectedDate = ABSDateUtils.getABSMaxDate();
		//Wearer employment on optional stock replacement dialog  
		we=null;
		//Business unit, chosen on optional stock replacement dialog
		businessUnit=null;
		//Free of charge reason code, chosen on optional stock replacement dialog
		reasonCodeFreeOfCharge=null;
		//Rag reason chosen on optional stock replacement dialog
		ragReasonCode=null;
		//Whether phased delivery is applied for current scanned unique item
		tabUnique=false;
		//Instance of scanned unique item
		ui=null;
		//Whether regular modal list is used, or we used wrapper to communicate with DB
		modal=false;
		//Id of scanned unique item to be replaced. To avoid to scan again utilised instead of replacingUniqueItemID
		currentUniqueItemNonPoolID=-1;
		
		// Set here although their field declarations come after the commented block.
		// specialGradeID is -1 for a fresh object even though its field has no initializer.
		specialGradeID = -1;
		waitingForApproval = false;
	}
	
	/**
	 * The three dates are written in the order ordered, requested, expected, after the default
	 * fields. readObject reads them in exactly this order, so the two methods must be changed
	 * together.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException {
	    s.defaultWriteObject();
	    s.writeLong(ABSDateUtils.fromDateToLong(orderedDate));
	    s.writeLong(ABSDateUtils.fromDateToLong(requestedDate));
	    s.writeLong(ABSDateUtils.fromDateToLong(expectedDate));
	}
	
	/**
	 * fillDefaultValues is not called here. Every value comes from the stream, and the three
	 * transient dates come from the trailing longs.
	 */
	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
	    s.defaultReadObject();
	    orderedDate = ABSDateUtils.fromLongToDate(s.readLong());
	    requestedDate = ABSDateUtils.fromLongToDate(s.readLong());
	    expectedDate = ABSDateUtils.fromLongToDate(s.readLong());
	}

	public void setRagAfterReplacement(boolean ragAfterReplacement) {
		this.ragAfterReplacement = ragAfterReplacement;
	}

	public boolean isRagAfterReplacement() {
		return ragAfterReplacement;
	}

	public boolean isFromOutscanSortBatch() {
		return fromOutscanSortBatch;
	}

	public void setFromOutscanSortBatch(boolean fromOutscan) {
		this.fromOutscanSortBatch = fromOutscan;
	}

	public void setSpecialGradeID(long specialGradeID) {
		this.specialGradeID = specialGradeID;
	}

	public long getSpecialGradeID() {
		return specialGradeID;
	}

	public boolean isWaitingForApproval() {
		return waitingForApproval;
	}

	public void setWaitingForApproval(boolean waitingForApproval) {
		this.waitingForApproval = waitingForApproval;
	}

	public long getRouteTransactionID() {
		return routeTransactionID;
	}

	public void setRouteTransactionID(long routeTransactionID) {
		this.routeTransactionID = routeTransactionID;
	}

	public long getRouteTransactionTypeID() {
		return routeTransactionTypeID;
	}

	public void setRouteTransactionTypeID(long routeTransactionType) {
		this.routeTransactionTypeID = routeTransactionType;
	}
}
