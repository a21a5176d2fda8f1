/*
 * Declares the stock counting manager contract: schedule export to HHT and EasyMobiDik and import
 * from HHT, internet and web orders tied to count dates, customer inventory counts, and
 * confirmation revokes, resets and skips. It extends IGenericManager, and every method declares
 * the checked ServerArchipelException, so callers must catch or rethrow it. Several operations
 * take a CallbackObject, and IDs and date values such as dateFrom, deliveryDate and selectedDate
 * are passed as long.
 */
package obvatia.bl.delivery;

import obvatia.bl.IGenericManager;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.CustomerInventoryCount;
import obvatia.bl.customer.Day;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DepartmentStockForWeb;
import obvatia.bl.customer.Language;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.plant.Plant;
import obvatia.bl.product.WebOrder;
import obvatia.bl.product.WebOrderLine;
import obvatia.callback.CallbackObject;
import obvatia.dto.applicationaccess.abswebportal.WebLanguagesDTO;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public interface IStockCountingMgr extends IGenericManager {

    /**
     * Takes the CallbackObject first, as do the HHT and EasyMobiDik transfers,
     * processInternetOrders and processCustomerInventoryCount.
     */
    public void exportFixedInfoToHHT(CallbackObject callbackObject, long plantID) throws ServerArchipelException;

    public void exportStockCountScheduleToHHT(CallbackObject callbackObject, long StockCountingScheduleID, String fileName, String ipAddress) throws ServerArchipelException;

    public void importFromHHT(CallbackObject callbackObject) throws ServerArchipelException;

    public boolean isDistribuionPointAlreadyScheduled(long plantID, long customerID, long dayID, long stockCountScheduleID) throws ServerArchipelException;

    /**
     * Returns a raw ArrayList, so the compiler does not check element types and callers must cast;
     * day is an int here, while the other methods take a long dayID.
     */
    public ArrayList getAllSchedulesForCustomerForDay(long plantID, long customerID, int day) throws ServerArchipelException;

    /**
     * First of three getAllInternetOrders overloads, told apart by parameter count: this one has
     * 6, the ID-list form 12 and the plant form 13, so argument count alone picks the version.
     */
    public ArrayList<InternetOrder> getAllInternetOrders(long plantID, long customerID, long dateFrom, long dateTo, long dayID, long stockCountScheduleID) throws ServerArchipelException;
    
    /**
     * Declared to return PersistentObject, so callers cast to the concrete type they expect;
     * getCustomerOrdersPerCountDateDetails does the same.
     */
    public PersistentObject getDetailInternetOrder(long internetOrderID) throws ServerArchipelException;

    public void updateInternetOrder(InternetOrder internetOrder) throws ServerArchipelException;

    /**
     * Like getAllSchedulesForCustomerForDay, returns a raw ArrayList whose element type the caller
     * must know.
     */
    public ArrayList processInternetOrders(CallbackObject callbackObject, long plantID, String fileName, long stockCountScheduleID, boolean customerDependency, String ipAddress, long systemUserID) throws ServerArchipelException;

    public ArrayList<WebOrder> getAllWebOrdersMinInfoForCustomerAndDate(long customerID, long deliveryDate) throws ServerArchipelException;

    public ArrayList<Department> getAllWebOrderDepartmentsMinInfoForWeb(long customerID, long webOrderID, long countDateID) throws ServerArchipelException;

    public ArrayList<Department> getAllDepartmentsForInternetOrderDate(long customerID, long internetOrderID, long countDateID) throws ServerArchipelException;

    public PersistentObject  getCustomerOrdersPerCountDateDetails(long internetOrderWebOrderID) throws ServerArchipelException;
    
    public void exportStockCountScheduleToEasyMobiDik(CallbackObject callbackObject, long stockCountSelectedSchedulePlantID, String fileName, String ipAddress, long easyMobiDikID) throws ServerArchipelException;
    
    public ArrayList<StockCountScheduleWeb> getAllSchedulesForCustomer(long plantID, long customerID, long dayID) throws ServerArchipelException;

    public void deleteNotProcessedForCustomer(long plantID, long customerID, long selectedDate, long systemUserID) throws ServerArchipelException;
    
    /**
     * Returns a String and takes a Locale, whereas deleteNotProcessedForCustomer returns void and
     * takes neither the flags nor a locale.
     */
    public String deleteNotConfirmedForCustomer(long plantID, long customerID, boolean inventoryFlag, boolean skipCheckingFlag, long selectedDate, long systemUserID, Locale locale) throws ServerArchipelException;

    public ArrayList<DepartmentStockForWeb> generateInternetOrdersAndGetDepartments(long plantID, long customerID, long dayID, long countDateID, long stockCountScheduleWebID, long stockCountScheduleID) throws ServerArchipelException;

    public InternetOrder getInternetOrderForDistributionPoint(long plantID, long customerID, long dayID, String internetOrderCode, int orderSource, WebLanguagesDTO language, long internetOrderID) throws ServerArchipelException;
  
    /**
     * Both takes and returns an ArrayList<InternetOrder>, with the CallbackObject in fifth
     * position rather than first.
     */
    public ArrayList<InternetOrder> generateAndProcessInternetOrders(long plantID, long customerID, long dayID, long countDateID
            , CallbackObject callbackObject, long systemUserID, String customerCode, long stockCountScheduleWebID, ArrayList<InternetOrder> internetOrders, int orderSourceIOWebOrder) throws ServerArchipelException;
    
    public ArrayList<InternetOrder> getNotProcessedForCustomer(long customerID, long countDateID) throws ServerArchipelException;
    
    public void clearCountsForDepartment(long plantID, long internetOrderID, long selectedDepartmentID, long systemUserID) throws ServerArchipelException;

    /**
     * Internet orders are revoked by a list of IDs with no result, while
     * revokeConfirmationPerWebOrders takes WebOrder objects and returns an ArrayList<WebOrder>.
     */
    public void revokeConfirmationPerInternetOrders(List<Long> internetOrderIDs, long plantID, long customerID) throws ServerArchipelException;

	public ArrayList<WebOrder> revokeConfirmationPerWebOrders(ArrayList<WebOrder> dtoWebOrder, long plantID) throws ServerArchipelException;
   
	public void updateInternetOrdersForWeb(InternetOrder internetOrder) throws ServerArchipelException;
    
    public ArrayList<InternetOrder> getConfirmedOrders(long customerID) throws ServerArchipelException;
    
    public ArrayList<StockCountSchedule> getAllStockCountSchedulePerCustomerForWeb(long customerID) throws ServerArchipelException;

    /**
     * Takes a list of distribution point IDs where the 13-parameter overload takes one plantID,
     * and lacks its onlyErrorConfirmed flag; passing an ArrayList<Long> first selects this
     * version.
     */
    public ArrayList<InternetOrder> getAllInternetOrders(ArrayList<Long> distributionPointIDs, long customerID, long dateFrom, long dateTo, boolean processByDepartments, boolean processAllTransit, long dayID, long stockCountScheduleID, boolean displayCancelledOrders, long systemUserID, boolean internetOrdersForCurrentSystemUserOnly, long selectedDepartmentID) throws ServerArchipelException;
    
    public ArrayList<WebOrder> getAllWebOrders(long plantID, WebLanguagesDTO language, long webOrderID) throws ServerArchipelException;

    public ArrayList<WebOrder> processWebOrders(long plantID, long customerID, ArrayList<WebOrder> dtoWebOrders) throws ServerArchipelException;

    /**
     * Same parameters and return type as getAllWebOrders, so only the method name distinguishes
     * the two calls.
     */
    public ArrayList<WebOrder> getAllWebOrdersForOrderByDatePage(long plantID, WebLanguagesDTO language, long webOrderID) throws ServerArchipelException;

    /**
     * webOrderLineID is an int here while the other IDs are long, so a line ID beyond the int
     * range cannot be passed.
     */
    public ArrayList<DepartmentStockForWeb> getDepartmentsForWebOrderByDate(long plantID, long customerID, long webOrderID, int webOrderLineID) throws ServerArchipelException;

    public long getNextIDForWebOrder(long currentWebOrderID) throws ServerArchipelException;

    public long getWebOrderIDForDeliveryDate(long systemUserID, long customerID, long ldeliveryDate) throws ServerArchipelException;

    public ArrayList<WebOrderLine> getAllWebOrdersLinesForDistributionPoint(long plantID, long customerID, long webOrderID, String productFilterType, long departmentID, long productClassID, WebLanguagesDTO languageDTO, boolean skipDepartments, boolean processAll) throws ServerArchipelException;

    public void updateWebOrdersByDate(ArrayList<WebOrderLine> orderLineInfo)throws ServerArchipelException;

    public void updateInfoForWebOrder(long webOrderID, long bagTagNumber, long additionalReference, String filterType) throws ServerArchipelException;
    
    public WebOrder createWebOrder(WebOrder webOrder) throws ServerArchipelException;

    /**
     * Returns a long; the int countDateType selects a kind of count date, an encoding this
     * interface does not define.
     */
    public long getNextCountDateForCustomer(long customerID, int countDateType) throws ServerArchipelException;

    public ArrayList<Long> getLast6BagTagsDatesForCustomer(long customerID, long bagTagID) throws ServerArchipelException;

    /**
     * Create returns a long, the update returns void, and saveCustomerInventoryCount handles a
     * whole list under one stockCountScheduleWebID and customerID.
     */
    public long createCustomerInventoryCount(CustomerInventoryCount customerInventoryCount) throws ServerArchipelException;

    public void updateCustomerInventoryCount(CustomerInventoryCount customerInventoryCount) throws ServerArchipelException;

    public void saveCustomerInventoryCount(long stockCountScheduleWebID, long customerID, ArrayList<CustomerInventoryCount> customerInventoryCounts) throws ServerArchipelException;

    /**
     * ids is a raw ArrayList, so its element type is not enforced; shortage and excess each get
     * their own ReasonCode argument.
     */
    public void processCustomerInventoryCount(CallbackObject callbackObject, long customerID, ArrayList ids, boolean internetOrderDependency, boolean allTransitLocations, ReasonCode reasonCodeShortage, ReasonCode reasonCodeExcess, String customerCode, String systemUserUserName) throws ServerArchipelException;
    
    public ArrayList<String> getCountedInternetOrderCustomersForLogOff(long plantID) throws ServerArchipelException;
    
    public ArrayList<String> getCountedWebOrderCustomersForLogOff(long plantID) throws ServerArchipelException;
    
    public ArrayList<Day> getCountingDaysForDistribPoint(long distributionPointID) throws ServerArchipelException;
    
    public boolean isDistribuionPointCounted(long distributionPointID) throws ServerArchipelException;
    
    /**
     * Returns a String and takes both a Language and a Locale alongside the selected days,
     * schedule rows and current schedule.
     */
    public String validateStockCountSchedule(List<Day> selectionCountingDays, List<StockCountScheduleDist> tableStockCounting, StockCountSchedule currentDTOStockCountSchedule, long systemUserID, Language language, Locale locale) throws ServerArchipelException;
        
    public void cancelPendingRequest() throws ServerArchipelException;
    
    public void exportOrderRequest(Plant plant, String fileName, String ipAddress, long customerID) throws ServerArchipelException;
    
    public void updateOrdersPendingRequest(long customerID, String cliCodpro, long selectedDate) throws ServerArchipelException;

    /**
     * Differs from the list overload only by a single plantID in first place and the extra
     * onlyErrorConfirmed flag before selectedDepartmentID.
     */
    public ArrayList<InternetOrder> getAllInternetOrders(long plantID, long customerID, long dateFrom, long dateTo, boolean processByDepartments, boolean processAllTransit, long dayID, long stockCountScheduleID, boolean displayCancelledOrders, long systemUserID, boolean internetOrdersForCurrentSystemUserOnly, boolean onlyErrorConfirmed, long selectedDepartmentID) throws ServerArchipelException;
    
    public boolean existsDeliveryVariationProcessedForIO(long internetOrderID) throws ServerArchipelException;
    
    public void resetStockCountOrder(long stockCountOrderID) throws ServerArchipelException;
    
    public long getMostRecentCountDateForCustomer(long customerID, int planningType) throws ServerArchipelException;
    
    /**
     * dtostock is a raw ArrayList, so nothing at compile time fixes what it holds.
     */
    public void updateExtendedOrderDeadline(ArrayList dtostock, long customerID) throws ServerArchipelException;

    public void skipOrders(List<Long> stockCountOrderIDs, long systemUserID) throws ServerArchipelException;
    
    public long generateInternetOrder(long distributionPointID, long CLO_FUII, long countDateID, long systemUserID) throws ServerArchipelException;
        
    /**
     * columnSortOrders maps Integer keys to Boolean values; the interface fixes neither meaning,
     * so callers must follow the implementation's convention.
     */
    public List<StockCountOrder> getStockCountOrders(SelectionCriteria selections, long customerID, Map<Integer, Boolean> columnSortOrders) throws ServerArchipelException;

    public List<WebOrderLinesPerDistribPoint> getWebOrderLinesPerDistribPointForReferenceDate(SelectionCriteria selections, boolean singleOrderProcessing, long customerID, boolean allTransitLocations, boolean displayOrdersForSelectedUserOnly, boolean displayConfirmedOrders) throws ServerArchipelException;

    public int getWebOrderLinesCountForWebOrder(long webOrderID) throws ServerArchipelException;
    
    public boolean existsProcessedDVsForWebOrderLines(long webOrderID) throws ServerArchipelException; 
    
    /**
     * final on parameters here and in the two methods below binds neither callers nor
     * implementations; it only affects a method body, and there is none here.
     */
    public void resetWebOrder(final long webOrderID) throws ServerArchipelException;
    
    public List<WebOrderLine> getWebOrderLineDetailsPerDistribPoint(long webOrderID, long customerID) throws ServerArchipelException;
    
    public List<CustomerInventoryCount> getCustomerInventoryCountForDates(final List<Long> dateIDs, final long systemUserID, final long customerID) throws ServerArchipelException;
    
    public boolean existsPendingWebOrdersForWebuser(final long webuserID)throws ServerArchipelException;
}
