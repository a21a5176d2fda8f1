/*
 * Holds one workstation's stored settings: delivery-note, weighing, scanning, printing, sorting,
 * webcam and hardware options, plus links to its plant, business unit, department and attached
 * devices. Both constructors set the ID and then call fillDefaultValues, which sets most fields to
 * fixed defaults (many from the public code constants) and ends by building a WorkstationExtraInfo
 * from the current ID. The int and byte constants form small code sets for the matching fields,
 * but the setters store any value without range checks. makeCopy takes the superclass copy and
 * points each of its special-scan entries at that copy. Custom serialization carries the transient
 * dateLastUsed as a long after the default fields, and reads it back in the same order.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.StockRoom;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Plant;
import obvatia.bl.plant.PlantDepartment;
import obvatia.bl.scan.ProductionProcessBuffer;
import obvatia.bl.scan.SignalLightsSet;
import obvatia.bl.scan.SpecialScan;
import obvatia.bl.scan.TransactionType;
import obvatia.bl.scan.WorkstationSpecialScans;
import obvatia.bl.uhf.HFReaderConfiguration;
import obvatia.bl.uhf.UHFConcentrator;
import obvatia.bl.uhf.WorkstationUHFReader;
import obvatia.dto.DTOCode;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.List;

/**
 * Inherits ID handling (setID, getID) and the makeCopy and fillDefaultValues hooks it overrides
 * from PersistentObject.
 */
public class Workstation extends PersistentObject
{
	public final static String CODE = "code";
    public final static String DESCRIPTION = "description";
	public final static String BU_DESCRIPTION = "bu_description";
    public final static String PLANT_NAME = "plant_name";
    public final static String BU_CODE = "bu_code";
	/**
	 * Codes for delNotePrintAndProcessing, numbered from 1, not 0; fillDefaultValues picks
	 * DELNOTE_PRINT_AND_PROCESS (1). setDelNotePrintAndProcessing stores any int, so a 0 or 5
	 * would be kept unchanged.
	 */
	public final static int DELNOTE_PRINT_AND_PROCESS = 1;
	public final static int DELNOTE_ONLY_PROCESS = 2;
	public final static int DELNOTE_ONLY_PRINT = 3;
	public final static int DELNOTE_ONLY_GENERATE_PACKINGNOTES = 4;
    /**
     * Codes for putUpDocuments, numbered 0 to 2 as in that field's javadoc; the default is
     * PUTUPDOCUMENTS_GENERATE_PRINT (0).
     */
    public final static int PUTUPDOCUMENTS_GENERATE_PRINT = 0;
    public final static int PUTUPDOCUMENTS_GENERATE_NO_PRINT = 1;
    public final static int PUTUPDOCUMENTS_GENERATE_MANUAL_PRINT = 2;
	/**
	 * Codes for delNoteAllPlantDepartments. fillDefaultValues does not assign that field, so a new
	 * instance holds Java's 0, which equals DELNOTE_ALL_PLANTDEPARTMENTS_NO.
	 */
	public final static int DELNOTE_ALL_PLANTDEPARTMENTS_NO = 0;
	public final static int DELNOTE_ALL_PLANTDEPARTMENTS_YES = 1;

    /**
     * Bounds and defaults for the stable-tag time. fillDefaultValues applies only
     * MINIMUM_TIME_STABLE_DEFAULT_VAL (1500), which lies inside 1 to 9999.
     * setMinimumTimeStableTagCount does not check the MIN and MAX values, so range checks belong
     * to the caller. DEFAULT_TIME_CLEAR_SCREEN_VAL is not assigned to uhfClearScreenDelayTime in
     * this class.
     */
    public static final long MINIMUM_TIME_CLEAR_SCREEN_MIN_VAL = 0L;
    public static final long MINIMUM_TIME_STABLE_MIN_VAL = 1L;
    public static final long MINIMUM_TIME_STABLE_MAX_VAL = 9999L;
    public static final long MINIMUM_TIME_STABLE_DEFAULT_VAL = 1500L;
    public static final long DEFAULT_TIME_CLEAR_SCREEN_VAL = 10L;

    /**
     * Range 1 to 2000 for tagValidationInterval; the default 200 lies inside it and is the only
     * one of the three that fillDefaultValues uses.
     */
    public static final long TAG_VALIDATION_INTERVAL_MIN_VAL = 1L;
    public static final long TAG_VALIDATION_INTERVAL_MAX_VAL = 2000L;
    public static final long TAG_VALIDATION_INTERVAL_DEFAULT_VAL = 200L;

    /**
     * Range 1 to 1000 for tagValidationMaxBatchSize, default 100; setTagValidationMaxBatchSize
     * stores values outside the range as given.
     */
    public static final long TAG_VALIDATION_MAX_BATCH_SIZE_MIN_VAL = 1L;
    public static final long TAG_VALIDATION_MAX_BATCH_SIZE_MAX_VAL = 1000L;
    public static final long TAG_VALIDATION_MAX_BATCH_SIZE_DEFAULT_VAL = 100L;

	/**
	 * Codes for multiReadOperationMode. The field notes tie batch mode to tagValidationInterval
	 * and tagValidationMaxBatchSize, and continuous mode to minimumTimeStableTagCount. The default
	 * is batch (0).
	 */
	public static final int MULTIREAD_OPERATION_BATCH = 0;
	public static final int MULTIREAD_OPERATION_CONTINUOUS = 1;

	/**
	 * Codes for specialScanStartup; the default is SCAN_MODE_SELECTION_DURING_STARTUP (0).
	 * lastUsedSpecialScan is stored next to it but is not linked to this code anywhere in this
	 * class.
	 */
	public static final int SCAN_MODE_SELECTION_DURING_STARTUP = 0;
	public static final int SCAN_MODE_REMEMBER_LAST_USED = 1;
	//PROTOCOL NOT USED BY WORKSTATION
	public static final int WS_SOCKET_PROTOCOL_NA = 0;
	/**
	 * Codes 0 to 7 for socketProtocol. That field is not set by fillDefaultValues, so a new
	 * instance holds 0, which is WS_SOCKET_PROTOCOL_NA.
	 */
	public static final int WS_SOCKET_PROTOCOL_EPC_CRLF = 1;
	public static final int WS_SOCKET_PROTOCOL_DATAMARS = 2;
	public static final int WS_SOCKET_PROTOCOL_TAGSYS = 3;
	public static final int WS_SOCKET_PROTOCOL_UDOOR = 4;
	public static final int WS_SOCKET_PROTOCOL_TAGSYS_STXNG = 5;
    public static final int WS_SOCKET_PROTOCOL_SICK = 6;
    public static final int WS_SOCKET_PROTOCOL_TAGPILOT = 7;


	/**
	 * Codes for garmentBatchScan. The field holds exactly one of the three; the default is
	 * GARMENTBATCHSCAN_NOTALLOWED (0).
	 */
	public static final int GARMENTBATCHSCAN_NOTALLOWED = 0;
	public static final int GARMENTBATCHSCAN_ALLOWED = 1;
	public static final int GARMENTBATCHSCAN_SELECTION_DURING_STARTUP = 2;
	/**
     * Declaration for CreateOutscan
     * 0, 1 or 2 -> 0 means no outscans, 1 is only items that precede pool items
     * and 2 - all
     */		
	public final static int OUTSCAN_ITEMS_DISABLED = 0;
	/**
	 * addOutscans and outscanPoolItems both start at 0, the value of OUTSCAN_ITEMS_DISABLED.
	 */
	public final static int OUTSCAN_ITEMS_POOL_ONLY = 1;
	public final static int OUTSCAN_ITEMS_BOTH = 2;

	/**
	 * Declaration for CloseBatch
	 * 0 or 1 -> 0 means allow close batch, 1 for not allow
	 */
	public final static byte PWB_CLOSE_BATCH_ALLOW = 0;
	/**
	 * Byte codes stored in closeBatch; fillDefaultValues sets PWB_CLOSE_BATCH_ALLOW (0).
	 */
	public final static byte PWB_CLOSE_BATCH_NOT_ALLOW = 1;

