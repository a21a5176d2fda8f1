/*
 * Declares, with no implementations, the operations a manager offers over plants and the records
 * tied to them: employees and their function dialogs, business units and their activities, depots,
 * district plants, cost price lists, plant departments and related settings. Records go in and
 * come out as PersistentObject, as typed domain classes, as DTOs or as raw lists, and most of them
 * are keyed by long ids. Each method declares the checked ServerArchipelException, so every call
 * site must catch it or rethrow it.
 */
package obvatia.bl.plant;

import obvatia.bl.IGenericManager;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.GeneralUserInstructionExclPlantDep;
import obvatia.bl.customer.Address;
import obvatia.bl.customer.AddressTaxArea;
import obvatia.bl.scan.SpecialScan;
import obvatia.callback.CallbackObject;
import obvatia.dto.DTOCode;
import obvatia.dto.plant.DTOEmployee;
import obvatia.dto.plant.DTOServiceChargeEvent;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Because this extends IGenericManager, a reference typed as IPlantMgr also exposes the inherited
 * operations without a cast.
 */
public interface IPlantMgr extends IGenericManager 
{ 
	/**
	 * Returns a raw ArrayList, as many methods here do, so callers get Object elements and must
	 * cast them; this signature does not fix the element type.
	 */
	public ArrayList getRCDrivers(long plantId, boolean competentDrivers) throws ServerArchipelException;
	
	public ArrayList getRelatedEmployeesPerEmployeeFunction(long employeeFunctionId , boolean haveAssistant) throws ServerArchipelException;
	
	public ArrayList getDialogsForNewEmployeeFunction() throws ServerArchipelException;
	
	public ArrayList getAllDialogsPerEmployeeFunction(SelectionCriteria criteria)throws ServerArchipelException;
	
	public void addEmployeeFunctionDialogs(EmployeeFunctionDialogs employeeFuncDial)throws ServerArchipelException;
	
	public void updateEmployeeFunctionDialogs(EmployeeFunctionDialogs employeeFuncDial)throws ServerArchipelException;
	
	/**
	 * Returns the base PersistentObject, while the add and update methods above take
	 * EmployeeFunctionDialogs, so reading a record and passing it back to update needs a cast
	 * first.
	 */
	public PersistentObject getEmployeeFunctionDialogs(long employeeFunctionId, long employeeFunctionDialogId)throws ServerArchipelException;
	
	public void fillDialogsPerEmployeeFunctionTable(long employeeFunctionId)throws ServerArchipelException;
	
	public Employee getEmployeeNameNumberDate(long employeeId)throws ServerArchipelException;
	
	/**
	 * Overloaded with the SelectionCriteria form on the next line; Java binds by argument type, so
	 * a call passing a long id selects this one.
	 */
	public ArrayList getAllEmployeesForPlant(long plantId)throws ServerArchipelException;
	
	public ArrayList getAllEmployeesForPlant (SelectionCriteria cr) throws ServerArchipelException;
	
	/**
	 * The three boolean flags share one type and come after the criteria. Swapping two of them
	 * still compiles, so call sites must keep the order includeInActive, includeTerminated,
	 * includeThierdParty.
	 */
	public ArrayList getAllEmployees(SelectionCriteria cr, boolean includeInActive, boolean includeTerminated, boolean includeThierdParty) throws ServerArchipelException;
	
	/**
	 * Only updating has a form without an image argument; createPlant below always takes a byte
	 * array.
	 */
	public void updatePlant(PersistentObject plant) throws ServerArchipelException;

	public void updatePlant(PersistentObject plant, byte[] image) throws ServerArchipelException;
	
	/**
	 * Unlike both updatePlant forms, which return void, creation returns a long to the caller.
	 */
	public long createPlant(PersistentObject plant, byte[] image) throws ServerArchipelException;
	
	public ArrayList getAllHeadOffices() throws ServerArchipelException;
	
	public ArrayList getDetailsAllPlants(SelectionCriteria cr)  throws ServerArchipelException; 
	
