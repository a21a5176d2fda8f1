package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.customer.DeliveryPointLink;
import obvatia.bl.customer.DepartmentLink;
import obvatia.bl.customer.DistributionPointLink;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.RouteStop;
import obvatia.bl.garment.GarmentBatch;
import obvatia.bl.garment.Locker;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.Stay;
import obvatia.bl.garment.WearerEmploymentLink;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.PlantDepartment;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.ProductLink;
import obvatia.bl.product.SizeDefinitionLink;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 *
 *         A scanned delivery line: customer, route, delivery point,
 *         distribution point, product, size and finishing, together with the
 *         total number of pieces scanned.
 */
public class DeliveryScan extends PersistentObject {

	/** Timestamp from last scan (not the stay) */
	public final static String SCANTIMESTAMP = "scanTimeStamp";

	/** garment was not issued */
	public final static String FROMSTOCK = "fromStock";

	/** businessUnit where the scan has taken place */
	public final static String BUSINESSUNIT = "businessUnit";

	/** Reference to the uniqueitem where the delivery scan was created from */
	public final static String UNIQUEITEMLINK = "uniqueItemLink";

	/** reference to customer on the delivery note */
	public final static String CUSTOMERLINK = "customerLink";

	/** distribution point on delivery note */
	public final static String DISTRIBUTIONPOINTLINK = "distributionPointLink";

	/** delivery point on delivery note */
	public final static String DELIVERYPOINTLINK = "deliveryPointLink";

	/** Reference to garment wearer of the uniqueitem (can be null) */
	public final static String WEAREREMPLOYMENTLINK = "wearerEmploymentLink";

	/** Type of clothing */
	public final static String PRODUCTLINK = "productLink";
	/** Reference to sizedefinitionlink */
	public final static String SIZEDEFINITIONLINK = "sizeDefinitionLink";

	/** Reference to finishing method of the uniqueitem (can be null) */
	public final static String FINISHINGMETHOD = "finishingMethod";
	/** routeControl where scan was created from */
	public final static String ROUTECONTROL = "routeControl";

	/** delivery note */
	public final static String PACKINGNOTE = "packingNote";

	/**
	 * Reference to previous stay in order to verify the garment location and
	 * status
	 */
	public final static String PREVIOUSSTAY = "previousStay";

	/** delivery scan department */
	public final static String DEPARTMENTLINK = "departmentLink";

	/** total number of pieces scanned */
	public final static String TOTALNUMBEROFPIECES = "totalNumberOfPieces";

	/** Reference to reasoncode */
	public final static String REASONCODE = "reasonCode";

	/** Reference to the last plantdepartment the garment was located */
	public final static String PLANTDEPARTMENT = "plantDepartment";

	/** Will the scan be charged for washing ? */
	public final static String CHARGEWASHING = "chargeWashing";

	/** Reason for an 'not' outscan during delivery */
	public final static String OUTSCANNODELIVERY = "outScanNoDelivery";

	/**
	 * The value is lower case like the field batchnumber, not like the accessor name
	 * getBatchNumber, so code that looks the property up by name has to use this exact spelling.
	 */
	public final static String BATCHNUMBER = "batchnumber";

	/**
	 * Keys whose values must stay as they are, because any code that looks them up uses the same
	 * strings.
	 */
	public final static String	BDN_ROUTE_CONTROL_ID									="BDN_ROUTE_CONTROL_ID";
	public final static String	BDN_ROUTE_ID									="BDN_ROUTE_ID";
	public final static String	BDN_CUSTOMER_ID									="BDN_CUSTOMER_ID";
	public final static String	BDN_DATE									 	="BDN_DATE";
	public final static String	BDN_SHOW_CURRENT_PLANT							="BDN_SHOW_CURRENT_PLANT";
	public final static String	BDN_PROCESSING_PLANT_ID							="BDN_PROCESSING_PLANT_ID";
	public final static String	BDN_PROCESSING_BUSINESSUNIT_ID					="BDN_PROCESSING_BUSINESSUNIT_ID";
	public final static String	BDN_INTERNAL_BUSINESSUNIT_ID					="BDN_INTERNAL_BUSINESSUNIT_ID";
	public final static String	BDN_INTERNAL_PLANT_ID							="BDN_INTERNAL_PLANT_ID";
	public final static String	BDN_PLANT_DEPARTMENT_ID							="BDN_PLANT_DEPARTMENT_ID";
	public final static String	BDN_PLANT_DEPARTMENT_SELECTION_PROCESSING		="BDN_PLANT_DEPARTMENT_SELECTION_PROCESSING";
	public final static String	BDN_PER_PRODUCT									="BDN_PER_PRODUCT";
	public final static String	BDN_DEPARTMENT_ID								="BDN_DEPARTMENT_ID";
	public final static String	BDN_DISTRIBUTIONPOINT_ID						="BDN_DISTRIBUTIONPOINT_ID";
	public final static String	BDN_DELIVERYPOINT_ID							="BDN_DELIVERYPOINT_ID";
	public final static String	BDN_INCLUDE_NODATE								="BDN_INCLUDE_NODATE";
	public static final String	BDN_INCLUDE_FUTURE								="BDN_INCLUDE_FUTURE";
	