	/**
     * Declaration for PrintOrderForm
     * 0, 1 or 2 -> 0 means no orderForm, 1 is on yes printed by default 
     * and 2 - printed but by default not printed
     */		
	public final static int PWB_PRINT_OPTIONS_NOT_VISIBLE = 0;
	/**
	 * printOrderForm starts as PWB_PRINT_OPTIONS_NOT_VISIBLE (0).
	 */
	public final static int PWB_PRINT_OPTIONS_VISIBLE_DEFAULT_YES = 1;
	public final static int PWB_PRINT_OPTIONS_VISIBLE_DEFAULT_NO = 2;
	/**
	 * Codes for imageSize; the default is IMAGE_SIZE_NO_WEBCAM (0). Each other code names a
	 * resolution, for example IMAGE_SIZE_640_480 is 2.
	 */
	public static final int IMAGE_SIZE_NO_WEBCAM = 0;
	public static final int IMAGE_SIZE_320_240 = 1;
	public static final int IMAGE_SIZE_640_480 = 2;
	public static final int IMAGE_SIZE_800_600 = 3;
	public static final int IMAGE_SIZE_1024_768 = 4;
	public static final int IMAGE_SIZE_1366_768 = 5;
	/**
	 * Used on win so it is 'vfwcap'
	 */
	public static final String WEBCAM_DRIVER_NAME_WIN = "vfwcap";
	/**
	 * fillDefaultValues does not assign webCamDriverName or webCamDeviceName, so those fields
	 * start null. These platform constants are not assigned to them anywhere in this class.
	 */
	public static final String WEBCAM_DEVICE_NAME_WIN = "0";
	/**
	 * Used on Linux
	 */
	public static final String WEBCAM_DRIVER_NAME_LINUX = "video4linux2";
	public static final String WEBCAM_DEVICE_NAME_LINUX = "/dev/video0";

	/**
	 * Codes 0 to 3 for delNoteAllowAddProducts; the default is DELNOTE_ALLOW_ADD_PRODUCTS_PLPC
	 * (0).
	 */
	public static final int DELNOTE_ALLOW_ADD_PRODUCTS_PLPC = 0;
	public static final int DELNOTE_ALLOW_ADD_PRODUCTS_CUSTOMER = 1;
	public static final int DELNOTE_ALLOW_ADD_PRODUCTS_CLEAN_PLPC = 2;
	public static final int DELNOTE_ALLOW_ADD_ALL_ACTIVE_PRODUCTS = 3;

	/**
	 * Declaration for CreateBatch
	 * 0 or 1 -> 0 means allow create batch, 1 for not allow
	 */
	public final static byte PWB_CREATE_BATCH_ALLOW = 0;
	/**
	 * Byte codes for allowCreateBatch, default PWB_CREATE_BATCH_ALLOW. They share the values 0 and
	 * 1 with the close-batch codes, but each set belongs to its own field.
	 */
	public final static byte PWB_CREATE_BATCH_NOT_ALLOW = 1;
	
	// used for delivery load and unload
	
	/**
	 * 1 - NOT in past
	 */
	public static final int DELNOTE_HISTCONSULT_NOTINPAST = 1;
	/**
	 * 2 - ONE week back
	 */
	public static final int DELNOTE_HISTCONSULT_ONEWEEKBACK = 2;
	/**
	 * 3 - ALL weeks
	 */
	public static final int DELNOTE_HISTCONSULT_ALLWEEKS = 3;
	
	/**
	 * code and description start as empty strings, not null, after fillDefaultValues; setCode and
	 * setDescription still accept null.
	 */
	private String code;
	private String description;
	private boolean delNoteReqEmployeeNumber;
	private boolean delProductFromCPL;
	private boolean delCirculatingInventories;
	/**
	 * AbsVariable
	 * <code>delNoteHistoryConsult</code>
	 */
	private int delNoteHistoryConsult;
	private boolean delNoteAllowAllProducts;
	/**
	 * AbsVariable
	 * <code>delNoteAddForCounting</code>
	 */
	private boolean delNoteAddForCounting;
	/**
	 * AbsVariable
	 * <code>delNoteAddFromStandard</code>
	 */
	private boolean delNoteAddFromDelStd;
	/**
	 * Transient, so defaultWriteObject skips it; writeObject and readObject carry it as a long
	 * through ABSDateUtils instead. fillDefaultValues sets it to the construction time.
	 */
	private transient Date dateLastUsed;
	private boolean delNoteRecordWeight;
	private boolean weightChangePast;
	private boolean weightChangeDate;
	private boolean weightCreateInPastWeek;
	private boolean weightRecEmployeeNo;
	private boolean weightSoil;
	private boolean weightOnlyProcessing;
	/**
	 * plant and theBusinessUnit are reset to null by fillDefaultValues. plantDepartment is not
	 * touched there and starts as Java's null.
	 */
	private Plant plant;
	private BusinessUnit theBusinessUnit;
	private PlantDepartment plantDepartment;
	/**
	 * These list fields are never created in this class: they stay null until a setter supplies a
	 * list. The getters return the stored reference itself, so callers must check for null, and a
	 * change made through a returned list changes this workstation's list.
	 */
	private List<ComportConfiguration> comportConfigurations;
	private List<WorkstationUHFReader> workstationUHFReaders;
	private List<FormPrintConfiguration> formPrintConfigurations;
	//printers which appear on the form printer selection GUI
	private List<PrinterPerWorkstation> printerPerWorkstation;
	/**
	 * AbsVariable <code>automaticAddPrefix</code>
	 */
	private boolean automaticAddPrefix;	
	/**
	 * AbsVariable <code>touchScreenConected</code>
	 */
	private boolean touchScreenConected;
	private boolean confirmMultiReadScans;	
	/**
	 * AbsVariable <code>startClientMaximized</code>
	 */
	private boolean startClientMaximized;	
	/**
	 * AbsVariable <code>confirmClosingClient</code>
	 */
	private boolean confirmClosingClient;
	/**
     * AbsVariable <code>addOutscans</code>
     */
    private int addOutscans;
    /**
     * AbsVariable <code>outscanPoolItems</code>
     */
    private int outscanPoolItems;
	/**
     * AbsVariable <code>printOrderForm</code>
     */
    private int printOrderForm;
	/**
     * AbsVariable <code>allowScanContainers</code>
     */
    private boolean allowScanContainers;
	/**
     * AbsVariable <code>allowFreeOfChargeDeliveries</code>
     */
	private boolean allowFreeOfChargeDeliv;
	/**
	 * AbsVariable <code>keyboardScannerAttached</code>
	 */
	private boolean keyboardScannerAttached;
	/**
	 * AbsVariable <code>multiReadScannerAttached</code>
	 */
	private boolean multiReadScannerAttached;	
	/**
	 * AbsVariable <code>printContainerSticker</code>
	 */
	private boolean printContainerSticker;
	/**
	 * AbsVariable <code>createdelscanatinscan</code>
	 */
	private boolean createdelscanatinscan;
	/**
	 * AbsVariable <code>currentbatchno</code>
	 */
	private String currentbatchno;
	/**
	 * AbsVariable <code>current batch weight</code>
	 */
	private double currentbatchweight;
	/**
	 * fillDefaultValues resets this list to null explicitly; the lists declared above are never
	 * assigned there.
	 */
	private List<WorkstationPrinter> workstationLabelPrinters;
	/**
	 * Variable for the kind of processing for ProcessDelNote
	 */
	private int delNotePrintAndProcessing;
	
	/**
	 * Variable for the timezone
	 */
	private String timezone;
	/**
	 * current plant department number 
	 */
	private long defaultDeptNo;
	/**
	 * Default Weighing Categorie Code
	 */
	private String defalutWeighingCategCode;
	/**
	 * Print stickers?
	 */
	private boolean printCrSticker;
	/**
	 * AbsVariable <code>finalizingPackingNotes</code>
	 */
	private boolean finalizingPackingNotes;

	private StockRoom stockRoom;
	
	private boolean delNoteAllowDeliveryVariations;

	/**
	 * ipAddress defaults to an empty string and portNumber to 0, while plcIPAddress defaults to
	 * null. Code that reads both kinds of address must handle both an empty string and null.
	 */
	private String ipAddress;

	private int portNumber;

	/**
	 * 0, 1 or 2:<br> 
	 * * 0 means generate definitive and do print<br>
	 * * 1 means generate definitive and do not print<br>
	 * * 2 means generate definitive and print manually*/
	private int putUpDocuments;

