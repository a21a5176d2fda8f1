/*
 * Abstract base for one tracked item, holding its identifiers, scan timestamps, wash, repair and
 * rewash counters, current and previous stay and status, and links to product, size, customer and
 * business unit; makeScan tests for the pool and non-pool subtypes that extend it. Besides
 * accessors, the make... factory methods each read the current fields, stamp the current time plus
 * a year/week/day from ABSDateUtils, and return a new record without changing this item.
 * updateUniqueItemObjectStayAndStatus advances stay and status while keeping the old values and
 * change times. Five Date fields are transient and are carried through the custom
 * writeObject/readObject pair as longs.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.DistributionPointLink;
import obvatia.bl.customer.ProductListPerCustomer;
import obvatia.bl.delivery.Status;
import obvatia.bl.delivery.UnrelatedLoan;
import obvatia.bl.garment.LabelLayout;
import obvatia.bl.garment.PurchaseOrderLine;
import obvatia.bl.garment.QualityGrade;
import obvatia.bl.garment.ReceiveInStockHistory;
import obvatia.bl.garment.Stay;
import obvatia.bl.garment.StockTransferUniqueItem;
import obvatia.bl.garment.WearerEmploymentLink;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.garment.WorkOrderLine;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Modification;
import obvatia.bl.product.Product;
import obvatia.bl.product.ProductLink;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.SizeDefinitionLink;
import obvatia.bl.product.WashingProcess;
import obvatia.bl.session.UserSession;
import obvatia.dto.DTONumber;
import obvatia.util.ABSCalendar;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSNumberUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * Subclasses must supply getDistributionPointID; the pool/non-pool distinction is also stored
 * numerically in poolItem using the TYPE_ITEM_ constants below.
 */
public abstract class UniqueItem extends PersistentObject implements IUniqueItem {

    /**
     * Values for poolItem; fillDefaultValues starts every item as TYPE_ITEM_STOCK, and
     * hasPrintNameLabelLayout only accepts TYPE_ITEM_NONPOOL.
     */
    public static final int TYPE_ITEM_STOCK = 0;

    public static final int TYPE_ITEM_POOL = 1;

    public static final int TYPE_ITEM_NONPOOL = 2;

    public static final int TYPE_ITEM_OR_PACK = 3;

    /**
     * Values for startRentFrom, which this class only stores, copies and resets to 0, the value of
     * START_RENT_NOT_APPLICABLE.
     */
    public static final int START_RENT_NOT_APPLICABLE = 0;

    public static final int START_RENT_TODAY = 1;

    public static final int START_RENT_AT_DELIVERY = 2;

    public final static int START_RENT_IN_USE = 3;

    public final static int START_RENT_FUTURE_DATE = 4;

    public final static int START_RENT_PAST_DATE = 5;

    /**
     * Byte result codes, not used elsewhere in this class.
     */
    public static final byte UI_NOT_FOUND = -1;

    public static final byte UI_FOUND_IN_MULT_BU = 0;

    /**
     * Property-name constants; most equal the field name they describe, but POOLITEM is "pool"
     * while the field is poolItem, and UNIQUEITEM_ID is upper case.
     */
    public static final String PRIMARYID = "primaryID";

    public static final String UNIQUEITEM_ID = "UNIQUEITEM_ID";

    public static final String IDCODESEQUENCENUMBER = "idCodeSequenceNumber";

    public static final String STATUSCHANGEDATE = "statusChangeDate";

    public static final String STAYCHANGEDATE = "stayChangeDate";

    public static final String LASTINSCANDATE = "lastInScanDate";

    public static final String LASTOUTSCANDATE = "lastOutScanDate";

    public static final String LASTSCANDATE = "lastScanDate";

    public static final String ITEMINFOUPDATEDATE = "itemInfoUpdateDate";

    public static final String POOLITEM = "pool";

    public static final String WASHESTOTAL = "washesTotal";

    public static final String REPAIRSTOTAL = "repairsTotal";

    public static final String REWASHTOTAL = "rewashTotal";

    public static final String CUSTOMEROWNED = "customerOwned";

    public static final String BUSINESSUNIT = "businessUnit";

    public static final String STATUS = "status";

    public static final String PREVSTATUS = "prevStatus";

    public static final String STAY = "stay";

    public static final String PREVSTAY = "prevStay";

    public static final String PRODUCT = "product";

    public static final String SIZEDEFINITION = "sizeDefinition";

    public static final String FINISHINGMETHOD = "finishingMethod";

    public static final String RELATEDCUSTOMER = "relatedCustomer";

    public static final String DISTRIBUTIONPOINT = "distributionPoint";

    public static final String LASTDISTRIBUTIONPOINTLINK = "lastDistributionPointLink";

    public static final String QUALITYGRADE = "qualityGrade";

    public static final String UNIQUEITEMFIXEDINFO = "uniqueItemFixedInfo";

    public static final String ALLUNIQUEITEMMODIFICATIONS = "allUniqueItemModifications";

    public static final String ALLUNIQUEITEMFLAGS = "allUniqueItemFlags";

    public static final String RESIDUALVALUE = "residualValue";

    public static final String REPLACEMENTPRICE = "replacementPrice";

    public static final String RESIDUALVALUEAMOUNT = "residualValueAmount";

    public static final String ACTIVESTOCKLOCATION = "activeStockLocation";

    public static final String LEASEWEEKS = "leaseWeeks";

    /**
     * No field of this class carries this name; primaryID and secondaryUniqueItemID are separate
     * fields.
     */
    public static final String PRIMARY_OR_SECONDARY = "primaryOrSecondaryIDCode";

    /**
     * Main identifier of the item; fillDefaultValues sets it to an empty string rather than null,
     * and makeScan, makeRaggedItem and the history factories copy it into each record they build.
     */
    private String primaryID;

    private int idCodeSequenceNumber;

    private Timestamp statusChangeDate;

    private Timestamp stayChangeDate;

    private Timestamp lastInScanDate;

    private Timestamp lastOutScanDate;

    private Timestamp lastScanDate;

    /**
     * Transient, so default serialization skips it; writeObject and readObject carry it as a long
     * instead.
     */
    private transient Date itemInfoUpdateDate;

    /**
     * One of the TYPE_ITEM_ constants; copied into RaggedItem and tested by
     * hasPrintNameLabelLayout.
     */
    private int poolItem;

    /**
     * Counters copied into RaggedItem; washesTotal also becomes noOfWashes in
     * makeReceiveInStockHistory.
     */
    private int washesTotal;

    private int repairsTotal;

    private int rewashTotal;

    /**
     * Copied unchanged into every record the factory methods create.
     */
    private boolean customerOwned;

    /**
     * Business unit the item belongs to; makeScan falls back to it when the session has none, and
     * the history factories store it as the "for" business unit.
     */
    private BusinessUnit businessUnit;

    private BusinessUnit internalProcessingBusinessUnit; //actual Business unit (where item is)

    /**
     * Current and previous status and stay form two pairs; updateUniqueItemObjectStayAndStatus
     * shifts the current value into the previous one before replacing it.
     */
    private Status status;

    private Status prevStatus;

    private Stay stay;

    private Stay prevStay;

    private Product product;

    private SizeDefinition sizeDefinition;

    private FinishingMethod finishingMethod;

    /**
     * When non-null, history records mark the item as customer related; makeIssueHistory uses it
     * as the default customer.
     */
    private Customer relatedCustomer;

    /**
     * Holds purchase, issue, stock and quality-grade data; makeRaggedItem, makeOutOfStockHistory,
     * makeOutOfCirculationHistory and makeReceiveInStockHistory read it without a null check, so
     * it must be loaded before they are called.
     */
    private UniqueItemFixedInfo uniqueItemFixedInfo;

    private String secondaryUniqueItemID;

    /**
     * Modifications looked up by sequence number in getModification and checked by
     * isStockWithStandardSize; makeCopy clears this list and allUniqueItemFlags on the copy.
     */
    private List<UniqueItemModification> allUniqueItemModifications;

