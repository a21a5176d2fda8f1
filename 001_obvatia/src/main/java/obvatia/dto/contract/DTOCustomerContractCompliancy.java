/*
 * Holds the compliance check result for one customer contract: its number, name, start and end
 * dates, and three string-keyed maps. Most setters store one contract setting, or a group
 * compliance flag, in fieldValues under the key from the matching IContractFields.FIELDS
 * constant's getName(), so callers can read any entry through getFieldValue. The fieldCompliancy
 * map holds per-field booleans, and fieldCompliancyInfo holds non-compliance text for the emblem
 * template and wearer function groups. The transient dates are carried by custom serialization
 * hooks, which write and read two longs after the default fields, so both hooks must keep the same
 * order.
 */
package obvatia.dto.contract;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.CustomerBillingComment;
import obvatia.bl.billing.InvoiceFrequency;
import obvatia.bl.contract.IContractFields;
import obvatia.bl.contract.IContractFields.FIELDS;
import obvatia.bl.customer.CustomerBudgetProtection;
import obvatia.bl.customer.CustomerCashDelayCharge;
import obvatia.bl.customer.CustomerExchangeCharge;
import obvatia.bl.customer.CustomerPrepCharge;
import obvatia.bl.customer.PaymentTerms;
import obvatia.bl.garment.LabelLayout;
import obvatia.bl.mobile.MAATemplateHeader;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.HashMap;
import java.util.List;

public class DTOCustomerContractCompliancy extends PersistentObject {

	public static final String NOTSHOWINCOMPLIANCYTABLE = "NOTSHOWINCOMPLIANCYTABLE";

	private long number;

	private String name;

	/**
	 * Transient, so default serialization skips it; writeObject and readObject carry it as a long
	 * instead.
	 */
	transient Date startDateCustomerContract;

	transient Date endDateCustomerContract;

	/**
	 * Keys are FIELDS names; values are of mixed types (autoboxed Boolean, Integer, Long, Double,
	 * domain objects and lists), so a reader must know which type each key holds before casting.
	 */
	private HashMap<String, Object> fieldValues;

	/**
	 * Per-field compliance results keyed like fieldValues; within this class only
	 * setDeliveryFrequencyCompliancy or a whole-map setFieldCompliancy call fills it.
	 */
	private HashMap<String, Boolean> fieldCompliancy;

	/**
	 * Free-text reasons keyed by group name, kept apart from the group's boolean flag, which stays
	 * in fieldValues under the same key.
	 */
	private HashMap<String, String> fieldCompliancyInfo;

	/**
	 * Plain field outside the maps, so it is neither written by setSpecialChargeGroup nor reset by
	 * fillDefaultValues.
	 */
	private String notCompliantSpecialCharges;
	
	/**
	 * When false, existsValueForCustomerBillingInfoAttribute reports no value for every customer
	 * billing info attribute.
	 */
	private boolean customerBillingInfo;
	private boolean invoiceCustomerBillingComment;
	private boolean statementCustomerBillingComment;

	public DTOCustomerContractCompliancy() {

		// Passes -1L as the id to PersistentObject; the other constructor passes the caller's id
		// instead.
		super(-1L);

		// Must run so the three maps exist; without it every put-based setter below would throw
		// NullPointerException.
		fillDefaultValues();
	}

	public DTOCustomerContractCompliancy(long id) {

		super(id);

		fillDefaultValues();
	}

	public long getNumber() {

		return number;
	}

	public void setNumber(long number) {

		this.number = number;
	}

	public String getName() {

		return name;
	}

	public void setName(String name) {

		this.name = name;
	}

	public void setStartDateCustomerContract(Date startDateCustomerContract) {

		this.startDateCustomerContract = startDateCustomerContract;

	}

	public Date getStartDateCustomerContract() {

		return startDateCustomerContract;
	}

	public void setEndDateCustomerContract(Date endDateCustomerContract) {

		this.endDateCustomerContract = endDateCustomerContract;

	}

