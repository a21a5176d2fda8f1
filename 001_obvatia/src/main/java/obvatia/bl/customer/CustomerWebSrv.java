/*
 * Holds a set of flags plus one String on top of what Customer already holds, and exposes each
 * field through its own getter and setter. Each setter stores the value it is given, with no
 * checks and no side effects. Each getter returns that same field. Every field starts as null, so
 * a flag reads as unset until its setter runs. No accessor reads or changes any other field, so
 * the setters can be called in any order, and one flag never follows another on its own.
 */
package obvatia.bl.customer;

/**
 * Adds only fields and accessors to Customer and declares no constructor. The implicit no-argument
 * constructor therefore runs Customer's constructor and leaves every field declared here null.
 */
public class CustomerWebSrv extends Customer {
	
	/**
	 * Like every flag below, this is a Boolean wrapper rather than a boolean, so it has three
	 * states: TRUE, FALSE and null. Null means the setter was never called or was passed null, and
	 * each caller must decide what that state means.
	 */
	private Boolean attachInvoiceCopiesObj;
    private Boolean consolidatedReportInvoiceObj;
    private Boolean statementPerCustomerObj;
    private Boolean suppressPrintDelNoteBatchObj;
    private Boolean useLockerObligatedObj;
    private Boolean cOGAllowedOnlyPLPCObj;
    private Boolean seasonAutoflagAllowedObj;
    private Boolean depositStockAllowedObj;
    private Boolean chargeRestockingFeeObj;
    private Boolean chargeStockChargeObj;
    private Boolean chargeWashFirstIssueObj;
    private Boolean chargeLossChargeObj;
    private Boolean chargeResidualValueObj;
    private Boolean flatRatedTypeChargeObj;
    private Boolean chargePreChargeObj;
    private Boolean inheritMAPriceListObj;
    private Boolean restrictOnMAProductsObj;
    private Boolean internetOrderingObj;    // Indicates if the customer can enter orders via and internet interface
    private Boolean inscanBasedForecastObj;
    private Boolean completnessCheckContainerObj;
    private Boolean bulkDeliveryObj;    // Indicates if customer accepts bulk deliveries
    private Boolean passerByCustomerObj;
    private Boolean signatureRequiredObj;
    private Boolean deliveryNoteWithPricesObj;
    private Boolean weeklyMinInvAmountObj; // apply min invoice amount only once per week
    private Boolean directInvDeliveriesObj; // generate direct invoices from deliveries
    private Boolean directInvCleanWeightsObj; // default weights on direct invoices on clean items
    private Boolean directInvSoilWeightsObj; // default weights on direct invoices on soil items
    private Boolean directInvSalesNotesObj; // default weights on direct invoices on salesnotes
    private Boolean consolidatedInvoiceObj;	// consolidated invoice per customer (taxcomp)
    private Boolean useCoverPageObj;	// option to print a cover page
    /**
     * The only field that is not a Boolean. Because it is a String, any characters and leading
     * zeros are kept as given, and nothing here checks its length or format.
     */
    private String ilnNumberObj;
    private Boolean allowAutomaticSalesObj;
    private Boolean codeGarmentsUniquelyObj;
    private Boolean activeObj;
    private Boolean lockerManagementObj;
    private Boolean usesGarmentDispenserObj;
    private Boolean swingSuitDeliveryObj;
    private Boolean importOccupancyHHTObj;	// If true, the occupancy file from HHTs (out scans) needs to be imported.
    private Boolean soilCountObj;	// If true, the counting for soil is done as in infinitive mode.
    private Boolean occupancyFromStockCountObj;	// If true, occupancy files to import are the main status files.
    private Boolean correctShortagesObj;	// If true, system will handle shortages as losses.
    private Boolean correctOverDeliveriesObj;	// If true, system will handle over deliveries as returned items.
    private Boolean taxableObj;	// If true, the customer is taxable
    private Boolean allowprepChargePerTemplateObj;	// If true, the customer has articles belongs to different prepcharges templates
    private Boolean allowNegativeStockCountObj;	// If true, stock count can be negative
    private Boolean usesBundlesObj; // If true, the customer uses bundles
    private Boolean suppressPrintDelNoteObj; // If true, printing the delivery note is suppressed.
    /**
     * This field is separate from usesBundlesObj: setting either one never changes the other. A
     * caller that needs both values must set both.
     */
    private Boolean prevUsesBundlesObj; // If true, the customer uses bundles
    
