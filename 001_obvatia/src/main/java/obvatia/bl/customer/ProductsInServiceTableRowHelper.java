/*
 * Flattens a ProductListPerCustomer record into a single table row list. The row holds a fixed
 * block of values at column ids -1 to 67, then optional price, discount, net price and on-site
 * inventory cells, then the customer ID. The constructor flags decide once which optional cells
 * appear. The constructor also maps a blank record with index calculation on, so the getters can
 * report where each optional cell sits. Callers then call mapObjectToRow(Object) per record, and
 * fixed cells are read through getValueAtColumn, which resolves descriptions in the constructor's
 * language.
 */
package obvatia.bl.customer;

import obvatia.bl.session.IAppServerCache;
import obvatia.util.IGenericPriceColors;
import obvatia.util.ITableRowHelper;
import obvatia.util.StringAsNumber;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Column ids and list positions differ by one: the id -1 value sits at list position 0, so column
 * id c is at position c + 1, and the computed optional ids follow the same id scheme.
 */
public class ProductsInServiceTableRowHelper extends TableRowHelper implements ITableRowHelper {

    /**
     * Highest id of the fixed block; since the block starts at -1, each row opens with 69 fixed
     * values.
     */
    public static final int FIXED_LAST_COLUMN_ID = 67;
    /**
     * Highest column id assigned so far: reset to 67 and raised once per optional cell whenever
     * indexes are calculated, so after construction it names the last optional column, or 67 if
     * none is enabled.
     */
    public int LAST_COLUMN_ID = FIXED_LAST_COLUMN_ID;

    // Fixed columns
    /**
     * PLPC_ID
     */
    public static final int idxPLPC_ID = -1;
    /**
     * Fixed ids run without gaps up to 67 and mapObjectToRow visits every id from -1 to 67 in
     * order, so a new fixed column needs both a case in getValueAtColumn and a raised
     * FIXED_LAST_COLUMN_ID.
     */
    public static final int idxProductCode = 0;
    public static final int idxProductDescription = 1;
    public static final int idxSizeCode = 2;
    public static final int idxSizeDescription = 3;
    public static final int idxFinishingMethodCode = 4;
    public static final int idxFinishingMethodDescription = 5;
    public static final int idxDateActive = 6;
    public static final int idxDateInactive = 7;
    public static final int idxBillingMethod = 8;
    public static final int idxIsCodeUniquely = 9;

    public static final int idxSoilWeight = 10;
    public static final int idxOnSiteInventoryCount = 11;
    public static final int idxChangesPerWeek = 12;
    public static final int idxRentPriceFrequency = 13;
    public static final int idxPercentageAfterDepreciation = 14;
    public static final int idxCleanCount = 15;
    public static final int idxSoilCountMethod = 16;
    public static final int idxSoilBasedDelivery = 17;
    public static final int idxSrcMethod = 18;
    public static final int idxSrcPercentageSoilCount = 19;

    // 20
    public static final int idxSrcPercentageInventory = 20;
    public static final int idxSrcQuantity = 21;
    public static final int idxSrcFrequency = 22;
    public static final int idxInventoryMinDelivery = 23;
    public static final int idxChargeOverUse = 24;
    public static final int idxMinimumTurnAround = 25;
    public static final int idxMinimumQuantity = 26;
    public static final int idxQtyFreeOfCharge = 27;
    public static final int idxChargeStockRoomInventory = 28;
    public static final int idxCustomCode = 29;

    // 30
    public static final int idxCustomDescription = 30;
    public static final int idxCustomBundleSize = 31;
    public static final int idxDelayedEvenExchange = 32;
    public static final int idxResidualValueSchemeCode = 33;
    public static final int idxResidualValueSchemeDescription = 34;
    public static final int idxTypeOfMerchandise = 35;
    public static final int idxProductModel = 36;
    public static final int idxProductPack = 37;
    public static final int idxSysUserName = 38;
    public static final int idxTimestamp = 39;

