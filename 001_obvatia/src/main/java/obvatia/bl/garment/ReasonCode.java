/*
 * Holds the settings of one reason code: a code string, many boolean flags, several int settings
 * whose allowed values are the constant groups declared at the top, and links to an external stock
 * transaction type, an order priority, a rag reason link and per-business-unit stockroom entries.
 * Both constructors run fillDefaultValues after the superclass constructor, so a new object starts
 * with most flags false and a few true. The string constants name the tags and columns used when
 * the object is read or written. The stockroom list starts as null, is created by
 * addStockRoomsPerReasonCode, and is searched by business unit ID in isFixedStockRoom and
 * getDefaultStockroom, which return false or null when no entry matches.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.plant.BusinessUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * The class adds no persistence logic of its own; ID handling, the description text and copying
 * come from PersistentObjectDesc, and this class only holds values, offers plain accessors and
 * searches the stockroom list.
 */
public class ReasonCode extends PersistentObjectDesc implements IPOCodeMLDescription
{
    //Invoice Adjustment fields:
    public static final int INVOICEADJUSTMENT_NONE = 0;
    /**
     * Values for invoiceAdjustment; INVOICEADJUSTMENT_NONE is the default that fillDefaultValues
     * sets, and the setter accepts any int, so only these three values match a named case.
     */
    public static final int INVOICEADJUSTMENT_TYPE_HEADER = 1;
    public static final int INVOICEADJUSTMENT_TYPE_LINE = 2;
    //Inventory Trigger fields:
    public static final int INVENTORYTRIGGER_NONE = 0;
    /**
     * Values for inventoryTrigger; the numbering jumps from 6 to 9, so a stored 7 or 8 matches
     * none of the constants declared here.
     */
    public static final int INVENTORYTRIGGER_DIRECT_ADJ = 1;
    public static final int INVENTORYTRIGGER_FUTURE_ADJ = 2;
    public static final int INVENTORYTRIGGER_TEMPORARY_ADJ = 3;
    public static final int INVENTORYTRIGGER_FLAT_RATE_ADJ = 4;
    public static final int INVENTORYTRIGGER_FREE_EXTRA_INV = 5;
    public static final int INVENTORYTRIGGER_REPLACEMENT = 6;
    public static final int INVENTORYTRIGGER_AUTO_SALES_ISSUE = 9;	
    public static final int INVENTORYTRIGGER_ORDER_WITHOUT_INVENTORY_ADJ = 10;	
    public static final int INVENTORYTRIGGER_PROCCES_AS_SOILCOUNT = 11;
    //CancelInvoice fields:
    public static final int CANCELINVOICE_NO = 0;
    /**
     * Values for cancelInvoice; CANCELINVOICE_NO (0) is the default, and the two MOVE_TO values
     * are the higher numbers 3 and 4.
     */
    public static final int CANCELINVOICE_ONLY = 1;
    public static final int CANCELINVOICE_AND_RESTORE_PUTUP = 2;
    public static final int CANCELINVOICE_MOVE_TO_NEXT_DAY = 3;
    public static final int CANCELINVOICE_MOVE_TO_SELECTED_DAY = 4;
    
