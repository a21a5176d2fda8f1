package obvatia.bl.webservices;

import obvatia.bl.IGenericManager;
import obvatia.bl.webservice.WebServiceRequest;
import obvatia.bl.webservice.WebServiceResponse;
import obvatia.dto.DTOFirebaseToken;
import obvatia.dto.DTOMobileDeviceInfo;
import obvatia.dto.bpa.request.BPAAddReplacementMatRequestDTO;
import obvatia.dto.bpa.request.BPABulkPackingRequestDTO;
import obvatia.dto.bpa.request.BPACompletePackingRequestDTO;
import obvatia.dto.bpa.request.BPADeliveryDayRequestDTO;
import obvatia.dto.bpa.request.BPAFullyPackProductRequestDTO;
import obvatia.dto.bpa.request.BPAProcessScanMatForPack2RequestDTO;
import obvatia.dto.bpa.request.BPAReturnItemsRequestDTO;
import obvatia.dto.bpa.request.BPAReturnQtyProductRequestDTO;
import obvatia.dto.bpa.request.BPARouteControlContainerRequestDTO;
import obvatia.dto.bpa.request.BPARouteControlRequestDTO;
import obvatia.dto.bpa.request.BPAScanCustomerLogoMatRequestDTO;
import obvatia.dto.bpa.request.BPAScanHiveLocationRequestDTO;
import obvatia.dto.bpa.request.BPAScanMatRequestDTO;
import obvatia.dto.bpa.request.BPAScanMatsForPack2RequestDTO;
import obvatia.dto.bpa.request.BPAShortPack2RequestDTO;
import obvatia.dto.bpa.request.BPAShortageRequestDTO;
import obvatia.dto.bpa.request.BPAStoreMatRequestDTO;
import obvatia.dto.bpa.request.BPASystemUserRequestDTO;
import obvatia.dto.bpa.request.BPAUndoMatScanRequestDTO;
import obvatia.dto.bpa.response.BPAAddReplacementMatResponseDTO;
import obvatia.dto.bpa.response.BPABulkPackingLineReponseDTO;
import obvatia.dto.bpa.response.BPACompletePackingResponseDTO;
import obvatia.dto.bpa.response.BPADeliveryDaysResponseDTO;
import obvatia.dto.bpa.response.BPAFullyPackProductResponseDTO;
import obvatia.dto.bpa.response.BPAProcessScanMatForPack2ResponseDTO;
import obvatia.dto.bpa.response.BPAReturnItemsResponseDTO;
import obvatia.dto.bpa.response.BPAReturnQtyProductResponseDTO;
import obvatia.dto.bpa.response.BPARouteControlContainerResponseDTO;
import obvatia.dto.bpa.response.BPARouteControlsResponseDTO;
import obvatia.dto.bpa.response.BPAScanCustomerLogoMatResponseDTO;
import obvatia.dto.bpa.response.BPAScanHiveLocationResponsetDTO;
import obvatia.dto.bpa.response.BPAScanMatResponseDTO;
import obvatia.dto.bpa.response.BPAScanMatsForPack2ResponseDTO;
import obvatia.dto.bpa.response.BPAShortPack2ResponseDTO;
import obvatia.dto.bpa.response.BPAShortageResponseDTO;
import obvatia.dto.bpa.response.BPAStoreMatResponseDTO;
import obvatia.dto.bpa.response.BPASystemUserResponseDTO;
import obvatia.dto.bpa.response.BPAUndoMatScanResponseDTO;
import obvatia.dto.ga.GAResponseDTO;
import obvatia.dto.ga.GAScanTransactionDTO;
import obvatia.dto.id.ItemDispenseSyncronizeRequestDTO;
import obvatia.dto.id.ItemDispenseWebUserDTO;
import obvatia.dto.la.LACountTransactionDTO;
import obvatia.dto.la.LAOccupancyLevelsTransactionDTO;
import obvatia.dto.la.LAProductSeqChangesTransactionDTO;
import obvatia.dto.la.LAResponseDTO;
import obvatia.dto.la.LAScanTransactionDTO;
import obvatia.dto.pa.PAContainerTrackingDTO;
import obvatia.dto.pa.PADeliveryDaysDTO;
import obvatia.dto.pa.PAFullyShortUniqueItemDTO;
import obvatia.dto.pa.PALoginResponseDTO;
import obvatia.dto.pa.PANumberOfContainersDTO;
import obvatia.dto.pa.PAPackingDepartmentListDTO;
import obvatia.dto.pa.PAPackingNScanRequestDTO;
import obvatia.dto.pa.PAPackingNScanResponseDTO;
import obvatia.dto.pa.PAPackingNoteDTO;
import obvatia.dto.pa.PAProcessPNDTO;
import obvatia.dto.pa.PARouteControlDTO;
import obvatia.dto.pa.PARouteControlListDTO;
import obvatia.dto.pa.PASystemUserDTO;
import obvatia.dto.pa.PAUniqueItemPoolValidationAndProcessingDTO;
import obvatia.dto.pa.PAUpdatePNLDeliveredQtyDTO;
import obvatia.dto.ra.ContactDataSyncRequest;
import obvatia.dto.ra.ContactDataSyncResponse;
import obvatia.dto.ra.DeliveryPointImagesSynchronizeRequest;
import obvatia.dto.ra.DeliveryPointImagesSynchronizeResponse;
import obvatia.dto.ra.LoadMCUAsExtraUnitResponse;
import obvatia.dto.ra.LoadMatCarryUnitAsExtraUnitRequest;
import obvatia.dto.ra.MobileDeviceDataDTO;
import obvatia.dto.ra.RouteDownloadedDTO;
import obvatia.dto.ra.TransactionDTO;
import obvatia.dto.si.SIClientItemDTO;
import obvatia.dto.si.SIWebUserDTO;
import obvatia.dto.tla.request.TLAFinishTruckLoadingRequestDTO;
import obvatia.dto.tla.request.TLAIdentifyRouteRequestDTO;
import obvatia.dto.tla.request.TLALoginRequestDTO;
import obvatia.dto.tla.request.TLAMarkReadyForTransferRequestDTO;
import obvatia.dto.tla.request.TLAMergeContainersRequestDTO;
import obvatia.dto.tla.request.TLAProcessScanRequestDTO;
import obvatia.dto.tla.request.TLARouteInfoRequestDTO;
import obvatia.dto.tla.request.TLAScanIDRequestDTO;
import obvatia.dto.tla.request.TLAStopDetailsRequestDTO;
import obvatia.dto.tla.request.TLATruckIdentificationRequestDTO;
import obvatia.dto.tla.request.TLATruckLoadingInfoRequestDTO;
import obvatia.dto.tla.response.TLAFinishTruckLoadingResponseDTO;
import obvatia.dto.tla.response.TLAIdentifyRouteResponseDTO;
import obvatia.dto.tla.response.TLALoginResponseDTO;
import obvatia.dto.tla.response.TLAMarkReadyForTransferResponseDTO;
import obvatia.dto.tla.response.TLAMergeContainersResponseDTO;
import obvatia.dto.tla.response.TLAProcessScanResponseDTO;
import obvatia.dto.tla.response.TLARouteInfoResponseDTO;
import obvatia.dto.tla.response.TLAScanIDResponseDTO;
import obvatia.dto.tla.response.TLAStopDetailsResponseDTO;
import obvatia.dto.tla.response.TLATruckIdentificationResponseDTO;
import obvatia.dto.tla.response.TLATruckLoadingInfoResponseDTO;
import obvatia.exceptions.ServerArchipelException;
import obvatia.exceptions.WebServicesException;