	/**
	 * Starts at 0; no constant in this class names its values.
	 */
	private int outscanORPacks;
	/**
	 * Neither allowCopyDeliveryNote nor the delNoteAllPlantDepartments field below is assigned by
	 * fillDefaultValues, so they start false and 0.
	 */
	private boolean allowCopyDeliveryNote;
    private int delNoteAllPlantDepartments;
	private SignalLightsSet signalLightsSet;
	private ReportServerCluster reportServerCluster;
	
	private LocalPrintServer localPrintServer;
	/**
	 * fillDefaultValues sets this to -1 rather than 0.
	 */
	private long ltxSortingStationID;
	/**
	 * fillDefaultValues sets this to 1; no constant in this class names its values.
	 */
	private int printSelectionInPrintStickers;
	/**
	 * interval between tag selection (msec)
	 * applicable to batch mode scanning
	 */
	private long tagValidationInterval;
	/**
	 * maximum size of batch (nbr of tags) 
	 * applicable to batch mode scanning
	 */
	private long tagValidationMaxBatchSize;
	/**
	 * min sum of time of stable tags (mseconds)
	 * applicable to continuous mode scanning
	 */
	private long minimumTimeStableTagCount;
	/**
	 * multiread mode of operation: batch or continuous
	 */
	private int multiReadOperationMode;
	/**
	 * Neither lastUsedSpecialScan nor workstationSpecialScans is set by fillDefaultValues, so both
	 * start null. makeCopy skips its loop when the list is null.
	 */
	private SpecialScan lastUsedSpecialScan;
	private int specialScanStartup;
	private List<WorkstationSpecialScans> workstationSpecialScans;
	/**
	 * Digital output addressing: fillDefaultValues sets port, card and channel to 0 and the card
	 * count to 1.
	 */
	private int digitalOutputPortNumber;
	private int digitalOutputCardNumber;
	/**
	 * Digital output channel number
	 */
	private int digitalOutputChannelNumber;
	
	private int digitalOutputNumberOfCards;
	
	private int socketProtocol;
	
	
	private int garmentBatchScan;
	
	
	private boolean mobileDeviceAssigned;
    /**
	 * whether closing the batch is allowed or not
	 */ 
	private byte closeBatch;
	/**
	 * legacy visibility configuration for print report functionality
	 */
	private int printSortList;
	/**
	 * legacy visibility configuration for print report functionality
	 */
	private int printClientDeliveryNote;	
	/**
	 * legacy visibility configuration for print report functionality
	 */
	private int printCompiledDelList;
	/**
	 * legacy visibility configuration for print report functionality
	 */
	private int printCustomerSticker;
	/**
	 * when <code>true</code> station is used in unattended mode scanning
	 * when <code>false</code> station is used in attended mode scanning
	 */
	private boolean unattendedUHFScanStation;
	/**
	 * if <code>true</code>, UHFScan Monitor is being shown for this Workstation
	 */
	private boolean showAtUHFMonitor;
	/**
	 * delay between two consecutive scan events, when unattended scan station is used 
	 */
	private int uhfClearScreenDelayTime;
	
	/**
	 * fillDefaultValues resets uhfConcentrator and both unattended transaction types (this one and
	 * unattendedScanTransactTypeKnt) to null.
	 */
	private UHFConcentrator uhfConcentrator;
	
	private TransactionType unattendedScanTransactType;

	private int imageSize;
	private String webCamDriverName;
	private String webCamDeviceName;
	/**
	 * Starts as DO_NOT_REOPEN_DIALOGS, for which both shouldOpenLastUsedDialogs methods return
	 * false.
	 */
	private PreferenceReopenLastUsedEnum preferenceOpenLastUsed;
	private boolean autoCloseReportScr;
	
	/**
	 * Not reset by fillDefaultValues, so it starts null.
	 */
	private HFReaderConfiguration hfReaderConfiguration;	
	/**
	 * The four sorting values use Integer wrappers and are reset to null by fillDefaultValues.
	 * Unboxing a null getter result into an int throws NullPointerException.
	 */
	private String rsSortingIPAddress;
	private Integer rsSortingPortNumber;
	private Integer rsSortingRackNumber;
	private Integer rsSortingErrorBoxNumber;
	private ProductionProcessBuffer productionProcessBuffer;
	private int delNoteAllowAddProducts;
	/**
	 * S-Line configuration values
	 */
	private String plcIPAddress;
	/**
	 * Unlike plcIPAddress, plcPortNumber is not assigned by fillDefaultValues and starts at 0.
	 */
	private int plcPortNumber;		
	/**
	 * Hide 'cancel' button on MPDN for certain <code>Workstations</code>
	 */
	private boolean hideMPDNCancelButton;
	/**
	 * Hide 'email' button on MPDN for certain <code>Workstations</code>
	 */
	private boolean hideMPDNEmailButton;
	/**
	 * Hide 'assign/edit' button on MPDN for certain <code>Workstations</code>
	 */
	private boolean hideMPDNAssignlButton;
	
	/**
	 * fillDefaultValues sets these to an empty string, 0 and 0.
	 */
	private String operatingSystem;
	private int osArchitecture;
	private long maxMemory;
	/**
	 * Not assigned in fillDefaultValues; starts at 0.
	 */
	private int numberOfMinutesLastScanned;
	
	private boolean autoPrintCntSticker;

	private boolean printStrapLabel;

	private boolean printParkNote;
	
	private TransactionType unattendedScanTransactTypeKnt;

	/**
	 * Not assigned in fillDefaultValues; starts null.
	 */
	private WorkstationOutClBatch workstationOutClBatch;

	private byte allowCreateBatch;

	/**
	 * Created at the end of fillDefaultValues with the ID current at that moment.
	 */
	private WorkstationExtraInfo workstationExtraInfo;

	/**
	 * printerPerWorkstationName and labelPrinterCodeDesc are not assigned by fillDefaultValues and
	 * start null.
	 */
	private String printerPerWorkstationName;
	
	private DTOCode labelPrinterCodeDesc;
	/*****************************************************************************************/
    /*                           CONSTRUCTORS AND OVERRIDEN METHODS                          */
    /*****************************************************************************************/
	
	public Workstation()
	{
		// Delegates with ID 0, so both this workstation and its WorkstationExtraInfo are built
		// with 0.
		this(0);
	}

	public Workstation(long id)
	{
		// setID must come before fillDefaultValues, because fillDefaultValues builds the
		// WorkstationExtraInfo from getID(). For example, new Workstation(42) creates the extra
		// info with 42; swapping the two calls would create it with whatever getID() returned
		// before the ID was set.
		this.setID(id);
		this.fillDefaultValues();
	}
	