    private List<UniqueItemFlag> allUniqueItemFlags;

    /**
     * Raw ArrayList; its element type is not fixed by this class.
     */
    private ArrayList allUniqueItemActiveFlags;

    private UniqueItemRoute uniqueItemRoute;

    /**
     * Transient, carried by writeObject and readObject like the other transient Date fields.
     */
    private transient Date plannedDeliveryDate;

    private boolean deliveryFromStock;

    /**
     * One of the START_RENT_ constants.
     */
    private int startRentFrom;

    private UnrelatedLoan unrelatedLoan;

    private double residualValue;

    private double replacementPrice;

    private double residualValueAmount;

    private ActiveStockLocation activeStockLocation;

    private ArrayList allRepairPointers;

    private Integer leaseWeeks;

    /**
     * Protected so subclasses can read it; getLastCustomer, getLastDepartment and
     * getLastDistributionPoint all walk from this link, and makeScan uses it for non-pool items
     * with no current wearer employment.
     */
    protected WearerEmploymentLink lastWearerEmpLink;

    private boolean scannedCorrection;

    /**
     * Transient, carried by writeObject and readObject.
     */
    private transient Date lastSQLeaseDate;

    private UniqueBundle uniqueBundle;

    private boolean reissue;

    private Product substituteProduct;

    private SizeDefinition substituteSizeDefinition;

    private WorkOrderLine substituteWorkOrderLine;

    private ArrayList emblems;

    private String batchnumber;

    private boolean allowToReplaceInActivePLPC;

    /**
     * Transient, carried by writeObject and readObject; expirationDays is a separate int that the
     * copy constructor copies but this date is not.
     */
    private transient Date expirationDate;

    private int expirationDays;

    private DTONumber relatedDTOCustomer;

    private DTONumber debtOrMasterAccntRelatedDTOCust;

    private long lastDeliveryNoteNumber;

    private WorkOrder stockDeliveryWorkOrder;

    private StockTransferUniqueItem stockTransferUniqueItem;

    private ArrayList allRepairTypes;

    private String remarkForRepairPointer;

    private ArrayList allRepairPointersToBeDeleted;

    private boolean notDelivered;

    private WorkOrder replacementWorkOrder;

    private int numberOfImages;

    private ProductListPerCustomer plpc;

    /**
     * Read and written only through isOOS and setOOS.
     */
    private boolean OOS;

    private UniqueItemBufferInfo uniqueItemBufferInfo;

    /**
     * Transient, carried by writeObject and readObject.
     */
    private transient Date deliveryDate;

    private LabelLayout codeLabelLayout;

    private LabelLayout nameLabelLayout;

    /**
     * Controls whether hasPrintNameLabelLayout also demands a nameLabelLayout; it has a setter but
     * no getter here.
     */
    private boolean isPrintNameLabelOnEmblemTempl = false;

    private List<UniqueItemLostInPlant> allLostInPlantInfo;

    private boolean lost;

    private WashingProcess washingProcess;

    /**
     * Builds a new, not yet stored item with ID -1 and default values.
     */
    public UniqueItem() {
        this(-1L);
    }

    public UniqueItem(long id) {
        super(id);
        // Runs after the superclass constructor so the defaults here are what the new item starts
        // with.
        fillDefaultValues();
    }


    /**
     * Copies field references from ui rather than cloning them, so the related objects and lists
     * are shared between the two items. This constructor does not call fillDefaultValues; fields
     * it leaves out, such as lastWearerEmpLink, uniqueBundle, plpc, expirationDate and
     * deliveryDate, are not taken from ui.
     */
    public UniqueItem(UniqueItem ui) {
        super(ui.getID());
        primaryID = ui.primaryID;
        idCodeSequenceNumber = ui.idCodeSequenceNumber;
        statusChangeDate = ui.statusChangeDate;
        stayChangeDate = ui.stayChangeDate;
        lastInScanDate = ui.lastInScanDate;
        lastOutScanDate = ui.lastOutScanDate;
        lastScanDate = ui.lastScanDate;
        itemInfoUpdateDate = ui.itemInfoUpdateDate;
        poolItem = ui.poolItem;
        washesTotal = ui.washesTotal;
        repairsTotal = ui.repairsTotal;
        rewashTotal = ui.rewashTotal;
        customerOwned = ui.customerOwned;
        businessUnit = ui.businessUnit;
        status = ui.status;
        prevStatus = ui.prevStatus;
        stay = ui.stay;
        prevStay = ui.prevStay;
        product = ui.product;
        sizeDefinition = ui.sizeDefinition;
        finishingMethod = ui.finishingMethod;
        relatedCustomer = ui.relatedCustomer;
        uniqueItemFixedInfo = ui.uniqueItemFixedInfo;
        secondaryUniqueItemID = ui.secondaryUniqueItemID;
        allUniqueItemModifications = ui.allUniqueItemModifications;
        allUniqueItemFlags = ui.allUniqueItemFlags;
        allUniqueItemActiveFlags = ui.allUniqueItemActiveFlags;
        uniqueItemRoute = ui.uniqueItemRoute;
        plannedDeliveryDate = ui.plannedDeliveryDate;
        deliveryFromStock = ui.deliveryFromStock;
        startRentFrom = ui.startRentFrom;
        unrelatedLoan = ui.unrelatedLoan;
        residualValue = ui.residualValue;
        replacementPrice = ui.replacementPrice;
        residualValueAmount = ui.residualValueAmount;
        allRepairPointers = ui.allRepairPointers;
        activeStockLocation = ui.activeStockLocation;
        leaseWeeks = ui.leaseWeeks;
        // System user and timestamp live in the superclass, so they are copied through its
        // accessors.
        setSystemUserID(ui.getSystemUserID());
        setTimestamp(ui.getTimestamp());
        lastSQLeaseDate = ui.lastSQLeaseDate;
        // Read through the getters, so a subclass override of these getters decides what is
        // copied.
        substituteProduct = ui.getSubstituteProduct();
        substituteSizeDefinition = ui.getSubstituteSizeDefinition();
        substituteWorkOrderLine = ui.getSubstituteWorkOrderLine();
        expirationDays = ui.expirationDays;
    }

    @Override
    public String getPrimaryID() {
        return primaryID;
    }

    public void setPrimaryID(String primaryID) {
        this.primaryID = primaryID;
    }

    public int getIdCodeSequenceNumber() {
        return idCodeSequenceNumber;
    }

    public void setIdCodeSequenceNumber(int idCodeSequenceNumber) {
        this.idCodeSequenceNumber = idCodeSequenceNumber;
    }

    @Override
    public Timestamp getStatusChangeDate() {
        return statusChangeDate;
    }

    public void setStatusChangeDate(Timestamp statusChangeDate) {
        this.statusChangeDate = statusChangeDate;
    }

    @Override
    public Timestamp getStayChangeDate() {
        return stayChangeDate;
    }

    public void setStayChangeDate(Timestamp stayChangeDate) {
        this.stayChangeDate = stayChangeDate;
    }

    public Timestamp getLastInScanDate() {
        return lastInScanDate;
    }

    public void setLastInScanDate(Timestamp lastInScanDate) {
        this.lastInScanDate = lastInScanDate;
    }

    public Timestamp getLastOutScanDate() {
        return lastOutScanDate;
    }

    public void setLastOutScanDate(Timestamp lastOutScanDate) {
        this.lastOutScanDate = lastOutScanDate;
    }

    @Override
    public Timestamp getLastScanDate() {
        return lastScanDate;
    }

    public void setLastScanDate(Timestamp lastScanDate) {
        this.lastScanDate = lastScanDate;
    }

    public Date getItemInfoUpdateDate() {
        return itemInfoUpdateDate;
    }

    public void setItemInfoUpdateDate(Date itemInfoUpdateDate) {
        this.itemInfoUpdateDate = itemInfoUpdateDate;
    }

    @Override
    public int getPoolItem() {
        return poolItem;
    }

    public void setPoolItem(int poolItem) {
        this.poolItem = poolItem;
    }

    @Override
    public int getWashesTotal() {
        return washesTotal;
    }

