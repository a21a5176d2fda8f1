/*
 * Holds one product's service settings at one customer: the customer, product and descriptor
 * objects, active and inactive dates, billing, soil count, replenishment, delivery and charging
 * options, and route and depot data. Current prices and discounts are kept in two maps keyed by
 * price type, apart from the list of current change-per-week prices. Many fields have getters only
 * and some have setters only, so each value can be read or changed only as far as its accessors
 * allow. isPriceApplicable gives true for any arguments.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.dto.customer.DTOCustomer;
import obvatia.dto.customer.DTOProductsInService;
import obvatia.dto.product.DTOProduct;

import java.sql.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A product in service at a customer, with its billing, soil count and delivery settings and its current prices.
 */
public class ProductListPerCustomer extends PersistentObject {

    /**
     * The customer ID is stored apart from dtoCustomer; they are set independently and nothing
     * here keeps them in step, so code should not assume one matches the other.
     */
    private long customerID;
    private DTOCustomer dtoCustomer;
    private DTOProduct dtoProduct;
    /**
     * These descriptor fields, like the products-in-service, wash process and season type fields
     * below, have getters only; nothing in this class assigns them, so they stay null unless
     * filled by means other than its methods.
     */
    private PersistentObjectDesc dtoSizeDefinition;
    private PersistentObjectDesc dtoFinMethod;
    private PersistentObjectDesc dtoResidualValueScheme;
    private DTOProductsInService dtoProductsInService;
    private PersistentObjectDesc washProcess;
    private PersistentObjectDesc seasonType;
    /**
     * Both dates may be null, and no check keeps the inactive date after the active one.
     */
    private Date dateActive;
    private Date dateInactive;
    /**
     * Billing method and inventory billing type are int codes whose range this class does not
     * limit; only billing method has a setter.
     */
    private int billingMethod;
    private int inventoryBillingType;
    private boolean codeUniquely;
    private double soilWeight;
    /**
     * The on-site count flag has no setter, while the on-site inventory quantity below it does.
     */
    private boolean onSiteInventoryCount;
    private int onSiteInventory;
    private boolean changesPerWeek;
    private boolean rentPriceFrequency;
    private boolean invoiceFreqRelatedRentPrice;
    /**
     * Stored as a float while the src percentages are doubles, so it carries fewer significant
     * digits.
     */
    private float percentageAfterDepreciation;
    private boolean cleanCount;
    private int soilCountMethod;
    private boolean soilBasedDelivery;
    /**
     * The src method, percentages, quantity and frequency are read-only here: with no setters they
     * keep their defaults of 0 or 0.0 unless filled outside these methods.
     */
    private int srcMethod;
    private double srcPercentageSoilCount;
    private double srcPercentageInventory;
    private int srcQuantity;
    private int srcFrequency;
    private int inventoryMinDelivery;
    private boolean chargeOverUse;
    private int minimumTurnAround;
    private int minimumQuantity;
    /**
     * Has a setter, unlike minimumQuantity and the other limits above it; stored as an int with no
     * check against negative values.
     */
    private int qtyFreeOfCharge;
    private boolean chargeStockRoomInventory;
    private String customCode;
    private String customDescription;
    private int customBundleSize;
    private int delayedEvenExchange;
    private boolean automaticSales;
    private boolean customerRelated;
    private boolean autoReplAfterLifeTime;
    private int specificPutUpType;
    private int inventoryInCirc;
    private int fixedQuantity;
    private boolean straightEvenExchange;
    private String location;
    /**
     * Read-only total; nothing here derives it from inventoryInCirc or fixedQuantity.
     */
    private int totalInCirculation;
    /**
     * Route number and description have setters, but the depot code and description below have
     * getters only.
     */
    private long routeNumber;
    private String routeDesc;
    private String depotCode;
    private String depotDesc;
    /**
     * These four settings have setters but no getters in this class.
     */
    private boolean notChargeOutstandingLoans;
    private boolean chargeLossForPool;
    private boolean minResidualValueAmount;
    private int suppressOnPackingReports;
    /**
     * Kept as a plain list apart from the per-type maps; the setter stores the caller's list
     * itself, so later changes to that list appear here and the getter returns the same object.
     */
    private List<GenericPrice> allChangePerWeekCurrentPrices;