    // 40
    public static final int idxInventoryBillingType = 40;
    public static final int idxWashProcessCode = 41;
    public static final int idxWashProcessDescription = 42;
    public static final int idxAuctomaticSales = 43;
    public static final int idxCustomerRelated = 44;
    public static final int idxAutoReplacementAfterLifetime = 45;
    public static final int idxSeasonTypeCode = 46;
    public static final int idxSeasonTypeDescription = 47;
    public static final int idxSpecificPutUpType = 48;
    public static final int idxCustomerNumber = 49;

    // 50
    public static final int idxCustomerName = 50;
    public static final int idxCustomerCurrencyCode = 51;
    public static final int idxCustomerCurrencyNoOfDecimals = 52;
    public static final int idxInventoryInCirculation = 53;
    public static final int idxFixedQuantity = 54;
    public static final int idxStreightEvenExchange = 55;
    public static final int idxDefaultLocation = 56;
    public static final int idxDefaultBusinessUnitCode = 57;
    public static final int IDXCOLOR = 58; // product color description

    // additional columns for the Route Administration view
    public static final int IDXFREQUENCY = 59; // delivery scheme frequency
    public static final int IDXROUTESTOPCODE = 60; // route stop code
    public static final int IDXWEEKLYAVG = 61; // weekly revenue
    public static final int IDXWEEKLYAVGTYPE = 62; // weekly revenue type
    public static final int IDXTOTALINCIRCULATION = 63;
    public static final int IDXROUTENUMBER = 64;
    public static final int IDXROUTEDESC = 65;
    public static final int IDXDEPOTCODE = 66;
    public static final int IDXDEPOTDESC = 67;

    // Dynamic Columns
    // Current prices
    private int idxCurrentPriceRent;
    /**
     * These optional column ids are set only while indexes are calculated. A group whose display
     * flag is off keeps the int default 0, which is also idxProductCode, so callers must check
     * isDisplayPrices/isDisplayDiscounts before using them.
     */
    private int idxCurrentPriceWash;
    private int idxCurrentPriceReplacement;
    private int idxCurrentPriceSales;

    // Current discounts
    private int idxCurrentPriceDiscountRent;
    private int idxCurrentPriceDiscountWash;

    // Net prices
    private int idxNetPriceRent;
    private int idxNetPriceWash;
    private int idxNetPriceReplacement;
    private int idxNetPriceSales;

    // On site inventory
    private int idxOnSiteInventory;

    /**
     * Passed to getDescription for product, size, finishing method, wash process and season type;
     * residual value scheme and color descriptions are read without it.
     */
    private Language crtLanguage;

    /**
     * Adds the on-site inventory cell, which is always the last optional column.
     */
    private boolean recordOnSiteInventory;

    private boolean ssCOGEnabled;

    /**
     * Passed together with ssCOGEnabled into every isPriceApplicable check, so both can turn a
     * price or discount cell into the not-applicable marker.
     */
    private boolean hasUnderUse;

    /**
     * Turns on the four current price cells; together with displayDiscounts it also turns on the
     * four net price cells.
     */
    private boolean displayPrices;

    /**
     * Turns on the rent and wash discount cells; with displayPrices it also enables the net
     * prices.
     */
    private boolean displayDiscounts;

    /**
     * Used here only to turn the record's system user id into a user name.
     */
    private IAppServerCache appServerCache;

    /**
     * All flags must be assigned before initIdexes runs, because index calculation reads them;
     * they are never changed afterwards, so the computed ids stay valid for every later row.
     */
    public ProductsInServiceTableRowHelper(IAppServerCache appServerCache, Language crtLanguage, boolean hasUnderUse,
            boolean recordOnSiteInventory, boolean ssCOGEnabled, boolean displayPrices, boolean displayDiscounts) {
        super();
        this.crtLanguage = crtLanguage;
        this.hasUnderUse = hasUnderUse;
        this.ssCOGEnabled = ssCOGEnabled;
        this.displayPrices = displayPrices;
        this.displayDiscounts = displayDiscounts;

        this.recordOnSiteInventory = recordOnSiteInventory;
        this.appServerCache = appServerCache;
        initIdexes();
    }