    public void setWashesTotal(int washesTotal) {
        this.washesTotal = washesTotal;
    }

    @Override
    public int getRepairsTotal() {
        return repairsTotal;
    }

    public void setRepairsTotal(int repairsTotal) {
        this.repairsTotal = repairsTotal;
    }

    @Override
    public int getRewashTotal() {
        return rewashTotal;
    }

    public void setRewashTotal(int rewashTotal) {
        this.rewashTotal = rewashTotal;
    }

    @Override
    public boolean isCustomerOwned() {
        return customerOwned;
    }

    public void setCustomerOwned(boolean customerOwned) {
        this.customerOwned = customerOwned;
    }

    @Override
    public BusinessUnit getBusinessUnit() {
        return businessUnit;
    }

    public void setBusinessUnit(BusinessUnit businessUnit) {
        this.businessUnit = businessUnit;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    @Override
    public Status getPrevStatus() {
        return prevStatus;
    }

    public void setPrevStatus(Status prevStatus) {
        this.prevStatus = prevStatus;
    }

    @Override
    public Stay getStay() {
        return stay;
    }

    public void setStay(Stay stay) {
        this.stay = stay;
    }

    @Override
    public Stay getPrevStay() {
        return prevStay;
    }

    public void setPrevStay(Stay prevStay) {
        this.prevStay = prevStay;
    }

    @Override
    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    @Override
    public SizeDefinition getSizeDefinition() {
        return sizeDefinition;
    }

    public void setSizeDefinition(SizeDefinition sizeDefinition) {
        this.sizeDefinition = sizeDefinition;
    }

    @Override
    public FinishingMethod getFinishingMethod() {
        return finishingMethod;
    }

    public void setFinishingMethod(FinishingMethod finishingMethod) {
        this.finishingMethod = finishingMethod;
    }

    @Override
    public Customer getRelatedCustomer() {
        return relatedCustomer;
    }

    public void setRelatedCustomer(Customer relatedCustomer) {
        this.relatedCustomer = relatedCustomer;
    }

    public UniqueItemFixedInfo getUniqueItemFixedInfo() {
        return uniqueItemFixedInfo;
    }

    public void setUniqueItemFixedInfo(UniqueItemFixedInfo uniqueItemFixedInfo) {
        this.uniqueItemFixedInfo = uniqueItemFixedInfo;
    }

    public void setUniqueItemRoute(UniqueItemRoute newUniqueItemRoute) {
        uniqueItemRoute = newUniqueItemRoute;
    }

    public UniqueItemRoute getUniqueItemRoute() {
        return uniqueItemRoute;
    }

    @Override
    public String getSecondaryID() {
        return secondaryUniqueItemID;
    }

    public void setSecondaryID(String secondaryUniqueItemID) {
        this.secondaryUniqueItemID = secondaryUniqueItemID;
    }

    public void setPlpc(ProductListPerCustomer plpc) {
        this.plpc = plpc;
    }

    public ProductListPerCustomer getPlpc() {
        return plpc;
    }

    public void setPlannedDeliveryDate(Date newPlannedDeliveryDate) {
        plannedDeliveryDate = newPlannedDeliveryDate;
    }

    public Date getPlannedDeliveryDate() {
        return plannedDeliveryDate;
    }

    public void setExpirationDate(Date expDate) {
        expirationDate = expDate;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public void setDeliveryFromStock(boolean newDeliveryFromStock) {
        deliveryFromStock = newDeliveryFromStock;
    }

    public boolean isDeliveryFromStock() {
        return deliveryFromStock;
    }

    public void setStartRentFrom(int newStartRentFrom) {
        startRentFrom = newStartRentFrom;
    }

    public int getStartRentFrom() {
        return startRentFrom;
    }

    @Override
    public List<UniqueItemModification> getAllUniqueItemModifications() {
        return allUniqueItemModifications;
    }

    public void setAllUniqueItemModifications(List<UniqueItemModification> allUniqueItemModifications) {
        this.allUniqueItemModifications = allUniqueItemModifications;
    }

    @Override
    public List<UniqueItemFlag> getAllUniqueItemFlags() {
        return allUniqueItemFlags;
    }

    public void setAllUniqueItemFlags(List<UniqueItemFlag> allUniqueItemFlags) {
        this.allUniqueItemFlags = allUniqueItemFlags;
    }

    public ArrayList getAllUniqueItemActiveFlags() {
        return allUniqueItemActiveFlags;
    }

    public void setAllUniqueItemActiveFlags(ArrayList allUniqueItemActiveFlags) {
        this.allUniqueItemActiveFlags = allUniqueItemActiveFlags;
    }

    public void setAllRepairPointers(ArrayList newAllRepairPointers) {
        allRepairPointers = newAllRepairPointers;
    }

    public ArrayList getAllRepairPointers() {
        return allRepairPointers;
    }

    public void setUnrelatedLoan(UnrelatedLoan unrelatedLoan) {
        this.unrelatedLoan = unrelatedLoan;
    }

    public UnrelatedLoan getUnrelatedLoan() {
        return unrelatedLoan;
    }

    public void setResidualValue(double residualValue) {
        this.residualValue = residualValue;
    }

    public double getResidualValue() {
        return residualValue;
    }

    public void setReplacementPrice(double replacementPrice) {
        this.replacementPrice = replacementPrice;
    }

    public double getReplacementPrice() {
        return replacementPrice;
    }

    public void setResidualValueAmount(double residualValueAmount) {
        this.residualValueAmount = residualValueAmount;
    }

    public double getResidualValueAmount() {
        return residualValueAmount;
    }

    public void setActiveStockLocation(ActiveStockLocation sl) {
        activeStockLocation = sl;
    }

    public ActiveStockLocation getActiveStockLocation() {
        return activeStockLocation;
    }

    public Integer getLeaseWeeks() {
        return leaseWeeks;
    }

    public void setLeaseWeeks(Integer leaseWeeks) {
        this.leaseWeeks = leaseWeeks;
    }

    //lastSQLeaseDate
    public Date getLastSQLeaseDate() {
        return lastSQLeaseDate;
    }

    public void setLastSQLeaseDate(Date lastSQLeaseDate) {
        this.lastSQLeaseDate = lastSQLeaseDate;
    }

    public Product getSubstituteProduct() {
        return substituteProduct;
    }

    public void setSubstituteProduct(Product product) {
        substituteProduct = product;
    }

    public SizeDefinition getSubstituteSizeDefinition() {
        return substituteSizeDefinition;
    }

    public void setSubstituteSizeDefinition(SizeDefinition sizeDefinition) {
        substituteSizeDefinition = sizeDefinition;
    }

    public WorkOrderLine getSubstituteWorkOrderLine() {
        return substituteWorkOrderLine;
    }

    public void setSubstituteWorkOrderLine(WorkOrderLine substituteWorkOrderLine) {
        this.substituteWorkOrderLine = substituteWorkOrderLine;
    }


    /**
     * Resets the fields listed below; fields not named here, such as uniqueItemRoute,
     * plannedDeliveryDate, allRepairPointers or the label layouts, keep whatever value they
     * already had, so calling it on a loaded object is only a partial reset.
     */
    @Override
    public void fillDefaultValues() {

        // Empty string, not null, so string code reading the primary ID right after construction
        // gets "" instead of null.
        primaryID = "";
        idCodeSequenceNumber = 0;
        statusChangeDate = null;
        stayChangeDate = null;
        lastInScanDate = null;
        lastOutScanDate = null;
        lastScanDate = null;
        itemInfoUpdateDate = null;
        // A new item counts as a stock item until a caller sets another type.
        poolItem = TYPE_ITEM_STOCK;
        washesTotal = 0;
        repairsTotal = 0;
        rewashTotal = 0;
        customerOwned = false;
        businessUnit = null;
        status = null;
        prevStatus = null;
        stay = null;
        prevStay = null;
        product = null;
        sizeDefinition = null;
        finishingMethod = null;
        relatedCustomer = null;
        uniqueItemFixedInfo = null;
        secondaryUniqueItemID = null;
        allUniqueItemModifications = null;
        allUniqueItemFlags = null;
        unrelatedLoan = null;
        residualValue = 0d;
        replacementPrice = 0d;
        residualValueAmount = 0d;
        activeStockLocation = null;
        leaseWeeks = null;
        lastWearerEmpLink = null;
        scannedCorrection = false;
        lastSQLeaseDate = null;
        uniqueBundle = null;
        reissue = false;
        substituteProduct = null;
        substituteSizeDefinition = null;
        substituteWorkOrderLine = null;
        allowToReplaceInActivePLPC = false;
        expirationDays = 0;
        notDelivered = false;
        numberOfImages = 0;
        plpc = null;

    }


    /**
     * Uses the superclass copy, then clears the two lists on the copy so it starts without
     * modifications or flags; the original's lists are not touched.
     */
    @Override
    public PersistentObject makeCopy() {
        UniqueItem uniqueitem = (UniqueItem) super.makeCopy();
        uniqueitem.allUniqueItemModifications = null;
        uniqueitem.allUniqueItemFlags = null;
        return uniqueitem;
    }

    /**
     * Builds on the superclass copy and then replaces fixed info, its quality grade, product, size
     * definition and related customer with their own makeCopy results, so changes to those on the
     * copy do not reach this item's objects. Fixed info and customer are optional, but product and
     * size definition must be set.
     */
    public PersistentObject makeDeepCopy() {
        UniqueItem uniqueitem = (UniqueItem) super.makeCopy();
        if (uniqueitem.getUniqueItemFixedInfo() != null) {
            uniqueitem.setUniqueItemFixedInfo((UniqueItemFixedInfo) uniqueitem.getUniqueItemFixedInfo().makeCopy());
        }
        // Runs after the fixed info is replaced, so the grade copy is stored on the copied fixed
        // info, not on this item's original.
        if (uniqueitem.getUniqueItemFixedInfo() != null && uniqueitem.getUniqueItemFixedInfo().getQualityGrade() != null) {
            uniqueitem.getUniqueItemFixedInfo().setQualityGrade((QualityGrade) uniqueitem.getUniqueItemFixedInfo().getQualityGrade().makeCopy());
        }
        uniqueitem.setProduct((Product) uniqueitem.getProduct().makeCopy());
        uniqueitem.setSizeDefinition((SizeDefinition) uniqueitem.getSizeDefinition().makeCopy());
        if (uniqueitem.getRelatedCustomer() != null) {
            uniqueitem.setRelatedCustomer((Customer) uniqueitem.getRelatedCustomer().makeCopy());
        }
        return uniqueitem;
    }

    /**
     * Returns this object in string form, including IDs of other objects.
     */
    @Override
    public String toString() {
        // Related objects appear by ID only, and each null reference is printed as "null", so
        // calling this never loads or walks linked objects.
        return "UniqueItem: " + "ID=" + this.getID() + ",primaryID=" + primaryID + ",idCodeSequenceNumber=" + idCodeSequenceNumber + ",poolItem=" + poolItem + ",washesTotal=" + washesTotal + ",repairsTotal=" + repairsTotal + ",rewashTotal=" + rewashTotal + ",customerOwned=" + customerOwned + ",businessUnit=" + (businessUnit == null ? "null" : String.valueOf(businessUnit.getID())) +
                ",status=" + (status == null ? "null" : String.valueOf(status.getID())) + ",prevStatus=" + (prevStatus == null ? "null" : String.valueOf(prevStatus.getID())) + ",stay=" + (stay == null ? "null" : String.valueOf(stay.getID())) + ",prevStay=" + (prevStay == null ? "null" : String.valueOf(prevStay.getID())) + ",product=" + (product == null ? "null" : String.valueOf(product.getID())) +
                ",sizeDefinition=" + (sizeDefinition == null ? "null" : String.valueOf(sizeDefinition.getID())) + ",finishingMethod=" + (finishingMethod == null ? "null" : String.valueOf(finishingMethod.getID())) + ",relatedCustomer=" + (relatedCustomer == null ? "null" : String.valueOf(relatedCustomer.getID()))
                + ",uniqueItemFixedInfo=" + (uniqueItemFixedInfo == null ? "null" : String.valueOf(uniqueItemFixedInfo.getID()))
                + ",secondaryUniqueItemID=" + secondaryUniqueItemID + ",residualValue=" + residualValue + ",replacementPrice=" + replacementPrice + ",residualValueAmount=" + residualValueAmount + ",leaseWeeks=" + leaseWeeks + ",lastSQLeaseDate=" + lastSQLeaseDate + ",substituteProduct=" + (substituteProduct == null ? "null" : String.valueOf(substituteProduct.getID()))
                + ",substituteSizeDefinition=" + (substituteSizeDefinition == null ? "null" : String.valueOf(substituteSizeDefinition.getID()))
                + ",substituteWorkOrderLine=" + (substituteWorkOrderLine == null ? "null" : String.valueOf(substituteWorkOrderLine.getID())) + ",replacementWorkOrder=" + (replacementWorkOrder == null ? "null" : String.valueOf(replacementWorkOrder.getID()));
    }

    public WashingProcess getWashingProcess() {
        return washingProcess;
    }

    public void setWashingProcess(WashingProcess wp) {
        washingProcess = wp;
    }

    /**
     * Same as makeScan(null, -1L): no session data and no transaction type.
     */
    public Scan makeScan() {
        return makeScan(null, -1L);
    }

    /**
     * Builds a Scan from the current state: session business unit and workstation, the current
     * time, IDs, customer and distribution point links, product and size links, status, stay,
     * fixed-info issue data and the week-based date. product and sizeDefinition must be non-null;
     * a transactionID of -1 leaves the transaction type unset.
     */
    public Scan makeScan(UserSession session, long transactionID) {
        Scan scan;

        scan = new Scan();
        if (session != null) {
            // The session's business unit wins; the item's own unit is used only when the session
            // has none. With no session at all, no business unit is set on the scan.
            scan.setBusinessUnit((session.getBusinessUnit() != null ? session.getBusinessUnit() : businessUnit));
            scan.setScanStation(session.getWorkstationCode());
        }
        scan.setScanTimestamp(new Timestamp(System.currentTimeMillis()));
        scan.setPrimaryID(primaryID);
        scan.setUniqueItemLink(new UniqueItemLink(this.getID()));
        // secondaryUniqueItemID may be null, and the scan then gets null too.
        scan.setSecondaryID(secondaryUniqueItemID); //possibly null
        if (getCustomer() != null) {
            scan.setCustomerLink(new CustomerLink(getCustomer().getID()));
        }
        // Chosen by subtype: non-pool items take it from the current wearer employment, else from
        // the last wearer employment link; pool items take their own distribution point, else the
        // last distribution point link. If nothing is found no link is set.
        DistributionPoint distributionPoint = null;
        if (this instanceof UniqueItemNonPool) {
            if (((UniqueItemNonPool) this).getWearerEmployment() != null) {
                scan.setWearerEmploymentLink(new WearerEmploymentLink(((UniqueItemNonPool) this).getWearerEmployment().getID()));
                distributionPoint = ((UniqueItemNonPool) this).getWearerEmployment().getDistributionPoint();
            } else if (((UniqueItemNonPool) this).getLastWearerEmpLink() != null) {
                // The last link is reused as it is, while its distribution point is rebuilt as a
                // new object from the ID alone.
                scan.setWearerEmploymentLink(((UniqueItemNonPool) this).getLastWearerEmpLink());
                if (((UniqueItemNonPool) this).getLastWearerEmpLink().getDistributionPoint() != null) {
                    distributionPoint = new DistributionPoint(((UniqueItemNonPool) this).getLastWearerEmpLink().getDistributionPoint().getID());
                }
            }
        }
        if (this instanceof UniqueItemPool) {
            if (((UniqueItemPool) this).getDistributionPoint() != null) {
                distributionPoint = ((UniqueItemPool) this).getDistributionPoint();
            } else if (((UniqueItemPool) this).getLastDistributionPointLink() != null) {
                // Only the ID of the last link is used to build the distribution point.
                distributionPoint = new DistributionPoint(((UniqueItemPool) this).getLastDistributionPointLink().getID());
            }
        }
        if (distributionPoint != null) {
            scan.setDistributionPointLink(new DistributionPointLink(distributionPoint.getID()));
        }
        scan.setProductLink(new ProductLink(product.getID()));
        scan.setSizeDefinitionLink(new SizeDefinitionLink(sizeDefinition.getID()));
        scan.setStatus(status);
        scan.setStay(stay);
        if (uniqueItemFixedInfo != null) {
            scan.setIssueDate(uniqueItemFixedInfo.getLastIssueDate());
            scan.setReasonCode(uniqueItemFixedInfo.getReasonCode());
        }
        scan.setCustomerOwned(customerOwned);
        // Format scan year, week, day according to year/week algorithm
        java.util.Date today = new java.util.Date(System.currentTimeMillis());
        // Year, week and day all come from the same Date, so a week near a year boundary gets the
        // year that ABSDateUtils assigns to that week.
        scan.setYear(ABSDateUtils.getYearNumberOfWeek(today));
        scan.setWeek(ABSDateUtils.getWeekNumber(today));
        scan.setDayNo(ABSDateUtils.getABSDayOfWeek(today));
        if (uniqueItemFixedInfo != null) {
            scan.setQualityGrade(uniqueItemFixedInfo.getQualityGrade());
        }
        scan.setPrevStay(prevStay);
        // -1 is the "no transaction" marker used by the no-argument overload.
        if (transactionID != -1L) {
            scan.setTransactionType(new TransactionType(transactionID));
        }
        return scan;
    }

    /**
     * Uses relatedCustomer as the customer of the issue.
     */
    public IssueHistory makeIssueHistory(UserSession session, Date inCircDate, long requestedGradeID, boolean itemFreeOfCharge) {
        return makeIssueHistory(session, inCircDate, relatedCustomer, requestedGradeID, itemFreeOfCharge);
    }

    /**
     * Builds an IssueHistory for this item and the given customer, stamping assign date and week
     * fields with the current time. A null inCircDate stores null with year, week and day 0; a
     * null customer is allowed.
     */
    public IssueHistory makeIssueHistory(UserSession session, Date inCircDate, Customer customer, long requestedGradeID, boolean itemFreeOfCharge) {
        Date today = new Date(System.currentTimeMillis());
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        IssueHistory issueHistory = new IssueHistory();

        if (session != null) {
            issueHistory.setProcessBusinessUnit(session.getBusinessUnit());
            issueHistory.setWorkstationCode(session.getWorkstationCode());
        }
        // The "for" unit is the item's own business unit, while the process unit above comes from
        // the session.
        issueHistory.setForBusinessUnit(businessUnit);
        issueHistory.setUniqueItem(this);
        if (uniqueItemFixedInfo != null) {
            issueHistory.setReasonCode(uniqueItemFixedInfo.getReasonCode());
            issueHistory.setIssueGrade(uniqueItemFixedInfo.getQualityGrade());
        }
        issueHistory.setCustomer(customer);
        issueHistory.setProduct(product);
        issueHistory.setSizeDefinition(sizeDefinition);
        issueHistory.setQuantity(1); //1 per unique item
        issueHistory.setAssignDate(timestamp);
        issueHistory.setAssignYear(ABSDateUtils.getYearNumberOfWeek(today));
        issueHistory.setAssignWeek(ABSDateUtils.getWeekNumber(today));
        issueHistory.setAssignDay(ABSDateUtils.getABSDayOfWeek(today));
        if (inCircDate == null) {
            issueHistory.setInCircDate(null);// the date is not known
            issueHistory.setInCircYear(0);// the date is not known
            issueHistory.setInCircWeek(0);// the date is not known
            issueHistory.setInCircDay(0);// the date is not known
        } else {
            issueHistory.setInCircDate(inCircDate);
            issueHistory.setInCircYear(ABSDateUtils.getYearNumberOfWeek(inCircDate));
            issueHistory.setInCircWeek(ABSDateUtils.getWeekNumber(inCircDate));
            issueHistory.setInCircDay(ABSDateUtils.getABSDayOfWeek(inCircDate));
        }
        issueHistory.setCustomerOwned(customerOwned);
        // Set from relatedCustomer, not from the customer parameter, so the flag reflects this
        // item even when another customer is passed in.
        issueHistory.setCustomerRelated(relatedCustomer != null);
        issueHistory.setRequestedGrade(new QualityGrade(requestedGradeID));
        // Status 1 when the item is free of charge or the customer exists and is not charged
        // pre-charge; otherwise 0. Example: itemFreeOfCharge false and customer null gives 0;
        // itemFreeOfCharge false and a customer with isChargePreCharge false gives 1.
        issueHistory.setIssueStatus(itemFreeOfCharge || (customer != null && !customer.isChargePreCharge()) ? 1 : 0);
        // Stored as a byte: 1 for free of charge, 0 otherwise.
        issueHistory.setSpecialSizeChargeStatus(itemFreeOfCharge ? (byte) 1 : (byte) 0);
        // The stock room is only set when fixed info and its stock room location both exist.
        if (uniqueItemFixedInfo != null && uniqueItemFixedInfo.getStockRoomLocation() != null) {
            issueHistory.setStockRoom(uniqueItemFixedInfo.getStockRoomLocation().getStockRoom());
        }
        return issueHistory;
    }

    /**
     * Builds a RaggedItem that keeps this item's ID, counters, fixed-info dates and prices and the
     * first three modifications, while clearing all wearer and distribution point links.
     * uniqueItemFixedInfo, product and sizeDefinition must be non-null.
     */
    public RaggedItem makeRaggedItem(RagReason ragReason) {
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        Date today = new Date(System.currentTimeMillis());
        RaggedItem raggedItem = new RaggedItem();

        raggedItem.setID(this.getID());
        raggedItem.setBusinessUnit(businessUnit);
        raggedItem.setPrimaryID(primaryID);
        raggedItem.setSecondaryID(getSecondaryID());
        raggedItem.setTimestamp(timestamp);
        raggedItem.setRagTimestamp(timestamp);
        raggedItem.setRagReason(ragReason);
        raggedItem.setGarmSequenceNumber(0);
        // The current status and stay become the ragged item's previous ones.
        raggedItem.setPrevStatus(status);
        raggedItem.setPrevStay(stay);
        // All four links are cleared on purpose, not copied from this item.
        raggedItem.setWearerEmploymentLink(null);
        raggedItem.setDistributionPointLink(null);
        raggedItem.setLastWearerEmploymentLink(null);
        raggedItem.setLastDistributionPointLink(null);
        raggedItem.setProductLink(new ProductLink(product.getID()));
        raggedItem.setSizeDefinitionLink(new SizeDefinitionLink(sizeDefinition.getID()));
        raggedItem.setPoolItem(poolItem);
        raggedItem.setPurchaseDate(getUniqueItemFixedInfo().getPurchaseDate());
        raggedItem.setLastOnStockDate(getUniqueItemFixedInfo().getLastOnStockDate());
        raggedItem.setFirstIssueDate(getUniqueItemFixedInfo().getFirstIssueDate());
        raggedItem.setLastIssueDate(getUniqueItemFixedInfo().getLastIssueDate());
        raggedItem.setNumberOfIssues(getUniqueItemFixedInfo().getNumberOfIssues());
        raggedItem.setEndDateFullRent(getUniqueItemFixedInfo().getEndDateFullRent());
        raggedItem.setQualityGrade(getUniqueItemFixedInfo().getQualityGrade());
        raggedItem.setWashesTotal(washesTotal);
        raggedItem.setRepairsTotal(repairsTotal);
        raggedItem.setRewashTotal(rewashTotal);
        raggedItem.setDaysInCirculation(getUniqueItemFixedInfo().getDaysInCircPrevIssue());
        // Days in stock adds the stored previous total to the days from the last on-stock date to
        // today. Example: daysInStockPrevious 10 and getDaysBetween returning 5 gives 15.
        raggedItem.setDaysInStock(getUniqueItemFixedInfo().getDaysInStockPrevious() + ABSDateUtils.getDaysBetween(getUniqueItemFixedInfo().getLastOnStockDate(), today));
        raggedItem.setSupplier(getUniqueItemFixedInfo().getSupplier());
        raggedItem.setPurchasePrice(getUniqueItemFixedInfo().getPurchasePrice());
        raggedItem.setCustomerOwned(customerOwned);
        if (relatedCustomer != null) {
            raggedItem.setRelatedCustomerLink(new CustomerLink(relatedCustomer.getID()));
        }
        if (getUniqueItemFixedInfo().getLossChargeInvoiceLine() != null) {
            raggedItem.setLossChargeInvoiceLineID(getUniqueItemFixedInfo().getLossChargeInvoiceLine().getID());
        }
        raggedItem.setReasonCode(getUniqueItemFixedInfo().getReasonCode());
        // Takes the modifications with sequence numbers 1, 2 and 3; any missing one is stored as
        // null.
        raggedItem.setModification1(getModification((short) 1));
        raggedItem.setModification2(getModification((short) 2));
        raggedItem.setModification3(getModification((short) 3));
        raggedItem.setPurchaseOrderLine(getUniqueItemFixedInfo().getPurchaseOrderLine());
        raggedItem.setSupplierDelNoteNumber(getUniqueItemFixedInfo().getSupplierDelNoteNumber());
        raggedItem.setIssuedByWorkOrder(getUniqueItemFixedInfo().getIssuedByWorkOrder());
        raggedItem.setHistReplacementPriceFirstUse(getUniqueItemFixedInfo().getHistReplacementPriceFirstUse());
        raggedItem.setHistReplacementPriceLastUse(getUniqueItemFixedInfo().getHistReplacementPriceLastUse());
        // Always starts at 0.0 here, whatever residualValue holds.
        raggedItem.setResidualValuePercentage(0.0);
        return raggedItem;
    }

    /**
     * The businessUnit parameter hides the field of the same name, so the processed unit is the
     * one passed in, not the item's. Fixed info and its stock room location must be non-null.
     */
    public OutOfStockHistory makeOutOfStockHistory(BusinessUnit businessUnit, RagReason ragReason) {
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        OutOfStockHistory outOfStockHistory = new OutOfStockHistory();

        outOfStockHistory.setProcessedBusinessUnit(businessUnit);
        outOfStockHistory.setStockroom(getUniqueItemFixedInfo().getStockRoomLocation().getStockRoom());
        outOfStockHistory.setUniqueitem(this);
        outOfStockHistory.setOutOfStockDate(timestamp);
        outOfStockHistory.setQuantity(1); //1 per unique item
        outOfStockHistory.setProduct(product);
        outOfStockHistory.setSizeDefinition(sizeDefinition);
        outOfStockHistory.setQualityGrade(getUniqueItemFixedInfo().getQualityGrade());
        outOfStockHistory.setCustomerOwned(customerOwned);
        outOfStockHistory.setRelatedCustomer(relatedCustomer);
        // Determine out of stock year, week, day
        Calendar calendar = ABSCalendar.getInstance();

        outOfStockHistory.setOutOfStockYear(ABSDateUtils.getYearNumberOfWeek(calendar.getTime()));
        outOfStockHistory.setOutOfStockWeek(ABSDateUtils.getWeekNumber(calendar.getTime()));
        outOfStockHistory.setOutOfStockDay(ABSDateUtils.fromJavaToABSDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK)));
        outOfStockHistory.setRagReason(ragReason);
        outOfStockHistory.setSupplier(getUniqueItemFixedInfo().getSupplier());
        outOfStockHistory.setPrimaryId(primaryID);
        return outOfStockHistory;
    }