    public long getCustomerID() {
        return customerID;
    }

    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public DTOCustomer getDTOCustomer() {
        return dtoCustomer;
    }

    public void setDTOCustomer(DTOCustomer dtoCustomer) {
        this.dtoCustomer = dtoCustomer;
    }

    public DTOProduct getDTOProduct() {
        return dtoProduct;
    }

    public void setDTOProduct(DTOProduct dtoProduct) {
        this.dtoProduct = dtoProduct;
    }

    public PersistentObjectDesc getDTOSizeDefinition() {
        return dtoSizeDefinition;
    }

    public PersistentObjectDesc getDTOFinMethod() {
        return dtoFinMethod;
    }

    public PersistentObjectDesc getDTOResidualValueScheme() {
        return dtoResidualValueScheme;
    }

    /**
     * Spelled getDtoProductsInService, unlike the getDTO getters above, so callers must use this
     * exact casing.
     */
    public DTOProductsInService getDtoProductsInService() {
        return dtoProductsInService;
    }

    public PersistentObjectDesc getWashProcess() {
        return washProcess;
    }

    public PersistentObjectDesc getSeasonType() {
        return seasonType;
    }

    public Date getDateActive() {
        return dateActive;
    }

    public void setDateActive(Date dateActive) {
        this.dateActive = dateActive;
    }

    public Date getDateInactive() {
        return dateInactive;
    }

    public void setDateInactive(Date dateInactive) {
        this.dateInactive = dateInactive;
    }

    public int getBillingMethod() {
        return billingMethod;
    }

    public void setBillingMethod(int billingMethod) {
        this.billingMethod = billingMethod;
    }

    public int getInventoryBillingType() {
        return inventoryBillingType;
    }

    public boolean isCodeUniquely() {
        return codeUniquely;
    }

    public void setCodeUniquely(boolean codeUniquely) {
        this.codeUniquely = codeUniquely;
    }

    public double getSoilWeight() {
        return soilWeight;
    }

    public boolean isOnSiteInventoryCount() {
        return onSiteInventoryCount;
    }

    public int getOnSiteInventory() {
        return onSiteInventory;
    }

    public void setOnSiteInventory(int onSiteInventory) {
        this.onSiteInventory = onSiteInventory;
    }

    public boolean isChangesPerWeek() {
        return changesPerWeek;
    }

    public void setChangesPerWeek(boolean changesPerWeek) {
        this.changesPerWeek = changesPerWeek;
    }

    public boolean isRentPriceFrequency() {
        return rentPriceFrequency;
    }

    public boolean isInvoiceFreqRelatedRentPrice() {
        return invoiceFreqRelatedRentPrice;
    }

    public float getPercentageAfterDepreciation() {
        return percentageAfterDepreciation;
    }

    public boolean isCleanCount() {
        return cleanCount;
    }

    public int getSoilCountMethod() {
        return soilCountMethod;
    }

    public boolean isSoilBasedDelivery() {
        return soilBasedDelivery;
    }

    public int getSrcMethod() {
        return srcMethod;
    }

    public double getSrcPercentageSoilCount() {
        return srcPercentageSoilCount;
    }

    public double getSrcPercentageInventory() {
        return srcPercentageInventory;
    }

    public int getSrcQuantity() {
        return srcQuantity;
    }

    public int getSrcFrequency() {
        return srcFrequency;
    }

    public int getInventoryMinDelivery() {
        return inventoryMinDelivery;
    }

    public boolean isChargeOverUse() {
        return chargeOverUse;
    }

    public int getMinimumTurnAround() {
        return minimumTurnAround;
    }

    public int getMinimumQuantity() {
        return minimumQuantity;
    }

    public int getQtyFreeOfCharge() {
        return qtyFreeOfCharge;
    }

    public void setQtyFreeOfCharge(int qtyFreeOfCharge) {
        this.qtyFreeOfCharge = qtyFreeOfCharge;
    }

