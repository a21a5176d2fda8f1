/*
 * Holds one purchase requisition line: what to buy (product, size, quality grade and up to three
 * modifications), from which supplier, for which stockroom or customer, in what quantities and at
 * what price and terms, and where to ship and bill. Public constants give the attribute and filter
 * keys and the allowed int codes for ship-to, bill-to, purchase category, recalculation and
 * supplier flags. Each new object starts from fillDefaultValues. equals and hashCode match
 * requisitions on what is ordered and where it goes, ignoring quantities, dates and prices. Custom
 * serialization carries the two transient delivery dates.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.LegalEntity;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DeliveryPoint;
import obvatia.bl.product.AggSupplierOrderingTerms;
import obvatia.bl.product.AggSupplierPriceTerms;
import obvatia.bl.product.AggSupplierProductSize;
import obvatia.bl.product.Modification;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.Supplier;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

/**
 * Purchase requisition main object to save the different purchase requisition 
 * for different suppliers.
 * 
 */

public class PurchaseRequisition extends PersistentObject
{
	//Fields
	public static final String STOCKROOM="stockRoom";
	/**
	 * String keys for attributes and filters. Most match a field of this class, but several, such
	 * as the ranking, stock-quantity, work-order and product-group keys, have no matching field
	 * here.
	 */
	public static final String SUPPLIER="supplier";
	public static final String PRODUCT="product";
	public static final String SIZEDEFINITION="sizeDefinition";
	public static final String CUSTOMER="customer";
	public static final String REQUESTEDSTOCK = "requestedStock";
	public static final String REQUESTEDDIRECTISSUE="requestedDirectIssue";
	public static final String CALCULATEDORDER="calculatedOrder";
	public static final String QUANTITYORDER="quantityOrder";
	public static final String REQUESTEDDATE="requestedDate";
	public static final String EXPECTEDDELIVERYDATE="expectedDeliveryDate";
	public static final String BESTPRICE="bestPrice";
	public static final String BESTTERMS="bestTerms";
	public static final String PURCHASEPRICE="purchasePrice";
	public static final String PRIORITY ="priority";
	public static final String TYPE_OF_MERCHANDISE ="typeOfMerchandise";
	public static final String PRODUCT_RANKING ="product_ranking";
	public static final String PRODUCT_MRP_CODE ="product_mrp_code";
	public static final String CUSTOMER_RANKING ="customer_ranking";
	public static final String REQUESTEDGRADE="requestedGrade";
	public static final String REQUESTEDGRADE_CODE="requestedGradeCode";
	public static final String MIN_STOCK_QTYNEW  ="minstockqtynew";
	public static final String MAX_STOCK_QTYNEW  ="maxstockqtynew";
	public static final String MIN_STOCK_QTYUSED  ="minstockqtyused";
	public static final String MAX_STOCK_QTYUSED  ="maxstockqtyused";
	public static final String SUPPLIER_BOX_QUANTITY="productBoxQty";
	public static final String REQUESTTYPE="requestType";
	public static final String POAPPROVALTYPE="poApprovalType";
	public static final String EXTERNALORDERMAKEUP="ExternalOrderMakeUp";
	public static final String PURCHASE_CATEGORY="purchaseCategory";
  public static final String SUPPLIERPRODUCT="SupplierProduct";
	public static final String SUPPLIERMODEL="suppliermodel";
	public static final String PRODUCT_GROUPS="productGroups";
	public static final String WO_WE_CUST_NULL = "wearerEmplAndCustomerNull";
	public static final String WO_CUST_NOT_NULL = "customerNotNull";
	public static final String WO_ORIGIN_FILTER="workOrderOrigin";
	public static final String WORKORDER_NO="workOrderNumber";
	public static final String WORKORDER_REFERENCE = "workOrderReference";
	public static final String SUPPLIER_ORDERING_TERMS = "supplierOrderingTerms";
	public static final String RECALCNEEDED = "recalcNeeded";
	public static final String CREATIONUSER = "creationUser";
	/**
	 * The key is spelled with a capital D, but the field it goes with is supplierdeliverydays, all
	 * in lower case, so a lookup by name must not assume that key and field are spelled alike.
	 */
	public static final String SUPPLIER_DELIVERY_DAYS ="supplierDeliveryDays";
//	Level of the chosen supplier price terms
	public static final String SUPPLIER_PRICE_TERMS_LEVEL ="supplierPriceTermsLevel";
//	Price terms priorities 0-1-2
	public static final int ADVPURCHPRICETERMSPRIO_0=0;
	public static final int ADVPURCHPRICETERMSPRIO_1=1;
	public static final int ADVPURCHPRICETERMSPRIO_2=2;