    // tag einer einzelnen Reasoncode Beschreibung fuer Datenbank Import/Export
    public static final String CODE = "code";
    /**
     * Each tag string must be matched exactly, since the spellings vary in case from tag to tag,
     * for example "internetSelectable" next to "processlostitems" and "garmentORlinen".
     */
    public static final String INTERNETSELECTABLE = "internetSelectable";
    public static final String ALLOWPREPCHARGES = "allowPrepCharges";
    public static final String GARMENTREASON = "garmentReason";
    public static final String LINENREASON = "linenReason";
    public static final String EXPORTTOHANDHELD = "exportToHandHeld";
    public static final String CANCELINVOICE = "cancelInvoice";
    public static final String AFFECTSNEXTINVOICE = "affectsNextInvoice";
    public static final String AFFECTSCURRENTINVOICE = "affectsCurrentInvoice";
    public static final String INVOICEADJUSTMENT = "invoiceAdjustment";
    public static final String FIRSTISSUE = "firstIssue";
    public static final String INVENTORYTRIGGER = "inventoryTrigger";
    public static final String CHARGERESIDUALVALUE = "chargeResidualValue";
    public static final String CHARGERESTOCKINGFEE = "chargeRestockingFee";
    public static final String REASONMAKECOGUNIQUEITEM = "reasonMakeCOGUniqueItem";
    public static final String PROCESSLOSTITEMS = "processlostitems";
    public static final String INVOICECATEGORY = "invoiceCategory";
    public static final String CUSTOMERUNDELIVERED = "customerundelivered";
    public static final String REASONGROUP = "reasongroup";
    public static final String EXTSTOCKTRANSTYPE = "extstocktranstype";
    public static final String GARMENTORLINEN = "garmentORlinen";
    public static final String INVESTMENTREPORT = "investmentReport";
    // Flag um ein Sample Issue kennzeichnen zu koennen
    public static final String SAMPLEISSUE = "sampleissue";
    // Flag zur Kennzeichnung einer Driver Sales Reason
    public static final String DRIVERSALES = "driversales";
    // Flag zur Kennzeichnung ob der Grund fuer einen Service Truck ist
    public static final String SERVICETRUCK = "serviceTruck";
    // Flag zur Kennzeichnung dieser Grund auch zum stornieren eines Pack Delivery Notes ist.
    public static final String ORPACKREASON = "orpackreason";
    // Flag zur Kennzeichnung dieser Reason Code fuer das Stornieren und zurueckdatieren bei POs
    public static final String DEFAULTREASONUNDORECEIVEPO = "defaultreasonundoreceivepo";
    // Flag zur Kennzeichnung dieser Reason Code un Probe hand held excess charges von einem Asset
    public static final String EXCLUDEEXCESSCHARGE = "excludeExcessCharge";
    // Flag zur Kennzeichnung dieser Reason Code beim direkten Anlegen feste Auslieferung auf Schlittenfach
    public static final String ADJUSTCIRCFROMFIXEDDELIVERY = "adjustCircFromFixedDelivery";
    /**
     * Unlike most tags above, this one has no explaining comment, and it is written all in lower
     * case while the matching field is stockInventoryTransaction.
     */
    public static final String STOCKINVENTORYTRANSACTION = "stockinventorytransaction";
    // Flag zur Kennzeichnung, dass dieser Grund fuer den Hauptauftrag ist
    public static final String MAINORDER = "mainorder";
    //Flag zur kennzeichnung eines Reason codes for multireadrewash
    public static final String MULTIREADREWASH = "multireadrewash";
    /**
     * Lower-case tag for the specialSizeCharge field, which is private and reached only through
     * its accessors.
     */
    public static final String SPECIALSIZECHARGE = "specialsizecharge";
    // Flag zur Kennzeichnung, dass der Grund auch fuer Phase In/Out Produkte benutzt werden kann
    public static final String ALLOWREASONCODEFORPHASEINOUTPRODUCTS = "allowReasonCodeForPhaseInOutProducts";
    // Flag zur Kennzeichnung ob Inventory auf einem Kredit Invoice korriegiert werden sollte
    public static final String CREDITINVOICE = "creditinvoice";
    
    /**
     * Values for invoiceCategory; INVOICECATEGORY_STANDARDRESIDUALVALUE (0) is what
     * fillDefaultValues assigns, so an object whose category is never set reads as standard
     * residual value.
     */
    public static final int INVOICECATEGORY_STANDARDRESIDUALVALUE = 0;
    public static final int INVOICECATEGORY_CONTRACT_CHANGE = 1;
    public static final int INVOICECATEGORY_REPLACEMENT = 2;
    public static final int INVOICECATEGORY_OUT_OF_CIRCULATION = 3;
    
    /**
     * These two names are upper case, unlike the mixed-case tags above, which matches the
     * column-style names TABLE_NAME and ID below.
     */
    public static final String PURCHASEORDERPRIORITY_ID = "PURCHASEORDERPRIORITY_ID";
    public static final String REASONFORAPO = "REASONFORAPO";
    
    // Allgemeine Tabellendaten
    public static final String TABLE_NAME = "REASONCODE";
    /**
     * Key column of the REASONCODE table named by TABLE_NAME.
     */
    public static final String ID = "REASONCODE_ID";

	// FIELDS **********************************

