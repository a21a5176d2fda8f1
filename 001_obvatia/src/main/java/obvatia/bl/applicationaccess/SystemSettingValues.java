/*
 * Collects constant values for system settings. "Y" and "N" act as default markers, and each other
 * group names the options of one setting as ints or strings. Numbers repeat across groups, so a
 * value only has meaning together with its setting. The private constructor keeps the class from
 * being instantiated.
 */
package obvatia.bl.applicationaccess;

public class SystemSettingValues {

	public static final String SYSTEM_SETTING_DEFAULT = "Y";
	public static final String SYSTEM_SETTING_NOT_DEFAULT = "N";
	
	public static final int SS_CAPTUREGPSLOCATION_NO = 0;
	public static final int SS_CAPTUREGPSLOCATION_YES = 1;
	public static final int SS_CAPTUREGPSLOCATION_YES_AUTOMATICALLY = 2;

	public static final int SS_CREDITINVOICENUMBER_NOT_USE_RANGE = 0;
	public static final int SS_CREDITINVOICENUMBER_USE_RANGE = 1;

	public static final int SS_CHARGERVFORRAGFROMSTOCK_DO_NOT_CHARGE = 0;
	public static final int SS_CHARGERVFORRAGFROMSTOCK_CHARGE_FOR_RV_REASON_CODE = 1;

	/**
	 * Each of these constants has the same value as its own suffix, from 0 to 2.
	 */
	public static final int SS_CREDITINVOICESERIESLENGTH_0 = 0;
	public static final int SS_CREDITINVOICESERIESLENGTH_1 = 1;
	public static final int SS_CREDITINVOICESERIESLENGTH_2 = 2;

	public static final int SS_DELETENOTVISITEDSTOPS_NO = 0;
	/**
	 * The options for this setting run from 0 to 4, and option 1 differs from option 3 only by the
	 * delivery-document condition.
	 */
	public static final int SS_DELETENOTVISITEDSTOPS_DELETE_ONLY_NOT_VISITED = 1;
	public static final int SS_DELETENOTVISITEDSTOPS_ASK_DELETE_NOT_VISITED = 2;
	public static final int SS_DELETENOTVISITEDSTOPS_DELETE_ONLY_NOT_VISITED_BEFORE_DELIVERY_DOCUMENTS_GENERATION = 3;
	public static final int SS_DELETENOTVISITEDSTOPS_CANCEL_ONLY_NOT_VISITED = 4;

	/**
	 * The numbers do not follow yes/no order. 0 is yes, 1 is no, and 2 is yes unless there are
	 * negative delivery variations.
	 */
	public static final int SS_FINALIZEDNWITHOUTLINES_YES_WITHOUT_LINES_OR_WITH_0_DELIVERY_LINES = 0;
	public static final int SS_FINALIZEDNWITHOUTLINES_NO_WITHOUT_LINES_OR_WITH_0_DELIVERY_LINES = 1;
	public static final int SS_FINALIZEDNWITHOUTLINES_YES_WITHOUT_LINES_OR_WITH_0_DELIVERY_LINES_UNLESS_NEGATIVE_DELIVERY_VARIATIONS = 2;

	/**
	 * This group starts at 1, not 0: NO is 1 and YES is 2.
	 */
	public static final int SS_GRADEOVERUNIQUELYCODED_NO = 1;
	public static final int SS_GRADEOVERUNIQUELYCODED_YES = 2;

	public static final String SS_LENGTHUNIT_KM = "KM";
	public static final String SS_LENGTHUNIT_MI = "MI";

	public static final int SS_LOGDESTINATION_DATABASE = 0;
	public static final int SS_LOGDESTINATION_ASCII_FILE = 1;
	public static final int SS_LOGDESTINATION_DATABASE_AND_ASCII_FILE = 2;

	/**
	 * This group is reversed compared with groups such as GPS capture: YES is 0 and NO is 1.
	 */
	public static final int SS_NODELIVERYOFREJECTS_YES = 0;
	public static final int SS_NODELIVERYOFREJECTS_NO = 1;

	public static final int SS_BPAPACKBYSTOP_PACK_IN_BULK = 0;
	public static final int SS_BPAPACKBYSTOP_PACK_BY_STOP_ASC = 1;
	public static final int SS_BPAPACKBYSTOP_PACK_BY_STOP_DESC = 2;

	/**
	 * Only one value is defined for this setting.
	 */
	public static final int SS_ONELABELFILEPERUNIQUEITEM_NEW_LABEL_FILE = 1;

	/**
	 * These are the lower and upper bounds of a range, 0 to 10, rather than a list of options.
	 */
	public static final int SS_RAGPSALLOWEDDISTANCE_MIN_VALUE = 0;
	public static final int SS_RAGPSALLOWEDDISTANCE_MAX_VALUE = 10;

	public static final int SS_RASHOWSELECTSTOPINFO_STOP_NO_AND_CUSTOMER_NAME = 0;
	public static final int SS_RASHOWSELECTSTOPINFO_CUSTOMER_NO_AND_CUSTOMER_NAME = 1;
	public static final int SS_RASHOWSELECTSTOPINFO_STOP_NO_AND_CUSTOMER_NO_AND_CUSTOMER_NAME = 2;
	
	public static final int SS_USESTOCKROOMLOCATIONAREA_NO = 0;
	public static final int SS_USESTOCKROOMLOCATIONAREA_YES = 1;
	
	public static final int SS_PACKLABELPRINTING_PRIOR_TO_PACK_ASSEMBLY = 0;
	public static final int SS_PACKLABELPRINTING_DURING_PACK_ASSEMBLY = 1;
	public static final int SS_PACKLABELPRINTING_AFTER_PACK_ASSEMBLY = 2;

	public static final int SS_BPAPACKBYDEPARTMENT_NO = 0;
	public static final int SS_BPAPACKBYDEPARTMENT_YES = 1;

	private SystemSettingValues() {
		
	}
}