    // Separate chargeLossCharge flag per non-garment article
    private Boolean nonGarmentChargeLossChargeObj;
    
    // Separate chargeResidualValue flag per non-garment article
    private Boolean nonGarmentChargeResidualValueObj;
    
    // Onsite rental soil scans
    private Boolean raOnSiteSoilScanObj;
    
    // Onsite rental delivery scans
    private Boolean raOnSiteDeliveryScanObj;
    
    /**
     * Declared after the commented fields but handled the same way: it stays null until
     * setSplitInvoicesPerActivityObj is called.
     */
    private Boolean splitInvoicesPerActivityObj;

    /**
     * Stores the reference exactly as passed, null included. It does not validate the value and
     * does not touch any other flag here or in Customer.
     */
    public void setAttachInvoiceCopiesObj(Boolean obj) {
        this.attachInvoiceCopiesObj = obj;
    }

    /**
     * Returns null if the setter never ran. Assigning the result to a primitive boolean, or using
     * it directly in an if, unboxes it and throws NullPointerException.
     * Boolean.TRUE.equals(getAttachInvoiceCopiesObj()) instead gives false for both null and
     * FALSE.
     */
    public Boolean getAttachInvoiceCopiesObj() {
        return attachInvoiceCopiesObj;
    }

    public void setConsolidatedReportInvoiceObj(Boolean obj) {
        this.consolidatedReportInvoiceObj = obj;
    }

    public Boolean getConsolidatedReportInvoiceObj() {
        return consolidatedReportInvoiceObj;
    }

    public void setStatementPerCustomerObj(Boolean obj) {
        this.statementPerCustomerObj = obj;
    }

    public Boolean getStatementPerCustomerObj() {
        return statementPerCustomerObj;
    }

    public void setCodeGarmentsUniquelyObj(Boolean obj) {
        this.codeGarmentsUniquelyObj = obj;
    }

    public Boolean getCodeGarmentsUniquelyObj() {
        return codeGarmentsUniquelyObj;
    }

    /**
     * The setter accepts null as well as TRUE and FALSE. Any activity check built on
     * getActiveObj() therefore sees three possible results, not two.
     */
    public void setActiveObj(Boolean obj) {
        this.activeObj = obj;
    }

    public Boolean getActiveObj() {
        return activeObj;
    }

    public void setLockerManagementObj(Boolean obj) {
        this.lockerManagementObj = obj;
    }

    public Boolean getLockerManagementObj() {
        return lockerManagementObj;
    }

    public void setUsesGarmentDispenserObj(Boolean obj) {
        this.usesGarmentDispenserObj = obj;
    }

    public Boolean getUsesGarmentDispenserObj() {
        return usesGarmentDispenserObj;
    }

    public void setSwingSuitDeliveryObj(Boolean obj) {
        this.swingSuitDeliveryObj = obj;
    }

    public Boolean getSwingSuitDeliveryObj() {
        return swingSuitDeliveryObj;
    }

    public void setInternetOrderingObj(Boolean obj) {
        this.internetOrderingObj = obj;
    }

    public Boolean getInternetOrderingObj() {
        return internetOrderingObj;
    }

    public void setImportOccupancyHHTObj(Boolean obj) {
        this.importOccupancyHHTObj = obj;
    }

    public Boolean getImportOccupancyHHTObj() {
        return importOccupancyHHTObj;
    }

    public void setSoilCountObj(Boolean obj) {
        this.soilCountObj = obj;
    }

    public Boolean getSoilCountObj() {
        return soilCountObj;
    }

    public void setOccupancyFromStockCountObj(Boolean obj) {
        this.occupancyFromStockCountObj = obj;
    }

    public Boolean getOccupancyFromStockCountObj() {
        return occupancyFromStockCountObj;
    }

    public void setCorrectShortagesObj(Boolean obj) {
        this.correctShortagesObj = obj;
    }

    public Boolean getCorrectShortagesObj() {
        return correctShortagesObj;
    }

