/*
 * Declares the server-side contract behind the web portal. It covers web-user login and menu
 * dialogs, loading of customers, departments, distribution points, products, product groups and
 * reason codes for web reports, packing and consignment notes and invoices, reallocation between
 * consumption points, target usage per budget unit, unique-garment queries, work orders, password
 * reset and change, and PDF templates. It extends IGenericManager, so an implementation must also
 * fulfil that contract. Every method declares ServerArchipelException. Many lookups take a
 * WebLanguagesDTO or a Language next to their keys, and return types mix ArrayList and List, so
 * callers must match the declared type.
 */
package obvatia.bl.webportal;

import obvatia.bl.IGenericManager;
import obvatia.bl.applicationaccess.WebMenuGroup;
import obvatia.bl.applicationaccess.WebPortalEvent;
import obvatia.bl.billing.CustomerInvoiceAppendix;
import obvatia.bl.billing.InvoiceHeader;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Day;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.Language;
import obvatia.bl.customer.ProductListPerDistributionPoint;
import obvatia.bl.customer.TargetUsagePerBudgetUnitDTO;
import obvatia.bl.customer.WEBUser;
import obvatia.bl.delivery.AllocationStatus;
import obvatia.bl.delivery.AllocationTransaction;
import obvatia.bl.delivery.ConsignmentNote;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.WearerInventory;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.ors.OrderedUsedORPack;
import obvatia.bl.product.Product;
import obvatia.bl.product.ProductGroup;
import obvatia.bl.scan.UniqueItemFlag;
import obvatia.bl.scan.UniqueItemNonPool;
import obvatia.dto.applicationaccess.abswebportal.WebLanguagesDTO;
import obvatia.dto.pwb.DTOUniqueResidentialItemWeb;
import obvatia.dto.scan.DTOUniqueItemScanForWeb;
import obvatia.dto.scan.UniqueItemWeb;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.List;

public interface IWebPortalMgr extends IGenericManager {

	/**
	 *
	 * @param portalEvent WebPortalEvent
	 * @return Event Id
	 */
	public long createWebPortalEvent(final WebPortalEvent portalEvent) throws ServerArchipelException;

	/**
	 * Returns true if dialog code is found for given webuser
	 *
	 * @param dialogId Code
	 * @return true if the dialog is found
	 */
	public boolean existsWebMenuDialog(long dialogId) throws ServerArchipelException;


	/**
	 * Returns nothing, so a caller learns the outcome only through ServerArchipelException or side
	 * effects.
	 */
	public void checkForConvertedPassword(String password, String loginName) throws ServerArchipelException;

	public WEBUser getWEBUserForABSWEBTEST() throws ServerArchipelException;

	/**
	 * Besides the credentials, takes an int request type, an SSO flag and a password-expiry limit
	 * in days.
	 */
	public WEBUser getWEBUserByLoginInfo(String loginName, String password, int requestType, boolean isAlcorSSO,
			int checkPasswdExpiryDays) throws ServerArchipelException;

	public ArrayList<WebMenuGroup> getWebMenuDialogs(long webUserId) throws ServerArchipelException;

	/**
	 * Takes no web-user id, unlike getWebMenuDialogs above, which is keyed by one user.
	 */
	public List<WebMenuGroup> getAllWebDialogsForDevelopemnt() throws ServerArchipelException;

	/**
	 * The returnLazy flag is passed to the implementation and does not change the declared element
	 * type.
	 */
	public ArrayList<Customer> getAllCustomersForWEBPortalUser(long webUserId, boolean returnLazy)
			throws ServerArchipelException;

	public void webUserLoggedIn(long webUserId) throws ServerArchipelException;

	public Customer loadCustomerForWebLogin(long customerId) throws ServerArchipelException;

	public ArrayList<Day> getAllCountDaysForCustomer(long customerId) throws ServerArchipelException;

	/**
	 * Filters by both customer and budget unit ids.
	 */
	public ArrayList<Department> getAllDepartmentsPerWEBCustomer(long customerId,
																 long budgetUnitId) throws ServerArchipelException;

	public List<CustomerInvoiceAppendix> loadAllCustomerInvoiceAppendixes(long customerId)
			throws ServerArchipelException;

	public ArrayList<Customer> getAllCustomersWithWebPlannedData(long webUserId)
			throws ServerArchipelException;

	public ArrayList<Product> getAllProductsForWebReport(ArrayList<Long> customerIds, WebLanguagesDTO theLanguages)
			throws ServerArchipelException;

