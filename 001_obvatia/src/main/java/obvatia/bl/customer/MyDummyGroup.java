/*
 * Holds one group of per-customer quantity counters, code and description strings, prices and
 * flags as a persistent object, tied at construction to a ProductListPerCustomer. The fields are
 * plain storage set and read through accessors, and no accessor derives one value from another.
 * The only behaviour is fillDefaultValues, which zeroes the counters, blanks the strings and also
 * resets flags on the linked ProductListPerCustomer, so a group needs that link before defaults
 * are applied.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

public class MyDummyGroup extends PersistentObject {

    /**
     * Counts are kept as long, and the setters accept any value, including negative ones, without
     * checks.
     */
    private long inscanSoilCount;
    private long standardDelivery;
    private long ordered;
    private long delivered;
    private long packNoteCount;
    private long deliveredCogQty;
    private long countScanLOG;
    private long countScanCOG;
    private long fixedRentQuantity;
    private long circulatingInventory;
    private long deliveryVarAmount;
    private long shortageAmount;

    /**
     * These are null on a new object until fillDefaultValues sets them to empty strings, so
     * reading them before that can return null.
     */
    private String routeNumber;
    private String stopNumber;
    private String plantDepartmentCode;
    private String plantDepartmentDescription;
    private String delSchemeCode;
    private String delSchemeDesc;


    /**
     * Price, priceCOG and amount are stored independently: nothing here computes amount from a
     * price and a quantity, and fillDefaultValues leaves all three untouched.
     */
    private double price;
    private double priceCOG;
    private double amount;
    /**
     * futureDelivery and rolledForwardDelivery are not reset by fillDefaultValues either, so they
     * keep whatever was last set, which is 0 on a new object.
     */
    private long futureDelivery;
    private long rolledForwardDelivery;
    private long circulatingInventoryBasedOnActiveSDL;
    /**
     * Only stored here: no code in this class reads it, and fillDefaultValues leaves it unchanged.
     */
    private boolean skipUpdateSRCMethod;
    /**
     * Shared reference given at construction; fillDefaultValues writes into it, so any other
     * holder of the same object sees those changes.
     */
    private ProductListPerCustomer plpc;

    /**
     * Leaves plpc null, so an instance made this way throws NullPointerException from
     * fillDefaultValues at its first plpc call.
     */
    private MyDummyGroup() {
    }


    /**
     * Keeps the given object itself rather than a copy; null is accepted here but makes
     * fillDefaultValues fail later.
     */
    public MyDummyGroup(ProductListPerCustomer plpc) {
        this.plpc = plpc;
    }

    public long getCirculatingInventoryBasedOnActiveSDL() {
        return circulatingInventoryBasedOnActiveSDL;
    }

    public void setCirculatingInventoryBasedOnActiveSDL(long circulatingInventoryBasedOnActiveSDL) {
        this.circulatingInventoryBasedOnActiveSDL = circulatingInventoryBasedOnActiveSDL;
    }


    public long getInscanSoilCount() {
        return inscanSoilCount;
    }

    public long getStandardDelivery() {
        return standardDelivery;
    }

    public long getOrdered() {
        return ordered;
    }

    public long getDelivered() {
        return delivered;
    }

    public long getPackNoteCount() {
        return packNoteCount;
    }

    public long getDeliveredCogQty() {
        return deliveredCogQty;
    }

    public void setPackNoteCount(long packNoteCount) {
        this.packNoteCount = packNoteCount;
    }

    public void setInscanSoilCount(long inscanSoilCount) {
        this.inscanSoilCount = inscanSoilCount;
    }

    public void setStandardDelivery(long standardDelivery) {
        this.standardDelivery = standardDelivery;
    }

    public void setOrdered(long ordered) {
        this.ordered = ordered;
    }

    public void setDelivered(long delivered) {
        this.delivered = delivered;
    }

    public void setDeliveredCogQty(long deliveredCogQty) {
        this.deliveredCogQty = deliveredCogQty;
    }

    /**
     * Resets every counter and string except futureDelivery, rolledForwardDelivery, the three
     * price values and skipUpdateSRCMethod, then pushes defaults into the linked
     * ProductListPerCustomer.
     */
    @Override
    public void fillDefaultValues() {
        this.inscanSoilCount = 0;
        this.standardDelivery = 0;
        this.ordered = 0;
        this.delivered = 0;
        this.deliveredCogQty = 0;
        this.packNoteCount = 0;

        this.countScanLOG = 0;
        this.countScanCOG = 0;
        this.circulatingInventory = 0;

        this.fixedRentQuantity = 0;
        this.deliveryVarAmount = 0;
        this.shortageAmount = 0;
        // Empty strings rather than null, so after defaults the string getters return non-null
        // values until a setter stores null.
        this.routeNumber = "";
        this.stopNumber = "";
        this.plantDepartmentCode = "";
        this.plantDepartmentDescription = "";
        this.delSchemeCode = "";
        this.delSchemeDesc = "";
        // When plpc is null the call throws here, after the counters and strings above are already
        // reset but before circulatingInventoryBasedOnActiveSDL is, leaving a partly reset object.
        this.plpc.setNotChargeOutstandingLoans(false);
        this.plpc.setChargeLossForPool(false);
        this.plpc.setMinResidualValueAmount(false);
        this.circulatingInventoryBasedOnActiveSDL = 0;
        // The suppress setting on the shared ProductListPerCustomer is set to 0 as part of this
        // group's defaults.
        plpc.setSuppressOnPackingReports(0);
    }

    public String getRouteNumber() {
        return routeNumber;
    }

    public String getStopNumber() {
        return stopNumber;
    }

    public String getPlantDepartmentCode() {
        return plantDepartmentCode;
    }

    public String getPlantDepartmentDescription() {
        return plantDepartmentDescription;
    }

    public String getDelSchemeCode() {
        return delSchemeCode;
    }

    public String getDelSchemeDesc() {
        return delSchemeDesc;
    }


    public long getCountScanLOG() {
        return countScanLOG;
    }

    public long getCountScanCOG() {
        return countScanCOG;
    }

    public long getCirculatingInventory() {
        return circulatingInventory;
    }

    public long getFixedRentQuantity() {
        return fixedRentQuantity;
    }

    public long getShortageAmount() {
        return shortageAmount;
    }

    public long getDeliveryVarAmount() {
        return deliveryVarAmount;
    }

    /**
     * No null check, so passing null brings back the null that fillDefaultValues replaced.
     */
    public void setRouteNumber(String routeNumber) {
        this.routeNumber = routeNumber;
    }

    public void setStopNumber(String stopNumber) {
        this.stopNumber = stopNumber;
    }

    public void setPlantDepartmentCode(String plantDepartmentCode) {
        this.plantDepartmentCode = plantDepartmentCode;
    }

    public void setPlantDepartmentDescription(String plantDepartmentDescription) {
        this.plantDepartmentDescription = plantDepartmentDescription;
    }

    public void setDelSchemeCode(String delSchemeCode) {
        this.delSchemeCode = delSchemeCode;
    }

    public void setDelSchemeDesc(String delSchemeDesc) {
        this.delSchemeDesc = delSchemeDesc;
    }

    public void setCountScanLOG(long countScanLOG) {
        this.countScanLOG = countScanLOG;
    }

    public void setCountScanCOG(long countScanCOG) {
        this.countScanCOG = countScanCOG;
    }

    public void setCirculatingInventory(long circulatingInventory) {
        this.circulatingInventory = circulatingInventory;
    }

    public void setFixedRentQuantity(long fixedRentQuantity) {
        this.fixedRentQuantity = fixedRentQuantity;
    }

    public void setShortageAmount(long shortageAmount) {
        this.shortageAmount = shortageAmount;
    }

    public void setDeliveryVarAmount(long deliveryVarAmount) {
        this.deliveryVarAmount = deliveryVarAmount;
    }

    /**
     * Setting a price does not update amount, which keeps its own value until setAmount is called.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public double getPrice() {
        return price;
    }

    public void setPriceCOG(double priceCOG) {
        this.priceCOG = priceCOG;
    }

    public double getPriceCOG() {
        return priceCOG;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }

    public long getFutureDelivery() {
        return futureDelivery;
    }


    public void setFutureDelivery(long futureDelivery) {
        this.futureDelivery = futureDelivery;
    }

    public boolean isSkipUpdateSRCMethod() {
        return skipUpdateSRCMethod;
    }

    public void setSkipUpdateSRCMethod(boolean skipUpdateSRCMethod) {
        this.skipUpdateSRCMethod = skipUpdateSRCMethod;
    }

    public long getRolledForwardDelivery() {
        return rolledForwardDelivery;
    }

    public void setRolledForwardDelivery(long rolledForwardDelivery) {
        this.rolledForwardDelivery = rolledForwardDelivery;
    }
}
