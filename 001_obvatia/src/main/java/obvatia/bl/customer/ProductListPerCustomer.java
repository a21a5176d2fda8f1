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

    private long customerID;
    private DTOCustomer dtoCustomer;
    private DTOProduct dtoProduct;
    private PersistentObjectDesc dtoSizeDefinition;
    private PersistentObjectDesc dtoFinMethod;
    private PersistentObjectDesc dtoResidualValueScheme;
    private DTOProductsInService dtoProductsInService;
    private PersistentObjectDesc washProcess;
    private PersistentObjectDesc seasonType;
    private Date dateActive;
    private Date dateInactive;
    private int billingMethod;
    private int inventoryBillingType;
    private boolean codeUniquely;
    private double soilWeight;
    private boolean onSiteInventoryCount;
    private int onSiteInventory;
    private boolean changesPerWeek;
    private boolean rentPriceFrequency;
    private boolean invoiceFreqRelatedRentPrice;
    private float percentageAfterDepreciation;
    private boolean cleanCount;
    private int soilCountMethod;
    private boolean soilBasedDelivery;
    private int srcMethod;
    private double srcPercentageSoilCount;
    private double srcPercentageInventory;
    private int srcQuantity;
    private int srcFrequency;
    private int inventoryMinDelivery;
    private boolean chargeOverUse;
    private int minimumTurnAround;
    private int minimumQuantity;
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
    private int totalInCirculation;
    private long routeNumber;
    private String routeDesc;
    private String depotCode;
    private String depotDesc;
    private boolean notChargeOutstandingLoans;
    private boolean chargeLossForPool;
    private boolean minResidualValueAmount;
    private int suppressOnPackingReports;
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

    public void setDTOSizeDefinition(PersistentObjectDesc dtoSizeDefinition) {
        this.dtoSizeDefinition = dtoSizeDefinition;
    }

    public PersistentObjectDesc getDTOFinMethod() {
        return dtoFinMethod;
    }

    public void setDTOFinMethod(PersistentObjectDesc dtoFinMethod) {
        this.dtoFinMethod = dtoFinMethod;
    }

    public PersistentObjectDesc getDTOResidualValueScheme() {
        return dtoResidualValueScheme;
    }

    public void setDTOResidualValueScheme(PersistentObjectDesc dtoResidualValueScheme) {
        this.dtoResidualValueScheme = dtoResidualValueScheme;
    }

    public DTOProductsInService getDtoProductsInService() {
        return dtoProductsInService;
    }

    public void setDtoProductsInService(DTOProductsInService dtoProductsInService) {
        this.dtoProductsInService = dtoProductsInService;
    }

    public PersistentObjectDesc getWashProcess() {
        return washProcess;
    }

    public void setWashProcess(PersistentObjectDesc washProcess) {
        this.washProcess = washProcess;
    }

    public PersistentObjectDesc getSeasonType() {
        return seasonType;
    }

    public void setSeasonType(PersistentObjectDesc seasonType) {
        this.seasonType = seasonType;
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

    public void setInventoryBillingType(int inventoryBillingType) {
        this.inventoryBillingType = inventoryBillingType;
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

    public void setSoilWeight(double soilWeight) {
        this.soilWeight = soilWeight;
    }

    public boolean isOnSiteInventoryCount() {
        return onSiteInventoryCount;
    }

    public void setOnSiteInventoryCount(boolean onSiteInventoryCount) {
        this.onSiteInventoryCount = onSiteInventoryCount;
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

    public void setRentPriceFrequency(boolean rentPriceFrequency) {
        this.rentPriceFrequency = rentPriceFrequency;
    }

    public boolean isInvoiceFreqRelatedRentPrice() {
        return invoiceFreqRelatedRentPrice;
    }

    public void setInvoiceFreqRelatedRentPrice(boolean invoiceFreqRelatedRentPrice) {
        this.invoiceFreqRelatedRentPrice = invoiceFreqRelatedRentPrice;
    }

    public float getPercentageAfterDepreciation() {
        return percentageAfterDepreciation;
    }

    public void setPercentageAfterDepreciation(float percentageAfterDepreciation) {
        this.percentageAfterDepreciation = percentageAfterDepreciation;
    }

    public boolean isCleanCount() {
        return cleanCount;
    }

    public void setCleanCount(boolean cleanCount) {
        this.cleanCount = cleanCount;
    }

    public int getSoilCountMethod() {
        return soilCountMethod;
    }

    public void setSoilCountMethod(int soilCountMethod) {
        this.soilCountMethod = soilCountMethod;
    }

    public boolean isSoilBasedDelivery() {
        return soilBasedDelivery;
    }

    public void setSoilBasedDelivery(boolean soilBasedDelivery) {
        this.soilBasedDelivery = soilBasedDelivery;
    }

    public int getSrcMethod() {
        return srcMethod;
    }

    public void setSrcMethod(int srcMethod) {
        this.srcMethod = srcMethod;
    }

    public double getSrcPercentageSoilCount() {
        return srcPercentageSoilCount;
    }

    public void setSrcPercentageSoilCount(double srcPercentageSoilCount) {
        this.srcPercentageSoilCount = srcPercentageSoilCount;
    }

    public double getSrcPercentageInventory() {
        return srcPercentageInventory;
    }

    public void setSrcPercentageInventory(double srcPercentageInventory) {
        this.srcPercentageInventory = srcPercentageInventory;
    }

    public int getSrcQuantity() {
        return srcQuantity;
    }

    public void setSrcQuantity(int srcQuantity) {
        this.srcQuantity = srcQuantity;
    }

    public int getSrcFrequency() {
        return srcFrequency;
    }

    public void setSrcFrequency(int srcFrequency) {
        this.srcFrequency = srcFrequency;
    }

    public int getInventoryMinDelivery() {
        return inventoryMinDelivery;
    }

    public void setInventoryMinDelivery(int inventoryMinDelivery) {
        this.inventoryMinDelivery = inventoryMinDelivery;
    }

    public boolean isChargeOverUse() {
        return chargeOverUse;
    }

    public void setChargeOverUse(boolean chargeOverUse) {
        this.chargeOverUse = chargeOverUse;
    }

    public int getMinimumTurnAround() {
        return minimumTurnAround;
    }

    public void setMinimumTurnAround(int minimumTurnAround) {
        this.minimumTurnAround = minimumTurnAround;
    }

    public int getMinimumQuantity() {
        return minimumQuantity;
    }

    public void setMinimumQuantity(int minimumQuantity) {
        this.minimumQuantity = minimumQuantity;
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

    public void setChargeStockRoomInventory(boolean chargeStockRoomInventory) {
        this.chargeStockRoomInventory = chargeStockRoomInventory;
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

    public void setCustomDescription(String customDescription) {
        this.customDescription = customDescription;
    }

    public int getCustomBundleSize() {
        return customBundleSize;
    }

    public void setCustomBundleSize(int customBundleSize) {
        this.customBundleSize = customBundleSize;
    }

    public int getDelayedEvenExchange() {
        return delayedEvenExchange;
    }

    public void setDelayedEvenExchange(int delayedEvenExchange) {
        this.delayedEvenExchange = delayedEvenExchange;
    }

    public boolean isAutomaticSales() {
        return automaticSales;
    }

    public void setAutomaticSales(boolean automaticSales) {
        this.automaticSales = automaticSales;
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

    public void setAutoReplAfterLifeTime(boolean autoReplAfterLifeTime) {
        this.autoReplAfterLifeTime = autoReplAfterLifeTime;
    }

    public int getSpecificPutUpType() {
        return specificPutUpType;
    }

    public void setSpecificPutUpType(int specificPutUpType) {
        this.specificPutUpType = specificPutUpType;
    }

    public int getInventoryInCirc() {
        return inventoryInCirc;
    }

    public void setInventoryInCirc(int inventoryInCirc) {
        this.inventoryInCirc = inventoryInCirc;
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

    public void setStraightEvenExchange(boolean straightEvenExchange) {
        this.straightEvenExchange = straightEvenExchange;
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

    public void setTotalInCirculation(int totalInCirculation) {
        this.totalInCirculation = totalInCirculation;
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

    public void setDepotCode(String depotCode) {
        this.depotCode = depotCode;
    }

    public String getDepotDesc() {
        return depotDesc;
    }

    public void setDepotDesc(String depotDesc) {
        this.depotDesc = depotDesc;
    }

    public boolean isNotChargeOutstandingLoans() {
        return notChargeOutstandingLoans;
    }

    public void setNotChargeOutstandingLoans(boolean notChargeOutstandingLoans) {
        this.notChargeOutstandingLoans = notChargeOutstandingLoans;
    }

    public boolean isChargeLossForPool() {
        return chargeLossForPool;
    }

    public void setChargeLossForPool(boolean chargeLossForPool) {
        this.chargeLossForPool = chargeLossForPool;
    }

    public boolean isMinResidualValueAmount() {
        return minResidualValueAmount;
    }

    public void setMinResidualValueAmount(boolean minResidualValueAmount) {
        this.minResidualValueAmount = minResidualValueAmount;
    }

    public int getSuppressOnPackingReports() {
        return suppressOnPackingReports;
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

    private Map<Integer, GenericPrice> currentPrices = new HashMap<>();
    private Map<Integer, GenericDiscount> currentDiscounts = new HashMap<>();

    public GenericPrice getCurrentPrice(int priceType) {
        return currentPrices.get(priceType);
    }

    public void setCurrentPrice(int priceType, GenericPrice price) {
        currentPrices.put(priceType, price);
    }

    public GenericDiscount getCurrentDiscount(int priceType) {
        return currentDiscounts.get(priceType);
    }

    public void setCurrentDiscount(int priceType, GenericDiscount discount) {
        currentDiscounts.put(priceType, discount);
    }

    /** Every price type applies to a product in service. */
    public boolean isPriceApplicable(int priceType, boolean hasUnderUse, boolean ssCOGEnabled) {
        return true;
    }
}
