/*
 * Holds one user group's access settings as a persistent object: name and text fields, many
 * boolean permission flags, byte-coded access levels drawn from the constants below, and two lists
 * of business units and per-dialog access entries. Both constructors end in fillDefaultValues
 * after the superclass constructor, so a new group starts from the defaults set there before
 * callers apply stored values through the setters. Lookups by dialog code scan the dialog-access
 * list held here. The lists are handed out and stored by reference, so a caller editing a returned
 * list edits the group itself.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.BusinessUnit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UserGroup extends PersistentObject 
{
	/**
	 * Key strings; nothing in this class reads them.
	 */
	public static final String USERGROUP_ID = "USERGROUP_ID";
	public static final String NAME = "GROUPNAME";
	public static final String DESCRIPTION = "DESCRIPTION";
	
	/**
	 * Three-step scales for the client, department and wearer switchboard areas, each rising from
	 * 0 (no access) through 1 (inquiry) to 2 (modify).
	 */
	public static final int SWITCHBORDCLIENT_NO_ACESS = 0;
	public static final int SWITCHBORDCLIENT_INQUIRY = 1;
	public static final int SWITCHBORDCLIENT_MODIFY = 2;

	public static final int SWITCHBORD_DEPARTMENT_NO_ACESS = 0;
	public static final int SWITCHBORD_DEPARTMENT_INQUIRY = 1;
	public static final int SWITCHBORD_DEPARTMENT_MODIFY = 2;
	
	public static final int SWITCHBORD_WEARER_NO_ACESS = 0;
	public static final int SWITCHBORD_WEARER_INQUIRY = 1;
	public static final int SWITCHBORD_WEARER_MODIFY = 2;
	
	/**
	 * Values for dashboard, dashboardClient, dashboardWearer and dashboardDepartment. Only
	 * dashboard is set by fillDefaultValues; the other three start at Java's 0, which equals
	 * DASHBOARD_NO_ACCESS.
	 */
	public static final byte DASHBOARD_NO_ACCESS = 0;
	public static final byte DASHBOARD_INQUIRY_ONLY = 1;
	public static final byte DASHBOARD_INQUIRY_AND_MODIFY = 2;
	
	/**
	 * Values for passwordComplexity, which defaults to PASSWORD_NO_CHECKS.
	 */
	public static final byte PASSWORD_NO_CHECKS = 0;
	public static final byte PASSWORD_MINIMUN_LENGTH = 1;
	public static final byte PASSWORD_MICROSOFT = 2;
	
	/**
	 * This scale runs the other way from the others: 2 is enabled and 0 is the most limited, so
	 * code comparing these numbers must not assume the ordering used by the other scales.
	 */
	public static final byte CHECKBOX_ENABLED = 2;
	public static final byte CHECKBOX_DISABLED_ALLOWED = 1;
	public static final byte CHECKBOX_DISABLED_NOT_ALLOWED = 0;
	
	/**
	 * Values for routeStopAccess, where a higher number grants less: 0 full, 1 move up or down
	 * only, 2 read only.
	 */
	public static final byte ROUTE_STOP_ACCESS_FULL = 0;
	public static final byte ROUTE_STOP_ACCESS_MOVE_UP_DOWN_ONLY = 1;
	public static final byte ROUTE_STOP_ACCESS_READ_ONLY = 2;
	
	public static final String MYUNIFORMASSISTANT = "MYUNIFORMASSISTANT";
	
	private String groupName;
	private String description;
	private boolean active; 
	private String remark;
	private boolean contactManagerActive;
	private boolean allowContactMgrReview;
	private boolean allowContactMgrClose;
	private boolean allowCredits;
	private boolean allowRouteReturns;
	private boolean allowSmartBarcodes;
	
	private boolean singleTask;
	/**
	 * Raw list of BusinessUnit entries. It is null only if a caller sets it so, and
	 * addOneBusinessUnit and removeOneBusinessUnit both handle that case.
	 */
	private List accesibleBusinessUnits;
	private ArrayList<UserGroupDialogAccess> allUserGroupDialogAccess;
	private boolean menuDefined;
	private boolean allowchngcustpaymentterm;
	private byte dashboard;
	private byte dashboardWearer;
	private byte dashboardClient;
	private byte dashboardDepartment;
	private boolean authRightsContract;
	private boolean authRightsPricelist;
	private boolean passwordRequired;
	private boolean multipleLoginAllowed;
	private boolean passwordChangeAllowed;
	private byte passwordComplexity;
	/**
	 * Held as a byte, so lengths above 127 cannot be stored; fillDefaultValues sets it to 8.
	 */
	private byte minPasswordLength;
	private boolean invoicedTillDate;
	private boolean disablePrintTable;
	private boolean disableExportTable;
	private boolean settlementAdjustments;
	/**
	 * Not set by fillDefaultValues, so it stays null until setGeneralAccessRightsList is called.
	 */
	private List<UserGroupAccessRightsList> generalAccessRightsList;
	private boolean fullAccessSterilizationRuns;
	private boolean allowInvoicePeriodCloseDate;
	private boolean allowContractCoefficient;
	private boolean enableLeaseBuyBack;
	private boolean serviceCharges;
	private boolean bm6AdvancedFeatures;
	private boolean allowDeleteFinalInvoices;
	private byte routeStopAccess;
	private boolean allowEnterInvoiceDate;
	private boolean allowAddInactiveCustCircInv;
	private boolean allowResetRefMax;
	
	public UserGroup()
	{
		// Delegates with id -1, so this constructor also ends in fillDefaultValues.
		this(-1);
	}
	
	public UserGroup( long id )
	{
		super(id);
		// Runs after the superclass constructor so the defaults are in place before callers load
		// stored values. Fields it does not touch, such as passwordRequired or serviceCharges,
		// keep Java's false, 0 or null.
		fillDefaultValues();
	}

	public boolean isAllowAddInactiveCustCircInv() {
		return allowAddInactiveCustCircInv;
	}

	public void setAllowAddInactiveCustCircInv(boolean allowAddInactiveCustCircInv) {
		this.allowAddInactiveCustCircInv = allowAddInactiveCustCircInv;
	}

	public boolean isAllowContractCoefficient() {
		return allowContractCoefficient;
	}

	public void setAllowContractCoefficient(boolean allowContractCoefficient) {
		this.allowContractCoefficient = allowContractCoefficient;
	}

	public boolean isAllowInvoicePeriodCloseDate() {
		return allowInvoicePeriodCloseDate;
	}

	public void setAllowInvoicePeriodCloseDate(boolean allowInvoicePeriodCloseDate) {
		this.allowInvoicePeriodCloseDate = allowInvoicePeriodCloseDate;
	}

	public boolean isPasswordRequired() {
		return passwordRequired;
	}

	public void setPasswordRequired(boolean passwordRequired) {
		this.passwordRequired = passwordRequired;
	}

	public boolean isMultipleLoginAllowed() {
		return multipleLoginAllowed;
	}

	public void setMultipleLoginAllowed(boolean multipleLoginAllowed) {
		this.multipleLoginAllowed = multipleLoginAllowed;
	}

	public boolean isPasswordChangeAllowed() {
		return passwordChangeAllowed;
	}

	public void setPasswordChangeAllowed(boolean passwordChangeAllowed) {
		this.passwordChangeAllowed = passwordChangeAllowed;
	}

	public byte getPasswordComplexity() {
		return passwordComplexity;
	}

	public void setPasswordComplexity(byte passwordComplexity) {
		this.passwordComplexity = passwordComplexity;
	}

	public byte getMinPasswordLength() {
		return minPasswordLength;
	}

	public void setMinPasswordLength(byte minPasswordLength) {
		this.minPasswordLength = minPasswordLength;
	}

	public boolean isAuthRightsPricelist() {
		return authRightsPricelist;
	}

	public void setAuthRightsPricelist(boolean authRightsPricelist) {
		this.authRightsPricelist = authRightsPricelist;
	}

	public boolean isAuthRightsContract() {
		return authRightsContract;
	}

	public void setAuthRightsContract(boolean authRightsContract) {
		this.authRightsContract = authRightsContract;
	}

	public void setGroupName( String newGroupName )
	{
		groupName = newGroupName;
	}
	
	public String getGroupName()
	{
		return groupName;
	}
	
	public void setDescription( String newDescription )
	{
		description = newDescription;
	}
	
	public String getDescription()
	{
		return description;
	}

	public void setActive( boolean newActive )
	{
		active = newActive;
	}
	
	public boolean isActive()
	{
		return active;
	}
	
	public void setRemark( String newRemark )
	{
		remark = newRemark;
	}
	
	public String getRemark()
	{
		return remark;
	}

	public byte getDashboard() {
		return dashboard;
	}

	public void setDashboard(byte dashboard) {
		this.dashboard = dashboard;
	}
	
	/**
	 * Returns the live list, not a copy, so changes made through it change this group.
	 */
	public List getAllBusinessUnits()
	{
		return accesibleBusinessUnits;
	}
	
	/**
	 * Stores the given reference as is. Null is accepted, and addOneBusinessUnit then creates a
	 * fresh list on its next call.
	 */
	public void setAllBusinessUnits( List accesibleBusinessUnits )
	{
		this.accesibleBusinessUnits = accesibleBusinessUnits;
	}

	public void addOneBusinessUnit( BusinessUnit bu )
	{
		// Creates the list lazily when it was set to null. There is no duplicate check, so adding
		// the same unit twice stores it twice.
		if ( accesibleBusinessUnits == null )
			accesibleBusinessUnits = new ArrayList();
		accesibleBusinessUnits.add(bu);
	}

	public boolean removeOneBusinessUnit( BusinessUnit bu )
	{
		// A missing list is treated as empty, so the method reports false.
		if ( accesibleBusinessUnits == null )
			return false;
		// List.remove(Object) drops only the first entry equal to bu and returns whether one was
		// found.
		return accesibleBusinessUnits.remove(bu);
	}
	
	/**
	 * Stores the reference as is; getUserGroupDialogAccessForDialogCode searches whatever list is
	 * set here.
	 */
	public void setAllUserGroupDialogAccess( ArrayList<UserGroupDialogAccess> allUserGroupDialogAccess )
	{
		this.allUserGroupDialogAccess = allUserGroupDialogAccess;
	}
	
	public ArrayList<UserGroupDialogAccess> getAllUserGroupDialogAccess()
	{
		return allUserGroupDialogAccess;
	}

	
	/**
	 * Scans the dialog-access entries in list order and returns the first one whose dialog code
	 * equals the argument exactly, or null when none matches.
	 */
	public UserGroupDialogAccess getUserGroupDialogAccessForDialogCode( String dialogCode )
	{
		// Null or whitespace-only codes return null at once. The trim is used only for this test,
		// so " AB " passes it but is then compared untrimmed and will not match an entry coded
		// "AB".
		if ( dialogCode == null || "".equalsIgnoreCase( dialogCode.trim() ) )
			return null;
		
		UserGroupDialogAccess ugda;
		if ( allUserGroupDialogAccess != null && allUserGroupDialogAccess.isEmpty() == false )
		{
			Iterator<UserGroupDialogAccess> it = allUserGroupDialogAccess.iterator();
			while( it.hasNext() == true )
			{
				ugda = it.next();
				// Entries without a dialog are skipped rather than dereferenced. The match is
				// case-sensitive, unlike the blank check above.
				if ( ugda.getDialog() != null && dialogCode.equals( ugda.getDialog().getCode() ) )
					return ugda;
			}
		}
		return null;
	}

	public void setContactManagerActive( boolean newActive )
	{
		contactManagerActive = newActive;
	}
	
	public boolean isContactManagerActive()
	{
		return contactManagerActive;
	}

	public boolean isAllowContactMgrReview() {
		return allowContactMgrReview;
	}

	public void setAllowContactMgrReview(boolean allowContactMgrReview) {
		this.allowContactMgrReview = allowContactMgrReview;
	}

	public boolean isAllowContactMgrClose() {
		return allowContactMgrClose;
	}

	public void setAllowContactMgrClose(boolean allowContactMgrClose) {
		this.allowContactMgrClose = allowContactMgrClose;
	}

	public void setSingleTask( boolean newSingleTask )
	{
		singleTask = newSingleTask;
	}
	
	public boolean isSingleTask()
	{
		return singleTask;
	}

	public void setMenuDefined( boolean newMenuDefined )
	{
		menuDefined = newMenuDefined;
	}
	
	public boolean isMenuDefined()
	{
		return menuDefined;
	}
	
	public void setAllowChngCustPaymentTerm(boolean b)
	{
		allowchngcustpaymentterm = b;
	}
	
	public boolean isAllowChngCustPaymentTerm()
	{
		return allowchngcustpaymentterm;
	}

	public boolean isAllowCredits() {
		return allowCredits;
	}

	public void setAllowCredits(boolean allowCredits) {
		this.allowCredits = allowCredits;
	}

	@Override
	public void fillDefaultValues() 
	{
		// Text fields start as empty strings rather than null.
		groupName = "";
		// active, contactManagerActive, settlementAdjustments and allowEnterInvoiceDate are the
		// flags that default to true; every other flag listed here starts false.
		active = true;
		description = "";
		remark = "";
		// Each instance gets its own new lists, so two groups never share these lists by default.
		accesibleBusinessUnits = new ArrayList();
		allUserGroupDialogAccess = new ArrayList();
		contactManagerActive = true;
		allowContactMgrReview = false;
		allowContactMgrClose = false;
		allowCredits = false;
		singleTask = false;
		menuDefined = false;
		enableLeaseBuyBack = false;
		allowchngcustpaymentterm = false;
		// The main dashboard starts with no access.
		dashboard = DASHBOARD_NO_ACCESS;
		authRightsContract = false;
		authRightsPricelist = false;
		passwordChangeAllowed = false;
		passwordChangeAllowed = false;
		multipleLoginAllowed = false;
		passwordComplexity = PASSWORD_NO_CHECKS;
		minPasswordLength = 8;
		invoicedTillDate = false;
		allowInvoicePeriodCloseDate = false;
		disablePrintTable = false;   
		disableExportTable = false;  
		settlementAdjustments = true;
		bm6AdvancedFeatures = false;
		allowDeleteFinalInvoices = false;
		allowRouteReturns = false;
		allowSmartBarcodes = false;
		// Route stops start with full access.
		routeStopAccess = ROUTE_STOP_ACCESS_FULL;
		allowEnterInvoiceDate = true;
		allowAddInactiveCustCircInv = false;
		allowResetRefMax = false;
	}

	public boolean isEnableLeaseBuyBack() {
		return enableLeaseBuyBack;
	}

	public void setEnableLeaseBuyBack(boolean enableLeaseBuyBack) {
		this.enableLeaseBuyBack = enableLeaseBuyBack;
	}

	public void setInvoicedTillDate(boolean invoicedTillDate) {
		this.invoicedTillDate = invoicedTillDate;
	}

	public boolean isInvoicedTillDate() {
		return invoicedTillDate;
	}

	public void setDashboardClient(byte dashboardClient) {
		this.dashboardClient = dashboardClient;
	}

	public byte getDashboardClient() {
		return dashboardClient;
	}

	public void setDashboardWearer(byte dashboardWearer) {
		this.dashboardWearer = dashboardWearer;
	}

	public byte getDashboardWearer() {
		return dashboardWearer;
	}

	public void setDashboardDepartment(byte dashboardDepartment) {
		this.dashboardDepartment = dashboardDepartment;
	}

	public byte getDashboardDepartment() {
		return dashboardDepartment;
	}

	public void setDisablePrintTable(boolean disablePrintTable) {
		this.disablePrintTable = disablePrintTable;
	}

	public boolean isDisablePrintTable() {
		return this.disablePrintTable;
	}

	public void setDisableExportTable(boolean disableExportTable) {
		this.disableExportTable = disableExportTable;
	}

	public boolean isDisableExportTable() {
		return disableExportTable;
	}

	public void setSettlementAdjustments(boolean settlementAdjustments) {
		this.settlementAdjustments = settlementAdjustments;
	}

	public boolean isSettlementAdjustments() {
		return settlementAdjustments;
	}

	public void setGeneralAccessRightsList(List<UserGroupAccessRightsList> generalAccessRightsList) {
		this.generalAccessRightsList = generalAccessRightsList;
	}

	public List<UserGroupAccessRightsList> getGeneralAccessRightsList() {
		return generalAccessRightsList;
	}

	public void setFullAccessSterilizationRuns(boolean fullAccessSterilizationRuns) {
		this.fullAccessSterilizationRuns = fullAccessSterilizationRuns;
	}

	public boolean isFullAccessSterilizationRuns() {
		return fullAccessSterilizationRuns;
	}

	/**
	 * Not set by fillDefaultValues, so it starts false.
	 */
	public boolean hasServiceCharges() {
		return serviceCharges;
	}

	public void setServiceCharges(boolean serviceCharges) {
		this.serviceCharges = serviceCharges;
	}

	public boolean isBm6AdvancedFeatures() {
		return bm6AdvancedFeatures;
	}

	public void setBm6AdvancedFeatures(boolean bm6AdvancedFeatures) {
		this.bm6AdvancedFeatures = bm6AdvancedFeatures;
	}

	public boolean isAllowDeleteFinalInvoices() {
		return allowDeleteFinalInvoices;
	}

	public void setAllowDeleteFinalInvoices(boolean allowDeleteFinalInvoices) {
		this.allowDeleteFinalInvoices = allowDeleteFinalInvoices;
	}

	public byte getRouteStopAccess() {
		return routeStopAccess;
	}

	/**
	 * No range check is made here; any byte is stored.
	 */
	public void setRouteStopAccess(byte routeStopAccess) {
		this.routeStopAccess = routeStopAccess;
	}

	public boolean isAllowRouteReturns()
	{
		return allowRouteReturns;
	}

	public void setAllowRouteReturns( boolean allowRouteReturns )
	{
		this.allowRouteReturns = allowRouteReturns;
	}

	public boolean isAllowSmartBarcodes() {
		return allowSmartBarcodes;
	}

	public void setAllowSmartBarcodes(boolean allowSmartBarcodes) {
		this.allowSmartBarcodes = allowSmartBarcodes;
	}

	public boolean isAllowEnterInvoiceDate() {
		return allowEnterInvoiceDate;
	}

	public void setAllowEnterInvoiceDate(boolean allowEnterInvoiceDate) {
		this.allowEnterInvoiceDate = allowEnterInvoiceDate;
	}

	public boolean isAllowResetRefMax() {
		return allowResetRefMax;
	}

	public void setAllowResetRefMax(boolean allowResetRefMax) {
		this.allowResetRefMax = allowResetRefMax;
	}
}