	public final static String	UNIQUEITEM_LINK_ID								="UNIQUEITEM_LINK_ID";
	public final static String	PACKINGNOTE_ID									="PACKINGNOTE_ID";
	public final static String	PRODUCT_LINK_ID									="PRODUCT_LINK_ID";
	
	public final static String 	SCHEDULED_PROCESS_GENERATE_GARMENT_DN			= "SCHEDULED_PROCESS_GENERATE_GARMENT_DN";
		
	/**
	 * Codes stored in outScanNoDelivery. NORMAL is 0, which is also the value a new scan holds,
	 * because fillDefaultValues does not set that field.
	 */
	public final static int OUTSCANNODELIVERY_NORMAL 							= 0;
	public final static int OUTSCANNODELIVERY_REJECTED 							= 1;
	public final static int OUTSCANNODELIVERY_REPAIRED_AND_DELIVERED 			= 2;
	public final static int OUTSCANNODELIVERY_REPAIRED_NOT_DELIVERED 			= 3;
	public final static int OUTSCANNODELIVERY_OUTLINE_NOT_DELIVERED 			= 4;
	public final static int OUTSCANNODELIVERY_WITHDRAWAL_NOT_DELIVERED 			= 5;
	public final static int OUTSCANNODELIVERY_REPLACEMENT_NOT_DELIVERED 		= 6;
	public final static int OUTSCANNODELIVERY_TREATMENT_NOT_DELIVERED			= 7;
	public final static int OUTSCANNODELIVERY_TAKEN_OUT_OF_CIRCULATION			= 8;

	/**
	 * Tab codes start at 1, so 0 is not one of them.
	 */
	public final static int TAB_ALL												= 1;
	public final static int TAB_DAY												= 2;
	public final static int TAB_ROUTE											= 3;
	public final static int TAB_CUSTOMER										= 4;

	/**
	 * Delivery date selection codes run from 1 to 4. The NOT_NULL variants are the counterparts of
	 * UNTIL_DATE and ALL.
	 */
	public final static int DN_DELIVERYSCAN_DELIVERYDATE_SELECTION_UNTIL_DATE  = 1;
	public final static int DN_DELIVERYSCAN_DELIVERYDATE_SELECTION_ALL  = 2;
	public final static int DN_DELIVERYSCAN_DELIVERYDATE_SELECTION_NOT_NULL_UNTIL_DATE  = 3;
	public final static int DN_DELIVERYSCAN_DELIVERYDATE_SELECTION_NOT_NULL_ALL  = 4;
	
	/**
	 * Values for origin; a new scan starts with ORIGIN_FIRST.
	 */
	public final static int ORIGIN_FIRST										= 0;
	public final static int ORIGIN_SECOND										= 1;
	