	public List getAllPlantDepartments(long plantId) throws ServerArchipelException;
	
	/**
	 * Declared to return ArrayList<BusinessUnit>, while the selection-field variant on the next
	 * line promises only a List, so callers that need ArrayList-specific methods should use this
	 * one.
	 */
	public ArrayList<BusinessUnit> getBusinessUnitPerSystemUser() throws ServerArchipelException;
	
	public List<BusinessUnit> getBusinessUnitPerSystemUserForSelectionField() throws ServerArchipelException;
	
	public ArrayList<BusinessUnit> getBusinessUnitPerSystemUserAndPlant(long plantId) throws ServerArchipelException;
	
	/**
	 * All four filters are Strings, so the compiler cannot catch arguments passed in the wrong
	 * order.
	 */
	public ArrayList getAllBUPerSystemUser(String laundryCode, String buName, String oper, String noBU)throws ServerArchipelException;

	public PersistentObject getBusinessUnitInfo(long id)throws ServerArchipelException;
	
	public PersistentObject getBusinessUnitInfoAndActivities(long id)throws ServerArchipelException;

	public long addBusinessUnitActivities(PersistentObject buActivities)throws ServerArchipelException;
	
	public void updateBusinessUnitActivity(PersistentObject buActivities, long LaundryBusinessUnitId) 	throws ServerArchipelException;
	
	public void updateBusinessUnitActivities(long buId, ArrayList buAct)throws ServerArchipelException;
	
	/**
	 * The argument order is activityId then buId, the reverse of updateBusinessUnitActivities
	 * above, where buId comes first. Both are long, so a swap compiles without warning.
	 */
	public void deleteBusinessUnitActivities(long activityId, long buId) 	throws ServerArchipelException;

	public List getAllBusinessUnitActivities(long buId) 		throws ServerArchipelException;

	public ArrayList getAllBusinessUnitActivitiesForCombo(long buId) 		throws ServerArchipelException;

	public PersistentObject getBusinessUnitActivity(long activityId, long buId)throws ServerArchipelException;
	
	/**
	 * Takes the sequence name, start value and increment together with the BusinessUnit in a
	 * single call; hasSequences below takes a sequence name of the same String type.
	 */
	public void createSequenceAndUpdateBU(String sequenceName, long startValue, long incrementBy, BusinessUnit laundryBU ) throws ServerArchipelException; 

	/**
	 * Overloaded with a boolean variant on the next line. This form returns ArrayList<Plant>,
	 * while the boolean form returns a raw ArrayList, so only this one gives typed elements.
	 */
	public ArrayList<Plant> getCollectionPerSystemUser()  throws ServerArchipelException; 
	
	public ArrayList getCollectionPerSystemUser(boolean forInvoiceOrOrder)  throws ServerArchipelException; 
	
	public boolean hasSequences(String sequenceName)  throws ServerArchipelException;
	
	public List getAllPlantCompanys(long laundryId) throws  ServerArchipelException;
	
	public PersistentObject getCostPriceList(long costPriceListId) throws  ServerArchipelException;
	
	public List<CostPriceList> getAllCostPriceLists(int type) throws ServerArchipelException;
	
	public List<CostPriceListPerPlant> getAllInUseByCostPriceList(long costPriceListId) throws ServerArchipelException;
	
	
	public List<CostPriceListPerPlant> getAllCostPriceListPerPlant(long plantId, SelectionCriteria criteria) throws ServerArchipelException;
	
	/**
	 * These two overloads differ only in the last parameter, long lazyLoadId versus int priority,
	 * and Java picks between them by static type. For example, a call that passes an int variable
	 * or the literal 3 selects the priority form, while 3L or a long variable selects the
	 * lazyLoadId form.
	 */
	public boolean isThereAnotherCostPriceListPerPlantCount(long plantId, long costPriceListId, int countNumber, long lazyLoadId) throws ServerArchipelException;
	public boolean isThereAnotherCostPriceListPerPlantCount(long plantId, long costPriceListId, int countNumber, int priority) throws ServerArchipelException;
	