    String code;
    /**
     * Most fields have package access, so other classes in obvatia.bl.garment can read or write
     * them directly, without the setters.
     */
    boolean internetSelectable;
    boolean allowPrepCharges;
    boolean garmentReason;
    boolean linenReason;
    boolean exportToHandHeld;
    /**
     * Holds one of the CANCELINVOICE_* values; nothing checks the range, so any int set here is
     * kept as given.
     */
    int cancelInvoice; // dazu Constants siehe oben
    boolean affectNextInvoice;
    boolean affectCurrentInvoice;
    int invoiceAdjustment; // dazu Constants siehe oben
    boolean firstIssue;
    /**
     * Holds one of the INVENTORYTRIGGER_* values; like the other coded ints, it is stored without
     * checks.
     */
    int inventoryTrigger; // dazu Constants siehe oben
    boolean chargeResidualValue;
    boolean chargeRestockingFee;
    boolean reasonMakeCOGUniqueItem;
    boolean processLostItems;
    int invoiceCategory; // dazu Constants siehe oben
    boolean customerUndelivered;
    boolean sampleIssue;
    boolean regPhysicalStockTrans;
    /**
     * Null by default; toString prints "null" for it and otherwise only its ID, not its content.
     */
    ExtStockTransType extStockTransType;
    /**
     * Both reasonGroup and sortAddress are reset to null, not to an empty string, while code is
     * reset to "".
     */
    String reasonGroup;
    String sortAddress;
    // Flag zur kennz eines Driver Sales Reason. Dieser wird dann fuer den Verkauf direkt mit Rechnung vom Driver
    // benutzt.
    boolean driverSales;
    // Flag zur Kennzeichnung, dass auf einer Rechnung mit CalculateRentOnStock == true auch der Rent auf Sales/Misc
    // Material berechnet werden soll
    boolean calculateRentOnStock;
    boolean serviceTruck;
    boolean packReason;
    boolean excludeScrutinyCheck;
    boolean defaultReasonForLabeling;
    boolean defaultReasonUndoReceivePO;
    boolean defaultReceiveSDOPush;
    boolean chargeModification;
    boolean excludeExcessCharge;
    /**
     * Null until setStockRoomsPerReasonCode or addStockRoomsPerReasonCode is called; the searches
     * below treat null the same as an empty list.
     */
    protected List<StockroomsPerReasonCode> stockRoomsPerReasonCode;
    // flag fuer Reason Code, fuer die beim neuanlegen der Circulation Wert aus dem
    // Liefertag geholt und nicht errechnet wird.
    boolean adjustCircFromFixedDelivery;
    // Reason code for residential customers.
    boolean residentialReason;
    // Flag for the allocVoucherSector
    boolean stockInventoryTransaction;
    /**
     * fillDefaultValues does not assign this field, nor defaultReasonForLabeling,
     * defaultReasonUndoReceivePO, defaultReceiveSDOPush, excludeExcessCharge, sequenceNumber, the
     * priority fields, reasonForAPO or chargeResidualInsurance, so on a new object they hold the
     * Java defaults and a later call keeps their old values.
     */
    boolean reasonForMainOrder;
    // flag that decides if owner will be charged with the emblem
    boolean chargeEmblem;
    // Sequence number of reason code for resolution strategy of conflicting ScrutinyCheck/Barcode Matches
    int sequenceNumber;
    /**
     * The priority code, description, active flag and colour are plain values stored beside the
     * linked OrderPriority object; no code here keeps them in step with it.
     */
    String priorityCode;
    String priorityDescription;
    boolean priorityActive;
    String priorityColor;
    OrderPriority purchaseOrderPriority;
    boolean cancelORPackDelNote;
    boolean reasonForAPO;
    /**
     * An int, not a boolean, with no constant group in this class, so its meaning depends on the
     * code that reads it; a new object holds 0.
     */
    int chargeResidualInsurance;
    // flag that describes if the REASONCODE is also applicable for orders, 
    // which are related to phase in-out items.
    boolean phaseInOutProducts;
    /**
     * One of the four flags that fillDefaultValues sets to true, along with chargeEmblem,
     * chargeMBYO and chargeModification.
     */
    boolean correctDeliveryHistory;
    // Flag to decide whether invoices with this reason code may be used 
    // to calculate stock replenishment
    boolean stockReplenishmentReason;
    // Flag to decide whether invoices with this reason code may be used 
    // for calculate a loss for a customer due to all non-identified assets
    boolean adjustLoss;
    // Flag to decide whether returned assets with this reason code may be returned 
    // to all customers
    boolean adjustReturned;
    // reason for MoveClientAdjustRent run
    private boolean moveClientAdjustRent;
    // Multi Read Rewash allowed/disallowed for Reason
    private boolean multiReadRewash;
    /**
     * The private flags from here on are reached only through their accessors, unlike the package
     * fields above.
     */
    private boolean specialSizeCharge;
    private boolean bypassInsuranceOnRA;
    private boolean chargeMBYO;
    //Flag that determines if items on an exchange invoice will be charged initially
    private boolean chargeExchangeCharge;
    private boolean reasonForCrediting;
    /**
     * Null by default; fillDefaultValues resets it to null as well.
     */
    private ReasonLinkToRagReason reasonLinkToRagReason;
    
    
    
	//CONSTRUCTOR ***************************************

    public ReasonCode()
    {
        // Uses -1 as the object ID, then runs the same default setup as the ID constructor.
        this(-1);
    }
    /**
     * Creates a new instance of ReasonCode
     *
     * @param id object id
     */
    public ReasonCode(long id)
    {
        // The superclass is built first, so fillDefaultValues can call super.fillDefaultValues on
        // a ready object before it assigns this class's defaults.
        super(id);
        fillDefaultValues();
    }

    
	//PUBLIC METHODS *************************************
    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    /** @return detail description of reason code (code + desc)*/
    public String getDetailStrDesc()
    {
        // Joins code and description with one space, for example code "DMG" and description
        // "Damaged" give "DMG Damaged"; an empty code gives a leading space, and a null
        // description gives "DMG null" through string concatenation.
        return code + " " + getStrDescription();
    }

