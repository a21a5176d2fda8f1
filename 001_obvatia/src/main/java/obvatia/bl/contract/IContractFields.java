/*
 * Maps each contract input field's internal key, which is either a screen component name or a
 * table name, to a display label read from the "Contract_Res" bundle, and answers which keys
 * belong to two fixed subsets. Each FIELDS constant looks up its label through the shared static
 * bundle when the enum is first used, and getFieldLabel searches those constants by key.
 * isGroupAttribute checks a hard-coded set of nine keys. isCustomerBillingInfoAttribute builds a
 * static list of billing keys on its first call and reuses that list on later calls.
 */
package obvatia.bl.contract;

import obvatia.util.ABSResourceBundle;

import java.util.ArrayList;

/**
 * All contract input fields that are used to configure the contract (account)
 * 
 *
 */
public class IContractFields {
	/**
	 * Loaded once with the outer class. Each FIELDS constructor reads from it, so labels are
	 * resolved a single time and later lookups do not go back to the bundle.
	 */
	private static ABSResourceBundle res = ABSResourceBundle.getBundle("Contract_Res");
	
	/**
	 * Stays null until the first call to isCustomerBillingInfoAttribute fills it; no other method
	 * reads or writes it.
	 */
	private static ArrayList<String> customerBillinInfoAttributes = null;
	
	/**
	 * Each constant pairs a key with a label. Some labels are shared: BUDGET_PROTECTION_FIELD,
	 * BUDGET_PROTECTION_GROUP and PLPC_BUDGET_PROTECTION_FIELD all use "colBudgetProtection", so a
	 * label cannot be mapped back to a single constant.
	 */
	public enum FIELDS {
		CMB_PAYMENT_TERMS("cmbPaymentTerms", res.getString("colPaymentTermsCode")),
		SF_FINANCIAL_CHARGE_DAYS("sfFinancialChargeDays", res.getString("colFinanceChargeDays")),
		RB_PUT_ON("rbPutOn", res.getString("colPutFinanceChargeOn")),
		CMB_PAYMENT_TYPE("cmbPaymentType", res.getString("cmbPaymentType")),
		RB_CREDIT_CARD_PAYMENT("rbCreditCardPayment", res.getString("rbCreditCardPayment")),
		BTN_SCHEDULE("btnSchedule", res.getString("btnSchedule")),
		TXT_PREP_CHARGE_PRICE("txtPrepChargePrice", res.getString("colChargePrepCharge")),
		CMB_INVOICE_FREQUENCY("cmbInvoiceFrequency", res.getString("colInvoiceFrequencyCode")),
		CB_STATEMENT_PER_CUSTOMER("cbStatementPerCustomer", res.getString("colStatementPerCustomer")),
		BTN_COMMENT_ON_STATEMENT("btnCommentOnStatement", res.getString("colStatementComments")),
		BTN_COMMENT_ON_INVOICE("btnCommentOnInvoice", res.getString("colInvoiceComments")),
		CB_ATTACH_INVOICE("cbAttachInvoice", res.getString("colAttachInvoiceCopies")),
		CMB_FREQUENCY_STATEMENT("cmbFrequencyStatement", res.getString("colStatementFrequencyCode")),
		RB_SEND_STATEMENT("rbSendStatement", res.getString("colSendStatement")),
		TXT_MIN_INVOICE_AMOUNT("txtMinInvoiceAmount", res.getString("colMinimumInvoiceAmount")),
		CB_SEND_BY_EMAIL_STAT("cbSendByEmailStat", res.getString("colSendStatementByEmail")),
		CB_ALLOW_AUTOMATIC_SALES("cbAllowAutomaticSales", res.getString("colAllowAutomaticSales")),
		CMB_NAME_LABEL_LAYOUT("cmbNameLabelLayout", res.getString("colNameLabelLayout")),
		CB_SPLIT_INVOICES_PER_ACTIVITY("cbSplitInvoicesPerActivity", res.getString("colSplitInvoicesPerActivity")),
		CB_CHARGE_LOSS_FOR_POOL_AFTER_XDAYS("cbChargeLossForPoolAfterXDays", res.getString("colChargeLossForPoolAfterXDays")),
		SF_CHARGE_LOSS_FOR_POOL_NO_DAYS("sfChargeLossForPoolNoDays", res.getString("colChargeLossForPoolNoDays")),
		CMB_CUSTOMER_RELATED("cmbCustomerRelated", res.getString("colCustomerRelated")),
		CB_SOIL_COUNT("cbSoilCount", res.getString("colSoilCount")),
		CB_INTERNET_ORDERING("cbInternetOrdering", res.getString("colInternetOrdering")),
		CB_CUSTOM_GARMENT_CHARGE("cbCustomGarmentCharge", res.getString("colCustomGarmentCharge")),
		CB_USE_PROD_SIZE_SURCHARGE_PRICING("cbUseProdSizeSurchargePricing", res.getString("colUseProdSizeSurchargePricing")),
		