import java.util.List;

/**
 * Every method takes its inputs as arguments and returns a DTO or String, so the signatures carry
 * no session state between calls. Checked exceptions differ by group: some declare Exception, some
 * ServerArchipelException, some also WebServicesException, and many declare none. A method that
 * declares none can only report failure through its returned DTO or an unchecked exception.
 */
public interface IWebservicesMgr extends IGenericManager {

	/**
	 * Declares plain Exception, so callers must catch every checked exception type. The serial,
	 * version code, device id and credentials are passed on each call rather than held from an
	 * earlier login.
	 */
	MobileDeviceDataDTO downloadAllData(String serial, String versionCode, String deviceId, String userName, String password) throws Exception;

	/**
	 * Takes the same five identifying arguments as downloadAllData, plus the transactions to
	 * upload. The result is a String, not a response DTO, so any status the caller needs must be
	 * read from that text.
	 */
	String uploadRouteData(String serial, String versionCode, String deviceId, String userName, String password,
						   List<TransactionDTO> listTransactionDTO) throws Exception;

	/***
	 * This web method is called when user classic, include PowerUserEasy and PowerUserEasyDual.
	 *
	 * @param serial
	 * @param versionCode
	 * @param deviceId
	 * @param userName
	 * @param password
	 * @param listRouteDownloadedDTO
	 */
	String markRoutesAsExportedToPDA(String serial, String versionCode, String deviceId, String userName, String password,
									 List<RouteDownloadedDTO> listRouteDownloadedDTO) throws Exception;