    /**
     * A blank record is enough because the ids depend only on the flags: every branch in
     * addVariableColumns adds exactly one cell whatever the record holds.
     */
    private void initIdexes() {
        // force calculation of the variable column indexes, the last parameter true makes it
        mapObjectToRow(new ProductListPerCustomer(), true);
    }

    /**
     * Per-record entry point; it leaves the computed ids untouched.
     */
    @Override
    public ArrayList mapObjectToRow(Object object) {
        return mapObjectToRow(object, false);
    }

    /**
     * The order of the three steps fixes the positions: fixed cells, optional cells, then customer
     * ID. Example with prices and on-site inventory on and discounts off: ids 68 to 71 hold the
     * rent, wash, replacement and sales prices, and 72 holds the on-site inventory. LAST_COLUMN_ID
     * ends at 72 and the customer ID lands at list position 74.
     */
    @SuppressWarnings("unchecked")
    public ArrayList mapObjectToRow(Object object, boolean calculateIndexes) {
        // Any other object type fails here with ClassCastException.
        ProductListPerCustomer pc = (ProductListPerCustomer) object;

        // PLPC_ID + FIXED_LAST_COLUMN_ID columns
        ArrayList row = new ArrayList(FIXED_LAST_COLUMN_ID - idxPLPC_ID + 12);

        // add fixed values to arry list
        for (int i = idxPLPC_ID; i <= FIXED_LAST_COLUMN_ID; i++) {
            // Ids are visited from -1 upward so list position equals id + 1. The initial capacity
            // of 80 (67 + 1 + 12) is only a sizing hint; the list grows if needed.
            row.add(getValueAtColumn(pc, i));
        }

        addVariableColumns(row, pc, calculateIndexes);

        addCustomerID(row, pc);

        return row;
    }

    /**
     * Added after the optional cells, so its position moves with the flags and no index getter
     * exists for it; in id terms it is LAST_COLUMN_ID + 1.
     */
    private void addCustomerID(ArrayList row, ProductListPerCustomer pc) {
        row.add(pc.getCustomerID());// customer ID column, appended after the variable columns
    }