	/**
	 * Takes six positional arguments: five long ids and one int. Passing the ids in the wrong
	 * order still compiles, so follow plantId, costPriceListId, PriceUnitId, processingBUId,
	 * servicedepartmentId, defaultUsage exactly.
	 */
	public CostPriceListDetail getCostPriceListDetail(long plantId, long costPriceListId, long PriceUnitId, long processingBUId, long servicedepartmentId, int defaultUsage) throws ServerArchipelException;
	
	public List<PlantDepartment> getAllPlantDepartmentPerCustomer(long customerId) throws  ServerArchipelException; 
	
	public ArrayList getAllDepotsPerSystemUser() throws ServerArchipelException;
	
	public ArrayList getAllDepotsPerBU(long businessUnitId) throws ServerArchipelException;

	/**
	 * dayOfWeek is a long rather than an int or an enum, so the signature itself places no bound
	 * on its range.
	 */
	public ArrayList getAllDepotsForDay(long plantId, long dayOfWeek, boolean includeInactive) throws ServerArchipelException;
	
	public ArrayList getAllBUDefinedAsInvoiceForPlant(long plantId) throws ServerArchipelException;
	
	/**
	 * The only method here that takes a CallbackObject. It comes with the criteria and a String
	 * searchBy, which getDetailsEmployeesForSearchField further down takes without a callback.
	 */
	public  ArrayList getAllEmployeesForSearchField(CallbackObject obj, SelectionCriteria crit, String searchBy) throws ServerArchipelException;
	
	/**
	 * The parameters run workspotId, employeeDayId, shift, employeeId, and shift is the only int
	 * among them. checkEmployeeDialog below reuses workspotId and employeeDayId but identifies the
	 * employee by a String code instead of an id.
	 */
	public Plant getPlantForEmployeeAndWorkspot(long workspotId, long employeeDayId, int shift, long employeeId) throws ServerArchipelException; 
	
	public long checkEmployeeDialog(String dialogCode, long workspotId, long employeeDayId, String employeeCode)throws ServerArchipelException; 	
	
	public ArrayList getAllDistrictPlants(SelectionCriteria criteria) throws ServerArchipelException;
	
	public ArrayList getDistrictPlantsForBU(long buId) throws ServerArchipelException;
	
	public PersistentObject getDistrictPlant(long plantId, long districtId) throws  ServerArchipelException;
	
	public long addDistrictPlant(DistrictPlant districtPlant)throws ServerArchipelException;
	
	public void updateDistrictPlant(DistrictPlant districtPlant)throws ServerArchipelException;
	
	public void deleteDistrictPlant(long plantId, long districtId)throws ServerArchipelException;

	/**
	 * Takes two long ids in the order fromId, toId, and the compiler does not guard that order;
	 * the boolean result is the only output.
	 */
	public boolean checkExistRoute(long fromId, long toId) throws ServerArchipelException;

	public ArrayList getPlantDepartmentsWithBUCheck() throws ServerArchipelException;

	public ArrayList<PlantDepartment> getAllPlantDepartmentsForCombo(long plantId) throws  ServerArchipelException; 
	
	public ArrayList getAllFromOtherPlants(long plantId) throws ServerArchipelException;
	
	public ArrayList getAllPlantDepForCustomersDefOrProcBU(long processingBUId) throws ServerArchipelException;
	
	public ArrayList getPlantsForWebUserDialog() throws ServerArchipelException;
	
	public BusinessUnit getBusinessUnitCodeAndDesc(long businessUnitId) throws ServerArchipelException;
	
	public BusinessUnit getBusinessUnitPerCode( String uniqueCode)throws ServerArchipelException;
	
	public ArrayList getAllBUDefinedForActivity(long activityId) throws ServerArchipelException;
	