		BUDGET_PROTECTION_FIELD("customerBudgetProtectionField", res.getString("colBudgetProtection")),
		
		/**
		 * The group constants use table-style names or free text such as "Contract Product -
		 * Products" as their key, not component names. Lookups compare the key exactly, including
		 * spaces and case.
		 */
		BILLING_GROUP("Table_CONTRACTPRODUCTBILLING", res.getString("colBilling")),
		PRICING_GROUP("ContractProductPricing", res.getString("colPricing")),
		LOGISTICS_GROUP("Table_CONTRACTPRODUCTORDERDELIVERY", res.getString("colLogistics")),
		MISCELLANEOUS_GROUP("Table_CONTRACTPRODUCTMISCELLANEOUS", res.getString("colMiscellaneous")),
		PRODUCTS_GROUP("Contract Product - Products", res.getString("colProducts")),
		BUDGET_PROTECTION_GROUP("Table_CONTRACTPRODUCTBGPROTECTION", res.getString("colBudgetProtection")),
		IMAGECARE_GROUP("ContractProductImageCare", res.getString("colImageCare")),
		
		PLPC_BUDGET_PROTECTION_FIELD("plpcBudgetProtectionField", res.getString("colBudgetProtection")),
		PLPC_IMAGECARE_FIELD("plpcImageCareField", res.getString("colImageCare")),
		CMB_ALLOW_RETURN_TO_STOCK("cmbAllowReturnToStock", res.getString("colAllowReturnToStock")),
		CB_AUTO_SOIL("cbAutoSoil", res.getString("cbAutoSoil")),
		TXT_AUTO_SOIL("txtAutoSoil", res.getString("txtAutoSoil")),
		PO_REQUIRED("PORequired", res.getString("rbPORequired")),
		
		EMBLEM_TEMPLATE_GROUP("Table_CONTRACTEMBTEMP", res.getString("colEmblemTemplates")),
		CMB_GARMENT_RENT_SPECIFICATION("cmbGarmentRentSpecification", res.getString("colGarmentRentSpecification")),
		WEARER_FUNCTION_GROUP("Table_CONTRACTWEARERFUNCTION", res.getString("colWearerFunctions")),
		CB_SPECIAL_SIZE_CHARGE("cbSpecialSizeCharge", res.getString("lblSpecialSizeCharge")),
		CB_GRM_CHARGE_RESIDUAL_VALUE("cbChargeResidualValue", res.getString("lblChargeResidualValue")),
		CB_GRM_CHARGE_LOSS_CHARGE("cbChargeLossCharge", res.getString("lblChargeLoss")),
		CB_MERCHANDISE_BUYOUT_CHARGE("cbMerchandiseBuyoutCharge", res.getString("lblMerchandiseBuyoutCharge")),
		CHARGE_REPAIRS("cbChargeRepairs", res.getString("chargeRepairs")),
		CHARGE_REPAIRS_COG("cbChargeRepairsCOG", res.getString("chargeRepairsCOG")),
		VARIABLE_SERVICES("cbVariableServices", res.getString("variableServices")),
		CBRB_SYSTEMATIC_REPLACEMENT("cbrbSystematicReplacement", res.getString("cbrbSystematicReplacement")),
		RB_PRICE_USAGE("rbPriceUsage", res.getString("rbPriceUsage")),
		BTN_GROUP_INV_BILLING_TYPE("btnGroupInvBillingType", res.getString("btnGroupInvBillingType")),
		BTN_CHARGE_WASHES_ONLY_COG4("btnChargeWashesOnlyCOG4", res.getString("btnChargeWashesOnlyCOG4")),
		TXT_CASH_DELAY_CHARGE_PRICE("txtCashDelayChargePrice", res.getString("colCashDelayCharge")),
		TXT_EXCHANGE_CHARGE_PRICE("txtExchangeChargePrice", res.getString("colExchangeCharge")),
		CB_NO_EMBLEM_CHARGE_1ST_INVOICE("cbNoEmblemCharge1stInvoice", res.getString("lblNoEmblemCharge1stInvoice")),
		CB_NO_PREP_CHARGE_1ST_INVOICE("cbNoPrepCharge1stInvoice", res.getString("lblNoPrepCharge1stInvoice")),
		SPECIAL_CHARGE_GROUP("Table_CONTRACTSPECIALCHARGE", res.getString("colSpecialCharges")),
		DELIVERY_GROUP("Table_CONTRACTPRODUCTDELFREQCOMPL", res.getString("lblDeliveryFrequency")),
		/**
		 * Uses the same label key as DELIVERY_GROUP but a different name, so both display the same
		 * text.
		 */
		CPL_DELIVERY("cmbDeliveryScheme", res.getString("lblDeliveryFrequency")),
		CB_NON_GARM_CHARGE_RESIDUAL_VALUE("cbNonGarmChargeResidualValue", res.getString("lblNonGarmChargeResidualValue")),
		CB_NON_GARM_CHARGE_LOSS_CHARGE("cbNonGarmChargeLossCharge", res.getString("lblNonGarmChargeLossCharge")),
		CMB_RA_ACCESS_TEMPLATES("cmbRAAccessTemplate", res.getString("cmbRAAccessTemplate")),
		BM6_GROUP("Table_CONTRACTPRODUCTBM6", res.getString("lblBM6"));
		