    public void setCorrectOverDeliveriesObj(Boolean obj) {
        this.correctOverDeliveriesObj = obj;
    }

    public Boolean getCorrectOverDeliveriesObj() {
        return correctOverDeliveriesObj;
    }

    public void setTaxableObj(Boolean obj) {
        this.taxableObj = obj;
    }

    public Boolean getTaxableObj() {
        return taxableObj;
    }

    public void setAllowprepChargePerTemplateObj(Boolean obj) {
        this.allowprepChargePerTemplateObj = obj;
    }

    public Boolean getAllowprepChargePerTemplateObj() {
        return allowprepChargePerTemplateObj;
    }

    public void setAllowNegativeStockCountObj(Boolean obj) {
        this.allowNegativeStockCountObj = obj;
    }

    public Boolean getAllowNegativeStockCountObj() {
        return allowNegativeStockCountObj;
    }

    public void setChargeWashFirstIssueObj(Boolean obj) {
        this.chargeWashFirstIssueObj = obj;
    }

    public Boolean getChargeWashFirstIssueObj() {
        return chargeWashFirstIssueObj;
    }

    public void setAllowAutomaticSalesObj(Boolean obj) {
        this.allowAutomaticSalesObj = obj;
    }

    public Boolean getAllowAutomaticSalesObj() {
        return allowAutomaticSalesObj;
    }

    /**
     * This flag and nonGarmentChargeResidualValueObj are kept apart, so setting one leaves the
     * other unchanged, possibly still null.
     */
    public void setChargeResidualValueObj(Boolean obj) {
        this.chargeResidualValueObj = obj;
    }

    public Boolean getChargeResidualValueObj() {
        return chargeResidualValueObj;
    }

    /**
     * Writes only usesBundlesObj. prevUsesBundlesObj keeps whatever value it had before, so
     * comparing the two shows a change only if a caller stored the old value first.
     */
    public void setUsesBundlesObj(Boolean obj) {
        this.usesBundlesObj = obj;
    }

    public Boolean getUsesBundlesObj() {
        return usesBundlesObj;
    }
    
    /**
     * This flag is separate from suppressPrintDelNoteBatchObj, which has its own accessors.
     * Changing one has no effect on the other.
     */
    public void setSuppressPrintDelNoteObj(Boolean obj) {
        this.suppressPrintDelNoteObj = obj;
    }

    public Boolean getSuppressPrintDelNoteObj() {
        return suppressPrintDelNoteObj;
    }
    
    /**
     * Nothing in this class copies usesBundlesObj into this field. It holds only what a caller
     * passes in.
     */
    public void setPrevUsesBundlesObj(Boolean obj) {
        this.prevUsesBundlesObj = obj;
    }

    public Boolean getPrevUsesBundlesObj() {
        return prevUsesBundlesObj;
    }


    /**
     * The parameter has the same name as the field, so the this. prefix is what makes the
     * assignment reach the field. Without it, the parameter would just be assigned to itself and
     * the field would stay null. The same holds for every setter from here down.
     */
    public void setSuppressPrintDelNoteBatchObj(Boolean suppressPrintDelNoteBatchObj) {
        this.suppressPrintDelNoteBatchObj = suppressPrintDelNoteBatchObj;
    }

    public Boolean getSuppressPrintDelNoteBatchObj() {
        return suppressPrintDelNoteBatchObj;
    }
    
    public void setSplitInvoicesPerActivityObj(Boolean splitInvoicesPerActivityObj) {
        this.splitInvoicesPerActivityObj = splitInvoicesPerActivityObj;
    }

    public Boolean getSplitInvoicesPerActivityObj() {
        return splitInvoicesPerActivityObj;
    }
    
    public void setUseLockerObligatedObj(Boolean useLockerObligatedObj) {
        this.useLockerObligatedObj = useLockerObligatedObj;
    }

    public Boolean getUseLockerObligatedObj() {
        return useLockerObligatedObj;
    }

    public void setCOGAllowedOnlyPLPCObj(Boolean cOGAllowedOnlyPLPCObj) {
        this.cOGAllowedOnlyPLPCObj = cOGAllowedOnlyPLPCObj;
    }

    public Boolean getCOGAllowedOnlyPLPCObj() {
        return cOGAllowedOnlyPLPCObj;
    }