	/***
	 * Call this web method when user is EazyUser.
	 * @param contactDataSyncRequest
	 * @param userName
	 * @param password
	 */
	ContactDataSyncResponse synchronizeContactData(ContactDataSyncRequest contactDataSyncRequest, String userName, String password) throws Exception;

	/***
	 * This web method is called after user classic, include PowerUserEasy and PowerUserEasyDual has synced data with RA module.
	 */
	public List<DTOFirebaseToken> getTokensFromRouteControls() throws ServerArchipelException;

	/***
	 * Call from RA after data downloaded successfully
	 * @param serial
	 * @param versionCode
	 * @param deviceId
	 * @param userName
	 * @param password
	 * @param listRouteDownloadedDTO
	 * @param imeiKey
	 */
	public String sendFirebaseTokenFromRA(String serial, String versionCode, String deviceId, String userName,
										  String password, List<RouteDownloadedDTO> listRouteDownloadedDTO, String imeiKey) throws ServerArchipelException;

	/***
	 * Update the sent time stamp
	 * @param timestamp
	 */
	public void updateSentTimeStamp(long timestamp) throws ServerArchipelException;

	/***
	 * It is called by LA when user logged into Android app
	 *
	 * @param userName
	 * @param password
	 * @param companyCode
	 * @param archipelVersion
	 */
	public LAResponseDTO loginWebUserAndRetrieveData(String userName,String password,String companyCode,String archipelVersion);

	/***
	 * It is called by LA when user downloads data from system user account
	 *
	 * @param companyCode
	 * @param systemUserId
	 * @param customerId
	 * @param downloadAll
	 */
	public LAResponseDTO downloadUIDataLA(String companyCode, long systemUserId, long customerId, boolean downloadAll);

	/***
	 * It is called by LA when user selects customer company and begins LA session
	 *
	 * @param companyCode
	 * @param systemUserId
	 * @param customerId
	 */
	public LAResponseDTO downloadCustomerProductDataLA(String companyCode,long systemUserId,long customerId);

	/***
	 * It is called by LA when user selects customer company and begins LA session
	 *
	 * @param systemUserId
	 */
	public LAResponseDTO downloadCustomerDepartmentDataLA(long systemUserId);

	/***
	 * It is called by LA when user selects customer company and begins LA session
	 *
	 * @param systemUserId
	 */
	public LAResponseDTO downloadCustomerPLPDDataLA(long systemUserId);

	/***
	 * It is called by LA when user selects customer company and begins LA session
	 *
	 * @param systemUserId
	 * @param lastSequenceNumber
	 */
	public LAResponseDTO downloadReplSchedDataLA(long systemUserId,long lastSequenceNumber);

	/***
	 * It is called by LA when user begins new session (not resume)
	 *
	 * @param systemUserId
	 */
	public LAResponseDTO downloadDeliveryDataLA(long systemUserId);