	/**
	 * Plant department selection codes run from 0 (NONE) to 7. The keys
	 * BDN_PLANT_DEPARTMENT_SELECTION_PROCESSING and BDN_SHOW_CURRENT_PLANT above sit next to them.
	 */
	public static final int PLANT_DEPARTMENT_SELECTION_NONE 							= 0;
	public static final int PLANT_DEPARTMENT_SELECTION_ONLY_ACTUAL_PLANT 				= 1;
	public static final int PLANT_DEPARTMENT_SELECTION_OTHER_PLANTS 					= 2;
	public static final int PLANT_DEPARTMENT_SELECTION_ALL_PLANTS					 	= 3;
	public static final int PLANT_DEPARTMENT_SELECTION_ALL_INTERNAL_PLANT_DEP_FOR_INTERNAL_BU 	= 4;
	public static final int PLANT_DEPARTMENT_SELECTION_ALL_PROCESSING_PLANT_DEP_FOR_PROCESSING_BU 	= 5;
	public static final int PLANT_DEPARTMENT_SELECTION_ONLY_CURRENT_PLANT 				= 6;
	public static final int PLANT_DEPARTMENT_SELECTION_OTHER_THAN_CURRENT_PLANT 				= 7;
	/**
	 * Declared as long, unlike the int code groups above, so comparisons and assignments use long.
	 */
	public static final long TRANSACTION_TYPE_OUTSCAN = 2;
	
	
	private Timestamp scanTimeStamp;
	private boolean fromStock;
	private BusinessUnit businessUnit;
	private UniqueItemLink uniqueItemLink;

	private CustomerLink customerLink;
	private DistributionPointLink distributionPointLink;
	private DeliveryPointLink deliveryPointLink;

	private WearerEmploymentLink wearerEmploymentLink;

	private ProductLink productLink;
	private SizeDefinitionLink sizeDefinitionLink;
	private FinishingMethod finishingMethod;
	private RouteControl routeControl;
	private PackingNote packingNote;
	private Stay previousStay;
	private DepartmentLink departmentLink;
	/**
	 * totalNumberOfPieces starts at 0 and is not checked; any int, including a negative one, is
	 * stored as given.
	 */
	private int totalNumberOfPieces;
	private int totalNotDelivered;
	private int totalNotDeliveredCOG;
	private ReasonCode reasonCode;
	private PlantDepartment plantDepartment;
	private boolean chargeWashing;
	private int numberOfDispatchCards;
	private Locker locker;
	private int delNoteAdjustment;
	private String batchnumber;
	private ArrayList allRouteControls;
	private RouteStop routeStop;
	private int outScanNoDelivery;
	private BusinessUnit internalProcessingBU;
	/**
	 * Transient, so default serialization leaves it out; writeObject and readObject carry it as a
	 * long so it still survives a round trip.
	 */
	private transient Date plannedDeliveryDate;
	private String transportArticleCode;
	private String transportArticleDesc;
	private int origin;
	//------------- begin temporary working variables -----------
	boolean deliveryvariationForLoan;
	long deliveryVariationId;
	/**
	 * Set and read only through its accessors here. It is not reset by fillDefaultValues, so it
	 * starts false on a new instance.
	 */
	private boolean multipleCalculatedPlannedDeliveryDate;
	//------------- end temporary working variables -----------
	private String ScanStation; 
	private GarmentBatch garmentBatch;


	
	/**
	 * Constructor
	 */
	public DeliveryScan() {
		// Delegates with -1 as the id, so both constructors end in fillDefaultValues.
		this(-1);
	}

	/**
	 * Constructor
	 * 
	 * @param id
	 * 									the unique identifier
	 */
	public DeliveryScan(long id) {
		super(id);
		// Must run after super(id) so the defaults apply to this instance once the superclass has
		// set the id.
		fillDefaultValues();
	}

	/**
	 * Returns the scanTimeStamp.
	 * @return Timestamp
	 */
	public Timestamp getScanTimeStamp() {
		return scanTimeStamp;
	}

	/**
	 * Sets the scanTimeStamp.
	 * 
	 * @param scanTimeStamp
	 *            The scanTimeStamp to set
	 */
	public void setScanTimeStamp(Timestamp scanTimeStamp) {
		this.scanTimeStamp = scanTimeStamp;
	}

	/**
	 * Returns the fromStock.
	 * @return boolean
	 */
	public boolean isFromStock() {
		return fromStock;
	}

	/**
	 * Sets the fromStock.
	 * 
	 * @param fromStock
	 *            The fromStock to set
	 */
	public void setFromStock(boolean fromStock) {
		this.fromStock = fromStock;
	}

	/**
	 * Returns the businessUnit.
	 * @return BusinessUnit
	 */
	public BusinessUnit getBusinessUnit() {
		return businessUnit;
	}