    /**
     * Returns one fixed cell per id, re-reading the record on every call. Missing linked objects
     * mostly give null, but some columns substitute a value instead, as noted at their cases.
     */
    public Object getValueAtColumn(ProductListPerCustomer pc, int col) {
        Object retObj = null;
        switch (col) {
        case idxPLPC_ID:
            retObj = pc.getID();
            break;

        case idxProductCode:
            // Product, size, finishing method, residual value scheme and custom codes are wrapped
            // in StringAsNumber, while wash process and season type codes are returned as they
            // are.
            retObj = pc.getDTOProduct() == null ? null : new StringAsNumber(pc.getDTOProduct().getCode());
            break;

        case idxProductDescription:
            retObj = pc.getDTOProduct() == null ? null : pc.getDTOProduct().getDescription(crtLanguage);
            break;

        case idxSizeCode:
            retObj = pc.getDTOSizeDefinition() == null ? null : new StringAsNumber(pc.getDTOSizeDefinition().getCode());
            break;

        case idxSizeDescription:
            retObj = pc.getDTOSizeDefinition() == null ? null : pc.getDTOSizeDefinition().getDescription(crtLanguage);
            break;

        case idxFinishingMethodCode:
            retObj = pc.getDTOFinMethod() == null ? null : new StringAsNumber(pc.getDTOFinMethod().getCode());
            break;

        case idxFinishingMethodDescription:
            retObj = pc.getDTOFinMethod() == null ? null : pc.getDTOFinMethod().getDescription(crtLanguage);
            break;

        case idxDateActive:
            retObj = pc.getDateActive();
            break;

        case idxDateInactive:
            retObj = pc.getDateInactive();
            break;

        case idxBillingMethod:
            retObj = pc.getBillingMethod();
            break;

        case idxIsCodeUniquely:
            retObj = pc.isCodeUniquely();
            break;

        case idxSoilWeight:
            retObj = pc.getSoilWeight();
            break;

        case idxOnSiteInventoryCount:
            retObj = pc.isOnSiteInventoryCount();
            break;

        case idxChangesPerWeek:
            retObj = pc.isChangesPerWeek();
            break;

        case idxRentPriceFrequency:
            retObj = pc.isRentPriceFrequency();
            break;

        case idxPercentageAfterDepreciation:
            // Cast to double before boxing, so the cell holds a Double.
            retObj = (double) pc.getPercentageAfterDepreciation();
            break;

        case idxCleanCount:
            retObj = pc.isCleanCount();
            break;

        case idxSoilCountMethod:
            retObj = pc.getSoilCountMethod();
            break;

        case idxSoilBasedDelivery:
            retObj = pc.isSoilBasedDelivery();
            break;

        case idxSrcMethod:
            retObj = pc.getSrcMethod();
            break;

        case idxSrcPercentageSoilCount:
            retObj = pc.getSrcPercentageSoilCount();
            break;

        case idxSrcPercentageInventory:
            retObj = pc.getSrcPercentageInventory();
            break;

        case idxSrcQuantity:
            retObj = pc.getSrcQuantity();
            break;

        case idxSrcFrequency:
            retObj = pc.getSrcFrequency();
            break;

        case idxInventoryMinDelivery:
            retObj = pc.getInventoryMinDelivery();
            break;

        case idxChargeOverUse:
            retObj = pc.isChargeOverUse();
            break;

        case idxMinimumTurnAround:
            retObj = pc.getMinimumTurnAround();
            break;

        case idxMinimumQuantity:
            retObj = pc.getMinimumQuantity();
            break;

        case idxQtyFreeOfCharge:
            retObj = pc.getQtyFreeOfCharge();
            break;

        case idxChargeStockRoomInventory:
            retObj = pc.isChargeStockRoomInventory();
            break;

        case idxCustomCode:
            retObj = new StringAsNumber(pc.getCustomCode());
            break;

        case idxCustomDescription:
            retObj = pc.getCustomDescription();
            break;

        case idxCustomBundleSize:
            retObj = pc.getCustomBundleSize();
            break;

        case idxDelayedEvenExchange:
            retObj = pc.getDelayedEvenExchange();
            break;

        case idxResidualValueSchemeCode:
            retObj = pc.getDTOResidualValueScheme() != null ? new StringAsNumber(pc.getDTOResidualValueScheme()
                    .getCode()) : null;
            break;

        case idxResidualValueSchemeDescription:
            retObj = pc.getDTOResidualValueScheme() != null ? pc.getDTOResidualValueScheme().getDescription() : null;
            break;

        case idxTypeOfMerchandise:
            // Without a product the cell holds 1 rather than null; the model and pack cells fall
            // back to false.
            retObj = pc.getDTOProduct() == null ? 1 : (int) pc.getDTOProduct().getTypeOfMerchandise();
            break;

        case idxProductModel:
            retObj = pc.getDTOProduct() == null ? false : pc.getDTOProduct().isModel();
            break;

        case idxProductPack:
            retObj = pc.getDTOProduct() == null ? false : pc.getDTOProduct().isPack();
            break;

        case idxSysUserName:
            // Looked up by id through the cache for every row mapped.
            retObj = appServerCache.getSysUserName(pc.getSystemUserID());
            break;

        case idxTimestamp:
            retObj = pc.getTimestamp();
            break;

        case idxInventoryBillingType:
            retObj = pc.getInventoryBillingType();
            break;

        case idxWashProcessCode:
            retObj = pc.getWashProcess() == null ? null : pc.getWashProcess().getCode();
            break;

        case idxWashProcessDescription:
            retObj = pc.getWashProcess() == null ? null : pc.getWashProcess().getDescription(crtLanguage);
            break;

        case idxAuctomaticSales:
            retObj = pc.isAutomaticSales();
            break;

        case idxCustomerRelated:
            retObj = pc.isCustomerRelated();
            break;

        case idxAutoReplacementAfterLifetime:
            retObj = pc.isAutoReplAfterLifeTime();
            break;

        case idxSeasonTypeCode:
            retObj = pc.getSeasonType() == null ? null : pc.getSeasonType().getCode();
            break;

        case idxSeasonTypeDescription:
            retObj = pc.getSeasonType() == null ? null : pc.getSeasonType().getDescription(crtLanguage);
            break;

        case idxSpecificPutUpType:
            retObj = pc.getSpecificPutUpType();
            break;

        case idxCustomerNumber:
            // Without a customer the number cell is 0L rather than null.
            retObj = pc.getDTOCustomer() == null ? 0L : pc.getDTOCustomer().getNumber();
            break;

        case idxCustomerName:
            retObj = pc.getDTOCustomer() == null ? null : pc.getDTOCustomer().getName();
            break;

        case idxCustomerCurrencyCode:
            retObj = pc.getDTOCustomer() == null ? null : pc.getDTOCustomer().getCurrency().getCode();
            break;

        case idxCustomerCurrencyNoOfDecimals:
            retObj = pc.getDTOCustomer() == null ? null : pc.getDTOCustomer().getCurrency().getDecimals();
            break;

        case idxInventoryInCirculation:
            retObj = pc.getInventoryInCirc();
            break;

        case idxFixedQuantity:
            // A stored fixed quantity of -999 becomes a null cell; any other value passes through.
            retObj = pc.getFixedQuantity() == -999 ? null : pc.getFixedQuantity();
            break;

        case idxStreightEvenExchange:
            retObj = pc.isStraightEvenExchange();
            break;

        case idxDefaultLocation:
            retObj = pc.getLocation();
            break;

        case idxDefaultBusinessUnitCode:
            // Empty string rather than null when there is no customer.
            retObj = pc.getDTOCustomer() == null ? "" : pc.getDTOCustomer().getDefaultBUcode();
            break;

        // product color column
        case IDXCOLOR:
            // Both the product and its color must be present; otherwise the cell is an empty
            // string.
            retObj = pc.getDTOProduct() != null && pc.getDTOProduct().getDTOColor() != null ? pc.getDTOProduct()
                    .getDTOColor().getDescription() : "";
            break;

        // additional columns for the Route Administration view
        case IDXFREQUENCY:
            // Falls back to "1" when there is no service record or it has no frequency, so this
            // cell is never null.
            retObj = ((pc.getDtoProductsInService() == null) || (pc.getDtoProductsInService()
                    .getDeliverySchemeFrequency() == null)) ? "1" : pc.getDtoProductsInService()
                    .getDeliverySchemeFrequency();
            break;

        case IDXROUTESTOPCODE:
            // Route stop, weekly revenue and weekly revenue type all fall back to an empty string
            // without a service record.
            retObj = pc.getDtoProductsInService() == null ? "" : pc.getDtoProductsInService().getStopCodeDesc();
            break;

        case IDXWEEKLYAVG:
            retObj = pc.getDtoProductsInService() == null ? "" : pc.getDtoProductsInService().getWeeklyRevenue();
            break;

        case IDXWEEKLYAVGTYPE:
            retObj = pc.getDtoProductsInService() == null ? "" : pc.getDtoProductsInService()
                    .getWeeklyRevenueTypeDesc();
            break;

        // Route and depot values come straight from the record with no fallback.
        case IDXTOTALINCIRCULATION:
            retObj = pc.getTotalInCirculation();
            break;
        case IDXROUTENUMBER:
            retObj = pc.getRouteNumber();
            break;
        case IDXROUTEDESC:
            retObj = pc.getRouteDesc();
            break;
        case IDXDEPOTCODE:
            retObj = pc.getDepotCode();
            break;
        case IDXDEPOTDESC:
            retObj = pc.getDepotDesc();
            break;

        // Ids outside -1..67, including the optional ids, end here and return null.
        default:
            break;
        }

        return retObj;
    }