	/***
	 * It is called by LA when user clicks button "retrieve updates"
	 *
	 * @param systemUserId
	 */
	public LAResponseDTO refreshCustomerDataLA(long systemUserId);

	/***
	 * It is called by LA when user clicks button "upload"
	 *
	 * @param deviceDTO
	 * @param countTransactionDTOs
	 * @param systemUserId
	 * @param clearScanScreen
	 */
	public LAResponseDTO uploadCountTransactions(DTOMobileDeviceInfo deviceDTO,List<LACountTransactionDTO> countTransactionDTOs, long systemUserId, boolean clearScanScreen);

	/***
	 * It is called by LA when load product in unit screen and click button "take inventory"
	 *
	 * @param deviceDTO
	 * @param scanTransactionDTOs
	 * @param systemUserId
	 */
	public LAResponseDTO uploadScanTransactions(DTOMobileDeviceInfo deviceDTO,List<LAScanTransactionDTO> scanTransactionDTOs,String systemUserId);

	/***
	 * It is called by LA when load product in unit screen and click button "take inventory" and user set occupation levels for the product
	 *
	 * @param deviceDTO
	 * @param occupancyLevelsTransactionDTOs
	 */
	public LAResponseDTO uploadOccupationLevelsTransactions(DTOMobileDeviceInfo deviceDTO,List<LAOccupancyLevelsTransactionDTO> occupancyLevelsTransactionDTOs);

	/***
	 * It is called by LA when load product in unit screen and click button "take inventory" and user changes product sequence number
	 *
	 * @param deviceDTO
	 * @param productSeqChansesTransactionDTO
	 */
	public LAResponseDTO uploadProductSeqChangesTransactions(DTOMobileDeviceInfo deviceDTO,List<LAProductSeqChangesTransactionDTO> productSeqChansesTransactionDTO);

	/***
	 * Call to login and download data from the web
	 * @param userName
	 * @param password
	 * @param companyCode
	 * @param archipelVersion
	 */
	public GAResponseDTO loginWebUserAndRetrieveDataGA(String userName,String password,String companyCode,String archipelVersion);

	/***
	 * Call to refresh customer data
	 * @param userId
	 */
	public GAResponseDTO refreshCustomerDataGA(long userId);

	/***
	 * Call to download GA customer data
	 * @param companyCode
	 * @param userId
	 * @param customerId
	 */
	public GAResponseDTO downloadCustomerProductDataGA(String companyCode, long userId, long customerId);

	/***
	 * Call to download GA customer data
	 * @param companyCode
	 * @param userId
	 * @param customerId
	 */
	public GAResponseDTO downloadUIDataGA(String companyCode, long userId, long customerId);

	/***
	 * Call to upload GA scan transactions
	 * @param scanTransactions
	 * @param userId
	 */
	public GAResponseDTO uploadScanTransactionsGA(List<GAScanTransactionDTO> scanTransactions, String userId);

	/***
	 * Call to download Customer Lockers
	 * @param companyCode
	 * @param userId
	 * @param customerId
	 */
	public GAResponseDTO downloadLockerDataGA(String companyCode, long userId, long customerId);

	/***
	 * Call to login and download data from the web for Shortlist Inventory
	 * @param userName
	 * @param password
	 * @param companyCode
	 * @param imeiKey
	 */
	public SIWebUserDTO loginWebUserSI(String userName,String password,String companyCode, String imeiKey);

	/***
	 * Call to download the client item from the web for Shortlist Inventory
	 * @param companyCode
	 * @param userSystemId
	 * @param productCode
	 * @param deviceId
	 */
	public SIClientItemDTO retrieveClientItemSI(String companyCode,long userSystemId,String productCode,String deviceId);

	//region -- ITEM DISPENSE MODULES --

	/***
	 * Call from ID to synchronize ID Web User data in ID App.
	 *
	 * @param dtoSyncRequest (ID Web user params info)
	 * @return ID Web User data with all related data.
	 */
	ItemDispenseWebUserDTO synchronizeDataItemDispense(ItemDispenseSyncronizeRequestDTO dtoSyncRequest);