    public void setSeasonAutoflagAllowedObj(Boolean seasonAutoflagAllowedObj) {
        this.seasonAutoflagAllowedObj = seasonAutoflagAllowedObj;
    }

    public Boolean getSeasonAutoflagAllowedObj() {
        return seasonAutoflagAllowedObj;
    }

    public void setDepositStockAllowedObj(Boolean depositStockAllowedObj) {
        this.depositStockAllowedObj = depositStockAllowedObj;
    }

    public Boolean getDepositStockAllowedObj() {
        return depositStockAllowedObj;
    }

    public void setChargeRestockingFeeObj(Boolean chargeRestockingFeeObj) {
        this.chargeRestockingFeeObj = chargeRestockingFeeObj;
    }

    public Boolean getChargeRestockingFeeObj() {
        return chargeRestockingFeeObj;
    }

    public void setChargeStockChargeObj(Boolean chargeStockChargeObj) {
        this.chargeStockChargeObj = chargeStockChargeObj;
    }

    public Boolean getChargeStockChargeObj() {
        return chargeStockChargeObj;
    }

    /**
     * This flag and nonGarmentChargeLossChargeObj are independent fields. A caller that wants both
     * set must call both setters.
     */
    public void setChargeLossChargeObj(Boolean chargeLossChargeObj) {
        this.chargeLossChargeObj = chargeLossChargeObj;
    }

    public Boolean getChargeLossChargeObj() {
        return chargeLossChargeObj;
    }

    public void setFlatRatedTypeChargeObj(Boolean flatRatedTypeChargeObj) {
        this.flatRatedTypeChargeObj = flatRatedTypeChargeObj;
    }

    public Boolean getFlatRatedTypeChargeObj() {
        return flatRatedTypeChargeObj;
    }

    public void setChargePreChargeObj(Boolean chargePreChargeObj) {
        this.chargePreChargeObj = chargePreChargeObj;
    }

    public Boolean getChargePreChargeObj() {
        return chargePreChargeObj;
    }

    public void setInheritMAPriceListObj(Boolean inheritMAPriceListObj) {
        this.inheritMAPriceListObj = inheritMAPriceListObj;
    }

    public Boolean getInheritMAPriceListObj() {
        return inheritMAPriceListObj;
    }

    public void setRestrictOnMAProductsObj(Boolean restrictOnMAProductsObj) {
        this.restrictOnMAProductsObj = restrictOnMAProductsObj;
    }

    public Boolean getRestrictOnMAProductsObj() {
        return restrictOnMAProductsObj;
    }

    public void setInscanBasedForecastObj(Boolean inscanBasedForecastObj) {
        this.inscanBasedForecastObj = inscanBasedForecastObj;
    }

    public Boolean getInscanBasedForecastObj() {
        return inscanBasedForecastObj;
    }

    public void setCompletnessCheckContainerObj(Boolean completnessCheckContainerObj) {
        this.completnessCheckContainerObj = completnessCheckContainerObj;
    }

    public Boolean getCompletnessCheckContainerObj() {
        return completnessCheckContainerObj;
    }

    public void setBulkDeliveryObj(Boolean bulkDeliveryObj) {
        this.bulkDeliveryObj = bulkDeliveryObj;
    }

    public Boolean getBulkDeliveryObj() {
        return bulkDeliveryObj;
    }

    public void setPasserByCustomerObj(Boolean passerByCustomerObj) {
        this.passerByCustomerObj = passerByCustomerObj;
    }

    public Boolean getPasserByCustomerObj() {
        return passerByCustomerObj;
    }

    public void setSignatureRequiredObj(Boolean signatureRequiredObj) {
        this.signatureRequiredObj = signatureRequiredObj;
    }

    public Boolean getSignatureRequiredObj() {
        return signatureRequiredObj;
    }

    public void setDeliveryNoteWithPricesObj(Boolean deliveryNoteWithPricesObj) {
        this.deliveryNoteWithPricesObj = deliveryNoteWithPricesObj;
    }

    public Boolean getDeliveryNoteWithPricesObj() {
        return deliveryNoteWithPricesObj;
    }