    /**
     * Appends the optional cells in a fixed group order: prices, discounts, net prices, on-site
     * inventory. When calculateIndexes is set, each cell is numbered with ++LAST_COLUMN_ID right
     * after it is added. With all flags on, the ids run from 68 to 78: 4 prices, 2 discounts, 4
     * net prices and 1 inventory cell.
     */
    private void addVariableColumns(ArrayList row, ProductListPerCustomer pc, boolean calculateIndexes) {

        // Reset so that a repeated calculation starts again at 68 instead of continuing from the
        // previous value.
        if (calculateIndexes) {
            LAST_COLUMN_ID = FIXED_LAST_COLUMN_ID;
        }

        if (displayPrices) {
            // rent
            if (pc.isPriceApplicable(2, hasUnderUse, ssCOGEnabled)) {
                // The rent cell uses the change-per-week price list in two cases: billing method 1
                // with changes per week or rent price frequency, or billing method 3 with an
                // invoice-frequency related rent price. Any other case takes the single current
                // price of type 2.
                if ((pc.getBillingMethod() == 1 && (pc
                        .isChangesPerWeek() || pc.isRentPriceFrequency()))
                        || (pc.getBillingMethod() == 3 && pc
                                .isInvoiceFreqRelatedRentPrice())) {
                    List allPrices = pc.getAllChangePerWeekCurrentPrices();
                    // Null here means the price applies but the list is null or empty, as distinct
                    // from the not-applicable marker used below.
                    if (allPrices == null || allPrices.isEmpty()) {
                        row.add(null); // no price
                    } else {
                        // A single price is shown as is; two or more collapse into the
                        // MULTIPLE_PRICE marker, so a list of two prices yields MULTIPLE_PRICE.
                        row.add(allPrices.size() == 1 ? allPrices.get(0) : IGenericPriceColors.MULTIPLE_PRICE);
                    }
                } else {
                    row.add(pc.getCurrentPrice(2));
                }
            } else {
                // A non-applicable price gets a marker value rather than null, keeping one cell
                // per column.
                row.add(IGenericPriceColors.NOT_APPLICABLE_PPRICE);
            }
            if (calculateIndexes) {
                // Pre-increment from 67 gives the first optional cell id 68, one past the fixed
                // block.
                idxCurrentPriceRent = ++LAST_COLUMN_ID;
            }

            // price type 1
            if (pc.isPriceApplicable(1, hasUnderUse, ssCOGEnabled)) {
                // Price type 1 fills the column numbered idxCurrentPriceWash.
                row.add(pc.getCurrentPrice(1));
            } else {
                row.add(IGenericPriceColors.NOT_APPLICABLE_PPRICE);
            }
            if (calculateIndexes) {
                idxCurrentPriceWash = ++LAST_COLUMN_ID;
            }

            // replacement
            if (pc.isPriceApplicable(3, hasUnderUse, ssCOGEnabled)) {
                // Type 3 fills the replacement column.
                row.add(pc.getCurrentPrice(3));
            } else {
                row.add(IGenericPriceColors.NOT_APPLICABLE_PPRICE);
            }
            if (calculateIndexes) {
                idxCurrentPriceReplacement = ++LAST_COLUMN_ID;
            }

            // sales
            if (pc.isPriceApplicable(4, hasUnderUse, ssCOGEnabled)) {
                // Type 4 fills the sales column and closes the price group.
                row.add(pc.getCurrentPrice(4));
            } else {
                row.add(IGenericPriceColors.NOT_APPLICABLE_PPRICE);
            }
            if (calculateIndexes) {
                idxCurrentPriceSales = ++LAST_COLUMN_ID;
            }
        }

        if (displayDiscounts) {
            // discount rent
            if (pc.isPriceApplicable(2, hasUnderUse, ssCOGEnabled)) {
                // Discount cells reuse the applicability checks of the matching prices: type 2 for
                // rent, type 1 for wash.
                row.add(pc.getCurrentDiscount(2));
            } else {
                row.add(IGenericPriceColors.NOT_APPLICABLE_PPRICE);
            }
            if (calculateIndexes) {
                idxCurrentPriceDiscountRent = ++LAST_COLUMN_ID;
            }

            // discount for price type 1, only if that price is applicable
            if (pc.isPriceApplicable(1, hasUnderUse, ssCOGEnabled)) {
                row.add(pc.getCurrentDiscount(1));
            } else {
                row.add(IGenericPriceColors.NOT_APPLICABLE_PPRICE);
            }
            if (calculateIndexes) {
                idxCurrentPriceDiscountWash = ++LAST_COLUMN_ID;
            }
        }

        // Net prices are built for all four types from the current price and discount, without an
        // applicability check.
        if (displayDiscounts && displayPrices) {
            // net price rent
            row.add(GenericPrice.calculateNetPrice(pc.getCurrentPrice(2), pc
                    .getCurrentDiscount(2)));
            if (calculateIndexes) {
                idxNetPriceRent = ++LAST_COLUMN_ID;
            }

            // net price for price type 1
            row.add(GenericPrice.calculateNetPrice(pc.getCurrentPrice(1), pc
                    .getCurrentDiscount(1)));
            if (calculateIndexes) {
                idxNetPriceWash = ++LAST_COLUMN_ID;
            }

            // net price replacement
            row.add(GenericPrice.calculateNetPrice(pc.getCurrentPrice(3), null));
            // Replacement and sales have no discount cells, so null is passed as their discount.
            if (calculateIndexes) {
                idxNetPriceReplacement = ++LAST_COLUMN_ID;
            }

            // net price sales
            row.add(GenericPrice.calculateNetPrice(pc.getCurrentPrice(4), null));
            if (calculateIndexes) {
                idxNetPriceSales = ++LAST_COLUMN_ID;
            }
        }

        if (recordOnSiteInventory) {
            // Being added last, this cell's id equals the final LAST_COLUMN_ID whenever the flag
            // is on.
            row.add(pc.getOnSiteInventory());
            if (calculateIndexes) {
                idxOnSiteInventory = ++LAST_COLUMN_ID;
            }
        }

    }