	public static final int FINDBYVOLUMEFINDBY1=11;
 
	public static final int QTYTOORDER_1=1;

	// Constants for ordering suppliers
	public static final String ORDERBY_DELDAYS = "ASP.DELIVERYDAYS";
	public static final String ORDERBY_PURCHASEPRICE = "ASP.PURCHASEPRICE";
	//fields
	private StockRoom stockRoom;
	private Supplier supplier;
	private Customer customer;
	/**
	 * Compared in equals and added to hashCode as 1 or 0, so the same product owned by the
	 * customer or not gives two distinct requisitions.
	 */
	private boolean customerOwned;
	private Product product;
	private SizeDefinition sizeDefinition;
	/**
	 * toString, equals and hashCode all read this field without a null check, so it must be set
	 * before any of them is called.
	 */
	private QualityGrade requestedGrade;
	private Modification modification1;
	private Modification modification2;
	private Modification modification3;
	private boolean codeUniquely;
	/**
	 * Held as an int rather than a boolean, and compared by exact value in equals and added raw
	 * into hashCode.
	 */
	private int preWash;
	/**
	 * Takes one of the CATEGORY_* codes, and fillDefaultValues sets it to CATEGORY_NEW_CONTRACT
	 * (2).
	 */
	private int purchaseCategory;
	/**
	 * The requested, calculated and to-order quantities are set independently, and none of them
	 * affects equals or hashCode. Two requisitions that differ only in quantity therefore compare
	 * equal.
	 */
	private int qtyRequested;
	private int qtyCalculated;
	private int qtyToOrder;
	private StockReservationPerGrade stockReservationPerGrade;
	private AggSupplierProductSize aggSupplierProductSize;
	/**
	 * Both dates are transient, so defaultWriteObject skips them. writeObject and readObject carry
	 * them as longs instead.
	 */
	private transient Date requestedDeliveryDate;
	private transient Date expectedDeliveryDate;
	/**
	 * Takes one of the SHIP_TO_* codes. shipToStockroom is kept beside it and compared separately
	 * in equals.
	 */
	private int shipTo;
	private StockRoom shipToStockroom;
	/**
	 * Takes one of the BILL_TO_* codes, BILL_TO_ORDERING_STOCKROOM by default.
	 */
	private int billToCompany;
	private LegalEntity legalEntity;
	private AggSupplierOrderingTerms supplierOrderingTerms;
	private AggSupplierPriceTerms supplierPriceTerms;
	private double purchasePrice;
	private long creationUser;
	/**
	 * Unlike the delivery dates, this field is not transient, so default serialization writes it.
	 * Its accessors still store and return copies.
	 */
	private Timestamp creationTimestamp;
	/**
	 * Holds RECALCNEEDED_YES (2) or RECALCNEEDED_NO (0).
	 */
	private int recalcNeeded;
	/**
	 * These two ints use the *_BY_SUPPLIER_* codes and are kept apart from the codeUniquely
	 * boolean and the preWash int. Only those two other fields take part in equals.
	 */
	private int codeUniquelyBySupplier;
	private int preWashBySupplier;
	/**
	 * Takes part in equals and hashCode, but fillDefaultValues does not reset it.
	 */
	private DeliveryPoint deliveryPoint;
	// Supplier delivery days
	private int supplierdeliverydays;
	// Aggregate requisition amount
	private double orderAmount;
	// Aggregate requisition amount for related plant
	private double orderAmountPlant;
	// Linked WO lines of the requisition
	private String linkedWOLIDs;
	// Linked WOLE (Work Order Line Element)
	private String linkedWOLEIDs;