    /**
     * Builds an OutOfCirculationHistory stamped with the current time; the in-circulation date is
     * taken from the fixed info's first issue date. uniqueItemFixedInfo must be non-null.
     */
    public OutOfCirculationHistory makeOutOfCirculationHistory(UserSession session, RagReason ragReason) {
        OutOfCirculationHistory outOfCirculationHistory = new OutOfCirculationHistory();
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        Date today = new Date(System.currentTimeMillis());

        if (session != null) {
            outOfCirculationHistory.setProcessBusinessUnit(session.getBusinessUnit());
            outOfCirculationHistory.setWorkstationCode(session.getWorkstationCode());
        }
        outOfCirculationHistory.setForBusinessUnit(businessUnit);
        outOfCirculationHistory.setUniqueItem(this);
        outOfCirculationHistory.setOutOfCircDate(timestamp);
        outOfCirculationHistory.setInCircDate(getUniqueItemFixedInfo().getFirstIssueDate());
        outOfCirculationHistory.setReasonCode(getUniqueItemFixedInfo().getReasonCode());
        outOfCirculationHistory.setQuantity(1); //1 per unique item
        // Determine out of circulation year, week, day
        Calendar calendar = ABSCalendar.getInstance();

        outOfCirculationHistory.setOutOfCircYear(ABSDateUtils.getYearNumberOfWeek(calendar.getTime()));
        outOfCirculationHistory.setOutOfCircWeek(ABSDateUtils.getWeekNumber(calendar.getTime()));
        outOfCirculationHistory.setOutOfCircDay(ABSDateUtils.fromJavaToABSDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK)));
        // Weeks are days divided by 7 and rounded to whole numbers. Example: 24 days gives 3.43,
        // stored as 3; 26 days gives 3.71, stored as 4.
        outOfCirculationHistory.setWeeksInUsePrevIssue((int) ABSNumberUtils.round(
                (double) getUniqueItemFixedInfo().getDaysInCircPrevIssue() / (double) 7, 0));
        // Counts days from the last issue date to today, then rounds in the same way as the
        // previous-issue weeks.
        outOfCirculationHistory.setWeeksInUseThisIssue((int) ABSNumberUtils.round(
                (double) ABSDateUtils.getDaysBetween(getUniqueItemFixedInfo().getLastIssueDate(), today) / (double) 7, 0));

        outOfCirculationHistory.setEndDateFullRent(getUniqueItemFixedInfo().getEndDateFullRent());
        outOfCirculationHistory.setRagReason(ragReason);
        // Percentage, invoice header and charge type start at fixed values (0.0, 0 and 1) and are
        // not derived from this item.
        outOfCirculationHistory.setEnteredPercentage(0.0);
        outOfCirculationHistory.setInvoiceHeaderID(0L);
        outOfCirculationHistory.setProduct(product);
        outOfCirculationHistory.setCustomerOwned(customerOwned);
        outOfCirculationHistory.setCustomerRelated(relatedCustomer != null);
        outOfCirculationHistory.setQualityGrade(getUniqueItemFixedInfo().getQualityGrade());
        outOfCirculationHistory.setChargeType(1);
        outOfCirculationHistory.setPrimaryID(primaryID);
        return outOfCirculationHistory;
    }

    public void setCodeLabelLayout(LabelLayout codeLabelLayout) {
        this.codeLabelLayout = codeLabelLayout;
    }

    public LabelLayout getCodeLabelLayout() {
        return codeLabelLayout;
    }

    public void setNameLabelLayout(LabelLayout nameLabelLayout) {
        this.nameLabelLayout = nameLabelLayout;
    }

    public LabelLayout getNameLabelLayout() {
        return nameLabelLayout;
    }

    public void setPrintNameLabelOnEmblemTempl(boolean printNameLblOnEmblemT) {
        isPrintNameLabelOnEmblemTempl = printNameLblOnEmblemT;
    }

    /**
     * Linear search over allUniqueItemModifications that returns the first entry with a matching
     * sequence number, or null when the list is null or holds no match. If two entries share a
     * number, the earlier one wins.
     */
    public UniqueItemModification getModification(short sequence) {
        if (allUniqueItemModifications == null) {
            return null;
        }

        for (Iterator<UniqueItemModification> it = allUniqueItemModifications.iterator(); it.hasNext(); ) {
            UniqueItemModification pmg = it.next();
            if (pmg.getSequenceNumber() == sequence) {
                return pmg;
            }
        }
        return null;
    }

    /**
     * A name label is printed only when all three numbered conditions in the existing comment
     * hold.
     */
    public boolean hasPrintNameLabelLayout(boolean customerHasNameLabelLayout) {
        boolean hasPrintNameLabel = false;
        // A name label is printed only when:
        //
        // 1. The unique item is a non-pool UI
        // 2. If 'Print name label on emblem templates' is set, a UI specific name label layout exists
        // 3. The customer has a name label layout

        if (getPoolItem() == UniqueItem.TYPE_ITEM_NONPOOL &&
                (isPrintNameLabelOnEmblemTempl && nameLabelLayout != null || !isPrintNameLabelOnEmblemTempl) &&
                customerHasNameLabelLayout) {
            hasPrintNameLabel = true;
        }
        return hasPrintNameLabel;
    }

    /**
     * Returns ui itself when it already is non-pool. Otherwise it returns a new UniqueItemNonPool
     * built from ui's ID alone; none of ui's other state is passed to it.
     */
    public static UniqueItemNonPool makeNonPool(UniqueItem ui) {
        if (ui instanceof UniqueItemNonPool) {
            return (UniqueItemNonPool) ui;
        } else {
            return new UniqueItemNonPool(ui.getID());
        }
    }

    /**
     * True unless some non-null modification reports isStockWithStandardSize false; null entries
     * are skipped, and a null or empty list also counts as true.
     */
    public boolean isStockWithStandardSize() {
        if (allUniqueItemModifications != null && !allUniqueItemModifications.isEmpty()) {
            for (Iterator<UniqueItemModification> it = allUniqueItemModifications.iterator(); it.hasNext(); ) {
                // UniqueItemModification is used here as a Modification, so the check is the one
                // Modification defines.
                Modification m = it.next();
                if (m != null) {
                    if (!m.isStockWithStandardSize()) {
                        return false;
                    }
                }
            }
            return true;
        }
        return true; //if no modifications for this item => is OK
    }

    /**
     * Builds a ReceiveInStockHistory stamped with the current time. session and
     * uniqueItemFixedInfo must be non-null; pol is optional and is only read when it has a
     * purchase order header.
     */
    public ReceiveInStockHistory makeReceiveInStockHistory(UserSession session, PurchaseOrderLine pol,
                                                           int ageInWeeks, String referenceImmediateIssue) {

        Date today = new Date(System.currentTimeMillis());
        ReceiveInStockHistory receiveInStockHistory;
        receiveInStockHistory = new ReceiveInStockHistory();
        receiveInStockHistory.setProcessBusinessUnit(session.getBusinessUnit());
        receiveInStockHistory.setUniqueItemLink(new UniqueItemLink(this.getID()));
        receiveInStockHistory.setReasonCode(uniqueItemFixedInfo.getReasonCode());
        receiveInStockHistory.setCustomerOwned(customerOwned);
        receiveInStockHistory.setProduct(product);
        receiveInStockHistory.setSizeDefinition(sizeDefinition);
        receiveInStockHistory.setQualityGrade(uniqueItemFixedInfo.getQualityGrade());
        receiveInStockHistory.setQuantity(1L); //1 per UI
        receiveInStockHistory.setReceiveDate(new Timestamp(System.currentTimeMillis()));
        receiveInStockHistory.setReceiveYear(ABSDateUtils.getYearNumberOfWeek(today));
        receiveInStockHistory.setReceiveWeek(ABSDateUtils.getWeekNumber(today));
        receiveInStockHistory.setReceiveDay(ABSDateUtils.getABSDayOfWeek(today));
        receiveInStockHistory.setPrimaryId(primaryID);
        receiveInStockHistory.setNoOfWashes(washesTotal);
        receiveInStockHistory.setAgeInWeeks(ageInWeeks);
        // The reference for an immediate issue is stored in the supplier delivery note number
        // field.
        receiveInStockHistory.setSupplierDelNoteNumber(referenceImmediateIssue);
        if (pol != null && pol.getPurchaseOrderHeader() != null) {
            // Line and order number are only recorded when their IDs are positive, so an unsaved
            // line with ID 0 or -1 is left out. Customer and stock room are copied whenever the
            // header exists.
            if (pol.getID() > 0) {
                receiveInStockHistory.setPurchaseOrderLine(pol);
            }
            if (pol.getPurchaseOrderHeader().getPurchaseOrderNumber() > 0) {
                receiveInStockHistory.setPurchaseOrderNumber(pol.getPurchaseOrderHeader().getPurchaseOrderNumber());
            }
            receiveInStockHistory.setCustomer(pol.getPurchaseOrderHeader().getCustomer());
            receiveInStockHistory.setStockRoom(pol.getPurchaseOrderHeader().getStockRoom());
        }
        receiveInStockHistory.setWorkstationCode(session.getWorkstationCode());

        return receiveInStockHistory;
    }

    @Override
    public WearerEmploymentLink getLastWearerEmpLink() {
        return lastWearerEmpLink;
    }

    public void setLastWearerEmpLink(WearerEmploymentLink lastWearerEmploymentLink) {
        lastWearerEmpLink = lastWearerEmploymentLink;
    }

    /**
     * Follows lastWearerEmpLink to its distribution point, department link and customer link, and
     * returns null as soon as any step is missing.
     */
    @Override
    public Customer getLastCustomer() {
        if (lastWearerEmpLink != null && lastWearerEmpLink.getDistributionPoint() != null &&
                lastWearerEmpLink.getDistributionPoint().getDepartmentLink() != null &&
                lastWearerEmpLink.getDistributionPoint().getDepartmentLink().getCustomerLink() != null) {
            return lastWearerEmpLink.getDistributionPoint().getDepartmentLink().getCustomerLink().getCustomer();
        }
        return null;
    }

    @Override
    public Department getLastDepartment() {
        // Same chain as getLastCustomer but stops at the department; null if any link is missing.
        if (lastWearerEmpLink != null && lastWearerEmpLink.getDistributionPoint() != null &&
                lastWearerEmpLink.getDistributionPoint().getDepartmentLink() != null) {
            return lastWearerEmpLink.getDistributionPoint().getDepartmentLink().getDepartment();
        }
        return null;
    }

    @Override
    public DistributionPoint getLastDistributionPoint() {
        // Returns null when there is no last wearer employment link or it has no distribution
        // point link.
        if (lastWearerEmpLink != null && lastWearerEmpLink.getDistributionPoint() != null) {
            return lastWearerEmpLink.getDistributionPoint().getDistributionPoint();
        }
        return null;
    }

    public void setScannedCorrection(boolean b) {
        scannedCorrection = b;
    }

    public boolean isScannedCorrection() {
        return scannedCorrection;
    }

    public void setUniqueBundle(UniqueBundle ub) {
        uniqueBundle = ub;
    }

    public UniqueBundle getUniqueBundle() {
        return uniqueBundle;
    }

    public void setReissue(boolean b) {
        reissue = b;
    }

    public boolean isReissue() {
        return reissue;
    }

    public void setAllEmblems(ArrayList emblems) {
        this.emblems = emblems;
    }

    public ArrayList getAllEmblems() {
        return emblems;
    }

    public void setBatchNumber(String s) {
        batchnumber = s;
    }

    public String getBatchNumber() {
        return batchnumber;
    }

    public void setAllowToReplaceInActivePLPC(boolean b) {
        allowToReplaceInActivePLPC = b;
    }

    @Override
    public boolean isAllowToReplaceInActivePLPC() {
        return allowToReplaceInActivePLPC;
    }

    public int getExpirationDays() {
        return expirationDays;
    }

    public void setExpirationDays(int expirationDays) {
        this.expirationDays = expirationDays;
    }

    /**
     * Maps a numeric scan type to its dialog code, for example 2 to "OutScan" and 25 to
     * "TreatmentScan". Types 14 to 17 all return the same "???" text, and any number not listed,
     * such as 5 or 8, throws IllegalArgumentException, so new scan types must be added here before
     * use.
     */
    public static String getDialogCodeForScanType(int scanType) {
        switch (scanType) {
            case 1:
                return "InScan";
            case 2:
                return "OutScan";
            case 3:
                return "RepairScan";
            case 4:
                return "RewashScan";
            case 6:
                return "CheckPointScan";
            case 7:
                return "ReturnToStock";
            case 13:
                return "ContainerInScan";
            case 14:
            case 15:
            case 16:
            case 17:
                return "???";
            case 18:
                return "DepositStockScan";
            case 22:
                return "OutScanSortBatch";
            case 25:
                return "TreatmentScan";
            case 35:
                return "ReceiveBags";
            case 39:
                return "OutscanBulkPutUpByRoute";
            case 40:
                return "FullLoadRequirementScan";
            default:
                throw new IllegalArgumentException("Scan Type " + scanType + " not known !!!");

        }
    }

    /**
     * This method is used for serialisation of <code>java.sql.Date</code>
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
        //Must use defaultWriteObject !
        s.defaultWriteObject(); // Write  any other 'normal' properties that we have in columns in same object as this Date property(ies)
        // The five transient Date fields are written as longs after the default fields, and
        // readObject must read them in exactly this order. A new transient date has to be added at
        // the same place in both methods.
        s.writeLong(ABSDateUtils.fromDateToLong(itemInfoUpdateDate));
        s.writeLong(ABSDateUtils.fromDateToLong(plannedDeliveryDate));
        s.writeLong(ABSDateUtils.fromDateToLong(lastSQLeaseDate));
        s.writeLong(ABSDateUtils.fromDateToLong(expirationDate));
        s.writeLong(ABSDateUtils.fromDateToLong(deliveryDate));
    }

    /**
     * This method is used for deserialisation of <code>java.sql.Date</code>
     */
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        // Must mirror writeObject: default fields first, then the five longs in the same order,
        // each turned back into a Date by ABSDateUtils.
        s.defaultReadObject(); // Read any other 'normal' properties that we have in columns in same object as this Date property(ies)
        itemInfoUpdateDate = ABSDateUtils.fromLongToDate(s.readLong());
        plannedDeliveryDate = ABSDateUtils.fromLongToDate(s.readLong());
        lastSQLeaseDate = ABSDateUtils.fromLongToDate(s.readLong());
        expirationDate = ABSDateUtils.fromLongToDate(s.readLong());
        deliveryDate = ABSDateUtils.fromLongToDate(s.readLong());
    }

    /**
     * Lets the superclass create the transaction first, then sets its table name to "UNIQUEITEM"
     * on the inherited webServiceTransaction.
     */
    @Override
    public void createWebServiceTransaction(String actionToRegisterAsTransaction, long scanID) {
        super.createWebServiceTransaction(actionToRegisterAsTransaction, scanID);
        webServiceTransaction.setTableName("UNIQUEITEM");
    }

    public void setDTORelatedCustomer(DTONumber dtoCust) {
        relatedDTOCustomer = dtoCust;
    }

    public DTONumber getDTORelatedCustomer() {
        return relatedDTOCustomer;
    }

    public void setDTOdebtOrMasterAccntRelatedCust(DTONumber dtoCust) {
        debtOrMasterAccntRelatedDTOCust = dtoCust;
    }

    public DTONumber getDTOdebtOrMasterAccntRelatedCust() {
        return debtOrMasterAccntRelatedDTOCust;
    }

    public void setLastDeliveryNoteNumber(long lastDeliveryNoteNumber) {
        this.lastDeliveryNoteNumber = lastDeliveryNoteNumber;
    }

    public long getLastDeliveryNoteNumber() {
        return lastDeliveryNoteNumber;
    }

    public void setStockDeliveryWorkOrder(WorkOrder stockDeliveryWorkOrder) {
        this.stockDeliveryWorkOrder = stockDeliveryWorkOrder;
    }

    public WorkOrder getStockDeliveryWorkOrder() {
        return stockDeliveryWorkOrder;
    }

    public void setStockTransferUniqueItem(StockTransferUniqueItem stockTransferUniqueItem) {
        this.stockTransferUniqueItem = stockTransferUniqueItem;
    }

    public StockTransferUniqueItem getStockTransferUniqueItem() {
        return stockTransferUniqueItem;
    }

    /**
     * Each subclass decides where the distribution point ID comes from.
     */
    public abstract long getDistributionPointID();

    public void setAllRepairTypes(ArrayList allRepairTypes) {
        this.allRepairTypes = allRepairTypes;
    }

    public ArrayList getAllRepairTypes() {
        return allRepairTypes;
    }

    public void setRemarkForRepairPointer(String remarkForRepairPointer) {
        this.remarkForRepairPointer = remarkForRepairPointer;
    }

    public String getRemarkForRepairPointer() {
        return remarkForRepairPointer;
    }

    public void setAllRepairPointersToBeDeleted(ArrayList allRepairPointersToBeDeleted) {
        this.allRepairPointersToBeDeleted = allRepairPointersToBeDeleted;
    }

    public ArrayList getAllRepairPointersToBeDeleted() {
        return allRepairPointersToBeDeleted;
    }

    public void setNotDelivered(boolean notDelivered) {
        this.notDelivered = notDelivered;
    }

    public boolean isNotDelivered() {
        return notDelivered;
    }

    public void setInternalProcessingBusinessUnit(BusinessUnit internalProcessingBusinessUnit) {
        this.internalProcessingBusinessUnit = internalProcessingBusinessUnit;
    }

    public BusinessUnit getInternalProcessingBusinessUnit() {
        return internalProcessingBusinessUnit;
    }

    public void setReplacementWorkOrder(WorkOrder replacementWorkOrder) {
        this.replacementWorkOrder = replacementWorkOrder;
    }

    public WorkOrder getReplacementWorkOrder() {
        return replacementWorkOrder;
    }

    public void setNumberOfImages(int numberOfImages) {
        this.numberOfImages = numberOfImages;
    }

    @Override
    public int getNumberOfImages() {
        return numberOfImages;
    }

    public boolean isOOS() {
        return OOS;
    }

    public void setOOS(boolean oOS) {
        OOS = oOS;
    }

    @Override
    public UniqueItemBufferInfo getUniqueItemBufferInfo() {
        return uniqueItemBufferInfo;
    }

    public void setUniqueItemBufferInfo(UniqueItemBufferInfo uniqueItemBufferInfo) {
        this.uniqueItemBufferInfo = uniqueItemBufferInfo;
    }

    @Override
    public Date getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public List<UniqueItemLostInPlant> getAllLostInPlantInfo() {
        return allLostInPlantInfo;
    }

    public void setAllLostInPlantInfo(List<UniqueItemLostInPlant> lostInPlantInfo) {
        allLostInPlantInfo = lostInPlantInfo;
    }

    @Override
    public boolean isLost() {
        return lost;
    }

    public void setLost(boolean isLost) {
        this.lost = isLost;
    }

    /**
     * Applies a new stay and status by ID: a value above 0 moves the current value into the
     * previous field, stores a new object built from the ID alone, and sets the change time to
     * now. 0 or a negative ID leaves that pair untouched. Example: stayID 7 and statusID 0 changes
     * only stay, prevStay and stayChangeDate.
     */
    public void updateUniqueItemObjectStayAndStatus(long stayID, long statusID) {
        if (stayID > 0L) { // 0 means it did not change!
            // The old value must be saved before the field is overwritten, or the previous stay
            // would be lost.
            prevStay = stay;
            stay = new Stay(stayID);
            stayChangeDate = new Timestamp(System.currentTimeMillis());
        }
        if (statusID > 0L) { // 0 means it did not change!
            prevStatus = status;
            // The new Status carries only its ID; its other data is not loaded here.
            status = new Status(statusID);
            statusChangeDate = new Timestamp(System.currentTimeMillis());
        }
    }
}