    public boolean isInternetSelectable()
    {
        return internetSelectable;
    }

    public void setInternetSelectable(boolean internetSelectable)
    {
        this.internetSelectable = internetSelectable;
    }

    public boolean isAllowPrepCharges()
    {
        return allowPrepCharges;
    }

    public void setAllowPrepCharges(boolean allowPrepCharges)
    {
        this.allowPrepCharges = allowPrepCharges;
    }

    public boolean isGarmentReason()
    {
        return garmentReason;
    }

    public void setGarmentReason(boolean garmentReason)
    {
        this.garmentReason = garmentReason;
    }

    public boolean isLinenReason()
    {
        return linenReason;
    }

    public void setLinenReason(boolean linenReason)
    {
        this.linenReason = linenReason;
    }

    public boolean isExportToHandHeld()
    {
        return exportToHandHeld;
    }

    public void setExportToHandHeld(boolean exportToHandHeld)
    {
        this.exportToHandHeld = exportToHandHeld;
    }

    public int getCancelInvoice()
    {
        return cancelInvoice;
    }

    /**
     * Stores the value unchecked; callers should pass a CANCELINVOICE_* constant.
     */
    public void setCancelInvoice(int cancelInvoice)
    {
        this.cancelInvoice = cancelInvoice;
    }

    public boolean isAffectNextInvoice()
    {
        return affectNextInvoice;
    }

    public void setAffectNextInvoice(boolean affectNextInvoice)
    {
        this.affectNextInvoice = affectNextInvoice;
    }

    public boolean isAffectCurrentInvoice()
    {
        return affectCurrentInvoice;
    }

    public void setAffectCurrentInvoice(boolean affectCurrentInvoice)
    {
        this.affectCurrentInvoice = affectCurrentInvoice;
    }

    public int getInvoiceAdjustment()
    {
        return invoiceAdjustment;
    }

    public void setInvoiceAdjustment(int invoiceAdjustment)
    {
        this.invoiceAdjustment = invoiceAdjustment;
    }

    public boolean isFirstIssue()
    {
        return firstIssue;
    }

    public void setFirstIssue(boolean firstIssue)
    {
        this.firstIssue = firstIssue;
    }
	
    public int getInventoryTrigger()
    {
        return inventoryTrigger;
    }

    /**
     * Stores the value unchecked; callers should pass an INVENTORYTRIGGER_* constant, as 7 and 8
     * have no named meaning.
     */
    public void setInventoryTrigger(int inventoryTrigger)
    {
        this.inventoryTrigger = inventoryTrigger;
    }

    public void setChargeResidualValue(boolean chargeResidualValue)
    {
        this.chargeResidualValue = chargeResidualValue;
    }

    public boolean isChargeResidualValue()
    {
        return chargeResidualValue;
    }

    public void setChargeRestockingFee(boolean newChargeRestockingFee)
    {
        this.chargeRestockingFee = newChargeRestockingFee;
    }

    public boolean isChargeRestockingFee()
    {
        return chargeRestockingFee;
    }

    public void setReasonMakeCOGUniqueItem(boolean reasonMakeCOGUniqueItem)
    {
        this.reasonMakeCOGUniqueItem = reasonMakeCOGUniqueItem;
    }

    public boolean isReasonMakeCOGUniqueItem()
    {
        return reasonMakeCOGUniqueItem;
    }

    public void setProcessLostItems(boolean processLostItems)
    {
        this.processLostItems = processLostItems;
    }

    public boolean isProcessLostItems()
    {
        return processLostItems;
    }

    public int getInvoiceCategory()
    {
        return invoiceCategory;
    }

    /**
     * Stores the value unchecked; callers should pass an INVOICECATEGORY_* constant.
     */
    public void setInvoiceCategory(int invoiceCategory)
    {
        this.invoiceCategory = invoiceCategory;
    }

    public void setCustomerUndelivered(boolean bCustomerUndelivered)
    {
        this.customerUndelivered = bCustomerUndelivered;
    }

    public boolean isCustomerUndelivered()
    {
        return customerUndelivered;
    }

    public void setSampleIssue(boolean sampleIssue)
    {
        this.sampleIssue = sampleIssue;
    }

    public boolean isSampleIssue()
    {
        return sampleIssue;
    }
    
    public void setRegPhysicalStockTrans(boolean regPhysicalStockTrans)
    {
        this.regPhysicalStockTrans = regPhysicalStockTrans;
    }

    public boolean isRegPhysicalStockTrans()
    {
        return regPhysicalStockTrans;
    }