	/**
	 * A plain value with no default set in fillDefaultValues. It is not used by equals, hashCode
	 * or toString.
	 */
	private int qtyOnPOForReplenishment;

	/**
	 * A plain value with no default set in fillDefaultValues. It is not used by equals, hashCode
	 * or toString.
	 */
	private double aggregatePrice;

	//Ship to options
	public static final int SHIP_TO_ORDERING_STOCKROOM=0;
	/**
	 * The same int codes are used by shipTo, which sits in equals and hashCode. Renumbering them
	 * would change which requisitions match.
	 */
	public static final int SHIP_TO_OTHER_STOCKROOM=1;
	public static final int SHIP_TO_ORDERING_CUSTOMER=2;
	
	//Bill to stockrooms
	public static final int BILL_TO_ORDERING_STOCKROOM=0;
	/**
	 * Stored in billToCompany, which equals compares by exact value.
	 */
	public static final int BILL_TO_SHIPTO_STOCKROOM=1;
	
  //Purchase categories
    public static final int CATEGORY_NA = 0;
    /**
     * Stored in purchaseCategory. CATEGORY_NA (0) and CATEGORY_ALL (1) sit beside the concrete
     * categories 2 to 5 in the same range.
     */
    public static final int CATEGORY_ALL = 1;
    public static final int CATEGORY_NEW_CONTRACT = 2;
    public static final int CATEGORY_RENEWAL = 3;
    public static final int CATEGORY_REPLACEMENT = 4;
    public static final int CATEGORY_INCREASE_STOCK_LEVEL = 5;

	// generate aggregate order based on product 
	public static final int GENERATE_PURCHASE_REQ_ALL_PRODUCTS = 1;
	// generate aggregate order based on individual product 
	public static final int GENERATE_PURCHASE_REQ_ONLY_PRODUCT = 2;
	// generate aggregate order based on a specific product type of merchandise 
	public static final int GENERATE_PURCHASE_REQ_ONLY_PRODUCT_TYPE_OF_MERCHANDISE = 3;
	// generate aggregate order based on a product ranking code
	public static final int GENERATE_PURCHASE_REQ_ONLY_PRODUCT_RANKING = 4;
	// generate aggregate order based on a product mrp code
	public static final int GENERATE_PURCHASE_REQ_ONLY_PRODUCT_MRPCODE = 5;

	// Constants for Quick Search
	public static final String CREATED_BY_CURRENT_USER = "creationtimestamp";
	public static final String UPDATED_BY_CURRENT_USER = "systemuser";

	// Constants for Checking where used 
	public static final String LINK_TO_REPLENISHMENT_PO = "replenishment";
	// Constants used for Recalculation
	public static final int RECALCNEEDED_YES = 2;
	/**
	 * Values for recalcNeeded. The flag is a plain int, so any other value passes through the
	 * setter unchecked.
	 */
	public static final int RECALCNEEDED_NO = 0;
	 
	// Constants used for changes in supplier information
	public static final int CODEUNIQUELY_BY_SUPPLIER_YES = 1;
	/**
	 * Values for codeUniquelyBySupplier and preWashBySupplier, which both default to the _NO code.
	 */
	public static final int CODEUNIQUELY_BY_SUPPLIER_NO = 0;
	public static final int PREWASH_BY_SUPPLIER_YES = 1;
	public static final int PREWASH_BY_SUPPLIER_NO = 0;