    /**
     * Like the others, this stores a Boolean only. Any weekly window or invoice amount this flag
     * relates to is not kept or computed in this class.
     */
    public void setWeeklyMinInvAmountObj(Boolean weeklyMinInvAmountObj) {
        this.weeklyMinInvAmountObj = weeklyMinInvAmountObj;
    }

    public Boolean getWeeklyMinInvAmountObj() {
        return weeklyMinInvAmountObj;
    }

    public void setDirectInvDeliveriesObj(Boolean directInvDeliveriesObj) {
        this.directInvDeliveriesObj = directInvDeliveriesObj;
    }

    public Boolean getDirectInvDeliveriesObj() {
        return directInvDeliveriesObj;
    }

    public void setDirectInvCleanWeightsObj(Boolean directInvCleanWeightsObj) {
        this.directInvCleanWeightsObj = directInvCleanWeightsObj;
    }

    public Boolean getDirectInvCleanWeightsObj() {
        return directInvCleanWeightsObj;
    }

    public void setDirectInvSoilWeightsObj(Boolean directInvSoilWeightsObj) {
        this.directInvSoilWeightsObj = directInvSoilWeightsObj;
    }

    public Boolean getDirectInvSoilWeightsObj() {
        return directInvSoilWeightsObj;
    }

    public void setDirectInvSalesNotesObj(Boolean directInvSalesNotesObj) {
        this.directInvSalesNotesObj = directInvSalesNotesObj;
    }

    public Boolean getDirectInvSalesNotesObj() {
        return directInvSalesNotesObj;
    }    

    public void setConsolidatedInvoiceObj(Boolean consolidatedInvoiceObj) {
        this.consolidatedInvoiceObj = consolidatedInvoiceObj;
    }

    public Boolean getConsolidatedInvoiceObj() {
        return consolidatedInvoiceObj;
    }    

    public void setUseCoverPageObj(Boolean useCoverPageObj) {
        this.useCoverPageObj = useCoverPageObj;
    }

    public Boolean getUseCoverPageObj() {
        return useCoverPageObj;
    }    

    /**
     * Accepts null and the empty string as they are. The getter then hands back the same
     * reference, so a caller can tell unset (null) from blank ("").
     */
    public void setIlnNumberObj(String ilnNumberObj) {
        this.ilnNumberObj = ilnNumberObj;
    }

    public String getIlnNumberObj() {
        return ilnNumberObj;
    }

    /**
     * Returns null until setNonGarmentChargeLossChargeObj runs, even when chargeLossChargeObj has
     * already been set. The two fields never take each other's value.
     */
    public Boolean getNonGarmentChargeLossChargeObj() {
        return nonGarmentChargeLossChargeObj;
    }

    public void setNonGarmentChargeLossChargeObj(Boolean nonGarmentChargeLossChargeObj) {
        this.nonGarmentChargeLossChargeObj = nonGarmentChargeLossChargeObj;
    }

    /**
     * Reads only its own field, so a null here says nothing about chargeResidualValueObj.
     */
    public Boolean getNonGarmentChargeResidualValueObj() {
        return nonGarmentChargeResidualValueObj;
    }

    public void setNonGarmentChargeResidualValueObj(Boolean nonGarmentChargeResidualValueObj) {
        this.nonGarmentChargeResidualValueObj = nonGarmentChargeResidualValueObj;
    }

    /**
     * This field and raOnSiteDeliveryScanObj are stored separately. Either one can be TRUE, FALSE
     * or null whatever the other holds.
     */
    public Boolean getRaOnSiteSoilScanObj() {
        return raOnSiteSoilScanObj;
    }

    public void setRaOnSiteSoilScanObj(Boolean raOnSiteSoilScanObj) {
        this.raOnSiteSoilScanObj = raOnSiteSoilScanObj;
    }

    public Boolean getRaOnSiteDeliveryScanObj() {
        return raOnSiteDeliveryScanObj;
    }

    /**
     * Like every setter in this class, this one returns nothing and replaces the previous value.
     * Calling it twice keeps only the second argument.
     */
    public void setRaOnSiteDeliveryScanObj(Boolean raOnSiteDeliveryScanObj) {
        this.raOnSiteDeliveryScanObj = raOnSiteDeliveryScanObj;
    }

}