    /**
     * Null is allowed and is what fillDefaultValues sets; toString handles it.
     */
    public void setExtStockTransType(ExtStockTransType extStockTransType)
    {
        this.extStockTransType = extStockTransType;
    }

    public ExtStockTransType getExtStockTransType()
    {
        return extStockTransType;
    }

    public void setReasonGroup(String reasonGroup)
    {
        this.reasonGroup = reasonGroup;
    }

    public String getReasonGroup()
    {
        return reasonGroup;
    }

    public void setSortAddress(String sortAddress)
    {
        this.sortAddress = sortAddress;
    }

    public String getSortAddress()
    {
        return sortAddress;
    }
    
    // Flag to decide whether invoices with this reason code may be used 
    // to calculate stock replenishment
    public boolean isStockReplenishmentReason()
    {
    	return stockReplenishmentReason;
    }
    
    public void setStockReplenishmentReason(boolean stockReplenishmentReason)
    {
    	this.stockReplenishmentReason = stockReplenishmentReason;
    }
    
    /**
     * Fill all Fields with default values
     */
    public void fillDefaultValues()
    {
        // Runs the superclass reset first, then assigns this class's defaults; every flag it
        // touches becomes false except chargeEmblem, correctDeliveryHistory, chargeMBYO and
        // chargeModification, which become true.
        super.fillDefaultValues();
        code = "";
        internetSelectable = false;
        allowPrepCharges = false;
        garmentReason = false;
        linenReason = false;
        exportToHandHeld = false;
        cancelInvoice = CANCELINVOICE_NO; // dazu Constants siehe oben
        affectNextInvoice = false;
        affectCurrentInvoice = false;
        invoiceAdjustment = INVOICEADJUSTMENT_NONE; // dazu Constants siehe oben
        firstIssue = false;
        inventoryTrigger = INVENTORYTRIGGER_NONE; // dazu Constants siehe oben
        chargeResidualValue = false;
        chargeRestockingFee = false;
        reasonMakeCOGUniqueItem = false;
        processLostItems = false;
        invoiceCategory = INVOICECATEGORY_STANDARDRESIDUALVALUE; // dazu Constants siehe oben
        customerUndelivered = false;
        sampleIssue = false;
        extStockTransType = null;
        regPhysicalStockTrans = false;
        reasonGroup = null;
        sortAddress = null;
        driverSales = false;
        calculateRentOnStock = false;
        serviceTruck = false;
        packReason = false;
        // Drops any stockroom entries, so after a reset both searches below find nothing and
        // return false or null.
        stockRoomsPerReasonCode = null;
        adjustCircFromFixedDelivery = false;
        residentialReason = false;
        stockInventoryTransaction = false;
        excludeScrutinyCheck = false;
        // chargeEmblem starts true, so a new reason code charges the emblem unless it is turned
        // off.
        chargeEmblem = true;
        cancelORPackDelNote = false;
        phaseInOutProducts = false;
        correctDeliveryHistory = true;
        stockReplenishmentReason = false;
        adjustLoss = false;
        adjustReturned = false;
        moveClientAdjustRent = false;
        multiReadRewash = false;
        specialSizeCharge = false;
        bypassInsuranceOnRA = false;
        chargeMBYO = true;
        chargeExchangeCharge = false;
        chargeModification = true;
        reasonForCrediting = false;
        // Fields not listed here keep their current values when this method is called on an object
        // already in use.
        reasonLinkToRagReason = null;
    }

    public PersistentObject makeCopy()
    {
        // Returns what the superclass copy returns, typed as PersistentObject; no field of this
        // class is handled here, so callers must cast the result to ReasonCode.
        return super.makeCopy();
    }

    public String toString()
    {
    	// Builds a one-line summary with the ID and a subset of the fields; extStockTransType is
    	// shown by its ID only, and null reasonGroup or sortAddress are written as "null".
    	return "ID=" + getID() + ",code=" + code + ",intSelectable=" + internetSelectable + ",allowPrepCharges=" +
        	allowPrepCharges + ",garmReason=" + garmentReason + ",linReason=" + linenReason + ",expToHandHeld=" +
        	exportToHandHeld + ",cancelInvoice=" + cancelInvoice + ",affectNextInvoice=" + affectNextInvoice +
        	",affectCurrentInvoice=" + affectCurrentInvoice + ",invAdj=" + invoiceAdjustment + ",firstIssue=" +
        	firstIssue + ",invTrigger=" + inventoryTrigger + ",chargeResValue=" + chargeResidualValue +
            ",chargeResFee=" + chargeRestockingFee + ",invoiceCategory=" + invoiceCategory + ",sampleIssue=" +
            sampleIssue + ",extStockTransType=" +
            (extStockTransType == null ? "null" : Long.valueOf(extStockTransType.getID())) +
            ",regPhysicalStockTrans=" + regPhysicalStockTrans + ",reasonGroup=" +
            (reasonGroup == null ? "null" : reasonGroup) + ",sortAddress=" +
            (sortAddress == null ? "null" : sortAddress) + ",packReason=" + packReason + ",residentialReason=" +
            residentialReason + ",cancelORPackDelNote=" + cancelORPackDelNote + ",phaseInOutProducts=" +
            phaseInOutProducts + ",stockReplenishmentReason" + stockReplenishmentReason + ",adjustLoss" +
            adjustLoss + ",adjustReturned" + adjustReturned + ",moveClientAdjustRent" + moveClientAdjustRent +
            ",multiReadRewash" + multiReadRewash + ",specialSizeCharge" + specialSizeCharge +
        	",bypassInsuranceOnRA" + bypassInsuranceOnRA +
        	", chargeMBYO = " + chargeMBYO +
        	", chargeModification = " + chargeModification +
        	", reasonForCrediting = " + reasonForCrediting;
    }