	/**
	 * Delegates to the id constructor with -1, so both constructors fill defaults in one place.
	 */
	public PurchaseRequisition ()
	{
		this(-1);
	}

	public PurchaseRequisition(long id)
	{
		super(id);
		// Runs after the superclass constructor so every new requisition starts from the defaults
		// below.
		this.fillDefaultValues();
  }

	/**
	 * Kept as one String as given. Nothing here splits or checks it, and fillDefaultValues does
	 * not reset it.
	 */
	public String getLinkedWOLEIDs() {
		return linkedWOLEIDs;
	}

	public void setLinkedWOLEIDs(String linkedWOLEIDs) {
		this.linkedWOLEIDs = linkedWOLEIDs;
	}

  /**
   * Returns whatever the superclass copy gives. Callers get a PersistentObject and must cast it
   * back.
   */
  public PersistentObject makeCopy()
  {
    return super.makeCopy();
  }
	/**
	 * Clears the references and sets the int codes to their default constants. Fields left out
	 * here (deliveryPoint, linkedWOLEIDs, the order amounts, qtyOnPOForReplenishment,
	 * aggregatePrice, creationUser and creationTimestamp) keep their current values, so calling it
	 * on a used object does not fully reset it.
	 */
	public void fillDefaultValues()
	{
		stockRoom = null;
		supplier = null;
		customer = null;
		customerOwned = false;
		product = null;
		sizeDefinition = null;
		requestedGrade = null;
		modification1 = null;
		modification2 = null;
		modification3 = null;
		codeUniquely = false;
		preWash = 0;
		// The default category is a new contract rather than CATEGORY_NA.
		purchaseCategory= CATEGORY_NEW_CONTRACT;
		qtyRequested = 0;
		qtyCalculated = 0;
		qtyToOrder = 0;
		stockReservationPerGrade = null;
		aggSupplierProductSize  = null;
		requestedDeliveryDate  = null;
		expectedDeliveryDate  = null;
		// Shipping and billing both default to the ordering stockroom, code 0 in each group.
		shipTo= SHIP_TO_ORDERING_STOCKROOM;
		shipToStockroom = null;
		billToCompany = BILL_TO_ORDERING_STOCKROOM;
		legalEntity = null;
		supplierOrderingTerms = null;	
		supplierPriceTerms = null;	
		purchasePrice	= 0.0;
		// A fresh requisition is marked as not needing recalculation.
		recalcNeeded = RECALCNEEDED_NO;
		codeUniquelyBySupplier = CODEUNIQUELY_BY_SUPPLIER_NO;
		preWashBySupplier = PREWASH_BY_SUPPLIER_NO;
		linkedWOLIDs = null;
		supplierdeliverydays = 0;
	}