	/**
	 * Sets the businessUnit.
	 * 
	 * @param businessUnit
	 *            The businessUnit to set
	 */
	public void setBusinessUnit(BusinessUnit businessUnit) {
		this.businessUnit = businessUnit;
	}

	/**
	 * Returns the uniqueItemLink.
	 * @return UniqueItemLink
	 */
	public UniqueItemLink getUniqueItemLink() {
		return uniqueItemLink;
	}

	/**
	 * Sets the uniqueItemLink.
	 * 
	 * @param uniqueItemLink
	 *            The uniqueItemLink to set
	 */
	public void setUniqueItemLink(UniqueItemLink uniqueItemLink) {
		this.uniqueItemLink = uniqueItemLink;
	}

	/**
	 * Returns the customerLink.
	 * @return CustomerLink
	 */
	public CustomerLink getCustomerLink() {
		return customerLink;
	}

	/**
	 * Sets the customerLink.
	 * 
	 * @param customerLink
	 *            The customerLink to set
	 */
	public void setCustomerLink(CustomerLink customerLink) {
		this.customerLink = customerLink;
	}

	/**
	 * Returns the distributionPointLink.
	 * @return DistributionPointLink
	 */
	public DistributionPointLink getDistributionPointLink() {
		return distributionPointLink;
	}

	/**
	 * Sets the distributionPointLink.
	 * 
	 * @param distributionPointLink
	 *            The distributionPointLink to set
	 */
	public void setDistributionPointLink(DistributionPointLink distributionPointLink) {
		this.distributionPointLink = distributionPointLink;
	}

	/**
	 * Returns the deliveryPointLink.
	 * @return DeliveryPointLink
	 */
	public DeliveryPointLink getDeliveryPointLink() {
		return deliveryPointLink;
	}

	/**
	 * Sets the deliveryPointLink.
	 * 
	 * @param deliveryPointLink
	 *            The deliveryPointLink to set
	 */
	public void setDeliveryPointLink(DeliveryPointLink deliveryPointLink) {
		this.deliveryPointLink = deliveryPointLink;
	}

	/**
	 * Returns the wearerEmploymentLink.
	 * @return WearerEmploymentLink
	 */
	public WearerEmploymentLink getWearerEmploymentLink() {
		return wearerEmploymentLink;
	}

	/**
	 * Sets the wearerEmploymentLink.
	 * 
	 * @param wearerEmploymentLink
	 *            The wearerEmploymentLink to set
	 */
	public void setWearerEmploymentLink(WearerEmploymentLink wearerEmploymentLink) {
		this.wearerEmploymentLink = wearerEmploymentLink;
	}

	/**
	 * Returns the productLink.
	 * @return ProductLink
	 */
	public ProductLink getProductLink() {
		return productLink;
	}

	/**
	 * Sets the productLink.
	 * 
	 * @param productLink
	 *            The productLink to set
	 */
	public void setProductLink(ProductLink productLink) {
		this.productLink = productLink;
	}

	/**
	 * Returns the sizeDefinitionLink.
	 * @return SizeDefinitionLink
	 */
	public SizeDefinitionLink getSizeDefinitionLink() {
		return sizeDefinitionLink;
	}

	/**
	 * Sets the sizeDefinitionLink.
	 * 
	 * @param sizeDefinitionLink
	 *            The sizeDefinitionLink to set
	 */
	public void setSizeDefinitionLink(SizeDefinitionLink sizeDefinitionLink) {
		this.sizeDefinitionLink = sizeDefinitionLink;
	}

	/**
	 * Returns the finishingMethod.
	 * @return FinishingMethod
	 */
	public FinishingMethod getFinishingMethod() {
		return finishingMethod;
	}

	/**
	 * Sets the finishingMethod.
	 * 
	 * @param finishingMethod
	 *            The finishingMethod to set
	 */
	public void setFinishingMethod(FinishingMethod finishingMethod) {
		this.finishingMethod = finishingMethod;
	}

	/**
	 * Returns the routeControl.
	 * @return RouteControl
	 */
	public RouteControl getRouteControl() {
		return routeControl;
	}

	/**
	 * Sets the routeControl.
	 * 
	 * @param routeControl
	 *            The routeControl to set
	 */
	public void setRouteControl(RouteControl routeControl) {
		this.routeControl = routeControl;
	}