	//endregion -- ITEM DISPENSE MODULES --

	/***
	 * Call from PA/LC to process user request and to send back data to PA App.
	 *
	 * @param requestDTO (Request details)
	 * @return PA/LC DTO with all related data.
	 */
	WebServiceResponse processWebServiceRequest(WebServiceRequest requestDTO) throws ServerArchipelException;

	/**
	 * Check if the credentials for authentication are correct
	 */

	boolean checkCredentialsForAuthentication(String authString, String clientName);

	/**
	 * The device info is the only argument, so whatever identifies the user for this login has to
	 * be carried inside DTOMobileDeviceInfo.
	 */
	PALoginResponseDTO loginPAUserAndRetrieveData(DTOMobileDeviceInfo deviceInfo);

	PAPackingNScanResponseDTO scanPackingNote(DTOMobileDeviceInfo deviceInfo,PAPackingNScanRequestDTO request);

	/**
	 * From here the PA calls mostly take a request DTO and return the same type. A field added to
	 * or removed from such a DTO therefore changes both what the device sends and what it gets
	 * back.
	 */
	PAPackingDepartmentListDTO validatePackingDeptWSCodes(DTOMobileDeviceInfo deviceInfo,
														 PAPackingDepartmentListDTO request);

	PAContainerTrackingDTO scanContainerTracking(DTOMobileDeviceInfo deviceInfo,
												 PAContainerTrackingDTO request);

	PAPackingNoteDTO getPackingNoteInfo(DTOMobileDeviceInfo deviceInfo,
										PAPackingNoteDTO request);

	PAUpdatePNLDeliveredQtyDTO updatePNLDeliveredQty(DTOMobileDeviceInfo deviceInfo,
													 PAUpdatePNLDeliveredQtyDTO request);

	PAUniqueItemPoolValidationAndProcessingDTO validateAndProcessUniqueItemPool(DTOMobileDeviceInfo deviceInfo,
																				PAUniqueItemPoolValidationAndProcessingDTO request);

	PAPackingNoteDTO updatePackingNoteParkedBy(DTOMobileDeviceInfo deviceInfo,
											   PAPackingNoteDTO request);

	/**
	 * The request type is PAContainerTrackingDTO, not PANumberOfContainersDTO. A change to
	 * PAContainerTrackingDTO also affects this call, not only scanContainerTracking.
	 */
	PANumberOfContainersDTO getNumberOfContainersForPackingNote(DTOMobileDeviceInfo deviceInfo,PAContainerTrackingDTO request);

	PAProcessPNDTO completePackingNote(DTOMobileDeviceInfo deviceInfo,
													   PAProcessPNDTO request);

	/**
	 * Overloaded by getDeliveryDays(BPADeliveryDayRequestDTO), and the two overloads differ in
	 * arity. This one declares no checked exceptions, while the BPA overload declares
	 * ServerArchipelException and WebServicesException, so the two need different caller handling.
	 */
	PADeliveryDaysDTO getDeliveryDays(DTOMobileDeviceInfo deviceInfo,
									  PADeliveryDaysDTO request);

	PARouteControlListDTO getRouteControlList(DTOMobileDeviceInfo deviceInfo,
											  PARouteControlListDTO request);

	/**
	 * No packing-note argument is passed; only the route control and the user are supplied. The
	 * note returned is therefore chosen from those two inputs and the device info.
	 */
	PAPackingNoteDTO getNextPackingNoteAutomatically(DTOMobileDeviceInfo deviceInfo, PARouteControlDTO request,
													 PASystemUserDTO userRequest);

	/**
	 * BPA calls take a single request DTO with no separate DTOMobileDeviceInfo argument, unlike
	 * the PA calls above. Most of them declare both ServerArchipelException and
	 * WebServicesException.
	 */
	BPASystemUserResponseDTO loginBPAUserAndRetrieveData(BPASystemUserRequestDTO webservicesRequestDTO) throws ServerArchipelException, WebServicesException;