	public ArrayList getAllBUsManagingStockForSysUser() throws ServerArchipelException;
	
	public boolean existsCostPriceListDetail(long costPriceListId) throws ServerArchipelException;
		
	public ArrayList getAllServiceTeamsForCustomersBU(long plantId, long businessUnitId)throws ServerArchipelException;
	
	public List getAllPlantDepartmentFinMethod(long plantId) throws ServerArchipelException;
	
	/**
	 * Both this method and the delete on the next line take the acting userId first. The update
	 * takes a raw List of entries, while the delete takes a single pdfmId.
	 */
	public void updatePlantDepartmentFinMethod(long userId, List departmentFinMethods) throws ServerArchipelException;
	public void deletePlantDepartmentFinMethod(long userId, long pdfmId) throws ServerArchipelException;

	public ArrayList getAllPlantPDFExports (SelectionCriteria crit) throws ServerArchipelException;
	
	public ArrayList getAllScrutinyMinNominal(long businessUnitId) throws ServerArchipelException;
	
	public ArrayList getBUsFromCustomerActivities(long plantId) throws ServerArchipelException;
	
	public ArrayList getBUsForResidentialRent(long plantId, long processingBUId) throws ServerArchipelException;
	
	public ArrayList getProcessingBUsFromCustomerActivities(long plantId, long buId, boolean includeInactive) throws ServerArchipelException;
	public ArrayList getInternalBUsFromCustomerActivities(long plantId, long processingBUId, boolean includeInactive) throws ServerArchipelException;

	public BusinessUnit getInvoiceBusinessUnitByProcessingAndInternalBUs(long processingBUId, long internalBUId, long plantId) throws ServerArchipelException;

	public ArrayList getBusinessUnitPerSystemUserCheckOR() throws ServerArchipelException;
	
	public String getPlantCodeByID(long plantId) throws ServerArchipelException;
	
	/**
	 * Returns both code and name in one DTOCode, while getPlantCodeByID above returns only a
	 * String.
	 */
	public DTOCode getPlantCodeAndNameByID(long plantId) throws ServerArchipelException;
	
	public ArrayList getCollectionForBUOrderingCustomersTable(SelectionCriteria sc) throws  ServerArchipelException;
	
	public void removeBUOrderingCustomers(long id) throws  ServerArchipelException;
	
	public void storeBUOrderingCustomers(BusinessUnitOrderingCustomer quote) throws  ServerArchipelException;
	
	public long createBUOrderingCustomers(BusinessUnitOrderingCustomer quote) throws  ServerArchipelException;
	
	public ArrayList getCollectionForBUPreWashDaysDefinitionTable(SelectionCriteria sc) throws  ServerArchipelException;
	
	public void removeBUPreWashsDayDefinition(long id) throws  ServerArchipelException;
	
	public void storeBUPreWashDaysDefinition(BUPreWashDaysDefinition quote) throws  ServerArchipelException;
	
	public long createBUPreWashDaysDefinition(BUPreWashDaysDefinition quote) throws  ServerArchipelException;

	/**
	 * startDate is passed as a long, while getRemitBatchTimeLimitForPlantID below returns a
	 * Timestamp, so callers that mix the two must convert explicitly.
	 */
	public boolean existsEFADWithSameStartDate(long employeeFunctionId, long startDate) throws  ServerArchipelException;

	public ArrayList<EmployeeFunctionAuthDefDet> getAllEmployeeFunctionsAuthDefDet(SelectionCriteria sc) throws ServerArchipelException;

	public ArrayList<BusinessUnit> getCollectionForComboSubcontractor(int type) throws ServerArchipelException;

	public Employee getEmployeeForSystemUser(long systemUserId) throws ServerArchipelException;
	
	public Timestamp getRemitBatchTimeLimitForPlantID(long laundryId) throws  ServerArchipelException; 
	
	public ArrayList getAllBUsForActivity(long activityId) throws ServerArchipelException;