	/**
	 * Returns the packingNote.
	 * @return PackingNote
	 */
	public PackingNote getPackingNote() {
		return packingNote;
	}

	/**
	 * Sets the packingNote.
	 * 
	 * @param packingNote
	 *            The packingNote to set
	 */
	public void setPackingNote(PackingNote packingNote) {
		this.packingNote = packingNote;
	}

	/**
	 * Returns the previousStay.
	 * @return Stay
	 */
	public Stay getPreviousStay() {
		return previousStay;
	}

	/**
	 * Sets the previousStay.
	 * 
	 * @param previousStay
	 *            The previousStay to set
	 */
	public void setPreviousStay(Stay previousStay) {
		this.previousStay = previousStay;
	}

	/**
	 * Returns the departmentLink.
	 * @return DepartmentLink
	 */
	public DepartmentLink getDepartmentLink() {
		return departmentLink;
	}

	/**
	 * Sets the departmentLink.
	 * 
	 * @param departmentLink
	 *            The departmentLink to set
	 */
	public void setDepartmentLink(DepartmentLink departmentLink) {
		this.departmentLink = departmentLink;
	}

	/**
	 * Returns the totalNumberOfPieces.
	 * @return int
	 */
	public int getTotalNumberOfPieces() {
		return totalNumberOfPieces;
	}

	/**
	 * Sets the totalNumberOfPieces.
	 * 
	 * @param totalNumberOfPieces
	 *            The totalNumberOfPieces to set
	 */
	public void setTotalNumberOfPieces(int totalNumberOfPieces) {
		this.totalNumberOfPieces = totalNumberOfPieces;
	}

	/**
	 * Returns the numberOfDispatchCards.
	 * @return int
	 */
	public int getNumberOfDispatchCards() {
		return numberOfDispatchCards;
	}

	/**
	 * Sets the numberOfDispatchCards.
	 * 
	 * @param numberOfDispatchCards
	 *            The numberOfDispatchCards to set
	 */
	public void setNumberOfDispatchCards(int numberOfDispatchCards) {
		this.numberOfDispatchCards = numberOfDispatchCards;
	}

	/**
	 * Returns the reasonCode.
	 * @return ReasonCode
	 */
	public ReasonCode getReasonCode() {
		return reasonCode;
	}

	/**
	 * Sets the reasonCode.
	 * 
	 * @param reasonCode
	 *            The reasonCode to set
	 */
	public void setReasonCode(ReasonCode reasonCode) {
		this.reasonCode = reasonCode;
	}

	/**
	 * Returns the plantDepartment.
	 * @return PlantDepartment
	 */
	public PlantDepartment getPlantDepartment() {
		return plantDepartment;
	}

	/**
	 * Sets the plantDepartment.
	 * 
	 * @param plantDepartment
	 *            The plantDepartment to set
	 */
	public void setPlantDepartment(PlantDepartment plantDepartment) {
		this.plantDepartment = plantDepartment;
	}

	/**
	 * Returns the chargeWashing.
	 * @return boolean
	 */
	public boolean isChargeWashing() {
		return chargeWashing;
	}

	/**
	 * Sets the chargeWashing.
	 * 
	 * @param chargeWashing
	 *            The chargeWashing to set
	 */
	public void setChargeWashing(boolean chargeWashing) {
		this.chargeWashing = chargeWashing;
	}

	public void setLocker(Locker locker){
		this.locker = locker;
	}

	public Locker getLocker(){
		return this.locker;
	}

	/**
	 * The setter name differs from getDelNoteAdjustment, but both use the same field
	 * delNoteAdjustment.
	 */
	public void setDelNotAdjustment(int delNoteAdjustment){
		this.delNoteAdjustment = delNoteAdjustment;
	}

	public int getDelNoteAdjustment(){
		return this.delNoteAdjustment;
	}

	public void setBatchNumber(String batchnumber){
		this.batchnumber = batchnumber;
	}

	public String getBatchNumber(){
		return this.batchnumber;
	}
	
	
	/**
	 * The list is created on the first add, so the order of calls is the order in the list.
	 * Duplicates are not checked and are kept.
	 */
	public void addRouteControl(RouteControl rc) {
		if (allRouteControls==null) allRouteControls = new ArrayList();
		allRouteControls.add(rc);
	}