	/**
	 * Optional references print as "null", but stockRoom, supplier, product and requestedGrade are
	 * dereferenced directly and must all be set first. A missing creationTimestamp prints as an
	 * empty string.
	 */
	public String toString()
	{
		return 
		"PurchaseRequisition: ID="+this.getID()+
			",stockRoom="+this.stockRoom.getID()+
		",supplier="+this.supplier.getID()+
		",customer="+(this.customer==null?"null":this.customer.getID())+
		",customerOwned="+this.customerOwned+
		",product="+this.product.getID()+
		",sizeDefinition="+(this.sizeDefinition==null?"null":this.sizeDefinition.getID())+
		",qualityGrade="+this.requestedGrade.getID()+
		",modification1="+(this.modification1==null?"null":this.modification1.getID())+
		",modification2="+(this.modification2==null?"null":this.modification2.getID())+
		",modification3="+(this.modification3==null?"null":this.modification3.getID())+
		",codeUniquely="+this.codeUniquely+
		",preWash="+this.preWash+
		",purchaseCategory="+this.purchaseCategory+
		",qtyRequested="+this.qtyRequested+
		",qtyCalculated="+this.qtyCalculated+
		",qtyToOrder="+this.qtyToOrder+
		",stockReservationPerGrade="+(this.stockReservationPerGrade==null?"null":this.stockReservationPerGrade.getID())+
		",aggSupplierProductSize="+(this.aggSupplierProductSize==null?"null":this.aggSupplierProductSize.getID())+
		",requestedDeliveryDate="+(this.requestedDeliveryDate==null?"null":this.requestedDeliveryDate.toString())+
		",expectedDeliveryDate="+(this.expectedDeliveryDate==null?"null":this.expectedDeliveryDate.toString())+
		",shipTo="+this.shipTo+
		",shipToStockroom="+(this.shipToStockroom==null?"null":this.shipToStockroom.getID())+
		",billToCompany="+this.billToCompany+
		",legalEntity="+(this.legalEntity==null?"null":this.legalEntity.getID())+
		",aggSupplierOrderingTerms="+(this.supplierOrderingTerms==null?"null":this.supplierOrderingTerms.getID())+
		",shipToStockroom="+(this.supplierPriceTerms==null?"null":this.supplierPriceTerms.getID())+
		",purchasePrice="+this.purchasePrice+
		",recalcNeeded="+recalcNeeded+
		",codeUniquelyBySupplier="+codeUniquelyBySupplier+
		",preWashBySupplier="+preWashBySupplier+
		",creationUserID="+creationUser+
		",creationTimestamp="+(creationTimestamp!=null?creationTimestamp.toString():"");
	}

	public StockRoom getStockRoom() {
		return stockRoom;
	}

	public void setStockRoom(StockRoom stockRoom) {
		this.stockRoom = stockRoom;
	}

	public Supplier getSupplier() {
		return supplier;
	}