    public void setDriverSales(boolean driverSales)
    {
        this.driverSales = driverSales;
    }

    public boolean isDriverSales()
    {
        return driverSales;
    }


    public boolean isCalculateRentOnStock()
    {
        return calculateRentOnStock;
    }

    public void setCalculateRentOnStock(boolean calculateRentOnStock)
    {
        this.calculateRentOnStock = calculateRentOnStock;
    }

    public boolean isServiceTruck()
    {
        return serviceTruck;
    }

    public void setServiceTruck(boolean serviceTruck)
    {
        this.serviceTruck = serviceTruck;
    }

    public boolean isPackReason()
    {
        return packReason;
    }

    public void setPackReason(boolean packReason)
    {
        this.packReason = packReason;
    }

    /**
     * Returns the fixed-stockroom flag of the first entry whose business unit ID equals that of
     * bu, or false when the list is null, empty or has no match; the loop stops at the first
     * match, so later entries for the same unit are ignored.
     */
    public boolean isFixedStockRoom(BusinessUnit bu)
    {
    	boolean found = false;
    	int i = 0;
    	StockroomsPerReasonCode spr = null;
    	// The null check is part of the loop test, so a null list skips the loop and falls through
    	// to false; bu is read only inside the loop, so a null bu fails only when the list is not
    	// empty.
    	while (!found && stockRoomsPerReasonCode != null && i < stockRoomsPerReasonCode.size())
    	{
    		spr = stockRoomsPerReasonCode.get(i);
    		// Matches on ID values, not object identity, so an entry loaded separately still
    		// matches; example: entries for units 5 and 7 with bu ID 7 stop at index 1 and return
    		// that entry's flag.
    		if (spr.getBusinessUnit().getID() == bu.getID())
    		{
    			found = true;
    		}
    		else
    		{
    			i++;
    		}
    	}
    	if (found)
    	{
    		// spr is the matched entry here, since found is set only in the same pass that reads
    		// it.
    		return spr.isFixedStockRoom();
    	}
        return false;
    }

    public void setDefaultReasonForLabeling(boolean defaultReasonForLabeling)
    {
        this.defaultReasonForLabeling = defaultReasonForLabeling;
    }

    public boolean isDefaultReasonForLabeling()
    {
        return defaultReasonForLabeling;
    }

    public void setDefaultReasonUndoReceivePO(boolean defaultReasonUndoReceivePO)
    {
        this.defaultReasonUndoReceivePO = defaultReasonUndoReceivePO;
    }

    public boolean isDefaultReasonUndoReceivePO()
    {
        return defaultReasonUndoReceivePO;
    }

    public void setDefaultReceiveSDOPush(boolean defaultReceiveSDOPush)
    {
        this.defaultReceiveSDOPush = defaultReceiveSDOPush;
    }

    public boolean isDefaultReceiveSDOPush()
    {
        return defaultReceiveSDOPush;
    }

    public boolean isChargeModification()
    {
        return chargeModification;
    }

    public void setChargeModification(boolean chargeModification)
    {
        this.chargeModification = chargeModification;
    }

    /**
     * Stores the given list itself; later changes made through add or remove act on that same
     * list.
     */
    public void setStockRoomsPerReasonCode(java.util.List<StockroomsPerReasonCode> stockRoomsPerReasonCode)
    {
        this.stockRoomsPerReasonCode = stockRoomsPerReasonCode;
    }

    public java.util.List<StockroomsPerReasonCode> getStockRoomsPerReasonCode()
    {
        return stockRoomsPerReasonCode;
    }
    