	/**
	 * Returns the live list, not a copy, and null until addRouteControl has been called once.
	 * Callers must check for null and know that changes affect this scan.
	 */
	public ArrayList getAllRouteControls() {
		return allRouteControls;
	}
	public RouteStop getRouteStop() {
		return routeStop;
	}
	
	public void setRouteStop(RouteStop routeStop){
		this.routeStop = routeStop;
		
	}

	/**
	 * @see obvatia.bl.PersistentObject#fillDefaultValues()
	 */
	public void fillDefaultValues() {
		scanTimeStamp = null;
		fromStock = false;
		businessUnit = null;
		uniqueItemLink = null;
		customerLink = null;
		distributionPointLink = null;
		deliveryPointLink = null;
		wearerEmploymentLink = null;
		productLink = null;
		sizeDefinitionLink = null;
		finishingMethod = null;
		routeControl = null;
		packingNote = null;
		previousStay = null;
		departmentLink = null;
		totalNumberOfPieces = 0;
		reasonCode = null;
		plantDepartment = null;
		chargeWashing = false;
		numberOfDispatchCards = 0;
		locker = null;
		delNoteAdjustment=0;
		batchnumber = null;
		// A reset drops the whole list, so getAllRouteControls returns null again until the next
		// addRouteControl.
		allRouteControls = null;
		routeStop = null;
		transportArticleCode = null;
		transportArticleDesc = null;
		// ORIGIN_FIRST is 0, so this matches the int default; setting it here keeps the start
		// value explicit if the constant changes.
		origin = ORIGIN_FIRST;
		internalProcessingBU = null;
	}

	/**
	 * Adds nothing to the superclass copy; the result is whatever PersistentObject.makeCopy
	 * returns.
	 */
	public PersistentObject makeCopy() {
		return super.makeCopy();
	}

	/**
	 * Linked objects appear by their ID, or "null" when unset, so their own toString is never
	 * called. Fields after chargeWashing, such as totalNumberOfPieces, departmentLink and the
	 * delivery totals, are not part of this text.
	 */
	public String toString() {
		String s = 
			"DeliveryScan:"
			+ " scanTimeStamp=" + this.getScanTimeStamp()
			+ ",fromStock=" + this.fromStock
			+ ",businessUnit=" + (this.businessUnit == null ? "null" : Long.valueOf(this.businessUnit.getID()))
			+ ",uniqueItemLink=" + (this.uniqueItemLink == null ? "null" : Long.valueOf(this.uniqueItemLink.getID()))
			+ ",customerLink=" + (this.customerLink == null ? "null" : Long.valueOf(this.customerLink.getID()))
			+ ",distributionPointLink=" + (this.distributionPointLink == null ? "null" : Long.valueOf(this.distributionPointLink.getID()))
			+ ",deliveryPointLink=" + (this.deliveryPointLink == null ? "null" : Long.valueOf(this.deliveryPointLink.getID()))
			+ ",wearerEmploymentLink=" + (this.wearerEmploymentLink == null ? "null" : Long.valueOf(this.wearerEmploymentLink.getID()))
			+ ",productLink=" + (this.productLink == null ? "null" : Long.valueOf(this.productLink.getID()))
			+ ",sizeDefinitionLink=" + (this.sizeDefinitionLink == null ? "null" : Long.valueOf(this.sizeDefinitionLink.getID()))
			+ ",finishingMethod=" + (this.finishingMethod == null ? "null" : Long.valueOf(this.finishingMethod.getID()))
			+ ",routeControl=" + (this.routeControl == null ? "null" : Long.valueOf(this.routeControl.getID()))
			+ ",packingNote=" + (this.packingNote == null ? "null" : Long.valueOf(this.packingNote.getID()))
			+ ",previousStay=" + (this.previousStay == null ? "null" : Long.valueOf(this.previousStay.getID()))
			+ ",reasonCode=" + (this.reasonCode == null ? "null" : Long.valueOf(this.reasonCode.getID()))
			+ ",plantDepartment=" + (this.plantDepartment == null ? "null" : Long.valueOf(this.plantDepartment.getID()))
			+ ",chargeWashing=" + this.chargeWashing;
		return s;
	}