    public boolean isChargeStockRoomInventory() {
        return chargeStockRoomInventory;
    }

    public String getCustomCode() {
        return customCode;
    }

    public void setCustomCode(String customCode) {
        this.customCode = customCode;
    }

    public String getCustomDescription() {
        return customDescription;
    }

    public int getCustomBundleSize() {
        return customBundleSize;
    }

    public int getDelayedEvenExchange() {
        return delayedEvenExchange;
    }

    public boolean isAutomaticSales() {
        return automaticSales;
    }

    public boolean isCustomerRelated() {
        return customerRelated;
    }

    public void setCustomerRelated(boolean customerRelated) {
        this.customerRelated = customerRelated;
    }

    public boolean isAutoReplAfterLifeTime() {
        return autoReplAfterLifeTime;
    }

    public int getSpecificPutUpType() {
        return specificPutUpType;
    }

    public int getInventoryInCirc() {
        return inventoryInCirc;
    }

    public int getFixedQuantity() {
        return fixedQuantity;
    }

    public void setFixedQuantity(int fixedQuantity) {
        this.fixedQuantity = fixedQuantity;
    }

    public boolean isStraightEvenExchange() {
        return straightEvenExchange;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getTotalInCirculation() {
        return totalInCirculation;
    }

    public long getRouteNumber() {
        return routeNumber;
    }

    public void setRouteNumber(long routeNumber) {
        this.routeNumber = routeNumber;
    }

    public String getRouteDesc() {
        return routeDesc;
    }

    public void setRouteDesc(String routeDesc) {
        this.routeDesc = routeDesc;
    }

    public String getDepotCode() {
        return depotCode;
    }

    public String getDepotDesc() {
        return depotDesc;
    }

    public void setNotChargeOutstandingLoans(boolean notChargeOutstandingLoans) {
        this.notChargeOutstandingLoans = notChargeOutstandingLoans;
    }

    public void setChargeLossForPool(boolean chargeLossForPool) {
        this.chargeLossForPool = chargeLossForPool;
    }

    public void setMinResidualValueAmount(boolean minResidualValueAmount) {
        this.minResidualValueAmount = minResidualValueAmount;
    }

    public void setSuppressOnPackingReports(int suppressOnPackingReports) {
        this.suppressOnPackingReports = suppressOnPackingReports;
    }

    public List<GenericPrice> getAllChangePerWeekCurrentPrices() {
        return allChangePerWeekCurrentPrices;
    }

    public void setAllChangePerWeekCurrentPrices(List<GenericPrice> allChangePerWeekCurrentPrices) {
        this.allChangePerWeekCurrentPrices = allChangePerWeekCurrentPrices;
    }

    /**
     * A HashMap keyed by the boxed price type: a type never set gives null, and setting a type
     * again replaces its earlier price; e.g. after setCurrentPrice(2, p) and setCurrentPrice(2,
     * q), getCurrentPrice(2) returns q while getCurrentPrice(3) returns null.
     */
    private Map<Integer, GenericPrice> currentPrices = new HashMap<>();
    /**
     * Kept apart from the price map, so a price type can have a price without a discount or the
     * reverse.
     */
    private Map<Integer, GenericDiscount> currentDiscounts = new HashMap<>();

    public GenericPrice getCurrentPrice(int priceType) {
        return currentPrices.get(priceType);
    }

    public void setCurrentPrice(int priceType, GenericPrice price) {
        // A null price is stored as a value, so getCurrentPrice then returns null just as for a
        // type never set.
        currentPrices.put(priceType, price);
    }

    public GenericDiscount getCurrentDiscount(int priceType) {
        return currentDiscounts.get(priceType);
    }

    public void setCurrentDiscount(int priceType, GenericDiscount discount) {
        // Like setCurrentPrice, this replaces any discount already held for the same type.
        currentDiscounts.put(priceType, discount);
    }

    /** Every price type applies to a product in service. */
    public boolean isPriceApplicable(int priceType, boolean hasUnderUse, boolean ssCOGEnabled) {
        // The arguments are not read; isPriceApplicable(5, false, false) and any other call give
        // true.
        return true;
    }
}