	/**
	 * Seven of the filters are ArrayList<Long> in a row, so swapping two of them still compiles;
	 * keep the order plantIds, productIds, productGroupIds, departmentIds, distributionPointIds,
	 * deliveryTitleIds, reasonCodeIds.
	 */
	public ArrayList<ProductListPerDistributionPoint> getPLPDForReportWebPlannedData(long customerId,
																					 ArrayList<Long> plantIds, long invoiceAppendixId,
																					 long budgetUnitId, ArrayList<Long> productIds,
																					 ArrayList<Long> productGroupIds, ArrayList<Long> departmentIds,
																					 ArrayList<Long> distributionPointIds, ArrayList<Long> deliveryTitleIds,
																					 ArrayList<Long> reasonCodeIds) throws ServerArchipelException;

	public ArrayList<Product> getGarmentsForSearchOnWeb(long distributionPointId, WebLanguagesDTO theLanguages)
			throws ServerArchipelException;

	public ArrayList<Product> getResidentialItemsForWeb(long distributionPointId, WebLanguagesDTO theLanguages)
			throws ServerArchipelException;

	public ArrayList<Product> getAllProductsFromDeliveryHistory(ArrayList<Long> distributionPointIds,
																WebLanguagesDTO theLanguages) throws ServerArchipelException;

	public ArrayList<ProductGroup> getAllProductGroupsForWeb(ArrayList<Long> distributionPointIds,
															 WebLanguagesDTO theLanguages) throws ServerArchipelException;

	/**
	 * Two booleans follow the languages, forSalesWeb then onlyUsed, and a swap would not be caught
	 * by the compiler.
	 */
	public ArrayList<ReasonCode> getAllReasonCodesForWEB(WebLanguagesDTO theLanguages, boolean forSalesWeb,
														 boolean onlyUsed) throws ServerArchipelException;

	/**
	 * Packing notes are selected by criteria plus distribution point and plant, while consignment
	 * notes below use only criteria and distribution point.
	 */
	public ArrayList<PackingNote> getPackingNotesForWeb(SelectionCriteria crit, long distributionPointId,
														long plantId) throws ServerArchipelException;

	public ArrayList<ConsignmentNote> getConsignmentNotesForWeb(SelectionCriteria crit, long distributionPointId)
			throws ServerArchipelException;

	public ArrayList<ProductListPerDistributionPoint> getAllProductSequencesForWeb(long customerId,
																				   WebLanguagesDTO theLanguages) throws ServerArchipelException;

	/**
	 * Five plain long ids come in a row (plantId, distributionPointId, loginId, webUserId,
	 * fromConsumptionPointId) before toConsumptionPointId. The compiler cannot catch a swap, and
	 * exchanging the from and to consumption points would reverse the direction of the move.
	 */
	public void processReallocateWeb(ArrayList<AllocationTransaction> transactions, long plantId,
									 long distributionPointId, long loginId, long webUserId, long fromConsumptionPointId,
									 long toConsumptionPointId,
									 ArrayList<DistributionPoint> distDto) throws ServerArchipelException;

	public AllocationStatus getAllocationStatusForConsumptionPoint(long consumptionPointId, long productId,
																   long sizeId) throws ServerArchipelException;

	public List<CustomerInvoiceAppendix> loadAllDelToCustomerInvoiceAppendixes(long customerId)
			throws ServerArchipelException;

	/**
	 * invoiceTypeCredit is a separate flag next to invoiceTypeId, so the type id alone does not
	 * carry it.
	 */
	public ArrayList<InvoiceHeader> getEUInvoicesForWEB(long distributionPointId, long invoiceTypeId,
														boolean invoiceTypeCredit, long customerId) throws ServerArchipelException;

	public List<InvoiceHeader> getChildrenForConsolidatedInvoicesForWeb(long theID)
			throws ServerArchipelException;

	/**
	 * The from and to times are passed as long values next to the product, size and fm status ids.
	 */
	public ArrayList<AllocationTransaction> getAllocationTransactionsForDateProductSizeFM(long productId,
																						  long productSizeId, long fromDateTime, long toDateTime,
																						  long fmStatusId) throws ServerArchipelException;

	public ArrayList<OrderedUsedORPack> getAllOrderedUsedORPackForORScanWebDialog(final SelectionCriteria theCriteria,
																				   final Language theLanguage) throws ServerArchipelException;

	public boolean existsCommonCustomer(long parentCustomerId) throws ServerArchipelException;

	/**
	 * Short overload; its factor argument is named factorFinalCalc, in the same position as factor
	 * in the overload below.
	 */
	public List<TargetUsagePerBudgetUnitDTO> getTargetUsagePerBudgetUnit(long appendixId, long budgetUnitId,
																		 long distributionPointId, long webUserId, long factorFinalCalc, long fromMonthId, long toMonthId,
																		 long productId, long productSizeId) throws ServerArchipelException;