	/**
	 * Sets defaults field by field. Fields it does not mention, for example plantDepartment, the
	 * device lists, socketProtocol, uhfClearScreenDelayTime, the webcam names and the hide-button
	 * flags, keep their current value: Java defaults on construction, but earlier values if the
	 * method runs again on an instance already in use.
	 */
	@Override
	public void fillDefaultValues()
	{
		code = "";
		description = "";
		// A java.sql.Date of the current instant, so each new instance records its own
		// construction time.
		this.dateLastUsed = new Date(System.currentTimeMillis());
		//AbsVariables
		this.delNoteAddForCounting = true;
		this.delNoteAddFromDelStd = true;
		this.delNoteAllowAllProducts = false;
		// The history consult codes start at 1, so this default is 1, not 0.
		this.delNoteHistoryConsult = DELNOTE_HISTCONSULT_NOTINPAST;
		this.delNoteRecordWeight = true;
		this.delNoteReqEmployeeNumber = false;
		this.delProductFromCPL = true;
		this.delCirculatingInventories = true;
		this.weightChangeDate = true;
		this.weightChangePast = false;
		this.weightCreateInPastWeek = false;
		this.weightRecEmployeeNo = true;
		this.weightSoil = true;
		this.weightOnlyProcessing = false;
		this.plant = null;
		this.theBusinessUnit = null;
		this.automaticAddPrefix = true;
		this.touchScreenConected = false;
		this.confirmMultiReadScans = false;
		this.startClientMaximized = false;
		// 0 for both outscan settings equals OUTSCAN_ITEMS_DISABLED.
		this.addOutscans = 0;
		this.outscanPoolItems = 0;
		this.workstationLabelPrinters = null;
		this.confirmClosingClient = false;
		this.printOrderForm = PWB_PRINT_OPTIONS_NOT_VISIBLE;
		this.allowScanContainers = false;
		this.allowFreeOfChargeDeliv=false;
		this.keyboardScannerAttached=false;
		this.multiReadScannerAttached=false;
		this.printContainerSticker=false;
		this.createdelscanatinscan=false;
		// The batch number starts as an empty string rather than null, and the batch weight as
		// 0.0.
		this.currentbatchno="";
		this.currentbatchweight=0.0;
		this.timezone = "";
		this.delNotePrintAndProcessing = DELNOTE_PRINT_AND_PROCESS;
		this.defaultDeptNo = 0;
		this.defalutWeighingCategCode = "";
		this.printCrSticker = false;
		this.finalizingPackingNotes = false;
		this.stockRoom=null;
		this.delNoteAllowDeliveryVariations = false;
		this.portNumber = 0;
		this.ipAddress = "";
		this.putUpDocuments = PUTUPDOCUMENTS_GENERATE_PRINT;
		this.outscanORPacks = 0;
		this.signalLightsSet = null;
		this.reportServerCluster=null;
		this.localPrintServer=null;
		this.ltxSortingStationID=-1;
		this.printSelectionInPrintStickers=1;
		// The three scan-timing values come from the DEFAULT constants (200, 100 and 1500), each
		// inside its MIN to MAX range.
		this.tagValidationInterval = TAG_VALIDATION_INTERVAL_DEFAULT_VAL;
		this.tagValidationMaxBatchSize = TAG_VALIDATION_MAX_BATCH_SIZE_DEFAULT_VAL;
		this.minimumTimeStableTagCount = MINIMUM_TIME_STABLE_DEFAULT_VAL;
		this.multiReadOperationMode = MULTIREAD_OPERATION_BATCH;
		this.specialScanStartup = SCAN_MODE_SELECTION_DURING_STARTUP;
		this.digitalOutputPortNumber = 0;
		this.digitalOutputCardNumber = 0;
		this.digitalOutputChannelNumber = 0;
		// One card by default, while the port, card and channel numbers start at 0.
		this.digitalOutputNumberOfCards = 1;
		this.mobileDeviceAssigned = false;
		this.garmentBatchScan = GARMENTBATCHSCAN_NOTALLOWED;
		this.closeBatch = PWB_CLOSE_BATCH_ALLOW;
		this.allowCreateBatch = PWB_CREATE_BATCH_ALLOW;
		// Three of the four print-report visibility values start at 1 and printCustomerSticker at
		// 0; no constants in this class name these numbers.
		this.printSortList = 1;
		this.printClientDeliveryNote = 1;
		this.printCompiledDelList = 1;
		this.printCustomerSticker = 0;
		this.imageSize = IMAGE_SIZE_NO_WEBCAM;
		// With this value both shouldOpenLastUsedDialogsWhenLogin and
		// shouldOpenLastUsedDialogsWhenSwitchBU return false.
		this.preferenceOpenLastUsed = PreferenceReopenLastUsedEnum.DO_NOT_REOPEN_DIALOGS;
		this.unattendedUHFScanStation = false;
		this.showAtUHFMonitor = false;
		this.unattendedScanTransactType = null;
		this.unattendedScanTransactTypeKnt = null;
		this.uhfConcentrator = null; 
		this.rsSortingIPAddress= null;
		this.rsSortingPortNumber=null;
		this.rsSortingRackNumber=null;
		this.rsSortingErrorBoxNumber=null;
		this.productionProcessBuffer = null;
		this.autoCloseReportScr = true;
		this.delNoteAllowAddProducts = DELNOTE_ALLOW_ADD_PRODUCTS_PLPC;
		// plcIPAddress becomes null, while ipAddress above becomes an empty string.
		this.plcIPAddress=null;
		this.operatingSystem="";
		this.osArchitecture=0;
		this.maxMemory=0;

		// After these three flags the method replaces workstationExtraInfo with a new object built
		// from getID(). Calling fillDefaultValues again therefore drops the previous extra-info
		// object along with any changes made to it.
		autoPrintCntSticker = false;
		printStrapLabel = false;
		printParkNote = false;
		//initialize Workstation Extra Info and ID
		workstationExtraInfo = new WorkstationExtraInfo(this.getID());
 	}
	
	/**
	 * Uses a get prefix although the field is boolean; it defaults to false.
	 */
	public boolean getFinalizingPackingNotes(){
		return finalizingPackingNotes;
	}
	
	public void setFinalizingPackingNotes(boolean finalizingPackingNotes){
		this.finalizingPackingNotes=finalizingPackingNotes;
	}
	
	public int getAddOutscans()
    {
        return addOutscans;
    }
    /**
     * @param addOutscans The addOutscans to set.
     */
    public void setAddOutscans(int addOutscans)
    {
        this.addOutscans = addOutscans;
    }
    /**
     * @return Returns the outscanPoolItems.
     */
    public int getOutscanPoolItems()
    {
        return outscanPoolItems;
    }
    /**
     * @param outscanPoolItems The outscanPoolItems to set.
     */
    public void setOutscanPoolItems(int outscanPoolItems)
    {
        this.outscanPoolItems = outscanPoolItems;
    }
	
	/**
	 * @return Returns the code.
	 */
	public String getCode()
	{
		return code;
	}
	/**
	 * @param code The code to set.
	 */
	public void setCode(String code)
	{
		this.code = code;
	}
	
	public String getDescription()
	{
		return description;
	}
	/**
	 * @param description The description to set.
	 */
	public void setDescription(String description)
	{
		this.description = description;
	}

	/**
	 * Method <code>isDelNoteReqEmployeeNumber</code>
	 *
	 * @return a <code>boolean</code> value
	 */
	public boolean isDelNoteReqEmployeeNumber() {
		return delNoteReqEmployeeNumber;
	}

	/**
	 * @param requireEmployeeNumber The requireEmployeeNumber to set.
	 */
	public void setDelNoteReqEmployeeNumber(boolean requireEmployeeNumber)
	{
		this.delNoteReqEmployeeNumber = requireEmployeeNumber;
	}
	/**
	 * @return Returns the delProductFromCPL.
	 */
	public boolean isDelProductFromCPL()
	{
		return delProductFromCPL;
	}
	/**
	 * @param delProductFromCPL The delProductFromCPL to set.
	 */
	public void setDelProductFromCPL(boolean delProductFromCPL)
	{
		this.delProductFromCPL = delProductFromCPL;
	}
    
	/**
	 * Holds a DELNOTE_HISTCONSULT code if callers keep to them; defaults to 1.
	 */
	public int getDelNoteHistoryConsult(){
		return delNoteHistoryConsult;
	}
	/**
	 * Stores any int; nothing here checks it against the range 1 to 3.
	 */
	public void setDelNoteHistoryConsult(int historyConsult){
		this.delNoteHistoryConsult = historyConsult;
	}
	
	/**
	 * Method <code>isDelNoteAllowAllProducts</code>
	 *
	 * @return a <code>boolean</code> value
	 */
	public boolean isDelNoteAllowAllProducts() {
		return delNoteAllowAllProducts;
	}
	public void setDelNoteAllowAllProducts(boolean allowAllProducts){
		this.delNoteAllowAllProducts = allowAllProducts;
	}

	public void setDelNoteAddForCounting(boolean enableAddForCounting)
	{
		delNoteAddForCounting = enableAddForCounting;
	}

	/**
	 * Defaults to true, as does delNoteAddFromDelStd.
	 */
	public boolean isDelNoteAddForCounting()
	{
		return delNoteAddForCounting;
	}
	
	public void setDelNoteAddFromDelStd(boolean onlyAddfromDelStd){
		this.delNoteAddFromDelStd = onlyAddfromDelStd;
	}
	
	public boolean isDelNoteAddFromDelStd(){
		return delNoteAddFromDelStd;
	}
	
	/**
	 * Accepts null; writeObject later passes the field to ABSDateUtils.fromDateToLong as it
	 * stands.
	 */
	public void setDateLastUsed(Date dateLastUsed)
	{
		this.dateLastUsed = dateLastUsed;
	}
	
	public Date getDateLastUsed()
	{
		return dateLastUsed;
	}
	