    /**
     * Each getter returns the id from the construction-time calculation; the list position is id +
     * 1.
     */
    public int getIdxCurrentPriceRent() {
        return idxCurrentPriceRent;
    }

    public int getIdxCurrentPriceWash() {
        return idxCurrentPriceWash;
    }

    public int getIdxCurrentPriceReplacement() {
        return idxCurrentPriceReplacement;
    }

    public int getIdxCurrentPriceSales() {
        return idxCurrentPriceSales;
    }

    public int getIdxCurrentPriceDiscountRent() {
        return idxCurrentPriceDiscountRent;
    }

    public int getIdxCurrentPriceDiscountWash() {
        return idxCurrentPriceDiscountWash;
    }

    public int getIdxNetPriceRent() {
        return idxNetPriceRent;
    }

    public int getIdxNetPriceWash() {
        return idxNetPriceWash;
    }

    public int getIdxNetPriceReplacement() {
        return idxNetPriceReplacement;
    }

    public int getIdxNetPriceSales() {
        return idxNetPriceSales;
    }

    public int getIdxOnSiteInventory() {
        return idxOnSiteInventory;
    }

    /**
     * Id of the last optional column, or 67 when none is enabled; the customer ID follows at list
     * position LAST_COLUMN_ID + 2.
     */
    public int getLAST_COLUMN_ID() {
        return LAST_COLUMN_ID;
    }

    /**
     * Tells callers whether the price and net price ids were assigned.
     */
    public boolean isDisplayPrices() {
        return displayPrices;
    }

    /**
     * Tells callers whether the discount and net price ids were assigned.
     */
    public boolean isDisplayDiscounts() {
        return displayDiscounts;
    }

}