	public Date getEndDateCustomerContract() {

		return endDateCustomerContract;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see obvatia.bl.PersistentObject#fillDefaultValues()
	 */
	@Override
	public void fillDefaultValues() {

		// Replaces the maps with new empty ones, so a map obtained earlier from getFieldValues or
		// getFieldCompliancy is no longer attached to this object; the three boolean flags and
		// notCompliantSpecialCharges keep their values.
		this.number = 0;
		this.name = "";
		this.fieldValues = new HashMap<String, Object>();
		this.fieldCompliancy = new HashMap<String, Boolean>();
		this.fieldCompliancyInfo = new HashMap<String, String>();
		this.startDateCustomerContract = null;
		this.endDateCustomerContract = null;
	}

	// the transient contract dates are serialized as long values
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {

		// Default fields go first, then the two date longs; readObject reads them back in exactly
		// this order, and swapping either side would mix up start and end dates.
		s.defaultWriteObject();

		s.writeLong(ABSDateUtils.fromDateToLong(this.startDateCustomerContract));
		s.writeLong(ABSDateUtils.fromDateToLong(this.endDateCustomerContract));
	}

	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {

		s.defaultReadObject();

		// Reads the start date before the end date, mirroring the write order above.
		this.startDateCustomerContract = ABSDateUtils.fromLongToDate(s.readLong());
		this.endDateCustomerContract = ABSDateUtils.fromLongToDate(s.readLong());
	}

	/**
	 * @return the fieldValues
	 */
	public HashMap<String, Object> getFieldValues() {

		// Returns the live map rather than a copy, so changes made by the caller show up in this
		// object and in later getFieldValue calls.
		return fieldValues;
	}

	/**
	 * @param fieldValues
	 *            the fieldValues to set
	 */
	public void setFieldValues(HashMap<String, Object> fieldValues) {

		// Replaces the map reference; a null here makes every later put-based setter and
		// getFieldValue throw NullPointerException.
		this.fieldValues = fieldValues;
	}

	/**
	 * @return the fieldCompliancy
	 */
	public HashMap<String, Boolean> getFieldCompliancy() {

		return fieldCompliancy;
	}

	/**
	 * @param fieldCompliancy
	 *            the fieldCompliancy to set
	 */
	public void setFieldCompliancy(HashMap<String, Boolean> fieldCompliancy) {

		this.fieldCompliancy = fieldCompliancy;
	}

	/**
	 * @param fieldName
	 *            the name of the field
	 * @return the value stored for the field
	 */
	public Object getFieldValue(String fieldName) {

		// HashMap.get returns null both for a missing key and for a key stored with a null value,
		// so the two cases look the same to callers.
		return this.fieldValues.get(fieldName);
	}

	public void setStatementPerCustomer(boolean isStatementPerCustomer) {

		// The boolean is autoboxed to Boolean; callers reading this key back through getFieldValue
		// should cast to Boolean.
		this.fieldValues.put(FIELDS.CB_STATEMENT_PER_CUSTOMER.getName(), isStatementPerCustomer);
	}

	public void setCommentOnInvoice(CustomerBillingComment commentOnInvoice) {

		this.fieldValues.put(FIELDS.BTN_COMMENT_ON_INVOICE.getName(), commentOnInvoice);
	}

	public void setCommentOnStatement(CustomerBillingComment commentOnStatement) {

		this.fieldValues.put(FIELDS.BTN_COMMENT_ON_STATEMENT.getName(), commentOnStatement);
	}

	public void setSendStatementByEmail(boolean isSendStatementByEMail) {

		this.fieldValues.put(FIELDS.CB_SEND_BY_EMAIL_STAT.getName(), isSendStatementByEMail);
	}

	public void setPaymentTerms(PaymentTerms paymentTerms) {

		this.fieldValues.put(FIELDS.CMB_PAYMENT_TERMS.getName(), paymentTerms);
	}

	public void setFinancialChargeDays(int financialChargeDays) {

		this.fieldValues.put(FIELDS.SF_FINANCIAL_CHARGE_DAYS.getName(), financialChargeDays);
	}

	/**
	 * Takes an Integer, so null may be stored; HashMap accepts null values, and getFieldValue then
	 * returns null just as for an unset key.
	 */
	public void setSendStatement(Integer sendStatement) {

		this.fieldValues.put(FIELDS.RB_SEND_STATEMENT.getName(), sendStatement);
	}

	public void setStatementFrequency(InvoiceFrequency statementFrequency) {

		this.fieldValues.put(FIELDS.CMB_FREQUENCY_STATEMENT.getName(), statementFrequency);
	}

	public void setAttachInvoiceCopies(boolean attachInvoiceCopies) {

		this.fieldValues.put(FIELDS.CB_ATTACH_INVOICE.getName(), attachInvoiceCopies);
	}

	public void setInvoiceFrequency(InvoiceFrequency invoiceFrequency) {

		this.fieldValues.put(FIELDS.CMB_INVOICE_FREQUENCY.getName(), invoiceFrequency);
	}

	public void setMinimumInvoiceAmount(double minimumInvoiceAmount) {

		// Stored as a boxed Double, unlike the int and boolean settings around it.
		this.fieldValues.put(FIELDS.TXT_MIN_INVOICE_AMOUNT.getName(), minimumInvoiceAmount);
	}

	public void setPutFinanceChargeOn(int putFinanceChargeOn) {

		this.fieldValues.put(FIELDS.RB_PUT_ON.getName(), putFinanceChargeOn);
	}

	public void setCustomerPrepChargePrices(List<CustomerPrepCharge> prices) {

		// Stores the list reference itself, so later changes to the caller's list are visible
		// through this map entry.
		this.fieldValues.put(FIELDS.TXT_PREP_CHARGE_PRICE.getName(), prices);
	}

	/**
	 * @return the customerBillingInfo
	 */
	public boolean hasCustomerBillingInfo() {
	
		return customerBillingInfo;
	}

	/**
	 * @param customerBillingInfo the customerBillingInfo to set
	 */
	public void setCustomerBillingInfo(boolean customerBillingInfo) {
	
		this.customerBillingInfo = customerBillingInfo;
	}

	/**
	 * @return the invoiceCustomerBillingComment
	 */
	public boolean hasInvoiceCustomerBillingComment() {
	
		return invoiceCustomerBillingComment;
	}

	/**
	 * @param invoiceCustomerBillingComment the invoiceCustomerBillingComment to set
	 */
	public void setInvoiceCustomerBillingComment(boolean invoiceCustomerBillingComment) {
	
		this.invoiceCustomerBillingComment = invoiceCustomerBillingComment;
	}

	/**
	 * @return the statementCustomerBillingComment
	 */
	public boolean hasStatementCustomerBillingComment() {
	
		return statementCustomerBillingComment;
	}

	/**
	 * @param statementCustomerBillingComment the statementCustomerBillingComment to set
	 */
	public void setStatementCustomerBillingComment(boolean statementCustomerBillingComment) {
	
		this.statementCustomerBillingComment = statementCustomerBillingComment;
	}

	public boolean existsValueForCustomerBillingInfoAttribute(String attributeName){
		
		// True for any attribute outside the customer billing info set; for an attribute inside
		// it, the result is just the customerBillingInfo flag, e.g. a billing info attribute with
		// the flag false yields false.
		return !(IContractFields.isCustomerBillingInfoAttribute(attributeName)) || hasCustomerBillingInfo();
		
	}
	
	public void setAllowAutomaticSales(boolean isAllowAutomaticSales) {

		this.fieldValues.put(FIELDS.CB_ALLOW_AUTOMATIC_SALES.getName(), isAllowAutomaticSales);
	}

	public void setSplitInvoicesPerActivity(boolean isSplitInvoicesPerActivity) {

		this.fieldValues.put(FIELDS.CB_SPLIT_INVOICES_PER_ACTIVITY.getName(), isSplitInvoicesPerActivity);
	}

	public void setChargeLossForPoolItems(boolean chargeLossForPoolItems) {

		this.fieldValues.put(FIELDS.CB_CHARGE_LOSS_FOR_POOL_AFTER_XDAYS.getName(), chargeLossForPoolItems);
	}

	public void setChargeLossForUniquePoolDays(int chargeLossForUniquePoolDays) {

		// The int is autoboxed to Integer under the pool-days key, separate from the boolean
		// stored by setChargeLossForPoolItems.
		this.fieldValues.put(FIELDS.SF_CHARGE_LOSS_FOR_POOL_NO_DAYS.getName(), chargeLossForUniquePoolDays);
	}

	public void setCustomerRelated(int customerRelated) {

		this.fieldValues.put(FIELDS.CMB_CUSTOMER_RELATED.getName(), customerRelated);
	}

	public void setSoilCount(boolean soilcount) {

		this.fieldValues.put(FIELDS.CB_SOIL_COUNT.getName(), soilcount);
	}

	public void setAutoSoilPercentage(double autoSoilPercentage) {

		this.fieldValues.put(FIELDS.TXT_AUTO_SOIL.getName(), autoSoilPercentage);
	}

	public void setInternetOrdering(boolean internetOrdering) {

		this.fieldValues.put(FIELDS.CB_INTERNET_ORDERING.getName(), internetOrdering);
	}

	public void setRAAccessTemplate(MAATemplateHeader accessTemplate) {

		this.fieldValues.put(FIELDS.CMB_RA_ACCESS_TEMPLATES.getName(), accessTemplate);
	}

	public void setCustomGarmentCharge(boolean customGarmentCharge) {

		this.fieldValues.put(FIELDS.CB_CUSTOM_GARMENT_CHARGE.getName(), customGarmentCharge);
	}

	public void setCustomerBudgetProtection(CustomerBudgetProtection customerBudgetProtection) {

		this.fieldValues.put(FIELDS.BUDGET_PROTECTION_FIELD.getName(), customerBudgetProtection);
	}

	public void setUseProdSizeSurchargePricing(boolean useProdSizeSurchargePricing) {

		this.fieldValues.put(FIELDS.CB_USE_PROD_SIZE_SURCHARGE_PRICING.getName(), useProdSizeSurchargePricing);
	}

	public void setBudgetProtectionGroup(boolean isCompliant) {

		// Group compliance flags share fieldValues with ordinary settings, so their keys must not
		// clash with any setting key.
		this.fieldValues.put(FIELDS.BUDGET_PROTECTION_GROUP.getName(), isCompliant);
	}

	public boolean isBudgetProtectionGroupCompliant() {

		// Converts the stored value to a string and parses it with Boolean.valueOf(String), which
		// is true only for "true" ignoring case: a stored Boolean.TRUE gives "true" and so true.
		// If setBudgetProtectionGroup was never called, the lookup yields null and toString throws
		// NullPointerException, so the setter must run first.
		return Boolean.valueOf(this.getFieldValue(FIELDS.BUDGET_PROTECTION_GROUP.getName()).toString());
	}

	public void setPlpcBudgetProtectionField(boolean isCompliant) {

		this.fieldValues.put(FIELDS.PLPC_BUDGET_PROTECTION_FIELD.getName(), isCompliant);
	}

	public void setAllowReturnToStock(int allowReturnToStock) {

		this.fieldValues.put(FIELDS.CMB_ALLOW_RETURN_TO_STOCK.getName(), allowReturnToStock);
	}

	public void setImageCareProtectionGroup(boolean isCompliant) {

		this.fieldValues.put(FIELDS.IMAGECARE_GROUP.getName(), isCompliant);
	}

	public boolean isImageCareGroupCompliant() {

		// Same string round trip as isBudgetProtectionGroupCompliant, so
		// setImageCareProtectionGroup must have run first.
		return Boolean.valueOf(this.getFieldValue(FIELDS.IMAGECARE_GROUP.getName()).toString());
	}

	public void setPlpcImageCareField(boolean isCompliant) {

		this.fieldValues.put(FIELDS.PLPC_IMAGECARE_FIELD.getName(), isCompliant);
	}

	public void setBillingGroup(boolean isCompliant) {

		this.fieldValues.put(FIELDS.BILLING_GROUP.getName(), isCompliant);
	}

	public boolean isBillingGroupCompliant() {

		// Needs a prior setBillingGroup call; otherwise the null lookup throws before
		// Boolean.valueOf runs.
		return Boolean.valueOf(this.getFieldValue(FIELDS.BILLING_GROUP.getName()).toString());
	}

	public void setPricingGroup(boolean isCompliant) {

		this.fieldValues.put(FIELDS.PRICING_GROUP.getName(), isCompliant);
	}

	public boolean isPricingGroupCompliant() {

		return Boolean.valueOf(this.getFieldValue(FIELDS.PRICING_GROUP.getName()).toString());
	}

	public void setLogisticsgGroup(boolean isCompliant) {

		this.fieldValues.put(FIELDS.LOGISTICS_GROUP.getName(), isCompliant);
	}

	public boolean isLogisticsgGroupCompliant() {

		// Reads the key written by setLogisticsgGroup; the odd spelling is shared by both methods.
		return Boolean.valueOf(this.getFieldValue(FIELDS.LOGISTICS_GROUP.getName()).toString());
	}

	public void setMiscellaneousGroup(boolean isCompliant) {

		this.fieldValues.put(FIELDS.MISCELLANEOUS_GROUP.getName(), isCompliant);
	}

	public boolean isMiscellaneousGroupCompliant() {

		// Needs a prior setMiscellaneousGroup call for the same reason as the other group readers.
		return Boolean.valueOf(this.getFieldValue(FIELDS.MISCELLANEOUS_GROUP.getName()).toString());
	}

	public void setPoRequired(int poRequired) {

		this.fieldValues.put(FIELDS.PO_REQUIRED.getName(), poRequired);
	}

	public void setNameLabelLayout(LabelLayout nameLabelLayout) {

		this.fieldValues.put(FIELDS.CMB_NAME_LABEL_LAYOUT.getName(), nameLabelLayout);

	}

	public void setGarmentRentSpecification(int garmentRentSpecification) {

		this.fieldValues.put(FIELDS.CMB_GARMENT_RENT_SPECIFICATION.getName(), garmentRentSpecification);

	}

	public void setEmblemTemplateGroup(boolean isCompliant) {

		// No matching reader exists here for this flag; its non-compliance text goes to
		// fieldCompliancyInfo through setNotCompliantInfoEmblemTemplate.
		this.fieldValues.put(FIELDS.EMBLEM_TEMPLATE_GROUP.getName(), isCompliant);
	}

	public void setWearerFunctionGroup(boolean isCompliant) {

		this.fieldValues.put(FIELDS.WEARER_FUNCTION_GROUP.getName(), isCompliant);
	}

	public void setSpecialSizeCharge(boolean specialSizeCharge) {

		this.fieldValues.put(FIELDS.CB_SPECIAL_SIZE_CHARGE.getName(), specialSizeCharge);
	}

	public void setMerchandiseBuyoutCharge(boolean merchandiseBuyoutCharge) {

		this.fieldValues.put(FIELDS.CB_MERCHANDISE_BUYOUT_CHARGE.getName(), merchandiseBuyoutCharge);
	}

	public void setChargeResidualValue(boolean chargeResidualValue) {

		this.fieldValues.put(FIELDS.CB_GRM_CHARGE_RESIDUAL_VALUE.getName(), chargeResidualValue);
	}

	public void setChargeLossCharge(boolean chargeLoss) {

		this.fieldValues.put(FIELDS.CB_GRM_CHARGE_LOSS_CHARGE.getName(), chargeLoss);
	}

	public void setChargeRepairs(Integer chargeRepairs) {

		this.fieldValues.put(FIELDS.CHARGE_REPAIRS.getName(), chargeRepairs);
	}

	public void setChargeRepairsCOG(Integer chargeRepairsCOG) {

		this.fieldValues.put(FIELDS.CHARGE_REPAIRS_COG.getName(), chargeRepairsCOG);
	}

	public void setVariableServices(Integer variableServices) {

		this.fieldValues.put(FIELDS.VARIABLE_SERVICES.getName(), variableServices);
	}

	public void setNotCompliantInfoEmblemTemplate(String notCompliantInfo) {

		// Uses the same key as the group flag in fieldValues, but in the separate info map, so the
		// two never overwrite each other.
		this.fieldCompliancyInfo.put(FIELDS.EMBLEM_TEMPLATE_GROUP.getName(), notCompliantInfo);
	}

	public String getNotCompliantInfoEmblemTemplate() {

		// Returns null until setNotCompliantInfoEmblemTemplate has stored text.
		return this.fieldCompliancyInfo.get(FIELDS.EMBLEM_TEMPLATE_GROUP.getName());
	}

	public void setNotCompliantInfoWearerFunction(String notCompliantInfo) {

		this.fieldCompliancyInfo.put(FIELDS.WEARER_FUNCTION_GROUP.getName(), notCompliantInfo);
	}

	public String getNotCompliantInfoWearerFunction() {

		// Returns null until setNotCompliantInfoWearerFunction has stored text.
		return this.fieldCompliancyInfo.get(FIELDS.WEARER_FUNCTION_GROUP.getName());
	}

	public void setPaymentType(int paymentType) {

		this.fieldValues.put(FIELDS.CMB_PAYMENT_TYPE.getName(), paymentType);
	}

	public void setCreditCardPayment(int creditCardPayment) {

		this.fieldValues.put(FIELDS.RB_CREDIT_CARD_PAYMENT.getName(), creditCardPayment);
	}

	public void setCreditCardChargeSchedule(Long creditCardChargeSchedule) {

		// Stores a boxed Long under the schedule button key; a null argument is kept as a null
		// value.
		this.fieldValues.put(FIELDS.BTN_SCHEDULE.getName(), creditCardChargeSchedule);
	}

	public void setCustomerCashDelayChargePrices(List<CustomerCashDelayCharge> prices) {

		this.fieldValues.put(FIELDS.TXT_CASH_DELAY_CHARGE_PRICE.getName(), prices);
	}

	public void setCustomerExchangeChargePrices(List<CustomerExchangeCharge> prices) {

		this.fieldValues.put(FIELDS.TXT_EXCHANGE_CHARGE_PRICE.getName(), prices);
	}

	public void setNoEmblemCharge1stInvoice(boolean noEmblemCharge1stInvoice) {

		this.fieldValues.put(FIELDS.CB_NO_EMBLEM_CHARGE_1ST_INVOICE.getName(), noEmblemCharge1stInvoice);
	}

	public void setNoPrepCharge1stInvoice(boolean noPrepCharge1stInvoice) {

		this.fieldValues.put(FIELDS.CB_NO_PREP_CHARGE_1ST_INVOICE.getName(), noPrepCharge1stInvoice);
	}

	public void setSpecialChargeGroup(boolean isCompliant) {

		this.fieldValues.put(FIELDS.SPECIAL_CHARGE_GROUP.getName(), isCompliant);
	}

	public void setDeliveryFrequencyGroup(boolean isCompliant) {

		this.fieldValues.put(FIELDS.DELIVERY_GROUP.getName(), isCompliant);
	}

	public boolean isDeliveryFrequencyGroupCompliant() {

		// Reads the flag from setDeliveryFrequencyGroup, not the per-field result that
		// setDeliveryFrequencyCompliancy puts in fieldCompliancy.
		return Boolean.valueOf(this.getFieldValue(FIELDS.DELIVERY_GROUP.getName()).toString());
	}

	public void setDeliveryFrequencyCompliancy(DTOContractDeliveryFrequencyCompliancy compliancy) {

		// Keeps the whole delivery frequency DTO as the field value, so readers of this key get
		// the object rather than a boolean.
		this.fieldValues.put(FIELDS.CPL_DELIVERY.getName(), compliancy);
		// Copies the DTO's own verdict into fieldCompliancy under the same key; a null argument
		// throws NullPointerException here after the line above has already stored null.
		this.fieldCompliancy.put(FIELDS.CPL_DELIVERY.getName(), compliancy.isCompliant());
	}

	public void setNonGarmentChargeResidualValue(boolean chargeResidualValue) {

		this.fieldValues.put(FIELDS.CB_NON_GARM_CHARGE_RESIDUAL_VALUE.getName(), chargeResidualValue);
	}

	public void setNonGarmentChargeLossCharge(boolean chargeLoss) {

		this.fieldValues.put(FIELDS.CB_NON_GARM_CHARGE_LOSS_CHARGE.getName(), chargeLoss);
	}

	public String getNotCompliantSpecialCharges() {

		return notCompliantSpecialCharges;
	}

	public void setNotCompliantSpecialCharges(String notCompliantSpecialCharges) {

		// Kept in its own field, so clearing the maps through fillDefaultValues leaves this text
		// in place.
		this.notCompliantSpecialCharges = notCompliantSpecialCharges;
	}

	public boolean isBillingMethod6Compliant() {

		// Needs a prior setBillingMethod6Group call, since a missing key makes toString throw
		// NullPointerException.
		return Boolean.valueOf(this.getFieldValue(FIELDS.BM6_GROUP.getName()).toString());
	}

	public void setBillingMethod6Group(boolean isCompliant) {

		// Writes the key that isBillingMethod6Compliant reads back through the string round trip.
		this.fieldValues.put(FIELDS.BM6_GROUP.getName(), isCompliant);
	}
	
}