	public void setOutScanNoDelivery (int outScanNoDelivery) {
		this.outScanNoDelivery = outScanNoDelivery;
	}
	public int getOutScanNoDelivery () {
		return outScanNoDelivery;
	}			
	public void setTotalNotDelivered (int totalNotDelivered) {
		this.totalNotDelivered = totalNotDelivered;
	}	
	public int getTotalNotDelivered () {
		return totalNotDelivered;
	}	
	public void setTransportArticleCode (String transportArticleCode) {
		this.transportArticleCode = transportArticleCode;
	}	
	public String getTransportArticleCode () {
		return transportArticleCode;
	}	
	public void setTransportArticleDesc (String transportArticleDesc) {
		this.transportArticleDesc = transportArticleDesc;
	}	
	public String getTransportArticleDesc () {
		return transportArticleDesc;
	}	
	public void setOrigin (int origin) {
		this.origin = origin;
	}	
	public int getOrigin () {
		return origin;
	}	

	/** True when product, size and finishing method are set on both scans and equal. */
	public boolean equalProductTo(DeliveryScan ds) {
		if (this.getProductLink()==null || this.getSizeDefinitionLink()==null || this.getFinishingMethod()==null || ds.getProductLink()==null || ds.getSizeDefinitionLink()==null || ds.getFinishingMethod()==null) return false;
		if (!(this.getProductLink().getID()==ds.getProductLink().getID() && this.getSizeDefinitionLink().getID()==ds.getSizeDefinitionLink().getID() && this.getFinishingMethod().getID()==ds.getFinishingMethod().getID())) {
			return false;
		}
		return true;
	}
	public void setDeliveryvariationForLoan(boolean deliveryvariationForLoan) {
		this.deliveryvariationForLoan = deliveryvariationForLoan;
	}
	public boolean isDeliveryvariationForLoan () {
		return deliveryvariationForLoan;
	}
	public void setDeliveryVariationId(long deliveryVariationId) {
		this.deliveryVariationId = deliveryVariationId;
	}
	public long getDeliveryVariationId () {
		return deliveryVariationId;
	}
	//The transient plannedDeliveryDate is serialized as a long
	private synchronized void writeObject(ObjectOutputStream os) throws IOException {
		os.defaultWriteObject();
		// The conversion of the date to a long, including a date that is null, is left to
		// ABSDateUtils.
		os.writeLong(ABSDateUtils.fromDateToLong(this.plannedDeliveryDate));
	}
	/**
	 * Mirror of writeObject: the default fields come first, then the single long that ABSDateUtils
	 * turns back into plannedDeliveryDate. The order of these two reads must match the order of
	 * the writes.
	 */
	private void readObject(ObjectInputStream is) throws IOException, ClassNotFoundException {
		is.defaultReadObject();
		this.plannedDeliveryDate = ABSDateUtils.fromLongToDate(is.readLong());
	}
	public void setMultipleCalculatedPlannedDeliveryDate (boolean isMultiplePlannedDeliveryDate) {
		this.multipleCalculatedPlannedDeliveryDate = isMultiplePlannedDeliveryDate;
	}	
	public boolean isMultipleCalculatedPlannedDeliveryDate () {
		return multipleCalculatedPlannedDeliveryDate;
	}	
	public void setInternalProcessingBU (BusinessUnit internalProcessingBU) {
		this.internalProcessingBU = internalProcessingBU;
	}
	public BusinessUnit getInternalProcessingBU () {
		return internalProcessingBU;
	}
	public void setPlannedDeliveryDate (Date plannedDeliveryDate) {
		this.plannedDeliveryDate = plannedDeliveryDate;
	}
	public Date getPlannedDeliveryDate () {
		return plannedDeliveryDate;
	}
	public void setScanStation (String ScanStation) {
		this.ScanStation = ScanStation;
	}	
	public String getScanStation () {
		return ScanStation;
	}	
	
	public int getTotalNotDeliveredCOG() {
		return totalNotDeliveredCOG;
	}

	public void setTotalNotDeliveredCOG(int totalNotDeliveredCOG) {
		this.totalNotDeliveredCOG = totalNotDeliveredCOG;
	}
	public GarmentBatch getGarmentBatch() {
		return garmentBatch;
	}

	public void setGarmentBatch(GarmentBatch garmentBatch) {
		this.garmentBatch = garmentBatch;
	}

}