    /**
     * Creates the list on first use, so adding works even after fillDefaultValues set it to null;
     * duplicates are not checked, and with two entries for one business unit the searches use the
     * first.
     */
    public void addStockRoomsPerReasonCode(StockroomsPerReasonCode spr)
    {
        if (stockRoomsPerReasonCode == null)
        {
        	stockRoomsPerReasonCode = new ArrayList<StockroomsPerReasonCode>();
        }
        stockRoomsPerReasonCode.add(spr);
    }
    
    /**
     * Needs the list to exist; with a null list this call throws NullPointerException, and with no
     * equal entry the list is left unchanged.
     */
    public void removeStockRoomsPerReasonCode(StockroomsPerReasonCode spr)
    {
        stockRoomsPerReasonCode.remove(spr);
    }
    
    /**
     * Same first-match search by business unit ID as isFixedStockRoom, but returns that entry's
     * default stockroom, or null when the list is null, empty or has no entry for bu.
     */
    public StockRoom getDefaultStockroom(BusinessUnit bu)
    {
    	boolean found = false;
    	int i = 0;
    	StockroomsPerReasonCode spr = new StockroomsPerReasonCode();
    	while (!found && stockRoomsPerReasonCode != null && i < stockRoomsPerReasonCode.size())
    	{
    		spr = stockRoomsPerReasonCode.get(i);
    		if (spr.getBusinessUnit().getID() == bu.getID())
    		{
    			found = true;
    		}
    		else
    		{
    			i++;
    		}
    	}
    	if (found)
    	{
    		// The result can still be null when the matched entry has no default stockroom, so
    		// null does not prove that no entry exists.
    		return spr.getDefaultStockRoom();
    	}
        return null;
    }

    // flag fuer HH excess charges removal
    public void setExcludeExcessCharge(boolean excludeExcessCharge)
    {
		// Not reset by fillDefaultValues, so a new object starts with false from the Java default.
		this.excludeExcessCharge = excludeExcessCharge;
	}

    public boolean isExcludeExcessCharge()
    {
		return excludeExcessCharge;
	}

    public void setAdjustCircFromFixedDelivery(boolean adjustCircFromFixedDelivery)
    {
        this.adjustCircFromFixedDelivery = adjustCircFromFixedDelivery;
    }

    public boolean isAdjustCircFromFixedDelivery()
    {
        return adjustCircFromFixedDelivery;
    }

    public void setResidentialReason(boolean residentialReason)
    {
        this.residentialReason = residentialReason;
    }

    public boolean isResidentialReason()
    {
        return residentialReason;
    }

    // Flag for the sector proposition
    public void setStockInventoryTransaction(boolean stockInventoryTransaction)
    {
        this.stockInventoryTransaction = stockInventoryTransaction;
    }

    public boolean isStockInventoryTransaction()
    {
        return stockInventoryTransaction;
    }

    public void setReasonForMainOrder(boolean reasonForMainOrder)
    {
        this.reasonForMainOrder = reasonForMainOrder;
    }

    public boolean isReasonForMainOrder()
    {
        return reasonForMainOrder;
    }

    public void setExcludeScrutinyCheck(boolean excludeScrutinyCheck)
    {
        this.excludeScrutinyCheck = excludeScrutinyCheck;
    }

    public boolean isExcludeScrutinyCheck()
    {
        return excludeScrutinyCheck;
    }
    
    public void setChargeEmblem(boolean chargeEmblem)
    {
        this.chargeEmblem = chargeEmblem;
    }

    public boolean isChargeEmblem()
    {
        return chargeEmblem;
    }
    
    // Sequence number of reason code for resolution strategy of conflicting ScrutinyCheck/Barcode Matches
    public void setSequenceNumber(int sequenceNumber)
    {
        // Not reset by fillDefaultValues; a new object starts at 0, and nothing here checks the
        // number for uniqueness among reason codes.
        this.sequenceNumber = sequenceNumber;
    }
    
    public int getSequenceNumber()
    {
        return sequenceNumber;
    }

    public void setPriorityCode(String priorityCode)
    {
        this.priorityCode = priorityCode;
    }

    public String getPriorityCode()
    {
        return priorityCode;
    }
    
    public void setPriorityDescription(String priorityDescription)
    {
        this.priorityDescription = priorityDescription;
    }

    public String getPriorityDescription()
    {
        return priorityDescription;
    }

    public void setPriorityActive(boolean priorityActive)
    {
        this.priorityActive = priorityActive;
    }

    /**
     * Named get rather than is, unlike the other boolean accessors, so reflection or bean tools
     * that expect isPriorityActive will not find it.
     */
    public boolean getPriorityActive()
    {
        return priorityActive;
    }

    public void setPriorityColor(String priorityColor)
    {
        this.priorityColor = priorityColor;
    }

    public String getPriorityColor()
    {
        return priorityColor;
    }
    