	/**
	 * Extends the overload above with employeeId and wearerId at the end.
	 */
	public List<TargetUsagePerBudgetUnitDTO> getTargetUsagePerBudgetUnit(long appendixId, long budgetUnitId,
																		 long distributionPointId, long webUserId, long factor, long fromMonthId, long toMonthId,
																		 long productId, long productSizeId, long employeeId, long wearerId) throws ServerArchipelException;

	/**
	 * Takes the list of DTOs in the same type as the getTargetUsagePerBudgetUnit overloads return.
	 */
	public void updateTargetUsagesPerBudgetUnit(List<TargetUsagePerBudgetUnitDTO> targetUsagesDTO)
			throws ServerArchipelException;

	public List<WEBUser> getWebUsersThatUseItemDispense(long customerId) throws ServerArchipelException;

	public List<UniqueItemFlag> getAllUniqueItemFlagsForWebPortal(long distributionPointId,
																  WebLanguagesDTO languages) throws ServerArchipelException;

	/**
	 * Takes the same three arguments as getUniqueGarmentsForWeb but returns an int count.
	 * currentFlags is a raw List, so the compiler does not check its element type.
	 */
	public int countUniqueGarmentsForWeb(SelectionCriteria theDTO, List currentFlags,
										 WebLanguagesDTO theLanguages) throws ServerArchipelException;

	public List<DTOUniqueItemScanForWeb> getScanHistoryForWeb(long distributionPointId,
															  WebLanguagesDTO languages, long fromDate, long toDate) throws ServerArchipelException;

	public List<DTOUniqueResidentialItemWeb> getUniqueGarmentsForWeb(SelectionCriteria theDTO, List currentFlags,
																	 WebLanguagesDTO theLanguages) throws ServerArchipelException;

	public Customer loadCustomerForMoveWearer(long customerId) throws ServerArchipelException;

	/**
	 * Returns an int rather than a boolean, and takes the language and host name as strings.
	 */
	public int generateResetPasswordMail(String loginName, String language, String url, String currHostName)
			throws ServerArchipelException;

	/**
	 * passwdControlOnServer is passed in by the caller next to the old and new password.
	 */
	public int changeWebUserPassword(long webUserIdLogged, String oldPassword, String newPassword,
									 boolean passwdControlOnServer) throws ServerArchipelException;

	/**
	 * Both id lists are List<Long>, so customerIds and locationIds must not be swapped.
	 */
	public List<DistributionPoint> getAllDistributionPointsForWebUser(List<Long> customerIds, List<Long> locationIds)
			throws ServerArchipelException;

	/**
	 * Pairs with getGarmentsPerCustomer below: the same distribution point and criteria, but it
	 * returns an int count.
	 */
	public int countGarmentsPerCustomer(long distributionPointId, SelectionCriteria theDTO)
			throws ServerArchipelException;

	public List<UniqueItemWeb> getGarmentsPerCustomer(long distributionPointId, WebLanguagesDTO languages,
													  SelectionCriteria theDTO, boolean prodAttrValue) throws ServerArchipelException;

	public ArrayList<WearerInventory> getAllWearerInventoriesForWEB(long distributionPointId,
																	WebLanguagesDTO languages, boolean onlyUsed)
			throws ServerArchipelException;

	/**
	 * Keyed by both the work-order id and the distribution point, and the full flag is passed to
	 * the implementation.
	 */
	public WorkOrder getWorkOrderForWEB(long id, long distributionPointId, WebLanguagesDTO languages,
										boolean full) throws ServerArchipelException;

	public UniqueItemNonPool getNonPoolGarmentForWebPortal(long uniqueItemId, long distributionPointId,
														   WebLanguagesDTO languages, boolean loadDetailsForAlcorWeb) throws ServerArchipelException;

	public List<Product> getGarmentsForWEB(long distributionPointId, long employeeId, WebLanguagesDTO languages, boolean prodAttrValue)
			throws ServerArchipelException;

	/**
	 * Takes an existing WorkOrder and returns a WorkOrder.
	 */
	public WorkOrder loadWODataAfterApproval(WorkOrder wo, WebLanguagesDTO languages)
			throws ServerArchipelException;

	/**
	 * Returns the template as raw bytes, while getPDFTemplatePath below returns a string path for
	 * an id.
	 */
	public byte[] getPDFTemplate(long customerInvoiceAppendixId) throws ServerArchipelException;

	public String getPDFTemplatePath(long id) throws ServerArchipelException;

	public ArrayList<Product> getAllProductsPerCustomer(long customerId, WebLanguagesDTO languages, boolean b)
			throws ServerArchipelException;

}