	BPADeliveryDaysResponseDTO getDeliveryDays(BPADeliveryDayRequestDTO request) throws ServerArchipelException,WebServicesException;

	BPARouteControlsResponseDTO getRouteControls(BPARouteControlRequestDTO request) throws ServerArchipelException,WebServicesException;

	BPAScanMatResponseDTO scanMat(BPAScanMatRequestDTO request) throws ServerArchipelException,WebServicesException;

	/**
	 * Shares its request and response types with getBulkPackingLogoMats and
	 * getBulkPackingLinesForBPA2. Those two declare only ServerArchipelException, so they cannot
	 * throw the checked WebServicesException that this one can.
	 */
	BPABulkPackingLineReponseDTO getBulkPackingLines(BPABulkPackingRequestDTO request) throws ServerArchipelException,WebServicesException;

	BPAShortageResponseDTO shortProduct(BPAShortageRequestDTO request) throws ServerArchipelException,WebServicesException;

	BPAStoreMatResponseDTO storeMat(BPAStoreMatRequestDTO request) throws ServerArchipelException,WebServicesException;

	/**
	 * Uses the same request and response types as updateCustomerLogoMatRecords, but does not
	 * declare WebServicesException. Code written against the update call's exception handling
	 * therefore does not transfer directly to this one.
	 */
	BPAScanCustomerLogoMatResponseDTO scanCustomerLogoMat(BPAScanCustomerLogoMatRequestDTO request) throws ServerArchipelException;

	BPAScanCustomerLogoMatResponseDTO updateCustomerLogoMatRecords(BPAScanCustomerLogoMatRequestDTO request) throws ServerArchipelException,WebServicesException;

	BPAFullyPackProductResponseDTO fullyPackProduct(BPAFullyPackProductRequestDTO request) throws ServerArchipelException,WebServicesException;

	BPAReturnItemsResponseDTO getProductsForStockRoomLocation(BPAReturnItemsRequestDTO request) throws ServerArchipelException,WebServicesException;

	/**
	 * Separate from completePackingNote in the PA group. The two use unrelated DTO types, so a
	 * change to one call's payload does not carry over to the other.
	 */
	BPACompletePackingResponseDTO completePacking(BPACompletePackingRequestDTO request) throws ServerArchipelException,WebServicesException;

	BPAReturnQtyProductResponseDTO returnQtyProduct(BPAReturnQtyProductRequestDTO request) throws ServerArchipelException,WebServicesException;

	/**
	 * The first four TLA calls declare no checked exceptions, while the later TLA calls declare
	 * ServerArchipelException. Callers need a failure path for both styles.
	 */
	TLALoginResponseDTO loginTLAUserAndRetrieveData(TLALoginRequestDTO request);

	TLAIdentifyRouteResponseDTO scanIdentifyRoute(TLAIdentifyRouteRequestDTO request);

	TLARouteInfoResponseDTO getRouteInfo(TLARouteInfoRequestDTO request);

	TLATruckLoadingInfoResponseDTO getTruckLoadingInfo(TLATruckLoadingInfoRequestDTO request);

	/**
	 * Scanning an ID code and processing it are two separate calls with their own request types.
	 * Whatever the first returns must be carried by the client into TLAProcessScanRequestDTO; the
	 * signatures keep no link between them.
	 */
	TLAScanIDResponseDTO scanIDCodeForTruckLoading(TLAScanIDRequestDTO request) throws ServerArchipelException;

	TLAProcessScanResponseDTO processIDCodeForTruckLoading(TLAProcessScanRequestDTO request) throws ServerArchipelException;

	TLAMergeContainersResponseDTO mergeContainers(TLAMergeContainersRequestDTO request) throws ServerArchipelException;

	TLAStopDetailsResponseDTO getStopDetails(TLAStopDetailsRequestDTO request) throws ServerArchipelException;

	TLAFinishTruckLoadingResponseDTO finishTruckLoading(TLAFinishTruckLoadingRequestDTO request) throws ServerArchipelException;