	public void setDelNoteRecordWeight(boolean delNoteRecordWeight)
	{
		this.delNoteRecordWeight = delNoteRecordWeight;
	}
	
	public boolean isDelNoteRecordWeight()
	{
		return delNoteRecordWeight;
	}
	
	public void setWeightChangePast(boolean weightChangePast)
	{
		this.weightChangePast = weightChangePast;
	}
	
	public boolean isWeightChangePast()
	{
		return weightChangePast;
	}
	
	public void setWeightChangeDate(boolean weightChangeDate)
	{
		this.weightChangeDate = weightChangeDate;
	}
	
	public boolean isWeightChangeDate()
	{
		return weightChangeDate;
	}
	
	public void setWeightCreateInPastWeek(boolean weightCreateInPastWeek)
	{
		this.weightCreateInPastWeek = weightCreateInPastWeek;
	}
	
	public boolean isWeightCreateInPastWeek()
	{
		return weightCreateInPastWeek;
	}
	
	public void setWeightRecEmployeeNo(boolean weightRecEmployeeNo)
	{
		this.weightRecEmployeeNo = weightRecEmployeeNo;
	}
	
	public boolean isWeightRecEmployeeNo()
	{
		return weightRecEmployeeNo;
	}
	
	public void setWeightSoil(boolean weightSoil)
	{
		this.weightSoil = weightSoil;
	}
	
	public boolean isWeightSoil()
	{
		return weightSoil;
	}
	
	public void setWeightOnlyProcessing(boolean weightOnlyProcessing)
	{
		this.weightOnlyProcessing = weightOnlyProcessing;
    }
    
    public boolean isWeightOnlyProcessing()
    {
        return weightOnlyProcessing;
    }
	
	/**
	 * Plain stores with no link between plant, business unit and department: setting one does not
	 * update the others.
	 */
	public void setBusinessUnit(BusinessUnit theBusinessUnit)
	{
		this.theBusinessUnit = theBusinessUnit;
	}	
	
	public BusinessUnit getBusinessUnit()
	{
		return theBusinessUnit;
	}
	
	public void setPlant(Plant plant)
	{
		this.plant = plant;
	}	
	
	public Plant getPlant()
	{
		return plant;
	}	
	
	public void setPlantDepartment(PlantDepartment plantDepartment)
	{
		this.plantDepartment = plantDepartment;
	}	
	
	public PlantDepartment getPlantDepartment()
	{
		return plantDepartment;
	}

	/**
	 * Returns the stored list reference, which is null until setComportConfigurations is called.
	 */
	public List<ComportConfiguration> getComportConfigurations()
	{
		return comportConfigurations;
	}

	public void setComportConfigurations(List<ComportConfiguration> comportConfigurations)
	{
		this.comportConfigurations = comportConfigurations;
	}
		
	public List<FormPrintConfiguration> getFormPrintConfigurations()
	{
		return formPrintConfigurations;
	}

	public void setFormPrintConfigurations(List<FormPrintConfiguration> newFormPrintConfigurations)
	{
		this.formPrintConfigurations = newFormPrintConfigurations;
	}
	
	public List<PrinterPerWorkstation> getPrinterPerWorkstation()
	{
		return printerPerWorkstation;
	}

	/**
	 * Replaces the whole list; the argument reference itself is kept.
	 */
	public void setPrinterPerWorkstation(List<PrinterPerWorkstation> newFormPrinters)
	{
		this.printerPerWorkstation = newFormPrinters;
	}
	
	/**
	 * Returns null after fillDefaultValues, which resets this list explicitly.
	 */
	public List<WorkstationPrinter> getWorkstationLabelPrinters()
	{
		return workstationLabelPrinters;
	}
	
	public void setWorkstationLabelPrinters(List<WorkstationPrinter> workstationLabelPrinters){
		this.workstationLabelPrinters = workstationLabelPrinters;
	}
	/**
	 * @param autAddPrefix The automaticAddPrefix to set.
	 */
	public void setAutomaticAddPrefix(boolean autAddPrefix)
	{
		this.automaticAddPrefix = autAddPrefix;
	}
	/**
	 * @return Returns the automaticAddPrefix.
	 */
	public boolean isAutomaticAddPrefix()
	{
		return automaticAddPrefix;
	}
    /**
     * @param b The touchScreenConnected to set.
     */
    public void setTouchScreenConnected(boolean b)
    {
        // Writes the field spelled touchScreenConected; the accessors use the other spelling.
        touchScreenConected = b;
    }
    /**
     * @return Returns the touchScreenConected.
     */
    public boolean isTouchScreenConnected()
    {
        return touchScreenConected;
    }
	
    /**
     * @param b The startClientMaximized to set.
     */
    public void setStartClientMaximized(boolean b)
    {
        startClientMaximized = b;
    }
    /**
     * @return Returns the startClientMaximized.
     */
    public boolean isStartClientMaximized()
    {
        return startClientMaximized;
    }
    
    /**
     * @param b The confirmClosingClient to set.
     */
    public void setConfirmClosingClient(boolean b)
    {
        confirmClosingClient = b;
    }
    /**
     * @return Returns the confirmClosingClient.
     */
    public boolean isConfirmClosingClient()
    {
        return confirmClosingClient;
    }

    /**
     * Meant to receive a PWB_PRINT_OPTIONS code; stored without a check.
     */
    public void setPrintOrderForm(int b)
    {
        printOrderForm = b;
    }

    public int getPrintOrderForm()
    {
        return printOrderForm;
    }
    
    /**
     * @param b The allowScanContainers to set.
     */
    public void setAllowScanContainers(boolean b)
    {
        allowScanContainers = b;
    }
    /**
     * @return Returns the allowScanContainers.
     */
    public boolean isAllowScanContainers()
    {
        return allowScanContainers;
    }
    
    public void setAllowFreeOfChargeDeliv(boolean allowFreeOfChargeDeliv)
    {
    	this.allowFreeOfChargeDeliv = allowFreeOfChargeDeliv;
    }
    
    public boolean isAllowFreeOfChargeDeliv()
    {
    	return allowFreeOfChargeDeliv;
    }
    
    /**
     * @param b The 
     * keyboardScannerAttached to set.
     */
    public void setKeyboardScannerAttached(boolean b)
    {
        keyboardScannerAttached = b;
    }
    /**
     * @return Returns the keyboardScannerAttached.
     */
    public boolean isKeyboardScannerAttached()
    {
        return keyboardScannerAttached;
    }
    
    public void setMultiReadScannerAttached(boolean b)
    {
    	multiReadScannerAttached = b;
    }
    
    public boolean isMultiReadScannerAttached()
    {
    	return multiReadScannerAttached;
    }
    
    public void setPrintContainerSticker(boolean b){
    	printContainerSticker = b;
    }
    
    public boolean isPrintContainerSticker(){
    	return printContainerSticker;
    }
    
    public void setCreateDelScanAtInscan(boolean b){
    	createdelscanatinscan = b;
    }
    
    public boolean isCreateDelScanAtInscan(){
    	return createdelscanatinscan;
    }
    
    /**
     * Batch number and weight are plain mutable state on the workstation, starting as an empty
     * string and 0.0.
     */
    public void setCurrentBatchNo(String s){
    	currentbatchno = s;
    }
    
    public String getCurrentBatchNo(){
    	return currentbatchno;
    }
    
    public void setCurrentBatchWeight(double d){
    	currentbatchweight = d;
    }
    
    public double getCurrentBatchWeight(){
    	return currentbatchweight;
    }
    
	
	/**
	 * Takes one of the DELNOTE print and process codes 1 to 4; stored without a check.
	 */
	public void setDelNotePrintAndProcessing(int pp){
		delNotePrintAndProcessing = pp;
	}
	public int getDelNotePrintAndProcessing(){
		return delNotePrintAndProcessing;
	}	
	
	public void setTimezone(String newTimezone){
		timezone = newTimezone;
	}
	public String getTimezone(){
		return timezone;
	}
	
	/**
	 * Kept apart from plantDepartment; nothing in this class keeps the two in step.
	 */
	public void setDefaultDeptNo(long defdeptNo){
		defaultDeptNo = defdeptNo;
	}
	public long getDefaultDeptNo(){
		return defaultDeptNo;
	}