	public void setSupplier(Supplier supplier) {
		this.supplier = supplier;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public boolean isCustomerOwned() {
		return customerOwned;
	}

	public void setCustomerOwned(boolean customerOwned) {
		this.customerOwned = customerOwned;
	}

	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public SizeDefinition getSizeDefinition() {
		return sizeDefinition;
	}

	public void setSizeDefinition(SizeDefinition sizeDefinition) {
		this.sizeDefinition = sizeDefinition;
	}

	public QualityGrade getRequestedGrade() {
		return requestedGrade;
	}

	public void setRequestedGrade(QualityGrade requestedGrade) {
		this.requestedGrade = requestedGrade;
	}

	public Modification getModification1() {
		return modification1;
	}

	public void setModification1(Modification modification1) {
		this.modification1 = modification1;
	}

	public Modification getModification2() {
		return modification2;
	}

	public void setModification2(Modification modification2) {
		this.modification2 = modification2;
	}

	public Modification getModification3() {
		return modification3;
	}

	public void setModification3(Modification modification3) {
		this.modification3 = modification3;
	}

	public boolean isCodeUniquely() {
		return codeUniquely;
	}

	public void setCodeUniquely(boolean codeUniquely) {
		this.codeUniquely = codeUniquely;
	}

	public int getPreWash() {
		return preWash;
	}

	public void setPreWash(int preWash) {
		this.preWash = preWash;
	}

	public int getPurchaseCategory() {
		return purchaseCategory;
	}

	public void setPurchaseCategory(int purchaseCategory) {
		this.purchaseCategory = purchaseCategory;
	}

	public int getQtyRequested() {
		return qtyRequested;
	}

	public void setQtyRequested(int qtyRequested) {
		this.qtyRequested = qtyRequested;
	}

	public int getQtyCalculated() {
		return qtyCalculated;
	}

	public void setQtyCalculated(int qtyCalculated) {
		this.qtyCalculated = qtyCalculated;
	}

	public int getQtyToOrder() {
		return qtyToOrder;
	}

	public void setQtyToOrder(int qtyToOrder) {
		this.qtyToOrder = qtyToOrder;
	}

	public StockReservationPerGrade getStockReservationPerGrade() {
		return stockReservationPerGrade;
	}

	public void setStockReservationPerGrade(
			StockReservationPerGrade stockReservationPerGrade) {
		this.stockReservationPerGrade = stockReservationPerGrade;
	}

	public AggSupplierProductSize getAggSupplierProductSize() {
		return aggSupplierProductSize;
	}

	public void setAggSupplierProductSize(AggSupplierProductSize aggSupplierProductSize) {
		this.aggSupplierProductSize = aggSupplierProductSize;
	}

	public Date getRequestedDeliveryDate() {
		// Returns a new Date built from the stored millis, so a caller that changes the result
		// does not change this requisition.
		return requestedDeliveryDate!=null?new Date(requestedDeliveryDate.getTime()):null;
	}

	public void setRequestedDeliveryDate(Date requestedDeliveryDate) {
		// Stores a copy rather than the caller's Date, so later changes to the argument do not
		// leak in. Null stays null.
		this.requestedDeliveryDate = requestedDeliveryDate!=null?new Date(requestedDeliveryDate.getTime()):null;
	}

	public Date getExpectedDeliveryDate() {
		return expectedDeliveryDate!=null?new Date(expectedDeliveryDate.getTime()):null;
	}

	public void setExpectedDeliveryDate(Date expectedDeliveryDate) {
		this.expectedDeliveryDate = expectedDeliveryDate!=null?new Date(expectedDeliveryDate.getTime()):null;
	}

	public int getShipTo() {
		return shipTo;
	}

	public void setShipTo(int shipTo) {
		this.shipTo = shipTo;
	}

	public StockRoom getShipToStockroom() {
		return shipToStockroom;
	}

	public void setShipToStockroom(StockRoom shipToStockroom) {
		this.shipToStockroom = shipToStockroom;
	}

	public int getBillToCompany() {
		return billToCompany;
	}
	
	public void setBillToCompany(int billToCompany) {
		this.billToCompany = billToCompany;
	}

	public LegalEntity getLegalEntity() {
		return legalEntity;
	}

	public void setLegalEntity(LegalEntity legalEntity) {
		this.legalEntity = legalEntity;
	}

	public AggSupplierOrderingTerms getSupplierOrderingTerms() {
		return supplierOrderingTerms;
	}

	public void setSupplierOrderingTerms(
			AggSupplierOrderingTerms supplierOrderingTerms) {
		this.supplierOrderingTerms = supplierOrderingTerms;
	}

	public AggSupplierPriceTerms getSupplierPriceTerms() {
		return supplierPriceTerms;
	}

	public void setSupplierPriceTerms(AggSupplierPriceTerms supplierPriceTerms) {
		this.supplierPriceTerms = supplierPriceTerms;
	}

	public double getPurchasePrice() {
		return purchasePrice;
	}

	public void setPurchasePrice(double purchasePrice) {
		this.purchasePrice = purchasePrice;
	}

	public long getCreationUser() {
		return creationUser;
	}

	public void setCreationUser(long creationUser) {
		this.creationUser = creationUser;
	}

	public Timestamp getCreationTimestamp() {
		// Both accessors copy through getTime, so the stored Timestamp is never shared with
		// callers.
		return creationTimestamp!=null?new Timestamp(creationTimestamp.getTime()):null;
	}

	public void setCreationTimestamp(Timestamp creationTimestamp) {
		this.creationTimestamp = creationTimestamp!=null?new Timestamp(creationTimestamp.getTime()):null;
	}

	public int getRecalcNeeded() {
		return recalcNeeded;
	}

	public void setRecalcNeeded(int recalcNeeded) {
		this.recalcNeeded = recalcNeeded;
	}

	public int getCodeUniquelyBySupplier() {
		return codeUniquelyBySupplier;
	}

	public void setCodeUniquelyBySupplier(int codeUniquelyBySupplier) {
		this.codeUniquelyBySupplier = codeUniquelyBySupplier;
	}

	public int getPreWashBySupplier() {
		return preWashBySupplier;
	}

	public void setPreWashBySupplier(int preWashBySupplier) {
		this.preWashBySupplier = preWashBySupplier;
	}

	public DeliveryPoint getDeliveryPoint() {
		return deliveryPoint;
	}

	public void setDeliveryPoint(DeliveryPoint deliveryPoint) {
		this.deliveryPoint = deliveryPoint;
	}

	/**
	 * The field name is all lower case, while the key constant SUPPLIER_DELIVERY_DAYS is spelled
	 * supplierDeliveryDays.
	 */
	public int getSupplierdeliverydays() {
		return supplierdeliverydays;
	}

	public void setSupplierdeliverydays(int supplierDeliveryDays) {
		this.supplierdeliverydays = supplierDeliveryDays;
	}

	/**
	 * Reset to null by fillDefaultValues, unlike its sibling linkedWOLEIDs.
	 */
	public String getLinkedWOLIDs() {
		return linkedWOLIDs;
	}

	public void setLinkedWOLIDs(String linkedWOLIDs) {
		this.linkedWOLIDs = linkedWOLIDs;
	}

	public double getOrderAmount() {
		return orderAmount;
	}

	public void setOrderAmount(double orderAmount) {
		this.orderAmount = orderAmount;
	}

	public double getOrderAmountPlant() {
		return orderAmountPlant;
	}

	public void setOrderAmountPlant(double orderAmountPlant) {
		this.orderAmountPlant = orderAmountPlant;
	}

	public int getQtyOnPOForReplenishment() {
		return qtyOnPOForReplenishment;
	}

	public void setQtyOnPOForReplenishment(int qtyOnPOForReplenishment) {
		this.qtyOnPOForReplenishment = qtyOnPOForReplenishment;
	}

	/**
	 * Writes the default fields first, then the requested date, then the expected date, each as a
	 * long. readObject must read them back in this same order.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException 
	{
		//Perform default serialization
		s.defaultWriteObject();
		//Write object time fields
		s.writeLong(ABSDateUtils.fromDateToLong(requestedDeliveryDate));
		s.writeLong(ABSDateUtils.fromDateToLong(expectedDeliveryDate));
	}

	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
	{
		// Must come before the two readLong calls, because the default fields were written first.
		s.defaultReadObject();
		// The requested date is read before the expected date, matching the order in writeObject.
		// Swapping the two reads would swap the dates.
		this.requestedDeliveryDate = ABSDateUtils.fromLongToDate(s.readLong());
		this.expectedDeliveryDate = ABSDateUtils.fromLongToDate(s.readLong());
	}

  /**
   * Matches on the referenced objects by ID, not by object identity. For optional references, both
   * null counts as a match, and one null with one set counts as a mismatch. Quantities, dates,
   * prices and terms are not compared.
   */
  public boolean equals(Object object)
  {
    boolean isEqual = false;
    if(object!=null && object instanceof PurchaseRequisition)
    {
      PurchaseRequisition pReq = (PurchaseRequisition)object;
      // Each optional pair follows the pattern (both null) or (both set and the IDs are equal).
      // For example, modification1 null on one side and set on the other fails both branches and
      // yields false. stockRoom, supplier, product and requestedGrade must be set on both objects.
      isEqual = ((this.stockRoom.getID() == pReq.getStockRoom().getID()) &&
                (this.supplier.getID() == pReq.getSupplier().getID()) &&
                ((this.customer==null && pReq.getCustomer()==null)||(this.customer!=null && pReq.getCustomer()!=null && this.customer.getID() == pReq.getCustomer().getID())) &&
                (this.isCustomerOwned() == pReq.isCustomerOwned()) &&
                (this.product.getID() == pReq.getProduct().getID()) &&
                ((this.sizeDefinition==null && pReq.getSizeDefinition()==null)||(this.sizeDefinition!=null && pReq.getSizeDefinition()!=null && this.sizeDefinition.getID() == pReq.getSizeDefinition().getID())) && 
                (this.requestedGrade.getID() == pReq.getRequestedGrade().getID()) &&
                ((this.modification1==null && pReq.getModification1()==null)||(this.modification1!=null && pReq.getModification1()!=null && this.modification1.getID() == pReq.getModification1().getID())) &&
                ((this.modification2==null && pReq.getModification2()==null)||(this.modification2!=null && pReq.getModification2()!=null && this.modification2.getID() == pReq.getModification2().getID())) &&
                ((this.modification3==null && pReq.getModification3()==null)||(this.modification3!=null && pReq.getModification3()!=null && this.modification3.getID() == pReq.getModification3().getID())) &&
                (this.isCodeUniquely() == pReq.isCodeUniquely()) &&
                (this.getPreWash() == pReq.getPreWash()) &&
                (this.purchaseCategory==pReq.getPurchaseCategory()) &&
                (this.shipTo == pReq.getShipTo()) &&
                ((this.shipToStockroom==null && pReq.getShipToStockroom()==null)||(this.shipToStockroom!=null && pReq.getShipToStockroom()!=null && this.shipToStockroom.getID()==pReq.getShipToStockroom().getID())) &&
                (this.billToCompany == pReq.getBillToCompany()) && 
                ((this.deliveryPoint==null && pReq.getDeliveryPoint()==null)||(this.deliveryPoint!=null && pReq.getDeliveryPoint()!=null && this.deliveryPoint.getID()==pReq.getDeliveryPoint().getID())) );
    }
    return isEqual;
  }

  /**
   * Folds the same attributes that equals compares, multiplying by 11 before each addition. For
   * example, stockRoom hash 5 and supplier hash 3 give 5*11+3=58, and customerOwned true then
   * gives 58*11+1=639. Large values wrap in int arithmetic.
   */
  public int hashCode()
  {
    // Starts from the stockroom's own hashCode, so stockRoom must not be null.
    int hash = this.stockRoom.hashCode();
    hash = hash*11 + this.supplier.hashCode();
    hash = hash*11 + (this.isCustomerOwned()?1:0);
    hash = hash*11 + (this.customer!=null?this.customer.hashCode():0);
    hash = hash*11 + this.product.hashCode();
    hash = hash*11 + (this.sizeDefinition!=null?this.sizeDefinition.hashCode():0);
    hash = hash*11 + this.requestedGrade.hashCode();
    hash = hash*11 + (this.modification1!=null?modification1.hashCode():0);
    hash = hash*11 + (this.modification2!=null?modification2.hashCode():0);
    hash = hash*11 + (this.modification3!=null?modification3.hashCode():0);
    hash = hash*11 + (this.isCodeUniquely()?1:0);
    // preWash, purchaseCategory, shipTo and billToCompany are added as their raw int values. For
    // example, shipTo SHIP_TO_ORDERING_CUSTOMER adds 2 at its step.
    hash = hash*11 + this.getPreWash();
    hash = hash*11 + this.getPurchaseCategory();
    hash = hash*11 + this.getShipTo();
    hash = hash*11 + (this.shipToStockroom!=null?this.shipToStockroom.hashCode():0);
    hash = hash*11 + this.getBillToCompany();
    hash = hash*11 + (this.deliveryPoint!=null?this.deliveryPoint.hashCode():0);
    return hash;
  }

	/**
	 * Set and read only through these accessors, and kept apart from purchasePrice, orderAmount
	 * and orderAmountPlant.
	 */
	public double getAggregatePrice() {
		return aggregatePrice;
	}
	public void setAggregatePrice(double aggregatePrice) {
		this.aggregatePrice = aggregatePrice;
	}
}
