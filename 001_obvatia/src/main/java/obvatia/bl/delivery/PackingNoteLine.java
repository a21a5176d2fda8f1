package obvatia.bl.delivery;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.billing.InvoiceHeader;
import obvatia.bl.customer.ProductListPerCustomer;
import obvatia.bl.customer.StandardDeliveryLine;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.WorkOrderLine;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.dto.DTONumber;
import obvatia.util.ABSDateUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PackingNoteLine extends PersistentObject implements IPOChild {
  // ATT_* property names
  public static final String  PACKINGSEQUENCE              = "packingSequence";
  public static final String  STANDARDAMOUNT               = "standardAmount";
  public static final String  VARIATIONAMOUNT              = "variationAmount";
  public static final String  DELIVEREDAMOUNT              = "deliveredAmount";
  public static final String  PRICE                        = "price";
  public static final String  DISCOUNT                     = "discount";
  // REF_* property names
  public static final String  PACKINGNOTE                  = "packingNote";
  public static final String  PRODUCT                      = "product";
  public static final String  SIZEDEFINITION               = "sizeDefinition";
  public static final String  FINISHINGMETHOD              = "finishingMethod";
  public static final String  ORIGIN                       = "origin";
  public static final String  BULKPUTUP                    = "bulkPutUp";
  // Column names
  public static final String  INVOICEHEADER_ID             = "INVOICEHEADER_ID";
  public static final String  PACKINGNOTE_ID               = "PACKINGNOTE_ID";
  public static final String  PRODUCT_ID                   = "PRODUCT_ID";
  public static final String  SIZEDEFINITION_ID            = "SIZEDEFINITION_ID";
  public static final String  FINISHINGMETHOD_ID           = "FINISHINGMETHOD_ID";
  public static final String  AUXILIARY_STATUS             = "AUXILIARYSTATUS";

  // ***
  // *** Properties contants ***
  // ***
  // Subset for 'origin' property
  public static final int     ORIGIN_GENERATED_BASED_ON_ORDER       = 0;
  public static final int     ORIGIN_MANUAL                         = 1;
  public static final int     ORIGIN_GENERATED_BASED_ON_OUTSCAN     = 2;
  public static final int     ORIGIN_QUANTITY_CORRECTION_TICKET     = 3;
  public static final int     ORIGIN_STOCK_DELIVERYNOTE             = 4;
  public static final int     ORIGIN_IMPORTED                       = 9;
  public static final int     ORIGIN_MOUNTING_ORDER                 = 10;
  public static final int     ORIGIN_CHARGE_TO_PRODUCT_PROCESS      = 15;
  public static final int     ORIGIN_BM6_ORDERING                   = 16;
  public static final int     ORIGIN_TRUCK_REPLENISHMENT            = 17;

  // Order by columns
  public static final String  ORDERBY_PRODUCTID                     = "PRODUCT_ID";
  public static final String  ORDERBY_SIZEID                        = "SIZEDEFINITION_ID";
  // Possible values of the auxiliary status.
  public static final int     PA_AUX_STATUS_FULLY_SHORTED           = 1;
  public static final int     PA_AUX_STATUS_NOT_FULLY_SHORTED       = 0;

  // Kinds of unique items on a line
  public static final int     HAS_NO_UNIQUE_ITEMS                   = 0;
  public static final int     HAS_POOL_UNIQUE_ITEMS                 = 1;
  public static final int     HAS_NON_POOL_UNIQUE_ITEMS             = 2;
  public static final int     HAS_POOL_AND_NON_POOL_UNIQUE_ITEMS    = 3;
  // Number of days in the past for recent deliveries
  public static final int     RECENT_DELIVERIES_DAYS_IN_PAST        = 56;

  // Non-persistent properties
  // Temporary reference field
  private String              reference;

  /**
   * Attribute: packingSequence.
   */
  private int                 packingSequence;
  /**
   * Attribute: standardAmount represents the demand.
   */
  private int                 standardAmount;

  /**
   * Attribute: variationAmount. This attribute is only used when the entire
   * daily quantity cannot be delivered as a result of an account variation (for
   * example rented commodity).
   */
  private int                 variationAmount;

  /**
   * Attribute: deliveredAmount (quantity). It represents the actual delivery.
   */
  private int                 deliveredAmount;

  /**
   * Attribute: toBeDeliveredAmount is most of the time the same as the
   * deliveredAmount. It is primarily used to calculate the deliveredAmount.
   */
  private int                 toBeDeliveredAmount;

  /**
   * Attribute: replacementQty.
   */
  private int                 replacementQty;

  /**
   * Auto replacement quantity.
   */
  private int                 autoReplacementQty;

  /**
   * Defines the assembled quantity on a packing note line.
   */
  private int                 assembledQuantity;

  /**
   * Attribute: price.
   */
  private Double              price;

  /**
   * Attribute: discount.
   */
  private byte                discount;

  /**
   * Holds one of the ORIGIN_* values; setOrigin does not check the range.
   */
  private int                 origin;

  /**
   * Attribute: packingNote.
   * Reference PackingNote.
   */
  private PackingNote         packingNote;

  /**
   * Attribute: product.
   * Reference Product.
   */
  private Product             product;

  /**
   * Attribute: sizeDefinition.
   * Reference SizeDefinition.
   */
  private SizeDefinition      sizeDefinition;

  /**
   * Attribute: finishingMethod.
   * Reference FinishingMethod.
   */
  private FinishingMethod     finishingMethod;

  /**
   * Creation timestamp.
   */
  private Timestamp           creationTimestamp;

  /**
   * System user id of the creator.
   */
  private long                creationSystemUserID;

  // Non-persistent properties for BL
  private char                dbFlag = 'X';
  private String              location;
  private String              remarkForPackingInstructions;
  
  /**
   * Quantity used to update the rent quantity of a customer.
   * Returned articles give a negative value, received articles a positive one.
   */
  private int                  updateRentQty;
  
  /**
   * Adjustment reason.
   * Reference ReasonCode.
   */
  private ReasonCode          adjustmentReason;
  
  /**
   * Put-up type.
   */
  private int                  putUpType;
  
  /**
   * Free-of-charge reason.
   * Reference ReasonCode. 
   */
  private ReasonCode 			freeOfChargeReason;

  private List deliverySchemes;

  /**
   * No charge first issue quantity.
   */
  private int 				noChargeFirstIssue;

  /**
   * No charge active season quantity.
   */
  private int 				noChargeActiveSeason;

  /**
   * Delivered COG quantity.
   */
  private int                 deliveredCogQty;

  /**
   * Linked non-see delivery schemes.
   */
  private List deliverySchemesNonSee;

  private String customCode;

  private String customDesc;

  private double amount;

  /**
   * Tax group code.
   */
  private String taxGroupCode;
  
  /**
   * Bundle quantity of the packing note line.
   */
  private int bundleQty;

  /**
   * No charge first issue COG quantity.
   */
  private int                noChargeFirstIssueCog;

  /**
   * Scanned bundles.
   */
  private long               scannedBundles;

  /**
   * Price for COG.
   */
  private Double             priceCOG;

  /**
   * Linked invoice header.
   */
  private InvoiceHeader      invoiceHeader;
  private ProductListPerCustomer productListPerCustomer;

  /**
   * Initialised true here and again in fillDefaultValues.
   */
  private boolean             detPlantProductSettings = true;

  private String              deliverySchemeDesc;
  
  /**
   * Auxiliary status, see the PA_AUX_STATUS_* constants.
   */
  private int                 auxiliaryStatus;
  
  /**
   * Quantity of articles checked to not be delivered.
   */
  private int                 noDeliveryAmount;

  /**
   * Quantity not to be delivered based on an outscan.
   */
  private int                 outScanNoDelivery;
  
  /**
   * Id of the packing note line linked to PACK.
   */
  private long                pnlIdForPACK;
  
  /**
   * No charge quantity for previously rejected material.
   */
  private int                 noChargePrevRejected;
  /**
   * No charge quantity for a previous shortage.
   */
  private int                 noChargePrevShortage;
  
  // Non persistent property
  private boolean             hasPackingNoteLineDetails;
  
  // Non persistent property => used on details form
  private ArrayList           packingNoteLineDetails;
  
  // Non persistent property, all standard delivery lines per packing note line
  private ArrayList           standardDeliveryLines;
  
  /**
   * Substitute product ID
   */
  private long substituteProductID;
  
  /**
   * Substitute size ID
   */
  private long substituteSizeID;
  
  /**
   * Non persistent tax percentage.
   */
  private double              taxPercentage;
  
  /**
   * Indicating the quantity that has been delivered without putting articles on a transport truck.
   */
  private int                 deliveredAmountNoPickup;
  
  /**
   * Delivered quantity excluding the excess quantity.
   */
  private int deliveredExclExcessQty;
  
  /**
   * Stock count quantity.
   */
  private int stockCountQty;
  
  /**
   * Norm stock level of a plant customer.
   */
  private int normStockLevel;
  
  /**
   * Previous delivered quantity.
   */
  private int prevDeliveredQty;
  
  /**
   * Previous standard quantity (demand).
   */
  private int prevStandardQty;
  
  /**
   * Manually entered amount, -999 when not set.
   */
  private int manualAmount;
  
  /**
   * Flag: no department budget.
   */
  private boolean noDepartmentBudget;
  
  /**
   * Non-persistent quantity sold.
   */
  private int qtySold;
  
  /**
   * Non-persistent loss quantity.
   */
  private int replacementLossQty;

  /**
   * Customer stock quantity by counting.
   */
  private int countedQty;
  
  /**
   * User entered extra delivery.
   */
  private int extraDelivery;
  
  
  private ReasonCode      reasonCode;
  
  private int qtyFreeCleanChange;
  
  private int chargeReturnFromCirc; 
  
  /**
   * Ids of the linked work order lines.
   */
  private ArrayList<Long> workOrderLineIds;
  
  /**
   * Ids of the linked work order line emblems.
   */
  private Set<Long> workOrderLineEmblemIds;
  
  /**
   * RQA ids.
   */
  private ArrayList<Long> rqaIDS;
  
  /**
   * Heavy soil quantity.
   */
  private int heavySoilQty;
  
  /**
   * Planned delivery quantity for the current day.
   */
  private int actualDelivery;
  
  /**
   * Previous actual delivery.
   */
  private int prevActualDelivery;
  
  /**
   * Whether all linked notes have the same bundle quantity.
   */
  private boolean sameBundleQtyOnAllLinkedNotes;
  
  /**
   * RQA number.
   */
  private DTONumber dtoRQA;
  
  
  /**
   * Quantity to reduce the department budget.
   */
  private int reduceQuantity;
    
  /**
   * Scanned quantity.
   */
  private int scannedQty;

  /**
   * Counted COG quantity.
   */
  private int countedCOG;
  
  /**
   * User entered no-delivery COG quantity.
   */
  private int noDeliveryAmountCOG;
  
  /**
   * COG quantity charged on return from circulation.
   */
  private int chargeReturnFromCircCOG;
  
  private int noChargeGDDeliveryForPool;
  private int noChargeGDDeliveryForPoolCOG;

  /**
   * Reason code of a correction.
   */
  private ReasonCode correctionReasonCode;
  
  /**
   * Clean load quantity.
   */
  private int cleanLoadQty;
  
  /**
   * Short picking quantity.
   */
  private int shortPickingQty;
  
  /**
   * Whether the volume factor of transport articles is ignored.
   */
  private boolean ignoreVolumeFactorFromTransportArticle;

  /**
   * Replacement no-delivery quantity.
   */
  private int replaceNoDelQty;
  
  /**
   * Whether this line is selected for printing container contents.
   */
  private boolean selectedForPrintingContainerContents;
  
  // ***
  // *** Constructors ***
  // ***

  /**
   * Constructor: creates a new empty PackingNoteLine.
   */
  public PackingNoteLine() {
    // Chains to the id constructor so that both paths end in fillDefaultValues.
    this(-1L);
  }

  /**
   * Constructor: creates a new PackingNoteLine with an assigned object id.
   * 
   * @param theObjectId long
   */
  public PackingNoteLine(long theObjectId) {
    super(theObjectId);
    // fillDefaultValues can be overridden and is called during construction. A subclass override
    // therefore runs before that subclass's own field initializers.
    fillDefaultValues();
  }

  // ***
  // *** Standard attribute stuff ***
  // ***

  /**
   * Attribute: packingSequence.
   * 
   * @return int
   */
  public int getPackingSequence() {
    return packingSequence;
  }

  /**
   * Attribute: packingSequence.
   * 
   * @param packingSequence int
   */
  public void setPackingSequence(int packingSequence) {
    this.packingSequence = packingSequence;
  }

  /**
   * Attribute: standardAmount.
   * 
   * @return standard amount
   */
  public int getStandardAmount() {
    return standardAmount;
  }

  /**
   * Attribute: standardAmount.
   * 
   * @param standardAmount int
   */
  public void setStandardAmount(int standardAmount) {
    this.standardAmount = standardAmount;
  }

  /**
   * Attribute: variationAmount. This attribute is only used when the entire
   * daily quantity cannot be delivered as a result of an account variation (for
   * example rented commodity).
   * 
   * @return int
   */
  public int getVariationAmount() {
    return variationAmount;
  }

  /**
   * Attribute: variationAmount. This attribute is only used when the entire
   * daily quantity cannot be delivered as a result of an account variation (for
   * example rented commodity).
   * 
   * @param variationAmount int
   */
  public void setVariationAmount(int variationAmount) {
    this.variationAmount = variationAmount;
  }

  /**
   * Attribute: deliveredAmount. It represent the actual delivery.
   * 
   * @return int
   */
  public int getDeliveredAmount() {
    return deliveredAmount;
  }

  /**
   * Attribute: deliveredAmount. It represent the actual delivery.
   * 
   * @param deliveredAmount int
   */
  public void setDeliveredAmount(int deliveredAmount) {
    this.deliveredAmount = deliveredAmount;
  }

  /**
   * Attribute toBeDeliveredAmount is most of the time the same as the
   * deliveredAmount. It is primarily used to calculate the deliveredAmount.
   * 
   * @return int
   */
  public int getToBeDeliveredAmount() {
    return toBeDeliveredAmount;
  }

  /**
   * Attribute toBeDeliveredAmount is most of the time the same as the
   * deliveredAmount. It is primarily used to calculate the deliveredAmount.
   * 
   * @param deliveredAmount int
   */
  public void setToBeDeliveredAmount(int deliveredAmount) {
    // Only toBeDeliveredAmount changes; despite its name, the parameter leaves deliveredAmount
    // untouched.
    toBeDeliveredAmount = deliveredAmount;
  }

  /**
   * Get replacement quantity.
   * 
   * @return int
   */
  public int getReplacementQty() {
    return replacementQty;
  }

  /**
   * Set replacement quantity.
   * 
   * @param replacementQty int
   */
  public void setReplacementQty(int replacementQty) {
    this.replacementQty = replacementQty;
  }

  /**
   * Getter for the auto replacement quantity.
   * 
   * @return autoReplacementQty
   */
  public int getAutoReplacementQty() {
    return autoReplacementQty;
  }

  /**
   * Setter for the auto replacement quantity.
   * 
   * @param autoReplacementQty to set
   */
  public void setAutoReplacementQty(int autoReplacementQty) {
    this.autoReplacementQty = autoReplacementQty;
  }

  /**
   * Set assembledQuantity.
   * 
   * @param assembledQuantity int
   */
  public void setAssembledQuantity(int assembledQuantity) {
    this.assembledQuantity = assembledQuantity;
  }

  /**
   * Get assembledQuantity.
   * 
   * @return int
   */
  public int getAssembledQuantity() {
    return assembledQuantity;
  }

  /**
   * Attribute: price.
   * 
   * @return Double
   */
  public Double getPrice() {
    return price;
  }

  /**
   * Attribute: price.
   * 
   * @param price Double
   */
  public void setPrice(Double price) {
    // Null after fillDefaultValues, so unboxing the result into a double needs a null check.
    this.price = price;
  }

  /**
   * Attribute: discount.
   * @return byte
   */
  public byte getDiscount() {
    return discount;
  }

  /**
   * Attribute: discount.
   * @param discount byte
   */
  public void setDiscount(byte discount) {
    // Stored as a byte, so the value must fit -128..127. A wider int cast to byte wraps, e.g.
    // (byte) 200 is -56.
    this.discount = discount;
  }

  public int getOrigin() {
    return origin;
  }

  public void setOrigin(int origin) {
    this.origin = origin;
  }

  /**
   * Get relationship attribute packingNote
   * 
   * @return packingNote
   */
  public PackingNote getPackingNote() {
    return packingNote;
  }

  /**
   * Set relationship attribute packingNote
   * 
   * @param packingNote PackingNote
   */
  public void setPackingNote(PackingNote packingNote) {
    this.packingNote = packingNote;
  }

  /**
   * Get relationship attribute product
   * 
   * @return product
   */
  public Product getProduct() {
    return product;
  }

  /**
   * Set relationship attribute product
   * 
   * @param product Product
   */
  public void setProduct(Product product) {
    this.product = product;
  }

  /**
   * Get relationship attribute sizeDefinition
   * 
   * @return sizeDefinition
   */
  public SizeDefinition getSizeDefinition() {
    return sizeDefinition;
  }

  /**
   * Set relationship attribute sizeDefinition
   * 
   * @param sizeDefinition SizeDefinition
   */
  public void setSizeDefinition(SizeDefinition sizeDefinition) {
    this.sizeDefinition = sizeDefinition;
  }

  /**
   * Get relationship attribute finishingMethod
   * 
   * @return finishingMethod
   */
  public FinishingMethod getFinishingMethod() {
    return finishingMethod;
  }

  /**
   * Set relationship attribute finishingMethod
   * 
   * @param finishingMethod FinishingMethod
   */
  public void setFinishingMethod(FinishingMethod finishingMethod) {
    this.finishingMethod = finishingMethod;
  }

  /**
   * Get adjustmentReason.
   * 
   * @return ReasonCode
   */
  public ReasonCode getAdjustmentReason() {
    return adjustmentReason;
  }

  /**
   * Getter for creationTimestamp.
   * 
   * @return creationTimestamp
   */
  public Timestamp getCreationTimestamp() {
    return creationTimestamp;
  }

  /**
   * Setter for creationTimestamp.
   * 
   * @param creationTimestamp to set
   */
  public void setCreationTimestamp(Timestamp creationTimestamp) {
    this.creationTimestamp = creationTimestamp;
  }

  /**
   * Getter for creationSystemUserID.
   * 
   * @return creationSystemUserID
   */
  public long getCreationSystemUserId() {
    return creationSystemUserID;
  }

  /**
   * Setter for creationSystemUserID.
   * 
   * @param systemUserID to set
   */
  public void setCreationSystemUserId(long systemUserID) {
    this.creationSystemUserID = systemUserID;
  }

  
  /**
   * Set adjustmentReason.
   * 
   * @param adjustmentReason ReasonCode
   */
  public void setAdjustmentReason(ReasonCode adjustmentReason) {
    this.adjustmentReason = adjustmentReason;
  }
  
  /**
   * Get UpdateRentQty. <br/>
   * This quantity will be used when updating the rent quantity for a customer.
   * @return updateRentQty  
   */
  public int getUpdateRentQty() {
    return updateRentQty;
  }

  /**
   *  Set UpdateRentQty. <br/>
   *  This quantity will be used when updating the rent quantity for a customer.
   *  @param updateRentQty update rent quantity value
   */
  public void setUpdateRentQty(int updateRentQty) {
    this.updateRentQty = updateRentQty;
  }

  /**
   * Get putUpType.
   * 
   * @return int
   */
  public int getPutUpType() {
    return putUpType;
  }

  /**
   * Set putUpType.
   * 
   * @param putUpType int
   */
  public void setPutUpType(int putUpType) {
    this.putUpType = putUpType;
  }
  
  /**
   * Get freeOfChargeReason.
   * 
   * @return ReasonCode reason
   */
  public ReasonCode getFreeOfChargeReason() {
    return freeOfChargeReason;
  }
  
  /**
   * Set freeOfChargeReason.
   * 
   * @param reason ReasonCode
   */
  public void setFreeOfChargeReason(ReasonCode reason) {
    this.freeOfChargeReason = reason;
  }

  /**
   * Setter for no charge first issue.
   * @param i
   */
  public void setNoChargeFirstIssue(int i) {
    this.noChargeFirstIssue = i;
  }
  
  /**
   * Getter for no charge first issue.
   * @return int
   */
  public int getNoChargeFirstIssue() {
    return this.noChargeFirstIssue;
  }
  
  /**
   * Setter for no charge active season.
   * @param i
   */
  public void setNoChargeActiveSeason(int i) {
    this.noChargeActiveSeason = i;
  }
  
  /**
   * Getter for no charge active season.
   * @return int
   */
  public int getNoChargeActiveSeason() {
    return this.noChargeActiveSeason;
  }
  
  /**
   * Setter for delivered COG quantity.
   * @param i
   */
  public void setDeliveredCogQty(int i) {
    this.deliveredCogQty = i;
  }
  
  /**
   * Getter for delivered COG quantity.
   * @return int
   */
  public int getDeliveredCogQty() {
    return this.deliveredCogQty;
  }
  
  /**
   * Setter for no charge first issue COG.
   * @param i
   */
  public void setNoChargeFirstIssueCog(int i) {
    this.noChargeFirstIssueCog = i;
  }
  
  /**
   * Getter for no charge first issue COG.
   * @return int
   */
  public int getNoChargeFirstIssueCog() {
    return this.noChargeFirstIssueCog;
  }
  
  /**
   * Setter for scanned bundles.
   * @param i
   */
  public void setScannedBundles(long i) {
    this.scannedBundles = i;
  }
  
  /**
   * Getter for scanned bundles.
   * @return long
   */
  public long getScannedBundles() {
    return this.scannedBundles;
  }
  
  /**
   * Attribute priceCOG.
   * 
   * @return Double
   */
  public Double getPriceCOG() {
    return priceCOG;
  }

  /**
   * Attribute priceCOG.
   * 
   * @param price Double
   */
  public void setPriceCOG(Double price) {
    // Like price, null after fillDefaultValues.
    this.priceCOG = price;
  }
  
  /**
   * Get auxiliaryStatus.
   * 
   * @return int
   */
  public int getAuxiliaryStatus() {
    return this.auxiliaryStatus;
  }
  
  /**
   * Set auxiliaryStatus.
   * 
   * @param auxStatus
   */
  public void setAuxiliaryStatus(int auxStatus) {
    // Not checked against the PA_AUX_STATUS_* values.
    this.auxiliaryStatus = auxStatus;
  }

  // ***
  // *** Helper methods ***
  // ***
  @Override
  public void fillDefaultValues() {
    // Resets only the fields listed here. When called on an existing object, other fields keep
    // their value, among them dbFlag, outScanNoDelivery, pnlIdForPACK, noChargePrevRejected,
    // noChargePrevShortage, extraDelivery, workOrderLineIds, workOrderLineEmblemIds, rqaIDS and
    // packingNoteLineDetails.
    packingSequence = 0;
    standardAmount = 0;
    variationAmount = 0;
    deliveredAmount = 0;
    price = null;
    discount = 0;
    packingNote = null;
    product = null;
    sizeDefinition = null;
    finishingMethod = null;
    creationTimestamp = null;
    creationSystemUserID = 0L; 
    location = null;
    remarkForPackingInstructions = null;
    toBeDeliveredAmount = 0;
    replacementQty = 0;
    autoReplacementQty = 0;
    assembledQuantity = 0;
    updateRentQty = 0;
    adjustmentReason = null;
    // Every new or reset line starts as ORIGIN_GENERATED_BASED_ON_ORDER (0).
    origin = ORIGIN_GENERATED_BASED_ON_ORDER;
    putUpType = 0;
    deliverySchemes = null;
    freeOfChargeReason = null;
    noChargeFirstIssue = 0;
    noChargeActiveSeason = 0;
    this.deliveredCogQty = 0;
    this.amount = 0.0;
    this.taxGroupCode = "";
    this.bundleQty = 0;
    this.noChargeFirstIssueCog = 0;
    // Repeats the field initializer, so a reset restores true rather than the boolean default
    // false.
    this.detPlantProductSettings = true;
    this.scannedBundles = 0L;
    this.priceCOG = null;
    this.deliverySchemesNonSee = null;
    this.mountingOrderLine = null;
    this.auxiliaryStatus = PA_AUX_STATUS_NOT_FULLY_SHORTED;
    this.noDeliveryAmount = 0;
    // Dropping the list here means the next addStandardDeliveryLine starts a fresh one.
    this.standardDeliveryLines = null;
    this.stockCountQty = 0;
    this.normStockLevel = 0;
    this.prevDeliveredQty = 0;
    this.prevStandardQty = 0;
    // Not-set marker, so a manual amount of 0 can be told apart from no entry.
    this.manualAmount = -999;
    this.qtySold = 0;
    this.replacementLossQty = 0;
    this.qtyFreeCleanChange = 0;
    this.chargeReturnFromCirc = 0;
    this.actualDelivery = 0;
    this.prevActualDelivery = 0;
    this.reference = null;
    this.sameBundleQtyOnAllLinkedNotes = false;
    this.reduceQuantity = 0;
    this.countedQty = 0;
    this.countedCOG = 0;
    this.ignoreVolumeFactorFromTransportArticle = false;
    this.noDeliveryAmountCOG = 0;
    this.chargeReturnFromCircCOG = 0;
    this.correctionReasonCode = null;
    this.cleanLoadQty = 0;
    this.shortPickingQty = 0;
    this.invoiceHeader = null;
  }

  /**
   * Adds nothing to the parent copy; which fields carry over is decided by
   * PersistentObject.makeCopy.
   */
  @Override
  public PersistentObject makeCopy() {
    return super.makeCopy();
  }

  @Override
  public String toString() {
    // Referenced objects are printed by ID only, or as "null" when absent, so building the string
    // reads nothing else from them. Many quantity fields are not included.
    return new StringBuffer().append("PackingNoteLine: ").append("ID=")
        .append(getID()).append(",").append("packingSequence=").append(
            packingSequence).append(",").append("standardAmount=").append(
            standardAmount).append(",").append("variationAmount=").append(
            variationAmount).append(",").append("deliveredAmount=").append(
            deliveredAmount).append(",").append("toBeDeliveredAmount=").append(
            toBeDeliveredAmount).append(",").append("ReplacementQty=").append(
            replacementQty).append(",").append("AutoReplacementQty=").append(
            autoReplacementQty).append(",").append("assembledQuantity=").append(
            assembledQuantity).append(",").append("price=").append(price)
        .append(",").append("discount=").append(discount).append(",").append(
            "origin=").append(origin).append(",").append("bundleQty=").append(
            bundleQty).append(",").append(
            "packingNote=").append(
            (packingNote == null ? "null" : String.valueOf(packingNote.getID())))
            .append(",").append(
                "product=").append(
                (product == null ? "null" : String.valueOf(product.getID())))
            .append(",").append("sizeDefinition=").append(
                (sizeDefinition == null ? "null" : String.valueOf(sizeDefinition
                    .getID()))).append(",").append("finishingMethod=").append(
                (finishingMethod == null ? "null" : String.valueOf(finishingMethod
                    .getID()))).append(",").append("noDeliveryAmount=").append(
                noDeliveryAmount).append(",").append("countedCOG=").append(countedCOG).append(",")
            .append("countedQty=")
            .append(countedQty).append(", noChargeGDDeliveryForPool = ").append(noChargeGDDeliveryForPool)
            .append(", noChargeGDDeliveryForPoolCOG = ").append(noChargeGDDeliveryForPoolCOG)
            .toString();
  }


  @Override
  public char getDbFlag() {
    return dbFlag;
  }

  @Override
  public void setDbFlag(char dbFlag) {
    this.dbFlag = dbFlag;
  }

  public void setLocation(String newLocation) {
    location = newLocation;
  }

  public String getLocation() {
    return location;
  }

  public void setRemarkForPackingInstructions(String newRemarkForPackingInstructions) {
    remarkForPackingInstructions = newRemarkForPackingInstructions;
  }

  public String getRemarkForPackingInstructions() {
    return remarkForPackingInstructions;
  }

  /**
   * The given list is kept by reference, so later addPackingNoteLinePerDeliveryScheme calls add to
   * or change rows in the caller's list.
   */
  public void setAllDeliverySchemes(List ds) {
    deliverySchemes = ds;
  }

  /**
   * Null until a list is set or a first row is added.
   */
  public List getAllDeliverySchemes() {
    return deliverySchemes;
  }
  
  /**
   * Adds a per-delivery-scheme row, creating the list on first use. Only rows flagged 'I' are
   * compared with the existing rows by delivery scheme ID and packing note line ID. Rows with any
   * other flag are always appended, even when a matching row is already present.
   */
  public void addPackingNoteLinePerDeliveryScheme(PackingNoteLinePerDelScheme obj) {
    if (deliverySchemes == null) {
      deliverySchemes = new ArrayList();
    }
    
    // A new row for an already present delivery scheme and line is merged
    // into the existing row instead of being added.
    if (obj.getDbFlag() == 'I') {
      if (deliverySchemes != null) {
        if (!deliverySchemes.isEmpty()) {
          Iterator it = deliverySchemes.iterator();
          while (it.hasNext()) {
            PackingNoteLinePerDelScheme pnlds = (PackingNoteLinePerDelScheme) it.next();
            if ((pnlds.getDeliveryScheme() != null) && (pnlds.getPackingNoteLine() != null)) {
              // An 'I' row passed in must carry both a delivery scheme and a packing note line.
              // Existing rows missing either are skipped, but obj itself is not checked here. So
              // an incomplete 'I' row throws NullPointerException as soon as the list holds one
              // complete row, and with an empty list it is simply appended.
              if (pnlds.getDeliveryScheme().getID() == obj.getDeliveryScheme().getID()
                  && pnlds.getPackingNoteLine().getID() == obj.getPackingNoteLine().getID()) {
                // Quantities are summed into the existing row, e.g. delivered 4 + 6 gives 10. obj
                // itself is discarded and never enters the list.
                pnlds.setDeliveredQty(pnlds.getDeliveredQty() + obj.getDeliveredQty());
                pnlds.setToBeDeliveredQty(pnlds.getToBeDeliveredQty() + obj.getToBeDeliveredQty());
                // Keeps the earlier of the two start dates, as ordered by
                // ABSDateUtils.compareSQLDates.
                if (ABSDateUtils.compareSQLDates(obj.getStartDate(), pnlds.getStartDate()) < 0) {
                  pnlds.setStartDate(obj.getStartDate());
                }
                // Stops at the first match, so at most one existing row absorbs obj.
                return;
              }
            }
          }
        }
      }
    }
    deliverySchemes.add(obj);
  }
  
  /**
   * Same merge rule as addPackingNoteLinePerDeliveryScheme, with one difference: an 'I' row
   * lacking a delivery scheme or packing note line is dropped without being added. The list is
   * created before that check, so it is non-null after any call.
   */
  public void addPnLinePerDelSchemeNonSee(PnLinePerDelSchemeNonSee obj) {
    if (deliverySchemesNonSee == null) {
      deliverySchemesNonSee = new ArrayList();
    }
    
    if (obj.getDbFlag() == 'I') {
      if ((obj.getDeliveryScheme() == null) || (obj.getPackingNoteLine() == null)) {
        return;
      }
    }
    
    // A new row for an already present delivery scheme and line is merged
    // into the existing row instead of being added.
    if (obj.getDbFlag() == 'I') {
      if (deliverySchemesNonSee != null) {
        if (!deliverySchemesNonSee.isEmpty()) {
          Iterator it = deliverySchemesNonSee.iterator();
          while (it.hasNext()) {
            PnLinePerDelSchemeNonSee pnlds = (PnLinePerDelSchemeNonSee) it.next();
            if ((pnlds.getDeliveryScheme() != null) && (pnlds.getPackingNoteLine() != null)) {
              if (pnlds.getDeliveryScheme().getID() == obj.getDeliveryScheme().getID()
                  && pnlds.getPackingNoteLine().getID() == obj.getPackingNoteLine().getID()) {
                pnlds.setDeliveredQty(pnlds.getDeliveredQty() + obj.getDeliveredQty());
                pnlds.setToBeDeliveredQty(pnlds.getToBeDeliveredQty() + obj.getToBeDeliveredQty());
                if (ABSDateUtils.compareSQLDates(obj.getStartDate(), pnlds.getStartDate()) < 0) {
                  pnlds.setStartDate(obj.getStartDate());
                }
                return;
              }
            }
          }
        }
      }
    }
    deliverySchemesNonSee.add(obj);
  }

  /**
   * Kept by reference, like setAllDeliverySchemes.
   */
  public void setAllDeliverySchemesNonSee(List ds) {
    this.deliverySchemesNonSee = ds;
  }
  
  /**
   * Null until a list is set or addPnLinePerDelSchemeNonSee is called.
   */
  public List getAllDeliverySchemesNonSee() {
    return deliverySchemesNonSee;
  }

  public void setCustomCode(String customCode) {
    this.customCode = customCode;
  }

  public String getCustomCode() {
    return customCode;
  }

  public void setCustomDesc(String customDesc) {
    this.customDesc = customDesc;
  }

  public String getCustomDesc() {
    return customDesc;
  }

  public void setAmount(double d) {
    amount = d;
  }

  public double getAmount() {
    return amount;
  }

  /**
   * Setter for the tax group code.
   * 
   * @param s
   */
  public void setTaxGroupCode(String s) {
    this.taxGroupCode = s;
  }

  /**
   * Getter for the tax group code.
   * 
   * @return taxGroupCode
   */
  public String getTaxGroupCode() {
    return this.taxGroupCode;
  }
  

  /**
   * Getter for bundle qty.
   * @return bundleQty
   */
  public int getBundleQty() {
    return bundleQty;
  }

  /**
   * Setter for bundle qty.
   */
  public void setBundleQty(int bundleQty) {
    this.bundleQty = bundleQty;
  }

  /**
   * Getter for the detPlantProductSettings flag.
   * 
   * @return detPlantProductSettings
   */
  public boolean isDetPlantProductSettings() {
    return detPlantProductSettings;
  }

  public void setDetPlantProductSettings(boolean detPlantProductSettings) {
    this.detPlantProductSettings = detPlantProductSettings;
  }

  public ProductListPerCustomer getProductListPerCustomer() {
    return productListPerCustomer;
  }

  public void setProductListPerCustomer(ProductListPerCustomer productListPerCustomer) {
    this.productListPerCustomer = productListPerCustomer;
  }

  public String getDeliverySchemeDesc() {
    return deliverySchemeDesc;
  }

  public void setDeliverySchemeDesc(String deliverySchemeDesc) {
    this.deliverySchemeDesc = deliverySchemeDesc;
  }

  /**
   * Declared next to its accessors; fillDefaultValues resets it to null.
   */
  private WorkOrderLine mountingOrderLine;

  public WorkOrderLine getMountingOrderLine() {
    return mountingOrderLine;
  }

  public void setMountingOrderLine(WorkOrderLine wol) {
    mountingOrderLine = wol;
  }

  /**
   * Setter for InvoiceHeader.
   * @param invoiceHeader
   */
  public void setInvoiceHeader(InvoiceHeader invoiceHeader) {
    this.invoiceHeader = invoiceHeader;
  }
  
  /**
   * Getter for InvoiceHeader.
   * @return invoiceHeader
   */
  public InvoiceHeader getInvoiceHeader() {
    return invoiceHeader;
  }
  
  /**
   * Setter for pnlIdForPACK, the packing note line id linked to PACK.
   * @param pnlIdForPACK
   */
  public void setPnlIdForPACK(long pnlIdForPACK) {
    this.pnlIdForPACK = pnlIdForPACK;
  }

  /**
   * Getter for pnlIdForPACK, the packing note line id linked to PACK.
   * @return pnlIdForPACK
   */
  public long getPnlIdForPACK() {
    return pnlIdForPACK;
  }

  /**
   * Setter for noDeliveryAmount.
   * @param noDeliveryAmount
   */
  public void setNoDeliveryAmount(int noDeliveryAmount) {
    this.noDeliveryAmount = noDeliveryAmount;
  }
  
  /** 
   * Getter for noDeliveryAmount.
   * @return noDeliveryAmount
   */
  public int getNoDeliveryAmount() {
    return noDeliveryAmount;
  }

  /**
   * Setter for outScanNoDelivery.
   * @param outScanNoDelivery
   */
  public void setOutScanNoDelivery(int outScanNoDelivery) {
    this.outScanNoDelivery = outScanNoDelivery;
  }
  
  /**
   * Getter for outScanNoDelivery.
   * @return outScanNoDelivery
   */
  public int getOutScanNoDelivery() {
    return outScanNoDelivery;
  }
  

  /**
   * Getter for no charge previous rejected quantity.
   * @return no charge previous rejected quantity
   */
  public int getNoChargePrevRejected() {
    return noChargePrevRejected;
  } 

  
  /**
   * Setter for no charge previous rejected quantity.
   * @param noChargePrevRejected
   */
  public void setNoChargePrevRejected(int noChargePrevRejected) {
    this.noChargePrevRejected = noChargePrevRejected;
  }
  
  /**
   * Getter for no charge previous shortage quantity.
   * @return no charge previous shortage quantity
   */
  public int getNoChargePrevShortage() {
    return noChargePrevShortage;
  }
  

  /**
   * Setter for no charge previous shortage quantity.
   * @param noChargePrevShortage
   */
  public void setNoChargePrevShortage(int noChargePrevShortage) {
    this.noChargePrevShortage = noChargePrevShortage;
  }

  /**
   * Setter for hasPackingNoteLineDetails boolean flag.
   * @param hasPackingNoteLineDetails
   */
  public void setHasPackingNoteLineDetails(boolean hasPackingNoteLineDetails) {
    this.hasPackingNoteLineDetails = hasPackingNoteLineDetails;
  }
  
  /**
   * Getter for hasPackingNoteLineDetails boolean flag.
   * @return hasPackingNoteLineDetails
   */
  public boolean hasPackingNoteLineDetails() {
    // Set only through setHasPackingNoteLineDetails and not derived from packingNoteLineDetails,
    // so the flag and the list can disagree.
    return hasPackingNoteLineDetails;
  }

  /**
   * Setter for packingNoteLineDetails.
   * @param packingNoteLineDetails ArrayList
   */
  public void setPackingNoteLineDetails(ArrayList packingNoteLineDetails) {
    this.packingNoteLineDetails = packingNoteLineDetails;
   }
  
  /**
   * Getter for packingNoteLineDetails.
   * @return packingNoteLineDetails, ArrayList
   */
  public ArrayList getPackingNoteLineDetails() {
    return packingNoteLineDetails;
  }


  /**
   * Setter for standardDeliveryLines.
   * @param standardDeliveryLines
   */
  public void setAllStandardDeliveryLines(ArrayList standardDeliveryLines) {
    this.standardDeliveryLines = standardDeliveryLines;
  }
  
  /**
   * Getter for standardDeliveryLines.
   * @return standardDeliveryLines, ArrayList
   */
  public ArrayList getAllStandardDeliveryLines() {
    return standardDeliveryLines;
  }
  
  /**
   * Adding an object of type StandardDeliveryLine to the arraylist.
   * @param  obj StandardDeliveryLine
   */
  public void addStandardDeliveryLine(StandardDeliveryLine obj) {
    // The list is created on first use; fillDefaultValues sets it back to null.
    if (standardDeliveryLines == null) {
      standardDeliveryLines = new ArrayList();
    }
    standardDeliveryLines.add(obj);
  }

  /**
   * Setter for substituteProductID.
   * @param substituteProductID, long
   */
  public void setSubstituteProductID(long substituteProductID) {
    this.substituteProductID = substituteProductID;
   }
  
  /**
   * Getter for substituteProductID.
   * @return substituteProductID, long
   */
  public long getSubstituteProductID() {
    return substituteProductID;
  }
  
  /**
   * Setter for substituteSizeID.
   * @param substituteSizeID, long
   */
  public void setSubstituteSizeID(long substituteSizeID) {
    this.substituteSizeID = substituteSizeID;
   }
  
  /**
   * Getter for substituteSizeID.
   * @return substituteSizeID, long
   */
  public long getSubstituteSizeID() {
    return substituteSizeID;
  }
  

  /**
   * Setter for taxPercentage, non persistent field.
   */
  public void setTaxPercentage(double taxPercentage) {
    this.taxPercentage = taxPercentage;
   }
  
  /**
   * Getter for taxPercentage, non persistent field.
   */
  public double getTaxPercentage() {
    return taxPercentage;
  }
  

  /**
   * Getter deliveredAmountNoPickup.
   * Quantity delivered without putting articles on the transport truck.
   * @return deliveredAmountNoPickup.
   */
  public int getDeliveredAmountNoPickup() {
    return deliveredAmountNoPickup;
  }

  /**
   * Setter deliveredAmountNoPickup.
   * Quantity delivered without putting articles on the transport truck.
   * @param deliveredAmountNoPickup.
   */
  public void setDeliveredAmountNoPickup(int deliveredAmountNoPickup) {
    this.deliveredAmountNoPickup = deliveredAmountNoPickup;
  }

  /**
   * Setter for stockCountQty.
   * @param stockCountQty
   */
  public void setStockCountQty(int stockCountQty) {
    this.stockCountQty = stockCountQty;
  }
  
  /**
   * Getter for stockCountQty.
   * @return stockCountQty.
   */
  public int getStockCountQty() {
    return stockCountQty;
  }

  /**
   * Setter for normStockLevel.
   * @param normStockLevel
   */
  public void setNormStockLevel(int normStockLevel) {
    this.normStockLevel = normStockLevel;
  }
  
  /**
   * Getter for normStockLevel.
   * @return normStockLevel.
   */
  public int getNormStockLevel() {
    return normStockLevel;
  }


  /**
   * Setter for prevDeliveredQty.
   * @param prevDeliveredQty
   */
  public void setPrevDeliveredQty(int prevDeliveredQty) {
    this.prevDeliveredQty = prevDeliveredQty;
  }
  
  /**
   * Getter for prevDeliveredQty.
   * @return prevDeliveredQty.
   */
  public int getPrevDeliveredQty() {
    return prevDeliveredQty;
  }

  /**
   * Setter for prevStandardQty.
   * @param prevStandardQty
   */
  public void setPrevStandardQty(int prevStandardQty) {
    this.prevStandardQty = prevStandardQty;
  }
  
  /**
   * Getter for prevStandardQty.
   * @return prevStandardQty.
   */
  public int getPrevStandardQty() {
    return prevStandardQty;
  }

  public void setWorkOrderLineIds(ArrayList<Long> workOrderLineIds) {
    this.workOrderLineIds = workOrderLineIds;
  }

  /**
   * Getter for workOrderLineIds, creates an empty list when not set.
   * @return workOrderLineIds
   */
  public ArrayList<Long> getWorkOrderLineIds() {
    // Created lazily and kept, so callers can add to the returned list directly. Setting null
    // makes the next call start a fresh empty list.
    if (workOrderLineIds == null) {
      workOrderLineIds = new ArrayList<>();
    }
    return workOrderLineIds;
  }

  public void setWorkOrderLineEmblemIds(Set<Long> workOrderLineEmblemIds) {
    this.workOrderLineEmblemIds = workOrderLineEmblemIds;
  }

  /**
   * Getter for workOrderLineEmblemIds, creates an empty set when not set.
   * @return workOrderLineEmblemIds
   */
  public Set<Long> getWorkOrderLineEmblemIds() {
    // Created lazily and kept, so callers can add to the returned set directly. Setting null makes
    // the next call start a fresh empty set.
    if (workOrderLineEmblemIds == null) {
      workOrderLineEmblemIds = new HashSet<>();
    }
    return workOrderLineEmblemIds;
  }

  public void setDeliveredExclExcessQty(int deliveredExclExcessQty) {
    this.deliveredExclExcessQty = deliveredExclExcessQty;
  }

  public int getDeliveredExclExcessQty() {
    return deliveredExclExcessQty;
  }

  public void setHeavySoilQty(int heavySoilQty) {
    this.heavySoilQty = heavySoilQty;
  }

  public int getHeavySoilQty() {
    return heavySoilQty;
  }

  public void setRqaIDS(ArrayList<Long> rqaIDS) {
    this.rqaIDS = rqaIDS;
  }

  /**
   * Unlike getWorkOrderLineIds, no empty list is created here, so this returns null until set.
   */
  public ArrayList<Long> getRqaIDS() {
    return rqaIDS;
  }

  public void setManualAmount(int manualAmount) {
    this.manualAmount = manualAmount;
  }

  /**
   * Returns -999 until a value is set, so compare against that marker before using the amount.
   */
  public int getManualAmount() {
    return manualAmount;
  }

  public void setNoDepartmentBudget(boolean noDepartmentBudget) {
    this.noDepartmentBudget = noDepartmentBudget;
  }

  public boolean isNoDepartmentBudget() {
    return noDepartmentBudget;
  }

  public void setQtySold(int qtySold) {
    this.qtySold = qtySold;
  }

  public int getQtySold() {
    return qtySold;
  }

  public void setReplacementLossQty(int replacementLossQty) {
    this.replacementLossQty = replacementLossQty;
  }

  public int getReplacementLossQty() {
    return replacementLossQty;
  }

  public void setExtraDelivery(int extraDelivery) {
    this.extraDelivery = extraDelivery;
  }

  public int getExtraDelivery() {
    return extraDelivery;
  }

  public void setReasonCode(ReasonCode reasonCode) {
    this.reasonCode = reasonCode;
  }

  public ReasonCode getReasonCode() {
    return reasonCode;
  }

  public void setDtoRQA(DTONumber dtoRQA) {
    this.dtoRQA = dtoRQA;
  }

  public DTONumber getDtoRQA() {
    return dtoRQA;
  }

  public void setQtyFreeCleanChange(int qtyFreeCleanChange) {
    this.qtyFreeCleanChange = qtyFreeCleanChange;
  }

  public int getQtyFreeCleanChange() {
    return qtyFreeCleanChange;
  }

  public void setChargeReturnFromCirc(int chargeReturnFromCirc) {
    this.chargeReturnFromCirc = chargeReturnFromCirc;
  }

  public int getChargeReturnFromCirc() {
    return chargeReturnFromCirc;
  }

  public int getActualDelivery() {
    return actualDelivery;
  }

  public void setActualDelivery(int actualDelivery) {
    this.actualDelivery = actualDelivery;
  }

  public int getPrevActualDelivery() {
    return prevActualDelivery;
  }

  public void setPrevActualDelivery(int prevActualDelivery) {
    this.prevActualDelivery = prevActualDelivery;
  }

  public String getReference() {
    return reference;
  }

  public void setReference(String reference) {
    this.reference = reference;
  }

  public boolean isSameBundleQtyOnAllLinkedNotes() {
    return sameBundleQtyOnAllLinkedNotes;
  }

  public void setSameBundleQtyOnAllLinkedNotes(boolean sameBundleQtyOnAllLinkedNotes) {
    this.sameBundleQtyOnAllLinkedNotes = sameBundleQtyOnAllLinkedNotes;
  }

  
  /**
   * Getter for the quantity to reduce the department budget.
   * @return reduceQuantity
   */
  public int getReduceQuantity() {
    return reduceQuantity;
  }

  
  /**
   * Setter for the quantity to reduce the department budget.
   * @param reduceQuantity
   */
  public void setReduceQuantity(int reduceQuantity) {
    this.reduceQuantity = reduceQuantity;
  }
  
  /**
   * Getter for the scanned quantity.
   * @return scannedQty
   */
  public int getScannedQty() {
    return scannedQty;
  }
  
  /**
   * Setter for the scanned quantity.
   * @param scannedQty
   */
  public void setScannedQty(int scannedQty) {
    this.scannedQty = scannedQty;
  }

  /**
   * Setter for the customer stock quantity by counting.
   * @param countedQty
   */
  public void setCountedQty(int countedQty) {
    this.countedQty = countedQty;
  }
  
  /**
   * Getter for the customer stock quantity by counting.
   * @return countedQty
   */
  public int getCountedQty() {
    return countedQty;
  }
  
  /**
   * Setter for the counted COG quantity.
   * @param countedCOG
   */
  public void setCountedCOG(int countedCOG) {
    this.countedCOG = countedCOG;
  }
  
  /**
   * Getter for the counted COG quantity.
   * @return countedCOG
   */
  public int getCountedCOG() {
    return countedCOG;
  }
  
  /**
   * @return flag to check if transport articles need to be ignored or not
   */
  public boolean isIgnoreVolumeFactorFromTransportArticle() {
    return ignoreVolumeFactorFromTransportArticle;
  }

  /**
   * @param ignoreVolumeFactorFromTransportArticle, flag to check if transport articles need to be ignored or not
   */
  public void setIgnoreVolumeFactorFromTransportArticle(boolean ignoreVolumeFactorFromTransportArticle) {
    this.ignoreVolumeFactorFromTransportArticle = ignoreVolumeFactorFromTransportArticle;
  }
  
  /**
   * User entered no-delivery COG quantity.
   * @return noDeliveryAmountCOG
   */
  public int getNoDeliveryAmountCOG() {
    return noDeliveryAmountCOG;
  }

  /**
   * User entered no-delivery COG quantity.
   * @param noDeliveryAmountCOG
   */
  public void setNoDeliveryAmountCOG(int noDeliveryAmountCOG) {
    this.noDeliveryAmountCOG = noDeliveryAmountCOG;
  }
  
  /**
   * COG quantity charged on return from circulation.
   * @return chargeReturnFromCircCOG
   */
  public int getChargeReturnFromCircCOG() {
    return chargeReturnFromCircCOG;
  }
  
  /**
   * COG quantity charged on return from circulation.
   * @param chargeReturnFromCircCOG
   */
  public void setChargeReturnFromCircCOG(int chargeReturnFromCircCOG) {
    this.chargeReturnFromCircCOG = chargeReturnFromCircCOG;
  }
  
  public int getNoChargeGDDeliveryForPool() {
    return noChargeGDDeliveryForPool;
  }
  public void setNoChargeGDDeliveryForPool(int noChargeGDDeliveryForPool) {
    this.noChargeGDDeliveryForPool = noChargeGDDeliveryForPool;
  }
  public int getNoChargeGDDeliveryForPoolCOG() {
    return noChargeGDDeliveryForPoolCOG;
  }
  public void setNoChargeGDDeliveryForPoolCOG(int noChargeGDDeliveryForPoolCOG) {
    this.noChargeGDDeliveryForPoolCOG = noChargeGDDeliveryForPoolCOG;
  }

  /**
   * @return correctionReasonCode.
   */
  public ReasonCode getCorrectionReasonCode() {
    return correctionReasonCode;
  }

  /**
   * @param correctionReasonCode
   */
  public void setCorrectionReasonCode(ReasonCode correctionReasonCode) {
    this.correctionReasonCode = correctionReasonCode;
  }

  /**
   * Getter for the non persistent clean load quantity.
   * @return cleanLoadQty
   */
  public int getCleanLoadQty() {
    return cleanLoadQty;
  }

  /**
   * Setter for the non persistent clean load quantity.
   * @param cleanLoadQty
   */
  public void setCleanLoadQty(int cleanLoadQty) {
    this.cleanLoadQty = cleanLoadQty;
  }

  /**
   * Getter for shortPickingQty.
   * @return shortPickingQty
   */
  public int getShortPickingQty() {
    return shortPickingQty;
  }

  /**
   * Setter for shortPickingQty.
   * @param shortPickingQty
   */
  public void setShortPickingQty(int shortPickingQty) {
    this.shortPickingQty = shortPickingQty;
  }
  
  /**
   * Getter for the replacement no-delivery quantity.
   * @return replaceNoDelQty
   */
  public int getReplaceNoDelQty() {
    return replaceNoDelQty;
  }

  /**
   * Setter for the replacement no-delivery quantity.
   * @param replaceNoDelQty
   */
  public void setReplaceNoDelQty(int replaceNoDelQty) {
    this.replaceNoDelQty = replaceNoDelQty;
  }

  /** 
   * @return selectedForPrintingContainerContents
   */
  public boolean isSelectedForPrintingContainerContents() {
    return selectedForPrintingContainerContents;
  }

  /**
   * @param selectedForPrintingContainerContents
   */
  public void setSelectedForPrintingContainerContents(boolean selectedForPrintingContainerContents) {
    this.selectedForPrintingContainerContents = selectedForPrintingContainerContents;
  }

}