	/**
	 * Stores into the field spelled defalutWeighingCategCode, which defaults to an empty string.
	 */
	public void setDefaultWeighingCategCode(String weighingCategCode){
		defalutWeighingCategCode   = weighingCategCode;
	}
	
	public String getDefaultWeighingCategCode(){
		return  defalutWeighingCategCode;
	}

		
	public boolean isDelCirculatingInventories()
	{
		return delCirculatingInventories;
	}
	public void setDelCirculatingInventories(boolean delCirculatingInventories)
	{
		this.delCirculatingInventories = delCirculatingInventories;
	}
	/**
	 * Takes the superclass copy, cast to Workstation, then walks the copy's special-scan list.
	 * Each entry gets dbFlag 'I' and has its workstation reference pointed at the copy, so the
	 * entries belong to w rather than to the object they were linked to before. A null list is
	 * skipped, and an empty list loops zero times.
	 */
	@Override
	public PersistentObject makeCopy()
	{
		Workstation w = (Workstation)super.makeCopy();
		if (w.getWorkstationSpecialScans() != null) {
			for (WorkstationSpecialScans wss: w.getWorkstationSpecialScans()){
				wss.setDbFlag('I');
				wss.setWorkstation(w);
			}
		}
		return w;
	}
	
	public boolean isPrintCrSticker() {
		return printCrSticker;
	}
	
	public void setPrintCrSticker(boolean print) {
		this.printCrSticker = print;
	}

	/**
	 * Writes all non-transient fields first, then dateLastUsed as a long through
	 * ABSDateUtils.fromDateToLong, because the field is transient and defaultWriteObject leaves it
	 * out. Synchronized on this instance, so two threads serializing the same workstation run one
	 * after the other.
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException 
	{
	    s.defaultWriteObject();
        s.writeLong(ABSDateUtils.fromDateToLong(dateLastUsed));        
    }
	
	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException 
	{
	    // Reads the default fields first and then the extra long, in the same order writeObject
	    // used; reading the long first would misalign the stream. This method does not call
	    // fillDefaultValues, so every restored value comes from the stream.
	    s.defaultReadObject();
        dateLastUsed =  ABSDateUtils.fromLongToDate(s.readLong());
    }

	public void setStockRoom(StockRoom stockRoom) {
		this.stockRoom = stockRoom;
	}
	public StockRoom getStockRoom() {
		return stockRoom;
	}
	public boolean isDelNoteAllowDeliveryVariations() {
		return delNoteAllowDeliveryVariations;
	}

	public void setDelNoteAllowDeliveryVariations(boolean delNoteAllowDeliveryVariations) {
		this.delNoteAllowDeliveryVariations = delNoteAllowDeliveryVariations;
	}

	public int getPortNumber() {
		return portNumber;
	}

	public void setPortNumber(int portNumber) {
		this.portNumber = portNumber;
	}

	public String getIPAddress() {
		return ipAddress;
	}

	public void setIPAddress(String ipadress) {
		this.ipAddress = ipadress;
	}
	
	/**
	 * Stores one of the PUTUPDOCUMENTS codes 0 to 2 without a check.
	 */
	public void setPutUpDocuments(int putUpDocuments) {
		this.putUpDocuments = putUpDocuments;
	}

	public int getPutUpDocuments() {
		return putUpDocuments;
	}
	
	public void setOutscanORPacks(int outscanORPacks) {
		this.outscanORPacks = outscanORPacks;
	}

	public int getOutscanORPacks() {
		return outscanORPacks;
	}
	
	/**
	 	* @param allowCopyDeliveryNote The allowCopyDelivery Note to set.
	 */
	public void setAllowCopyDeliveryNote(boolean allowCopyDeliveryNote) {
		this.allowCopyDeliveryNote = allowCopyDeliveryNote;
	}
	/**
	* @return Returns the allowCopyDeliveryNote.
	*/
	public boolean isAllowCopyDeliveryNote() {
		return allowCopyDeliveryNote;
	}
	/**
	* @param delNoteAllPlantDepartments The delNoteAllPlantDepartments to set.
	 */
	public void setDelNoteAllPlantDepartments(int delNoteAllPlantDepartments) {
		// Meant to receive DELNOTE_ALL_PLANTDEPARTMENTS_NO or DELNOTE_ALL_PLANTDEPARTMENTS_YES;
		// stored without a check.
		this.delNoteAllPlantDepartments = delNoteAllPlantDepartments;
	}
	/**
	* @return Returns the delNoteAllPlantDepartments.
	*/
	public int getDelNoteAllPlantDepartments() {
		return delNoteAllPlantDepartments;
	}

	/**
	 * Null after fillDefaultValues until a set is assigned.
	 */
	public SignalLightsSet getSignalLightsSet()
	{
		return signalLightsSet;
	}

	public void setSignalLightsSet(SignalLightsSet signalLightsSet)
	{
		this.signalLightsSet = signalLightsSet;
	}
	
	public void setReportServerCluster(ReportServerCluster reportServerCluster) {
		this.reportServerCluster = reportServerCluster;
	}

	public ReportServerCluster getReportServerCluster() {
		return reportServerCluster;
	}

	public LocalPrintServer getLocalPrintServer() {
		return localPrintServer;
	}

	public void setLocalPrintServer(LocalPrintServer localPrintServer) {
		this.localPrintServer = localPrintServer;
	}

	/**
	 * fillDefaultValues sets -1; any long is accepted here.
	 */
	public void setLtxSortingStationID(long ltxSortingStationID) {
		this.ltxSortingStationID = ltxSortingStationID;
	}
	
	public long getLtxSortingStationID() {
		return ltxSortingStationID;
	}

	/**
	 * @param workstationUHFReaders the workstationUHFReaders to set
	 */
	public void setWorkstationUHFReaders(List<WorkstationUHFReader> workstationUHFReaders)
	{
		// Kept as given; fillDefaultValues never resets the UHF reader list.
		this.workstationUHFReaders = workstationUHFReaders;
	}

	/**
	 * @return the workstationUHFReaders
	 */
	public List<WorkstationUHFReader> getWorkstationUHFReaders()
	{
		return workstationUHFReaders;
	}
	public void setPrintSelectionInPrintStickers(int a_printSelectionInPrintStickers) {
		this.printSelectionInPrintStickers = a_printSelectionInPrintStickers; 
	}
	public int getPrintSelectionInPrintStickers() {
		return printSelectionInPrintStickers;
	}

	public void setConfirmMultiReadScans(boolean confirm)
	{
		this.confirmMultiReadScans = confirm;
	}

	public boolean isConfirmMultiReadScans()
	{
		return confirmMultiReadScans;
	}
	
	/**
	 * No clamping to the range 1 to 2000; for example, 5000 is stored as 5000.
	 */
	public void setTagValidationInterval(long tagValidationInterval) {
		this.tagValidationInterval = tagValidationInterval;
	}
	
	public long getTagValidationInterval() {
		return tagValidationInterval;
	}
	
	/**
	 * Likewise not checked against the range 1 to 1000.
	 */
	public void setTagValidationMaxBatchSize(long tagValidationMaxBatchSize) {
		this.tagValidationMaxBatchSize = tagValidationMaxBatchSize;
	}
	
	public long getTagValidationMaxBatchSize() {
		return tagValidationMaxBatchSize;
	}
	
	/**
	 * Likewise not checked against the range 1 to 9999.
	 */
	public void setMinimumTimeStableTagCount(long minimumTimeStableTagCount) {
		this.minimumTimeStableTagCount = minimumTimeStableTagCount;
	}
	
	public long getMinimumTimeStableTagCount() {
		return minimumTimeStableTagCount;
	}
	
	/**
	 * Takes MULTIREAD_OPERATION_BATCH or MULTIREAD_OPERATION_CONTINUOUS; other ints are stored as
	 * given.
	 */
	public void setMultiReadOperationMode(int multiReadOperationMode) {
		this.multiReadOperationMode = multiReadOperationMode;
	}
	
	public int getMultiReadOperationMode() {
		return multiReadOperationMode;
	}
	
	/**
	 * Expects a SCAN_MODE code; the default is SCAN_MODE_SELECTION_DURING_STARTUP.
	 */
	public void setSpecialScanStartup(int specialScanStartup) {
		this.specialScanStartup = specialScanStartup;
	}
	