		/**
		 * The key that getFieldLabel, isGroupAttribute and isCustomerBillingInfoAttribute compare
		 * against with equals. label holds the already-resolved bundle text.
		 */
		String name;
		String label;
		
		FIELDS(String name, String label) {
			this.name = name;
			this.label = label;
		}
		
		public String getName() {
			return name;
		}
		
		public String getLabel() {
			return label;
		}
		
	}
	
	/**
	 * Scans the constants in declaration order and returns the label of the first one whose key
	 * equals the argument. For example, "rbPutOn" yields the bundle text for
	 * "colPutFinanceChargeOn". A null argument matches nothing, because equals(null) is false.
	 */
	public static String getFieldLabel(String name) {
		for (FIELDS f : FIELDS.values()) {
			if (f.name.equals(name)) {
				return f.label;
			}
		}
		// An unknown or null key yields an empty string rather than null.
		return ""; 
	}
	
	/**
	 * True only for these nine keys. PLPC_BUDGET_PROTECTION_FIELD is included, while
	 * PRODUCTS_GROUP, EMBLEM_TEMPLATE_GROUP, WEARER_FUNCTION_GROUP and SPECIAL_CHARGE_GROUP return
	 * false. A null argument returns false.
	 */
	public static boolean isGroupAttribute(String fieldName) {
		return FIELDS.PLPC_BUDGET_PROTECTION_FIELD.getName().equals(fieldName) ||
				FIELDS.BILLING_GROUP.getName().equals(fieldName) ||
				FIELDS.PRICING_GROUP.getName().equals(fieldName) ||
				FIELDS.LOGISTICS_GROUP.getName().equals(fieldName) ||
				FIELDS.MISCELLANEOUS_GROUP.getName().equals(fieldName) ||
				FIELDS.BUDGET_PROTECTION_GROUP.getName().equals(fieldName) ||
				FIELDS.IMAGECARE_GROUP.getName().equals(fieldName) ||
				FIELDS.DELIVERY_GROUP.getName().equals(fieldName) ||
				FIELDS.BM6_GROUP.getName().equals(fieldName);
	}

	/**
	 * Checks membership in a fixed list of eleven billing keys. For example, "cmbPaymentTerms"
	 * returns true, while "cmbPaymentType" returns false because it is not added.
	 */
	public static boolean isCustomerBillingInfoAttribute(String contractAttributeName) {
		//init static list
		if (customerBillinInfoAttributes == null) {
			customerBillinInfoAttributes = new ArrayList<String>();
			customerBillinInfoAttributes.add(FIELDS.CB_SEND_BY_EMAIL_STAT.getName());
			customerBillinInfoAttributes.add(FIELDS.CMB_PAYMENT_TERMS.getName());
			customerBillinInfoAttributes.add(FIELDS.RB_PUT_ON.getName());
			customerBillinInfoAttributes.add(FIELDS.RB_SEND_STATEMENT.getName());
			customerBillinInfoAttributes.add(FIELDS.CMB_FREQUENCY_STATEMENT.getName());
			customerBillinInfoAttributes.add(FIELDS.CB_ATTACH_INVOICE.getName());
			customerBillinInfoAttributes.add(FIELDS.CB_STATEMENT_PER_CUSTOMER.getName());
			customerBillinInfoAttributes.add(FIELDS.SF_FINANCIAL_CHARGE_DAYS.getName());
			customerBillinInfoAttributes.add(FIELDS.CB_SPLIT_INVOICES_PER_ACTIVITY.getName());
			customerBillinInfoAttributes.add(FIELDS.CB_CHARGE_LOSS_FOR_POOL_AFTER_XDAYS.getName());
			customerBillinInfoAttributes.add(FIELDS.SF_CHARGE_LOSS_FOR_POOL_NO_DAYS.getName());
		}
		// ArrayList.contains uses equals and a linear scan, and it returns false for null.
		return customerBillinInfoAttributes.contains(contractAttributeName);
	}
	
}