	public ArrayList<InternalBUActivities> getAllInternalBUActivities(long laundryId, long processingBUId) throws ServerArchipelException;

	public boolean isDefinedInvoiceFrequencyMontlyWithCoefficient(long buId) throws ServerArchipelException;
	
	
	/**
	 * The returned events use the same DTOServiceChargeEvent type that processServiceCharges
	 * takes, so a caller can pass a chosen subset of this list straight back. Both methods are
	 * keyed by a laundry id.
	 */
	public ArrayList<DTOServiceChargeEvent> getServiceChargeEventsForBU(long laundryId) throws ServerArchipelException;

	public void processServiceCharges(ArrayList<DTOServiceChargeEvent> _selected, long _laundryId) throws ServerArchipelException;

	public List getAllMachineWashingProcesses(long plantId) throws ServerArchipelException;

	public ArrayList<BusinessUnit> getAvailableBusinessUnitsForWorkflow() throws ServerArchipelException;

	public void removeBusinessUnitPerWorkflow(long buId, long workflowId) throws ServerArchipelException;

	public ArrayList<Depot> getAllDepotsForManagedStockPlant(long plantId) throws ServerArchipelException;

	public ArrayList<BusinessUnit> getAllBUsManagingStockForPlant(long plantId) throws ServerArchipelException;

	public boolean existSpecialScansNotDefinedInBU(long buId) throws ServerArchipelException;

	public boolean existPLPCForProductAndBU(long buId, long productId) throws ServerArchipelException;

	public ArrayList<SpecialScan> getAvailableSpecialScansForBU(long buId) throws ServerArchipelException;

	/**
	 * Takes the BusinessUnit, two location Strings and a boolean in one call. The two Strings
	 * share a type, so their order, depositLocation then orDepositLocation, must be kept.
	 */
	public void updateBusinessUnitAndORDepositLocations(BusinessUnit bu,
			String depositLocation, String orDepositLocation, boolean depositLocationEditable) throws ServerArchipelException;

	public List<BusinessUnit> getAllBusinessUnitsPerCurrentLicense() throws  ServerArchipelException;

	public ArrayList<DTOEmployee> getEmployeesByName(String name) throws ServerArchipelException;

	public ArrayList getDetailsEmployeesForSearchField(SelectionCriteria sc, String searchBy) throws ServerArchipelException;

	/**
	 * The type parameter ties input to output. Passing a subclass of
	 * GeneralUserInstructionExclPlantDep yields an ArrayList of that same subclass, so the
	 * elements need no cast.
	 */
	public <T extends GeneralUserInstructionExclPlantDep> ArrayList<T> getAvailablePlantDepartmentsForUserInstructionsExclude(T object) throws ServerArchipelException;

	public boolean existDepotsForPlant(long buId) throws ServerArchipelException;
	
	public long getPlantIdForBusinessUnit(long buId) throws ServerArchipelException;

	public PlantDepartment getPlantDepartmentCodeAndDesc(long plantDepartmentId) throws ServerArchipelException;
	
	public List<Plant> getPlantListForInternalProcessingBusinessUnitID(long buId) throws ServerArchipelException;
	
	public List<BusinessUnit> getProcessingBUForInternalCalcAndPlant(long buId, long plantId)  throws ServerArchipelException;
	
	public List<Depot> getAllDepotsMinimumInfoForSelectedPlant(long plantId) throws ServerArchipelException;
	
	/**
	 * The boolean extra comes before plantId, unlike most methods here, where the ids lead.
	 */
	public List<Plant> refreshForLinkToPlant(boolean extra, long plantId) throws ServerArchipelException;
	
	/**
	 * Takes a whole Address rather than an id and returns an AddressTaxArea.
	 */
	public AddressTaxArea findAddressTaxArea(Address address) throws ServerArchipelException;

	public List<Plant> getPlantsWithoutDefaultPlantDepartment() throws ServerArchipelException;
	
	public String getEmailByPlantId(long plantId) throws ServerArchipelException;
}