	public int getSpecialScanStartup() {
		return specialScanStartup;
	}
	
	/**
	 * The list stored here is the one makeCopy walks and re-points on a copy.
	 */
	public void setWorkstationSpecialScans(List<WorkstationSpecialScans> workstationSpecialScans) {
		this.workstationSpecialScans = workstationSpecialScans;
	}
	
	public List<WorkstationSpecialScans> getWorkstationSpecialScans() {
		return this.workstationSpecialScans;
	}
	
	/**
	 * Stored independently of specialScanStartup; nothing here checks that the scan appears in
	 * workstationSpecialScans.
	 */
	public void setLastUsedSpecialScan(SpecialScan lastUsedSpecialScan) {
		this.lastUsedSpecialScan = lastUsedSpecialScan;
	}
	
	public SpecialScan getLastUsedSpecialScan() {
		return lastUsedSpecialScan;
	}

	/**
	 * None of the digital output numbers is range-checked by its setter.
	 */
	public void setDigitalOutputPortNumber(int digitalOutputPortNumber) {
		this.digitalOutputPortNumber = digitalOutputPortNumber;
	}
	
	public int getDigitalOutputPortNumber() {
		return digitalOutputPortNumber;
	}

	public void setDigitalOutputCardNumber(int digitalOutputCardNumber) {
		this.digitalOutputCardNumber = digitalOutputCardNumber;
	}
	
	public int getDigitalOutputCardNumber() {
		return digitalOutputCardNumber;
	}
	
	public void setDigitalOutputChannelNumber(int digitalOutputChannelNumber) {
		this.digitalOutputChannelNumber = digitalOutputChannelNumber;
	}
	
	public int getDigitalOutputChannelNumber() {
		return digitalOutputChannelNumber;
	}
	
	public void setDigitalOutputNumberOfCards(int digitalOutputNumberOfCards) {
		this.digitalOutputNumberOfCards = digitalOutputNumberOfCards;
	}
	
	public int getDigitalOutputNumberOfCards() {
		return digitalOutputNumberOfCards;
	}
	
	/**
	 * Expects one of the WS_SOCKET_PROTOCOL codes 0 to 7.
	 */
	public void setSocketProtocol(int socketProtocol) {
		this.socketProtocol = socketProtocol;
	}
	
	public int getSocketProtocol() {
		return socketProtocol;
	}

	public void setMobileDeviceAssigned(boolean mobileDeviceAssigned)
	{
		this.mobileDeviceAssigned = mobileDeviceAssigned;
	}
	
	public boolean isMobileDeviceAssigned()
	{
		return this.mobileDeviceAssigned;
	}

	/**
	 * @param garmentBatchScan The garmentBatchScan to set
	 */
	public void setGarmentBatchScan(int garmentBatchScan) {
	this.garmentBatchScan = garmentBatchScan;
	}
	/**
	 * @return The garmentBatchScan.
	 */
	public int getGarmentBatchScan() {
	return garmentBatchScan;
	}
	
	/**
	 * Takes a byte, so callers pass PWB_CLOSE_BATCH_ALLOW or PWB_CLOSE_BATCH_NOT_ALLOW; a bare int
	 * literal such as 0 needs a cast to compile as a method argument.
	 */
	public void setCloseBatch(byte closeBatch){
		this.closeBatch = closeBatch;
	}
	
	public byte getCloseBatch(){
		return closeBatch;
	}	
	/**
	 * legacy visibility configuration for print report functionality
	 */
	public void setPrintSortList(int printSortList){
		this.printSortList = printSortList;
	}
	/**
	 * legacy visibility configuration for print report functionality
	 */
	public int getPrintSortList(){
		return printSortList;
	}
	/**
	 * legacy visibility configuration for print report functionality
	 */
	public void setPrintClientDeliveryNote(int printClientDeliveryNote){
		this.printClientDeliveryNote = printClientDeliveryNote;
	}
	/**
	 * legacy visibility configuration for print report functionality
	 */
	public int getPrintClientDeliveryNote(){
		return printClientDeliveryNote;
	}
	/**
	 * legacy visibility configuration for print report functionality
	 */
	public void setPrintCompiledDelList(int printCompiledDelList){
		this.printCompiledDelList = printCompiledDelList;
	}
	/**
	 * legacy visibility configuration for print report functionality
	 */
	public int getPrintCompiledDelList(){
		return printCompiledDelList;
	}
	/**
	 * legacy visibility configuration for print report functionality
	 */
	public void setPrintCustomerSticker(int printCustomerSticker){
		this.printCustomerSticker = printCustomerSticker;
	}
	/**
	 * legacy visibility configuration for print report functionality
	 */
	public int getPrintCustomerSticker(){
		return printCustomerSticker;
	}

	public HFReaderConfiguration getHfReaderConfiguration() {
		return hfReaderConfiguration;
	}

	public void setHfReaderConfiguration(HFReaderConfiguration hfReaderConfiguration) {
		this.hfReaderConfiguration = hfReaderConfiguration;
	}

	/**
	 * Stored apart from unattendedScanTransactType, which stays null unless it is set.
	 */
	public void setUnattendedUHFScanStation(boolean unattendedUHFScanStation) {
		this.unattendedUHFScanStation = unattendedUHFScanStation;
	}

	public boolean isUnattendedUHFScanStation() {
		return unattendedUHFScanStation;
	}

	public void setShowAtUHFMonitor(boolean showAtUHFMonitor) {
		this.showAtUHFMonitor = showAtUHFMonitor;
	}

	public boolean isShowAtUHFMonitor() {
		return showAtUHFMonitor;
	}
	
	/**
	 * Not initialized in fillDefaultValues, so it reads 0 until set, not
	 * DEFAULT_TIME_CLEAR_SCREEN_VAL.
	 */
	public void setUhfClearScreenDelayTime(int uhfClearScreenDelayTime) {
		this.uhfClearScreenDelayTime = uhfClearScreenDelayTime;
	}

	public int getUhfClearScreenDelayTime() {
		return uhfClearScreenDelayTime;
	}
	
	public UHFConcentrator getUhfConcentrator() {
		return uhfConcentrator;
	}
	
	public void setUhfConcentrator(UHFConcentrator uhfConcentrator) {
		this.uhfConcentrator = uhfConcentrator;
	}
	
	/**
	 * Null after fillDefaultValues; the Knt variant below is a separate field with the same
	 * default.
	 */
	public TransactionType getUnattendedScanTransactType() {
		return unattendedScanTransactType;
	}

	public void setUnattendedScanTransactType(TransactionType unattendedScanTransactType) {
		this.unattendedScanTransactType = unattendedScanTransactType;
	}

	/**
	 * Expects an IMAGE_SIZE code from 0 to 5.
	 */
	public void setImageSize(int imageSize){
		this.imageSize = imageSize;
	}

	public int getImageSize(){
		return imageSize;
	}
	
	/**
	 * The field starts null; WEBCAM_DRIVER_NAME_WIN and WEBCAM_DRIVER_NAME_LINUX are the driver
	 * names declared in this class.
	 */
	public void setWebCamDriverName(String webCamDriverName){
		this.webCamDriverName = webCamDriverName;
	}

	public String getWebCamDriverName(){
		return webCamDriverName;
	}
	
	public void setWebCamDeviceName(String webCamDeviceName){
		this.webCamDeviceName = webCamDeviceName;
	}

	public String getWebCamDeviceName(){
		return webCamDeviceName;
	}
	
	/**
	 * Accepts null; both shouldOpen methods then return false.
	 */
	public void setPreferenceOpenLastUsed(PreferenceReopenLastUsedEnum preferenceOpenLastUsed) {
		this.preferenceOpenLastUsed = preferenceOpenLastUsed;
	}
	
	public PreferenceReopenLastUsedEnum getPreferenceOpenLastUsed() {
		return preferenceOpenLastUsed;
	}
	
	public String getRsSortingIPAddress() {
		return rsSortingIPAddress;
	}

	public void setRsSortingIPAddress(String rsSortingIPAddress) {
		this.rsSortingIPAddress = rsSortingIPAddress;
	}

	public int getDelNoteAllowAddProducts() {
		return delNoteAllowAddProducts;
	}
	