    public void setPurchaseOrderPriority(OrderPriority purchaseOrderPriority)
    {
        // Holds a reference to the OrderPriority object; the separate priority code, description,
        // active and colour fields are not updated from it here.
        this.purchaseOrderPriority = purchaseOrderPriority;
    }

    public OrderPriority getPurchaseOrderPriority()
    {
        return purchaseOrderPriority;
    }

    public void setCancelORPackDelNote(boolean cancelORPackDelNote)
    {
        this.cancelORPackDelNote = cancelORPackDelNote;
    }

    public boolean isCancelORPackDelNote()
    {
        return cancelORPackDelNote;
    }
    
    public void setReasonForAPO(boolean reasonForAPO)
    {
        this.reasonForAPO = reasonForAPO;
    }

    public boolean isReasonForAPO()
    {
        return reasonForAPO;
    }

    public void setChargeResidualInsurance(int chargeResidualInsurance)
    {
        // Stored as given, with no range check and no constants here to check against.
        this.chargeResidualInsurance = chargeResidualInsurance;
    }

    public int getChargeResidualInsurance()
    {
        return chargeResidualInsurance;
    }

    public void setPhaseInOutProducts(boolean phaseInOutProducts)
    {
        this.phaseInOutProducts = phaseInOutProducts;
    }

    public boolean isPhaseInOutProducts()
    {
        return phaseInOutProducts;
    }

    public boolean isCorrectDeliveryHistory()
    {
        return correctDeliveryHistory;
    }

    /**
     * Defaults to true in fillDefaultValues, so a call is needed only to turn the correction off.
     */
    public void setCorrectDeliveryHistory(boolean correctDeliveryHistory)
    {
        this.correctDeliveryHistory = correctDeliveryHistory;
    }
    
    // Flag for Identified Losses
    public boolean isAdjustLoss()
    {
    	return adjustLoss;
    }
    
    // Flag for Identified Losses
    public void setAdjustLoss(boolean adjustLoss)
    {
    	// Defaults to false in fillDefaultValues, as does adjustReturned below.
    	this.adjustLoss = adjustLoss;
    }
    
    public boolean isAdjustReturned()
    {
    	return adjustReturned;
    }
    
    public void setAdjustReturned(boolean adjustReturned)
    {
    	this.adjustReturned = adjustReturned;
    }
    
    // reason for MoveClientAdjustRent run
    public boolean isMoveClientAdjustRent()
    {
    	return moveClientAdjustRent;
    }
    
    // reason for MoveClientAdjustRent run
    public void setMoveClientAdjustRent(boolean moveClientAdjustRent)
    {
    	// Private field, reset to false by fillDefaultValues, and included in the toString output.
    	this.moveClientAdjustRent = moveClientAdjustRent;
    }
    public boolean isMultiReadRewash()
    {
		return multiReadRewash;
	}

	public void setMultiReadRewash(boolean multiReadRewash)
	{
		// Reset to false by fillDefaultValues.
		this.multiReadRewash = multiReadRewash;
	}

	public boolean isSpecialSizeCharge()
	{
		return specialSizeCharge;
	}

	public void setSpecialSizeCharge(boolean specialSizeCharge)
	{
		this.specialSizeCharge = specialSizeCharge;
	}
	public boolean isBypassInsuranceOnRA()
    {
        return bypassInsuranceOnRA;
    }
    public void setBypassInsuranceOnRA(boolean bypassInsuranceOnRA)
    {
        // Reset to false by fillDefaultValues and printed by toString.
        this.bypassInsuranceOnRA = bypassInsuranceOnRA;
    }
    public boolean isChargeMBYO()
    {
        return chargeMBYO;
    }
    public void setChargeMBYO(boolean chargeMBYO)
    {
        // chargeMBYO defaults to true, so the charge applies unless this is called with false.
        this.chargeMBYO = chargeMBYO;
    }
	
	public boolean isChargeExchangeCharge() {
		return chargeExchangeCharge;
	}
	public void setChargeExchangeCharge(boolean chargeExchangeCharge) {
		// Defaults to false, so items on an exchange invoice are not charged initially unless this
		// is set.
		this.chargeExchangeCharge = chargeExchangeCharge;
	}
	public boolean isReasonForCrediting()
    {
    	return this.reasonForCrediting;
    }
    
    public void setReasonForCrediting(boolean reasonForCrediting)
    {
    	// Reset to false by fillDefaultValues and shown by toString.
    	this.reasonForCrediting = reasonForCrediting;
    }
    
	public ReasonLinkToRagReason getReasonLinkToRagReason() {
		return reasonLinkToRagReason;
	}
	
	public void setReasonLinkToRagReason(ReasonLinkToRagReason reasonLinkToRagReason) {
		// Null is allowed and is the default; the linked object is stored as passed in.
		this.reasonLinkToRagReason = reasonLinkToRagReason;
	}

} // end of ReasonCode