	TLATruckIdentificationResponseDTO scanTruckIdentificationBarcode(TLATruckIdentificationRequestDTO request) throws ServerArchipelException;

	/**
	 * Unlike the earlier PA calls, this one declares ServerArchipelException, although it keeps
	 * the PA pattern of device info plus a same-typed request and response.
	 */
	PAFullyShortUniqueItemDTO fullyShortUniqueItem(DTOMobileDeviceInfo deviceInfo,
												   PAFullyShortUniqueItemDTO request) throws ServerArchipelException;

	/**
	 * Takes and returns its own request/response pair with no separate credential or device
	 * arguments. Any identification must travel inside DeliveryPointImagesSynchronizeRequest.
	 */
	DeliveryPointImagesSynchronizeResponse synchronizeDeliveryPointImages(DeliveryPointImagesSynchronizeRequest request) throws ServerArchipelException;

	TLAMarkReadyForTransferResponseDTO markReadyForTransfer(TLAMarkReadyForTransferRequestDTO request) throws ServerArchipelException;

	LoadMCUAsExtraUnitResponse loadMatCarryUnitAsExtraUnit(LoadMatCarryUnitAsExtraUnitRequest request) throws ServerArchipelException;

	/**
	 * This step-packing variant reuses BPARouteControlRequestDTO and BPARouteControlsResponseDTO
	 * from getRouteControls. It declares the same exceptions, so it can be swapped in without
	 * changing payload types.
	 */
	BPARouteControlsResponseDTO getRouteControlsForStepPacking(BPARouteControlRequestDTO request) throws ServerArchipelException, WebServicesException;

	BPARouteControlContainerResponseDTO scanRouteControlContainer(BPARouteControlContainerRequestDTO request) throws ServerArchipelException;

	BPABulkPackingLineReponseDTO getBulkPackingLogoMats(BPABulkPackingRequestDTO request) throws ServerArchipelException;

	/**
	 * This step-packing variant reuses the request and response types of
	 * getDeliveryDays(BPADeliveryDayRequestDTO). It keeps the same declared exceptions as that
	 * method.
	 */
	BPADeliveryDaysResponseDTO getDeliveryDaysForStepPacking(BPADeliveryDayRequestDTO request) throws ServerArchipelException, WebServicesException;

	BPABulkPackingLineReponseDTO getBulkPackingLinesForBPA2(BPABulkPackingRequestDTO request) throws ServerArchipelException;

	/**
	 * The Pack2 calls that declare WebServicesException (this one, addReplacementMat, undoMatScan
	 * and processScanMatForPack2) differ from shortProductForPack2, which declares only
	 * ServerArchipelException.
	 */
	BPAScanMatsForPack2ResponseDTO scanMatsForPack2(BPAScanMatsForPack2RequestDTO request) throws ServerArchipelException, WebServicesException;

	BPAAddReplacementMatResponseDTO addReplacementMat(BPAAddReplacementMatRequestDTO request) throws ServerArchipelException, WebServicesException;

	BPAUndoMatScanResponseDTO undoMatScan(BPAUndoMatScanRequestDTO request) throws ServerArchipelException, WebServicesException;

	BPAShortPack2ResponseDTO shortProductForPack2(BPAShortPack2RequestDTO request) throws ServerArchipelException;

	BPAProcessScanMatForPack2ResponseDTO processScanMatForPack2(BPAProcessScanMatForPack2RequestDTO request) throws ServerArchipelException, WebServicesException;

	/**
	 * Scan and unlink take and return the same types, BPAScanHiveLocationRequestDTO and
	 * BPAScanHiveLocationResponsetDTO. The operation is selected by which method is called, not by
	 * anything in the payload.
	 */
	BPAScanHiveLocationResponsetDTO scanActiveStockLocation(BPAScanHiveLocationRequestDTO request) throws ServerArchipelException;

	BPAScanHiveLocationResponsetDTO unlinkMatFromStockLocation(BPAScanHiveLocationRequestDTO request) throws ServerArchipelException;
}