	/**
	 * Expects a DELNOTE_ALLOW_ADD code from 0 to 3.
	 */
	public void setDelNoteAllowAddProducts(int delNoteAllowAdditionalProducts) {
		this.delNoteAllowAddProducts = delNoteAllowAdditionalProducts;
	}

	/**
	 * May return null, as may the rack and error box getters below.
	 */
	public Integer getRsSortingPortNumber() {
		return rsSortingPortNumber;
	}

	public void setRsSortingPortNumber(Integer rsSortingPortNumber) {
		this.rsSortingPortNumber = rsSortingPortNumber;
	}
	
	public Integer getRsSortingRackNumber() {
		return rsSortingRackNumber;
	}

	public void setRsSortingRackNumber(Integer rsSortingRackNumber) {
		this.rsSortingRackNumber = rsSortingRackNumber;
	}

	public Integer getRsSortingErrorBoxNumber() {
		return rsSortingErrorBoxNumber;
	}

	public void setRsSortingErrorBoxNumber(Integer rsSortingErrorBoxNumber) {
		this.rsSortingErrorBoxNumber = rsSortingErrorBoxNumber;
	}

	public ProductionProcessBuffer getProductionProcessBuffer() {
		return productionProcessBuffer;
	}

	public void setProductionProcessBuffer(ProductionProcessBuffer productionProcessBuffer) {
		this.productionProcessBuffer = productionProcessBuffer;
	}
	
	public boolean isAutoCloseReportScr() {
		return autoCloseReportScr;
	}

	public void setAutoCloseReportScr(boolean autoCloseReportScr) {
		this.autoCloseReportScr = autoCloseReportScr;
	}

	public String getPlcIPAddress() {
		return plcIPAddress;
	}

	public void setPlcIPAddress(String plcIPAddress) {
		this.plcIPAddress = plcIPAddress;
	}
	
	public int getPlcPortNumber() {
		return plcPortNumber;
	}

	public void setPlcPortNumber(int plcPortNumber) {
		this.plcPortNumber = plcPortNumber;
	}	
	
	/**
	 * The three MPDN hide flags are not set in fillDefaultValues and start false.
	 */
	public boolean isHideMPDNCancelButton() {
		return hideMPDNCancelButton;
	}
	
	public void setHideMPDNCancelButton(boolean hideMPDNCancelButton) {
		this.hideMPDNCancelButton = hideMPDNCancelButton;
	}
	
	public boolean isHideMPDNEmailButton() {
		return hideMPDNEmailButton;
	}

	public void setHideMPDNEmailButton(boolean hideMPDNEmailButton) {
		this.hideMPDNEmailButton = hideMPDNEmailButton;
	}

	public boolean isHideMPDNAssignlButton() {
		return hideMPDNAssignlButton;
	}

	public void setHideMPDNAssignlButton(boolean hideMPDNAssignlButton) {
		this.hideMPDNAssignlButton = hideMPDNAssignlButton;
	}

	public String getOperatingSystem() {
		return operatingSystem;
	}

	public void setOperatingSystem(String operatingSystem) {
		this.operatingSystem = operatingSystem;
	}

	public int getOsArchitecture() {
		return osArchitecture;
	}

	public void setOsArchitecture(int osArchitecture) {
		this.osArchitecture = osArchitecture;
	}

	public long getMaxMemory() {
		return maxMemory;
	}

	public void setMaxMemory(long maxMemory) {
		this.maxMemory = maxMemory;
	}

	public int getNumberOfMinutesLastScanned() {
		return numberOfMinutesLastScanned;
	}

	public void setNumberOfMinutesLastScanned(int numberOfMinutesLastScanned) {
		this.numberOfMinutesLastScanned = numberOfMinutesLastScanned;
	}

	/**
	 * Defaults to false, as do printStrapLabel and printParkNote; all three are set at the end of
	 * fillDefaultValues.
	 */
	public boolean isAutoPrintCntSticker() {
		return autoPrintCntSticker;
	}

	public void setAutoPrintCntSticker(boolean autoPrintCntSticker) {
		this.autoPrintCntSticker = autoPrintCntSticker;
	}

	/**
	 * Print strap label ?
	 */
	public boolean isPrintStrapLabel() {
		return printStrapLabel;
	}
	
	/**
	 * Print strap label ?
	 */
	public void setPrintStrapLabel(boolean printStrapLabel) {
		this.printStrapLabel = printStrapLabel;
	}

	/**
	 * Print <code>ParkNote</code> ?
	 */
	public boolean isPrintParkNote() {
		return printParkNote;
	}
	
	/**
	 * Print <code>ParkNote</code> ?
	 */
	public void setPrintParkNote(boolean printParkNote) {
		this.printParkNote = printParkNote;
	}

	public TransactionType getUnattendedScanTransactTypeKnt() {
		return unattendedScanTransactTypeKnt;
	}
	
	public void setUnattendedScanTransactTypeKnt(TransactionType unattendedScanTransactTypeKnt) {
		this.unattendedScanTransactTypeKnt = unattendedScanTransactTypeKnt;
	}
	
	public WorkstationOutClBatch getWorkstationOutClBatch() {
		return workstationOutClBatch;
	}

	public void setWorkstationOutClBatch(WorkstationOutClBatch workstationOutClBatch) {
		this.workstationOutClBatch = workstationOutClBatch;
	}
	
	public byte getAllowCreateBatch() {
		return allowCreateBatch;
	}

	/**
	 * Byte parameter, as with setCloseBatch; pass the PWB_CREATE_BATCH constants.
	 */
	public void setAllowCreateBatch(byte createBatch) {
		this.allowCreateBatch = createBatch;
	}
	
	public DTOCode getLabelPrinterCodeDesc() {
		return labelPrinterCodeDesc;
	}

	public void setLabelPrinterCodeDesc(DTOCode labelPrinterCodeDesc) {
		this.labelPrinterCodeDesc = labelPrinterCodeDesc;
	}
	
	public String getPrinterPerWorkstationName() {
		return printerPerWorkstationName;
	}


	public void setPrinterPerWorkstationName(String printerPerWorkstationName) {
		this.printerPerWorkstationName = printerPerWorkstationName;
	}


	/**
	 * Returns the object built by fillDefaultValues unless setWorkstationExtraInfo has replaced
	 * it.
	 */
	public WorkstationExtraInfo getWorkstationExtraInfo() {
		return workstationExtraInfo;
	}

	/**
	 * Nothing here relates the replacement object to this workstation's ID.
	 */
	public void setWorkstationExtraInfo(WorkstationExtraInfo workstationExtraInfo) {
		this.workstationExtraInfo = workstationExtraInfo;
	}
	
	/**
	 * returns value determining whether to open last used dialogs when login to the system
	 */
	public boolean shouldOpenLastUsedDialogsWhenLogin() {
		// True for REOPEN_DIALOGS_WHEN_STARTING_ABSSOLUTE and for the combined
		// REOPEN_DIALOGS_WHEN_STARTING_ABSSOLUTE_OR_SWITCHING_BU. False for any other value,
		// including DO_NOT_REOPEN_DIALOGS, REOPEN_DIALOGS_WHEN_SWITCHING_BU and null, since == on
		// a null field yields false without throwing.
		return this.preferenceOpenLastUsed == PreferenceReopenLastUsedEnum.REOPEN_DIALOGS_WHEN_STARTING_ABSSOLUTE ||
				this.preferenceOpenLastUsed == PreferenceReopenLastUsedEnum.REOPEN_DIALOGS_WHEN_STARTING_ABSSOLUTE_OR_SWITCHING_BU;
	}
	
	/**
	 * returns value determining whether to open last used dialogs when switching BU
	 */
	public boolean shouldOpenLastUsedDialogsWhenSwitchBU() {
		// Mirrors the login check. The combined value makes both methods true, while
		// REOPEN_DIALOGS_WHEN_SWITCHING_BU is true only here and
		// REOPEN_DIALOGS_WHEN_STARTING_ABSSOLUTE only in the login check.
		return this.preferenceOpenLastUsed == PreferenceReopenLastUsedEnum.REOPEN_DIALOGS_WHEN_SWITCHING_BU ||
				this.preferenceOpenLastUsed == PreferenceReopenLastUsedEnum.REOPEN_DIALOGS_WHEN_STARTING_ABSSOLUTE_OR_SWITCHING_BU;
	}
}
