/*
 * Holds one packing (delivery) note as a persistent business object, together with its lines,
 * containers, delivery scans and derived calendar data, and can turn itself into a PackingNoteVO
 * for reporting. Construction always ends in fillDefaultValues, so a new note starts from a fixed
 * set of defaults before callers fill it through setters. Setting the delivery date also derives
 * the day of week, year, week number and, if still unset, the end date for use. The add methods
 * create their lists lazily on first use. Custom writeObject and readObject carry the date and
 * time fields through Java serialization as longs, in one fixed order.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.billing.InvoiceHeader;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.billing.Stop;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DeliveryPoint;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.TransportArticle;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Employee;
import obvatia.bl.plant.PlantDepartment;
import obvatia.bl.scan.DeliveryScan;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Most members are plain accessors; the logic lives in setDeliveryDate, the lazy add methods,
 * createVO, fillDefaultValues, makeCopy and the serialization hooks. The public string and int
 * constants give the key names and the coded values that other code uses with this class.
 */
public class PackingNote extends PersistentObject {

    // Field names
    static public final String NOTENUMBER                       = "noteNumber";
    static public final String PRODUCTIONDATE                   = "productionDate";
    static public final String DELIVERYDATE                     = "deliveryDate";
    static public final String REMARK                           = "remark";
    static public final String STATUS                           = "status";
    static public final String DISTRIBUTIONPOINT                = "distributionPoint";
    static public final String DELIVERYPOINT                    = "deliveryPoint";
    static public final String PROCESSBU                        = "processBU";

    static public final String PLANT                            = "plant";
    static public final String EXPORTED                         = "exported";
    static public final String INVOICEBU                        = "invoiceBU";
    static public final String EMPLOYEE                         = "employee";
    static public final String PLANTDEPARTMENT                  = "plantDepartment";
    static public final String TRANSPORTARTICLE                 = "transportArticle";
    static public final String ROUTE                            = "route";
    static public final String CLEANRETURN                      = "cleanReturn";
    static public final String DEADLINE                         = "deadline";
    static public final String OCCUPANCY                        = "occupancy";
    public static final  String SEQUENCENUMBER                  = "sequenceNumber";
    public static final  String ALLPACKINGNOTELINES             = "allPackingNoteLines";
    public static final  String ORIGIN                          = "origin";
    public static final  String INVOICEHEADER                   = "invoiceHeader";
    /**
     * The key's spelling differs in case from the routeControl field, so any code that compares it
     * with a field name must use this exact value.
     */
    public static final  String ROUTECONTROL                    = "routecontrol";
    public static final  String BULKPACKINGNOTE                 = "bulkpackingnote";
    public static final  String FREEOFCHARGEREASON              = "freeofchargereason";
    public static final  String FINISHEDPACKING                 = "finishedPacking";
    public static final  String STOPNUMBER                      = "stopNumber";
    public static final  String STOP_ID                         = "stop_id";
    /**
     * These two keys are upper case, unlike most of the camel-case keys above.
     */
    public static final  String INVOICESTATUS                   = "INVOICESTATUS";
    public static final  String PACKINGNOTE_ID                  = "PACKINGNOTE_ID";
    public static final String CONSIGNMENTNOTENUMBER = "consignmentNoteNumber";
    public static final String SIGNATURE_REQUIRED               = "signatureRequired";
    public static final String SIGNED                           = "signed";
    public static final String INTERNALPROCESSINGBU             = "internalProcessingBU";
    public static final String PROCESSBUCODE                    = "processBUCode";
    public static final String SALESNOTE                        = "salesNote";
    public static final String CONSIGNMENT_NOTE_EMAIL_STATUS    = "consNotesEmailStatus";
    public static final String OMD_EXPORT_STATUS                = "omdExportStatus";
    public static final String PN_REMARK                        = "pnRemark";
    public static final String PARCELTRACECODE                  = "PARCELTRACECODE";
    public static final String PARKED_BY_EMPLOYEE               = "parkedByEmployee";
    public static final String REFERENCENUMBER = "referencenumber";

    public static final String CONSIGNMENTNOTEID = "CONSIGNMENTNOTEID";

    /**
     * These filter keys name no field of this class.
     */
    public static final String FILTERFORPROCESSINGORINVOICEINGBU = "FILTERFORPROCESSINGORINVOICEINGBU";
    public static final String FILTERFORPROCESSINGORINVOICEINGORINTERNALBU = "FILTERFORPROCESSINGORINVOICEINGORINTERNALBU";
    public static final String FILTERFORSERVICEDPLANT = "FILTERFORSERVICEDPLANT";

    /**
     * Values for the origin field. fillDefaultValues starts every note at ORIGIN_GENERATED_ORDER
     * (0), and createVO copies the code unchanged into the value object.
     */
    public static final int ORIGIN_GENERATED_ORDER              = 0;
    public static final int ORIGIN_MANUAL                       = 1;
    public static final int ORIGIN_GENERATED_OUTSCAN            = 2;
    public static final int ORIGIN_CORRECTION_TICKET            = 3;
    public static final int ORIGIN_STOCK_DELIVERY_NOTE          = 4;
    public static final int ORIGIN_SPECIALORDER                 = 5;
    public static final int ORIGIN_BULK_DELIVERY_NOTE           = 6;
    public static final int ORIGIN_BIN_NOTE                     = 7;
    public static final int ORIGIN_TRANSFER_WEIGHTS             = 8;
    public static final int ORIGIN_IMPORTED                     = 9;
    public static final int ORIGIN_MOUNTING_ORDER               = 10;
    public static final int ORIGIN_SALES_NOTE                   = 11;
    public static final int ORIGIN_CREDIT_NOTE                  = 12;
    public static final int ORIGIN_RESIDENTIAL_DELIVERY_NOTE    = 13;
    public static final int ORIGIN_MULTIREAD_SHIPMENT           = 14;
    public static final int ORIGIN_CHARGE_TO_PRODUCT_PROCESS    = 15;
    public static final int ORIGIN_CUSTOMER_PACKING_NOTE        = 16;
    public static final int ORIGIN_CURTAINS                     = 17;
    public static final int ORIGIN_UNIQUEITEM_SERVICE           = 18;
    public static final int ORIGIN_BM6_PACKING_NOTE             = 19;
    public static final int ORIGIN_TRUCK_REPLENISHMENT          = 20;

    /**
     * Values for finishedPacking. fillDefaultValues does not assign that field, so on a new note
     * it keeps the Java default 0, which equals NOT_FINISHED.
     */
    public static final int NOT_FINISHED                        = 0;
    public static final int FINISHED_MANUALLY                   = 1;
    public static final int FINISHED                            = 2;

    /**
     * Values for invoiceStatus. fillDefaultValues sets INVOICESTATUS_NOT_INVOICED explicitly.
     */
    public static final int INVOICESTATUS_NOT_INVOICED          = 0;
    public static final int INVOICESTATUS_PARTIALLY_INVOICED    = 1;
    public static final int INVOICESTATUS_COMPLETELY_INVOICED   = 2;
    public static final int INVOICESTATUS_CANCELLED             = 3;

    /**
     * These are bytes to match the sequenceNumber field. fillDefaultValues sets sequenceNumber to
     * 0, which is neither of these values, so a note only carries one of them after
     * setSequenceNumber is called.
     */
    public static final byte SEQUENCE_NUMBER_NORMAL                         = 1;
    public static final byte SEQUENCE_NUMBER_SPECIAL_FOR_CANCELLED_NOTES    = 2;

    /**
     * The exported field itself is a boolean, and no shown method converts between it and these
     * chars.
     */
    public static final char EXPORTED_NO = 'N';                 // Meaning: not yet exported
    public static final char EXPORTED_YES = 'Y';                // Meaning: already exported

    /**
     * Result codes: 0 means OK and the other outcomes are negative, so a caller can test for a
     * result below zero.
     */
    public static final int DELIVERY_NOTE_OK                   = 0;
    public static final int DELIVERY_NOTE_INVOICED             = -1;
    public static final int DELIVERY_NOTE_ALREADY_CORRECTED    = -2;

    /**
     * Values for emailStatus. fillDefaultValues starts it at EMAILSTATUS_NOT_APPLICABLE.
     */
    public static final int EMAILSTATUS_NOT_APPLICABLE         = 0;
    public static final int EMAILSTATUS_READY_TO_BE_SENT       = 1;
    public static final int EMAILSTATUS_EXPORTED_SENT          = 2;
    public static final int EMAILSTATUS_CONFIRMATION_RECEIVED  = 3;

    /**
     * Values for packingNoteReportType. createVO sets useOldPackingNoteReport only when the type
     * equals PACKINGNOTEREPORTTYPE_NORMAL. fillDefaultValues never assigns the field, so a new
     * note has 0 and takes the normal path.
     */
    public static final short PACKINGNOTEREPORTTYPE_NORMAL = 0;
    public static final short PACKINGNOTEREPORTTYPE_OPTIMIZED_DOC = 1;

    /**
     * Values for reduceFactor; fillDefaultValues sets REDUCE_FACTOR_NOT_APPLICABLE (0).
     */
    public static final int REDUCE_FACTOR_NOT_APPLICABLE = 0;
    public static final int REDUCE_FACTOR_A = 1;
    public static final int REDUCE_FACTOR_B = 2;
    public static final int REDUCE_FACTOR_C = 3;
    public static final int REDUCE_WITHOUT_FACTOR = 4;
    /**
     * Values for availableForOutscan. YES is 0, so the Java default and the value set in
     * fillDefaultValues agree.
     */
    public static final int AVAILABLE_FOR_OUTSCAN_YES = 0;
    public static final int AVAILABLE_FOR_OUTSCAN_NO = 1;
    /**
     * These are int codes, while the correctConsignmentNote field below is a boolean; this class
     * does not convert between them.
     */
    final public static int CORRECTCONSIGNMENTNOTE_NO = 0;
    final public static int CORRECTCONSIGNMENTNOTE_YES = 1;
    
    final public static int STATUSPN = 1;
    final public static int SUBSTITUION_PRODUCT_CODE = 1;
    final public static int SUBSTITUTION_PRODUCT_QTY = 1;
    
    
    public final static String STATUS_CODE = "statuscode";


    /**
     * Values for externalPackingStatus; fillDefaultValues sets
     * EXTERNAL_PACKING_STATUS_NOT_STARTED.
     */
    public final static int EXTERNAL_PACKING_STATUS_NOT_STARTED = 0;
    public final static int EXTERNAL_PACKING_STATUS_STARTED     = 1;
    public final static int EXTERNAL_PACKING_STATUS_COMPLETED   = 2;
    public final static int EXTERNAL_PACKING_STATUS_NOT_OK      = 3;
    /**
     * possible statuses and origins
     */
    public final static String POSSIBLE_STATUSES                = "possibleStatuses";
    public final static String POSSIBLE_ORIGINS                 = "possibleOrigins";

    /**
     * Fields
     */
    private long          noteNumber;
    /**
     * The date and time fields are transient, so defaultWriteObject skips them. writeObject and
     * readObject move them as longs through ABSDateUtils instead.
     */
    private transient Date productionDate;
    private transient Date deliveryDate;
    private String        remark;
    /**
     * Status is held as an object reference; createVO and toString read its code and ID only when
     * it is not null.
     */
    private Status        status;
    private DistributionPoint     distributionPoint;
    private DeliveryPoint         deliveryPoint;
    private BusinessUnit  processBU;
    private BusinessUnit  invoiceBU;
    private Employee      employee;
    private PlantDepartment  plantDepartment;
    private TransportArticle transportArticle;
    private Route         route;
    private boolean       cleanReturn;
    private transient Time deadline;
    private short         occupancy;
    private byte          sequenceNumber;
    private RouteControl  routeControl;
    private int           origin;

    /**
     * Stays null until addPackingNoteLine or setAllPackingNoteLines runs, so readers must allow
     * for null. makeCopy clears it on the copy.
     */
    private List<PackingNoteLine> allPackingNoteLines;

    private transient Date originalDate;
    /**
     * Held as a direct reference and set only through its setter; nothing in this class fills or
     * checks it.
     */
    private InvoiceHeader invoiceHeaderShortCut;
    /**
     * setDeliveryDate fills this from the first non-null-checked delivery date whenever it is
     * still null, so its value depends on call order.
     */
    private transient Date endDateForUse;
    /**
     * dayNumber, year and week are derived by setDeliveryDate from a non-null delivery date
     * through ABSDateUtils, but they also have their own setters.
     */
    private int dayNumber;
    private long correctedNoteNumber;
    private int stopNumber;
    private Timestamp creationTimestamp;
    private String referenceNumber;
    private transient Date returnDateLoan;
    private Stop stop;
    private long consignmentNoteID;
    private long consignmentNoteNr;
    private boolean straightEvenReturn;
    private boolean hasLinesWithPutUp;
    private int noOfGarmentsInLocker;
    private int noOfLockers;
    /**
     * fillDefaultValues starts this at -1 rather than 0, and createVO passes it through as is.
     */
    private long bulkPackingNoteID;
    private long bulkPackingNoteNumber;
    private ReasonCode freeOfChargeReason;
    private List<PackingNoteContainer> allPNContainers;
    private WeighingTicket weighingTicket;
    private double totalAmount;
    private double totalAmountExcludingVat;
    private boolean pricesCalculated;
    private boolean showOnInvoiceAppendix;
    private int year;
    private int week;
    private boolean deliveryRemark;
    private boolean exported;
    private int finishedPacking;
    private boolean pickListPrinted;
    private int invoiceStatus;
    private long maxInvoiceNumber;
    private int noOfInvoiceHeaderIds;
    private long numberOfColli;
    /**
     * Holds line IDs without duplicates when filled through addPackingNoteLineID; it stays null
     * until the first add or set.
     */
    private ArrayList<Long> packingNoteLinesIds;
    private ExportInfoVO dummyExportInfo;
    /**
     * Transient and not written by writeObject, so after deserialization it reads as 0.
     */
    private transient int specialChargeAmount;
    /**
     * A raw list; addDeliveryScans puts DeliveryScan objects in it, but setDeliveryScans accepts
     * any ArrayList.
     */
    private java.util.ArrayList deliveryScans;
    private int emailStatus;
    private boolean emailMayBeSent;
    private boolean signed;
    private boolean signatureRequired;
    private double totalCalculatedWeight;
    private BusinessUnit internalProcessingBU;
    private boolean directInvDelivery;
    private int invoiceFreq;
    private Timestamp processedTimestamp;
    private long processedBySystemUserID;
    private short packingNoteReportType;
    private long creationSystemUserID;
    private WorkOrder salesNote;
    private String parcelTraceCode;
    private boolean calculateTransportCosts;
    private boolean printConsignmentNote;
    private int consNoteEmailStatus;
    /**
     * Its initializer runs after super(id) and before fillDefaultValues, which does not touch it,
     * so a new note starts unprocessed.
     */
    private boolean processed = false;
    private boolean omdExportStatus;
    private long correctionForNoteID;
    private boolean correctConsignmentNote;
    private String pnRemark;
    private int loadSequenceNr;
    private Workstation inProcessAtWorkStation;
    private Timestamp inProcessStartTimestamp;
    private boolean residentialCorrection;
    private ReasonCode correctionReasonCode;
    /**
     * fillDefaultValues starts this at -999 rather than 0.
     */
    private int combinedTransportationNr;
    private boolean isLinkedNote;
    private boolean isCustomerPNWithProcessedLinkedNotes;
    private int reduceFactor;
    private long containersNumber;
    private DeliveryNoteRemark deliveryNoteRemark;
    private boolean cleanroomBatch;
    private List<String> cleanroomBatchNumbersList;
    private int availableForOutscan;
    private Employee parkedByEmployee;
    private boolean shouldRestoreDeliveryVariations;
    private int standardDeliveryIncluded;
    /**
     * Unlike the dates above, this field is not transient. defaultWriteObject therefore writes it
     * as an object, writeObject also writes it as a long, and readObject replaces it with the
     * value rebuilt from that long.
     */
    private Timestamp truckLoadTimestamp;
    
    private long truckLoadedBy;

    private int  externalPackingStatus;
    private boolean considerDeliveryDateForUndoOutscan;
    private boolean forDeliveredNotInvoicedQty;

    /**
     * Constructor method
     */
    public PackingNote() {
        // Delegates with ID -1, so both constructors run fillDefaultValues.
        this(-1);
    }

    public PackingNote(long id) {
        // The superclass sets the ID first; field initializers such as processed = false run next,
        // and fillDefaultValues then applies the defaults on top.
        super(id);
        fillDefaultValues();
    }



    /**
     * getNoteNumber
     *
     * @return long
     */
    public long getNoteNumber() {
        return noteNumber;
    }

    /**
     * setNoteNumber
     *
     * @param noteNumber long
     */
    public void setNoteNumber(long noteNumber) {
        this.noteNumber = noteNumber;
    }

    /**
     * fillDefaultValues never resets this flag, so only this setter or the initializer changes it.
     */
    public void setProcessed(boolean processed) {
        this.processed = processed;
    }

    public boolean isProcessed() {
        return processed;
    }
    /**
     * getProductionDate
     *
     * @return Date
     */
    public java.sql.Date getProductionDate() {
        return productionDate;
    }

    /**
     * setProductionDate
     *
     * @param productionDate Date
     */
    public void setProductionDate(java.sql.Date productionDate) {
        this.productionDate = productionDate;
    }

    /**
     * getDeliveryDate
     *
     * @return Date
     */
    public java.sql.Date getDeliveryDate() {
        return deliveryDate;
    }

    /**
     * setDeliveryDate
     *
     * @param deliveryDate Date
     */
    public void setDeliveryDate(java.sql.Date deliveryDate) {
        // The delivery date is stored before the derived values are computed, so the new date is
        // in place even when it is null.
        this.deliveryDate = deliveryDate;
        // endDateForUse is filled only while it is still null. A first call with Monday sets it to
        // Monday; a later call with Wednesday leaves it at Monday. To override it, call
        // setEndDateForUse before or after.
        if (endDateForUse == null){
            setEndDateForUse(deliveryDate);
        }
        // For a null date the derived day, year and week keep their previous values rather than
        // being cleared.
        if (deliveryDate != null){
            // Day number, week-based year and week number all come from ABSDateUtils, so they
            // follow its calendar rules.
            setDayNumber(ABSDateUtils.getABSDayOfWeek(deliveryDate));
            setYear(ABSDateUtils.getYearNumberOfWeek(deliveryDate));
            setWeek(ABSDateUtils.getWeekNumber(deliveryDate));
        }
    }


    /**
     * getRemark
     *
     * @return String
     */
    public String getRemark() {
        return remark;
    }

    /**
     * setRemark
     *
     * @param remark String
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * getStatus
     *
     * @return Status
     */
    public Status getStatus() {
        return status;
    }

    /**
     * setStatus
     *
     * @param status Status
     */
    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * getDistributionPoint
     *
     * @return DistributionPoint
     */
    public DistributionPoint getDistributionPoint() {
        return distributionPoint;
    }

    /**
     * setDistributionPoint
     *
     * @param distributionPoint DistributionPoint
     */
    public void setDistributionPoint(DistributionPoint distributionPoint) {
        this.distributionPoint = distributionPoint;
    }

    /**
     * getDeliveryPoint
     *
     * @return DeliveryPoint
     */
    public DeliveryPoint getDeliveryPoint() {
        return deliveryPoint;
    }

    /**
     * setDeliveryPoint
     *
     * @param deliveryPoint DeliveryPoint
     */
    public void setDeliveryPoint(DeliveryPoint deliveryPoint) {
        this.deliveryPoint = deliveryPoint;
    }

    /**
     * getProcessBU
     *
     * @return BusinessUnit
     */
    public BusinessUnit getProcessBU() {
        return processBU;
    }

    /**
     * setProcessBU
     *
     * @param processBU BusinessUnit
     */
    public void setProcessBU(BusinessUnit processBU) {
        this.processBU = processBU;
    }

    /**
     * getInvoiceBU
     *
     * @return BusinessUnit
     */
    public BusinessUnit getInvoiceBU() {
        return invoiceBU;
    }

    /**
     * setInvoiceBU
     *
     * @param invoiceBU BusinessUnit
     */
    public void setInvoiceBU(BusinessUnit invoiceBU) {
        this.invoiceBU = invoiceBU;
    }

    /**
     * getEmployee
     *
     * @return Employee
     */
    public Employee getEmployee() {
        return employee;
    }

    /**
     * setEmployee
     *
     * @param employee Employee
     */
    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    /**
     * getPlantDepartment
     *
     * @return PlantDepartment
     */
    public PlantDepartment getPlantDepartment() {
        return plantDepartment;
    }

    /**
     * setPlantDepartment
     *
     * @param plantDepartment PlantDepartment
     */
    public void setPlantDepartment(PlantDepartment plantDepartment) {
        this.plantDepartment = plantDepartment;
    }

    /**
     * getTransportArticle
     *
     * @return TransportArticle
     */
    public TransportArticle getTransportArticle() {
        return transportArticle;
    }

    /**
     * setTransportArticle
     *
     * @param transportArticle TransportArticle
     */
    public void setTransportArticle(TransportArticle transportArticle) {
        this.transportArticle = transportArticle;
    }

    /**
     * getRoute
     *
     * @return Route
     */
    public Route getRoute() {
        return route;
    }

    /**
     * setRoute
     *
     * @param route Route
     */
    public void setRoute(Route route) {
        this.route = route;
    }

    /**
     * isCleanReturn
     *
     * @return boolean
     */
    public boolean isCleanReturn() {
        return cleanReturn;
    }

    /**
     * setCleanReturn
     *
     * @param cleanReturn boolean
     */
    public void setCleanReturn(boolean cleanReturn) {
        this.cleanReturn = cleanReturn;
    }

    /**
     * getDeadline
     *
     * @return Time
     */
    public java.sql.Time getDeadline() {
        return deadline;
    }

    /**
     * setDeadline
     *
     * @param deadline Time
     */
    public void setDeadline(java.sql.Time deadline) {
        this.deadline = deadline;
    }

    /**
     * getOccupancy
     *
     * @return short
     */
    public short getOccupancy() {
        return occupancy;
    }

    /**
     * setOccupancy
     *
     * @param occupancy short
     */
    public void setOccupancy(short occupancy) {
        this.occupancy = occupancy;
    }


    /**
     * Expected to hold SEQUENCE_NUMBER_NORMAL or SEQUENCE_NUMBER_SPECIAL_FOR_CANCELLED_NOTES,
     * though the setter accepts any byte.
     */
    public byte getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(byte sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }


    /**
     * Returns one of the ORIGIN_ codes; the setter does not check the range 0 to 20.
     */
    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }


    public RouteControl getRouteControl() {
        return routeControl;
    }

    public void setRouteControl(RouteControl routeControl) {
        this.routeControl = routeControl;
    }


    /**
     * May return null when no line has been added or set; the caller gets the live list, not a
     * copy.
     */
    public List<PackingNoteLine> getAllPackingNoteLines() {
        return allPackingNoteLines;
    }

    /**
     * Replaces the list as given and, unlike addPackingNoteLine, does not set each line's back
     * reference to this note.
     */
    public void setAllPackingNoteLines(List<PackingNoteLine> allPackingNoteLines) {
        this.allPackingNoteLines = allPackingNoteLines;
    }

    public List<PackingNoteContainer>getAllPNContainers(){
        return allPNContainers;
    }

    public void setAllPNContainers(List<PackingNoteContainer> allPNContainers){
        this.allPNContainers = allPNContainers;
    }

    /**
     * Creates the list on first use, links the line back to this note, then appends it. The same
     * line added twice appears twice.
     */
    public void addPackingNoteLine(PackingNoteLine packingNoteLine) {
        if (allPackingNoteLines == null) {
            allPackingNoteLines = new java.util.ArrayList<PackingNoteLine>();
        }
        packingNoteLine.setPackingNote(this);
        allPackingNoteLines.add(packingNoteLine);
    }
    
    public void addPackingNoteLineID(PackingNoteLine packingNoteLine){
        // The ID list is created on first use.
        if (packingNoteLinesIds == null){
            packingNoteLinesIds = new ArrayList<Long>();
        }
        // Duplicates are skipped by boxed Long equality. Adding two lines with ID 42 stores 42
        // once, so the list holds distinct IDs.
        if (!packingNoteLinesIds.contains(packingNoteLine.getID())){
            packingNoteLinesIds.add(packingNoteLine.getID());
        }
    }


    /**
     * setDeliveryDate overwrites this whenever it gets a non-null date.
     */
    public void setDayNumber(int day) {
        dayNumber = day;
    }
    public int getDayNumber(){
        return dayNumber;
    }

    /**
     * Also overwritten by setDeliveryDate for a non-null date; this is the year from
     * ABSDateUtils.getYearNumberOfWeek.
     */
    public void setYear(int year){
        this.year = year;
    }
    public int getYear(){
        return this.year;
    }

    /**
     * Also overwritten by setDeliveryDate for a non-null date.
     */
    public void setWeek(int week){
        this.week = week;
    }
    public int getWeek(){
        return this.week;
    }

    public void setCorrectedNoteNumber(long note){
        this.correctedNoteNumber = note;
    }
    public long getCorrectedNoteNumber(){
        return correctedNoteNumber;
    }

    public void setConsignmentNoteID(long consignmentNoteID){
        this.consignmentNoteID = consignmentNoteID;
    }
    public long getConsignmentNoteID(){
        return consignmentNoteID;
    }

    public void setConsignmentNoteNr(long consignmentNoteNr){
        this.consignmentNoteNr = consignmentNoteNr;
    }
    public long getConsignmentNoteNr(){
        return consignmentNoteNr;
    }

    public int getStopNumber(){
        return stopNumber;
    }
    public void setStopNumber(int stopNumber){
        this.stopNumber = stopNumber;
    }

    public java.sql.Timestamp getCreationTimestamp() {
        return creationTimestamp;
    }

    public void setCreationTimestamp(Timestamp creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }
    public java.sql.Date getReturnDateLoan(){
        return this.returnDateLoan;
    }
    public void setReturnDateLoan(java.sql.Date returnDateLoan){
        this.returnDateLoan = returnDateLoan;
    }
    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }
    public void setStraightEvenReturn(boolean straightEvenReturn){
        this.straightEvenReturn = straightEvenReturn;
    }
    public boolean isStraightEvenReturn(){
        return straightEvenReturn;
    }
    public int getNoOfGarmentsInLocker(){
        return noOfGarmentsInLocker;
    }
    public void setNoOfGarmentsInLocker(int nr){
        this.noOfGarmentsInLocker = nr;
    }
    public int getNoOfLockers(){
        return noOfLockers;
    }
    public void setNoOfLockers(int nr){
        this.noOfLockers = nr;
    }
    /**
     * A new note holds -1 here from fillDefaultValues until this setter is called.
     */
    public void setBulkPackingNoteID(long bulkPackingNote){
        this.bulkPackingNoteID = bulkPackingNote;
    }
    public long getBulkPackingNoteID(){
        return this.bulkPackingNoteID;
    }

    public ReasonCode getFreeOfChargeReason(){
        return freeOfChargeReason;
    }
    public void setFreeOfChargeReason(ReasonCode reason){
        this.freeOfChargeReason = reason;
    }

    /**
     * createVO
     *
     * @return PackingNoteVO
     */
    public PackingNoteVO createVO() {
        // Builds the value object step by step from this note. Every customer lookup goes through
        // getCustomer, which walks distribution point, department and customer, so a missing link
        // makes those steps skip.
        PackingNoteVO vo = new PackingNoteVO();
        if (getRoute() != null)
            vo.setPutUpReportPerCustomer(getRoute().getPutUpReportPerCustomer());
        if (getCustomer() != null)
            vo.setDelnoteForBulkputupItems(getCustomer().getDelnoteForBulkputupItems());
        vo.setStraightEvenReturn(isStraightEvenReturn());
        vo.setID(getID());
        vo.setNoteNumber(getNoteNumber());

        // Only the customer is null-checked here. The customer's language is read directly, so the
        // language must be present whenever a customer is found.
        if (getCustomer() != null) {
            vo.setTranslateDescription(getCustomer().getLanguage().isTranslateDescription());
            vo.setCode(getCustomer().getLanguage().getCode());
        }


        // The route flags are copied only when a route is set; otherwise the value object keeps
        // its own defaults.
        if (getRoute() != null) {
            vo.setPutUpReportPerDepot(getRoute().isPutUpReportPerDepot());
            vo.setPutUpReportPerRoute(getRoute().isPutUpReportPerRoute());
        }

        vo.setOrigin(getOrigin());
        if (getStatus() != null)
            vo.setStatusCode(getStatus().getCode());
        if (getCustomer() != null)
            vo.setCustID(getCustomer().getID());
        vo.setTimestamp(getTimestamp());
        // Only the normal report type sets this flag. For any other type the value object keeps
        // its default for useOldPackingNoteReport.
        if (packingNoteReportType == PACKINGNOTEREPORTTYPE_NORMAL ){
            vo.setUseOldPackingNoteReport(true);
        }

        // The department ID is copied only for a positive ID, so a department with ID 0 or -1 is
        // left out.
        if (distributionPoint != null && distributionPoint.getDepartment() != null && distributionPoint.getDepartment().getID() > 0){
            vo.setDepartmentID(distributionPoint.getDepartment().getID());
        }
        vo.setBulkPackingNoteID(getBulkPackingNoteID());
        if (getCustomer() != null)
            vo.setSuppressPrintDelNote(getCustomer().isSuppressPrintDelNote());

        // The result carries IDs and flags only, not the lines, containers or dates.
        return vo;
    }

    /**
     * setExported
     *
     * @param isExported boolean
     */
    public void setExported(boolean isExported) {
        // Takes a boolean, not the EXPORTED_NO or EXPORTED_YES chars.
        this.exported = isExported;
    }

    /**
     * isExported
     *
     * @return boolean
     */
    public boolean isExported() {
        return this.exported;
    }


    /**
     * fillDefaultValues
     */
    @Override
    public void fillDefaultValues() {
        // Resets most fields to start values: empty remark, origin ORIGIN_GENERATED_ORDER, one
        // collo, bulkPackingNoteID -1, combinedTransportationNr -999, show on invoice appendix and
        // email may be sent. Fields it does not assign, such as consignmentNoteID,
        // allPNContainers, deliveryScans, signed and packingNoteReportType, keep whatever value
        // they held before the call.
        this.exported = false;
        this.noteNumber = 0;
        this.productionDate = null;
        this.deliveryDate = null;
        this.originalDate = null;
        this.endDateForUse = null;
        this.remark = "";
        this.status = null;
        this.distributionPoint = null;
        this.deliveryPoint = null;
        this.processBU = null;
        this.invoiceBU = null;
        this.employee = null;
        this.plantDepartment = null;
        this.transportArticle = null;
        this.route = null;
        this.cleanReturn = false;
        this.deadline = null;
        this.occupancy = 0;
        this.sequenceNumber = 0;
        this.allPackingNoteLines = null;
        this.origin = ORIGIN_GENERATED_ORDER;
        this.dayNumber = 0;
        this.year = 0;
        this.week = 0;
        this.correctedNoteNumber = 0;
        // The creation time is taken from the system clock each time this runs, so calling it
        // again on an existing note moves the creation time to now.
        this.creationTimestamp = new Timestamp(System.currentTimeMillis());
        this.referenceNumber = null;
        this.returnDateLoan = null;
        this.stop = null;
        this.straightEvenReturn = false;
        this.hasLinesWithPutUp = false;
        this.consignmentNoteNr = 0;
        this.noOfGarmentsInLocker = 0;
        this.noOfLockers = 0;
        // -1 rather than 0 for the bulk note ID.
        this.bulkPackingNoteID = -1;
        this.freeOfChargeReason = null;
        this.weighingTicket = null;
        this.totalAmount = 0;
        this.totalAmountExcludingVat = 0;
        this.pricesCalculated = false;
        this.showOnInvoiceAppendix = true;
        this.deliveryRemark = false;
        this.pickListPrinted = false;
        this.invoiceStatus = INVOICESTATUS_NOT_INVOICED;
        // The number of colli starts at 1, not 0.
        this.numberOfColli=1;
        this.emailStatus = EMAILSTATUS_NOT_APPLICABLE;
        this.emailMayBeSent = true;
        this.internalProcessingBU = null;
        this.salesNote = null;
        this.parcelTraceCode = null;
        this.calculateTransportCosts = false;
        this.loadSequenceNr = 0;
        this.residentialCorrection = false;
        this.inProcessAtWorkStation = null;
        this.inProcessStartTimestamp = null;
        this.correctionReasonCode = null;
        // -999 is the start value for the combined transportation number.
        this.combinedTransportationNr = -999;
        this.isLinkedNote = false;
        this.isCustomerPNWithProcessedLinkedNotes = false;
        this.reduceFactor = REDUCE_FACTOR_NOT_APPLICABLE;
        this.deliveryNoteRemark = null;
        this.availableForOutscan = AVAILABLE_FOR_OUTSCAN_YES;
        this.parkedByEmployee = null;
        this.shouldRestoreDeliveryVariations = false;
        this.truckLoadTimestamp = null;
        this.truckLoadedBy = 0;
        this.externalPackingStatus = EXTERNAL_PACKING_STATUS_NOT_STARTED;
        this.forDeliveredNotInvoicedQty =false;
    }

    /**
     * makeCopy
     *
     * @return PersistentObject
     */
    @Override
    public PersistentObject makeCopy() {
        // The cast assumes the superclass copy is itself a PackingNote. Whatever the superclass
        // copies, the copy's line list is then set to null so it starts with no lines. Other lists
        // such as allPNContainers and packingNoteLinesIds are left as the superclass produced
        // them.
        PackingNote packingnote = (PackingNote) super.makeCopy();
        packingnote.allPackingNoteLines = null;
        return packingnote;
    }

    /**
     * toString
     *
     * @return String
     */
    @Override
    public String toString() {
        // Referenced objects are printed by ID, or "null" when absent, to keep the text short.
        // parkedByEmployee is the exception: it is appended through its own string form. Dates are
        // not printed, except returnDateLoan.
        return "PackingNote: "+
        "ID="+this.getID()+","+
        "noteNumber="+noteNumber+","+
        "remark="+remark+","+
        "status="+((status==null)?"null":""+status.getID())+","+
        "distributionPoint="+((distributionPoint==null)?"null":""+distributionPoint.getID())+","+
        "deliveryPoint="+((deliveryPoint==null)?"null":""+deliveryPoint.getID())+","+
        "processBU="+((processBU==null)?"null":""+processBU.getID())+","+
        "invoiceBU="+((invoiceBU==null)?"null":""+invoiceBU.getID())+","+
        "employee="+((employee==null)?"null":""+employee.getID())+","+
        "plantDepartment="+((plantDepartment==null)?"null":""+plantDepartment.getID())+","+
        "transportArticle="+((transportArticle==null)?"null":""+transportArticle.getID())+","+
        "route="+((route==null)?"null":""+route.getID())+","+
        "cleanReturn="+cleanReturn+","+
        "occupancy="+occupancy+","+
        "sequenceNumber="+sequenceNumber+","+
        "origin="+origin+","+
        "returnDateLoan="+returnDateLoan+","+
        "weighingTicket="+weighingTicket+","+
        "showOnInvoiceAppendix="+showOnInvoiceAppendix+","+
        "deliveryRemark="+deliveryRemark+","+
        "pickListPrinted="+pickListPrinted+","+
        "invoiceStatus="+invoiceStatus + ", parkedByEmployee = " + parkedByEmployee;
    }

    /**
     * getCustomer
     *
     * @return Customer
     */
    public Customer getCustomer(){
        // Walks distribution point, department, customer; a missing distribution point or
        // department gives null. The customer itself may also be null if the department has none.
        if (getDistributionPoint() != null && getDistributionPoint().getDepartment() != null)
            return getDistributionPoint().getDepartment().getCustomer();
        return null;
    }
    /**
     * Returns the distribution point's department, or null when no distribution point is set.
     */
    public Department getDepartment(){
        if (getDistributionPoint() != null)
            return getDistributionPoint().getDepartment();
        return null;
    }
    public void setOriginalDate(java.sql.Date newOriginalDate){
        originalDate = newOriginalDate;
    }
    public java.sql.Date getOriginalDate(){
        return originalDate;
    }
    /**
     * Setting this before setDeliveryDate keeps the delivery-date setter from filling it.
     */
    public void setEndDateForUse(java.sql.Date newEndDateForUse){
        endDateForUse = newEndDateForUse;
    }
    public java.sql.Date getEndDateForUse(){
        return endDateForUse;
    }
    public void setStop(Stop stop){
        this.stop = stop;
    }
    public Stop getStop(){
        return stop;
    }
    public void setHasLinesWithPutUp(boolean b){
        hasLinesWithPutUp = b;
    }
    public boolean isHasLinesWithPutUp(){
        return hasLinesWithPutUp;
    }

    /**
     * Creates the list on first use. Unlike addPackingNoteLine, it sets no back reference on the
     * container and does not check for duplicates.
     */
    public void addPackingNoteContainer(PackingNoteContainer pnc){
        if (allPNContainers == null){
            allPNContainers = new ArrayList<PackingNoteContainer>();
        }
        allPNContainers.add(pnc);
    }
    public void setWeighingTicket(WeighingTicket weighingTicket){
        this.weighingTicket = weighingTicket;
    }
    public WeighingTicket getWeighingTicket(){
        return weighingTicket;
    }
    /**
     * Stored as given; nothing here computes the total or keeps it in step with pricesCalculated
     * or the excluding-VAT amount.
     */
    public void setTotalAmount(double d){
        this.totalAmount = d;
    }
    public double getTotalAmount(){
        return totalAmount;
    }
    /**
     * Set on its own, so it can disagree with totalAmount unless the caller sets both.
     */
    public void setTotalAmountExcludingVat(double d){
        totalAmountExcludingVat = d;
    }
    public double getTotalAmountExcludingVat(){
        return totalAmountExcludingVat;
    }
    /**
     * Only a flag; setting it does not compute any price.
     */
    public void setPricesCalculated(boolean b){
        this.pricesCalculated = b;
    }
    public boolean isPricesCalculated(){
        return this.pricesCalculated;
    }
    public void setShowOnInvoiceAppendix(boolean b){
        showOnInvoiceAppendix = b;
    }
    public boolean isShowOnInvoiceAppendix(){
        return showOnInvoiceAppendix;
    }
    public void setDeliveryRemark(boolean b){
        deliveryRemark = b;
    }
    public boolean isDeliveryRemark(){
        return deliveryRemark;
    }

    /**
     * The default fields go first, then seven longs in a fixed order. readObject must read them
     * back in the same order, so adding a field means changing both methods alike.
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
        // ABSDateUtils converts each value, including null, to a long; its reverse method is used
        // in readObject.
        s.writeLong(ABSDateUtils.fromDateToLong(productionDate));
        s.writeLong(ABSDateUtils.fromDateToLong(deliveryDate));
        s.writeLong(ABSDateUtils.fromTimeToLong(deadline));
        s.writeLong(ABSDateUtils.fromDateToLong(originalDate));
        s.writeLong(ABSDateUtils.fromDateToLong(endDateForUse));
        s.writeLong(ABSDateUtils.fromDateToLong(returnDateLoan));
        // The truck load timestamp travels as a long here in addition to the default field data.
        s.writeLong(ABSDateUtils.fromTimestampToLong(truckLoadTimestamp));

    }

    /**
     * Restores the default fields, then reads the seven longs in the order writeObject wrote them:
     * production, delivery, deadline, original, end for use, loan return and truck load.
     */
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException  {
        s.defaultReadObject();
        // The fields are assigned directly rather than through setDeliveryDate, so the derived
        // day, year and week come from the default field data and are not computed again.
        productionDate = ABSDateUtils.fromLongToDate(s.readLong());
        deliveryDate = ABSDateUtils.fromLongToDate(s.readLong());
        deadline = ABSDateUtils.fromLongToTime(s.readLong());
        originalDate = ABSDateUtils.fromLongToDate(s.readLong());
        endDateForUse = ABSDateUtils.fromLongToDate(s.readLong());
        returnDateLoan = ABSDateUtils.fromLongToDate(s.readLong());
        // This overwrites the truckLoadTimestamp that defaultReadObject has already restored.
        truckLoadTimestamp = ABSDateUtils.fromLongToTimestamp(s.readLong());

    }

    /**
     * Expected to be NOT_FINISHED, FINISHED_MANUALLY or FINISHED; the value is not checked.
     */
    public void setFinishedPacking(int finishedPacking){
        this.finishedPacking = finishedPacking;
    }
    public int getFinishedPacking(){
        return finishedPacking;
    }

    public void setPickListPrinted(boolean pickListPrinted){
        this.pickListPrinted = pickListPrinted;
    }
    public boolean isPickListPrinted(){
        return pickListPrinted;
    }
    /**
     * Expected to be one of the INVOICESTATUS_ codes from 0 to 3; the value is not checked.
     */
    public void setInvoiceStatus(int invoiceStatus){
        this.invoiceStatus = invoiceStatus;
    }
    public int getInvoiceStatus(){
        return invoiceStatus;
    }

    public void setMaxInvoiceNumber(long maxInvoiceNumber){
        this.maxInvoiceNumber = maxInvoiceNumber;
    }
    public long getMaxInvoiceNumber(){
        return maxInvoiceNumber;
    }

    public void setNoOfInvoiceHeaderIds(int noOfInvoiceHeaderIds){
        this.noOfInvoiceHeaderIds = noOfInvoiceHeaderIds;
    }
    public int getNoOfInvoiceHeaderIds(){
        return noOfInvoiceHeaderIds;
    }

    public void setInvoiceHeaderShortCut(InvoiceHeader invoiceHeaderShortCut){
        this.invoiceHeaderShortCut = invoiceHeaderShortCut;
    }
    public InvoiceHeader getInvoiceHeaderShortCut(){
        return invoiceHeaderShortCut;
    }

    /**
     * Replaces the ID list as given; later calls to addPackingNoteLineID skip only IDs already in
     * this list.
     */
    public void setPackingNoteLinesIds(ArrayList<Long> packingNoteLinesIds){
        this.packingNoteLinesIds = packingNoteLinesIds;
    }

    public ArrayList<Long> getPackingNoteLinesIds(){
        return packingNoteLinesIds;
    }

    public ExportInfoVO getDummyExportInfo() {
        return dummyExportInfo;
    }

    public void setDummyExportInfo(ExportInfoVO dummyExportInfo) {
        this.dummyExportInfo = dummyExportInfo;
    }

    public void setSpecialChargeAmount(int specialChargeAmount) {
        this.specialChargeAmount = specialChargeAmount;
    }

    public int getSpecialChargeAmount() {
        return specialChargeAmount;
    }

    /**
     * Defaults to 1 through fillDefaultValues.
     */
    public void setNumberOfColli(long numberOfColli){
        this.numberOfColli = numberOfColli;
    }
    public long getNumberOfColli(){
        return numberOfColli;
    }
    public void setBulkPackingNoteNumber(long bulkPackingNoteNumber){
        this.bulkPackingNoteNumber = bulkPackingNoteNumber;
    }
    public long getBulkPackingNoteNumber(){
        return bulkPackingNoteNumber;
    }
    /**
     * Replaces the whole raw list; addDeliveryScans then appends to whatever list is set.
     */
    public void setDeliveryScans(java.util.ArrayList deliveryScans){
        this.deliveryScans = deliveryScans;
    }
    public java.util.ArrayList getDeliveryScans(){
        return deliveryScans;
    }
    /**
     * Creates the raw list on first use and appends without a duplicate check.
     */
    public void addDeliveryScans(DeliveryScan ds){
        if (deliveryScans == null){
            deliveryScans = new java.util.ArrayList();
        }
        deliveryScans.add(ds);
    }

    /**
     * Expected to be one of the EMAILSTATUS_ codes; fillDefaultValues starts it at not applicable.
     */
    public void setEmailStatus(int emailStatus){
        this.emailStatus = emailStatus;
    }
    public int getEmailStatus(){
        return emailStatus;
    }
    public void setEmailMayBeSent(boolean emailMayBeSent){
        this.emailMayBeSent = emailMayBeSent;
    }
    public boolean isEmailMayBeSent(){
        return emailMayBeSent;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    public boolean isSigned() {
        return signed;
    }

    public void setSignatureRequired(boolean signatureRequired) {
        this.signatureRequired = signatureRequired;
    }

    public boolean isSignatureRequired() {
        return signatureRequired;
    }

    public void setTotalCalculatedWeight(double totalCalculatedWeight) {
        this.totalCalculatedWeight = totalCalculatedWeight;
    }

    public double getTotalCalculatedWeight() {
        return totalCalculatedWeight;
    }

    public void setInternalProcessingBU(BusinessUnit internalProcessingBU) {
        this.internalProcessingBU = internalProcessingBU;
    }

    public BusinessUnit getInternalProcessingBU() {
        return internalProcessingBU;
    }

    public void setDirectInvDelivery(boolean directInvDelivery) {
        this.directInvDelivery = directInvDelivery;
    }

    public boolean isDirectInvDelivery() {
        return directInvDelivery;
    }

    public void setInvoiceFreq(int invoiceFreq) {
        this.invoiceFreq = invoiceFreq;
    }

    public int getInvoiceFreq() {
        return invoiceFreq;
    }

    public void setProcessedTimestamp(Timestamp processedTimestamp) {
        this.processedTimestamp  = processedTimestamp;
    }

    public Timestamp getProcessedTimestamp() {
        return processedTimestamp;
    }
    public void setProcessedBySystemUserID(long processedBySystemUserID) {
        this.processedBySystemUserID = processedBySystemUserID;
    }

    public long getProcessedBySystemUserID() {
        return processedBySystemUserID;
    }
    /**
     * Compared with PACKINGNOTEREPORTTYPE_NORMAL in createVO; any other value leaves the
     * old-report flag unset.
     */
    public void setPackingNoteReportType(short packingNoteType) {
        this.packingNoteReportType = packingNoteType;
    }

    public short getPackingNoteReportType() {
        return this.packingNoteReportType;
    }
    public void setCreationSystemUserID(long creationSystemUserID){
        this.creationSystemUserID = creationSystemUserID;
    }
    public long getCreationSystemUserID(){
        return creationSystemUserID;
    }
    public void setSalesNote(WorkOrder salesNote){
        this.salesNote = salesNote;
    }
    public WorkOrder getSalesNote(){
        return this.salesNote;
    }
    public void setParcelTraceCode(String parcelTraceCode){
        this.parcelTraceCode = parcelTraceCode;
    }

    public String getParcelTraceCode(){
        return this.parcelTraceCode;
    }

    public void setCalculateTransportCosts(boolean calculateTransportCosts){
        this.calculateTransportCosts = calculateTransportCosts;
    }
    public boolean isCalculateTransportCosts(){
        return this.calculateTransportCosts;
    }

    public void setPrintConsignmentNote(boolean printConsignmentNote) {
        this.printConsignmentNote = printConsignmentNote;
    }
    public boolean isPrintConsignmentNote(){
        return this.printConsignmentNote;
    }

    public void setConsNoteEmailStatus(int consNoteEmailStatus) {
        this.consNoteEmailStatus = consNoteEmailStatus;
    }

    public int getConsNoteEmailStatus() {
        return consNoteEmailStatus;
    }

    /**
     * True only when both the container list and the line list are null or empty. A note with no
     * lines but one container is not empty. Delivery scans and line IDs are not considered.
     */
    public boolean isEmptyPackingNote() {
        return (allPNContainers == null || allPNContainers.isEmpty()) && (allPackingNoteLines == null || allPackingNoteLines.isEmpty());
    }

    public void setOmdExportStatus(boolean omdExportStatus) {
        this.omdExportStatus = omdExportStatus;
    }

    public boolean isOmdExportStatus() {
        return omdExportStatus;
    }

    public void setCorrectionForNoteID(long correctionForNoteID){
        this.correctionForNoteID = correctionForNoteID;
    }

    public long getCorrectionForNoteID(){
        return this.correctionForNoteID;
    }

    /**
     * A boolean, separate from the int CORRECTCONSIGNMENTNOTE_ codes.
     */
    public void setCorrectConsignmentNote(boolean correctConsignmentNote){
        this.correctConsignmentNote = correctConsignmentNote;
    }

    public boolean isCorrectConsignmentNote(){
        return this.correctConsignmentNote;
    }

    public void setPnRemark(String pnRemark){
        this.pnRemark = pnRemark;
    }
    
    public String getPnRemark(){
        return this.pnRemark;
    }

    public void setLoadSequenceNr(int loadSequenceNr){
        this.loadSequenceNr = loadSequenceNr;
    }

    public int getLoadSequenceNr(){
        return loadSequenceNr;
    }
    public void setResidentialCorrection(boolean residentialCorrection){
        this.residentialCorrection = residentialCorrection;
    }
    public boolean isResidentialCorrection(){
        return this.residentialCorrection;
    }
    public void setInProcessStartTimestamp(Timestamp inProcessStartTimestamp){
        this.inProcessStartTimestamp = inProcessStartTimestamp;
    }
    public Timestamp getInProcessStartTimestamp(){
        return this.inProcessStartTimestamp;
    }
    public void setInProcessAtWorkStation(Workstation inProcessAtWorkStation){
        this.inProcessAtWorkStation = inProcessAtWorkStation;
    }
    public Workstation getInProcessAtWorkStation(){
        return inProcessAtWorkStation;
    }
    public ReasonCode getCorrectionReasonCode(){
        return correctionReasonCode;
    }
    public void setCorrectionReasonCode(ReasonCode correctionReasonCode){
        this.correctionReasonCode = correctionReasonCode;
    }
    /**
     * Holds -999 after fillDefaultValues until set.
     */
    public int getCombinedTransportationNr(){
        return combinedTransportationNr;
    }
    public void setCombinedTransportationNr(int combinedTransportationNr){
        this.combinedTransportationNr = combinedTransportationNr;
    }
    public boolean isLinkedNote() {
        return isLinkedNote;
    }
    public void setLinkedNote(boolean isLinkedNote) {
        this.isLinkedNote = isLinkedNote;
    }
    public boolean isCustomerPNWithProcessedLinkedNotes() {
        return isCustomerPNWithProcessedLinkedNotes;
    }
    public void setCustomerPNWithProcessedLinkedNotes(boolean isCustomerPNWithProcessedLinkedNotes) {
        this.isCustomerPNWithProcessedLinkedNotes = isCustomerPNWithProcessedLinkedNotes;
    }
    public int getReduceFactor() {
        return reduceFactor;
    }
    public void setReduceFactor(int reduceFactor) {
        this.reduceFactor = reduceFactor;
    }
    public long getContainersNumber() {
        return containersNumber;
    }
    public void setContainersNumber(long containersNumber) {
        this.containersNumber = containersNumber;
    }

    public DeliveryNoteRemark getDeliveryNoteRemark() {
        return deliveryNoteRemark;
    }
    public void setDeliveryNoteRemark(DeliveryNoteRemark deliveryNoteRemark) {
        this.deliveryNoteRemark = deliveryNoteRemark;
    }
    public void setCleanroomBatch(boolean cleanroomBatch) {
        this.cleanroomBatch = cleanroomBatch;
    }
    public boolean isCleanroomBatch() {
        return cleanroomBatch    ;
    }

    public List<String> getCleanroomBatchNumbersList() {
        return cleanroomBatchNumbersList;
    }

    public void setCleanroomBatchNumbersList(List<String> cleanroomBatchNumbersList) {
        this.cleanroomBatchNumbersList = cleanroomBatchNumbersList;
    }

    /**
     * Expected to be AVAILABLE_FOR_OUTSCAN_YES (0) or AVAILABLE_FOR_OUTSCAN_NO (1).
     */
    public int getAvailableForOutscan() {
        return availableForOutscan;
    }

    public void setAvailableForOutscan(int availableForOutscan) {
        this.availableForOutscan = availableForOutscan;
    }

    public Employee getParkedByEmployee() {
        return parkedByEmployee;
    }

    /**
     * This reference is printed in full by toString, unlike the other references.
     */
    public void setParkedByEmployee(Employee parkedByEmployee) {
        this.parkedByEmployee = parkedByEmployee;
    }

    public boolean isShouldRestoreDeliveryVariations() {
        return shouldRestoreDeliveryVariations;
    }

    public void setShouldRestoreDeliveryVariations(boolean shouldRestoreDeliveryVariations) {
        this.shouldRestoreDeliveryVariations = shouldRestoreDeliveryVariations;
    }

    public int getStandardDeliveryIncluded() {
        return standardDeliveryIncluded;
    }

    public void setStandardDeliveryIncluded(int standardDeliveryIncluded) {
        this.standardDeliveryIncluded = standardDeliveryIncluded;
    }

    /**
     * Serialized through the long written by writeObject as well as by default serialization.
     */
    public Timestamp getTruckLoadTimestamp() {
        return truckLoadTimestamp;
    }

    public void setTruckLoadTimestamp(Timestamp truckLoadTimestamp) {
        this.truckLoadTimestamp = truckLoadTimestamp;
    }

    public long getTruckLoadedBy() {
        return truckLoadedBy;
    }

    public void setTruckLoadedBy(long truckLoadedBy) {
        this.truckLoadedBy = truckLoadedBy;
    }

    /**
     * Expected to be one of the EXTERNAL_PACKING_STATUS_ codes from 0 to 3.
     */
    public int getExternalPackingStatus() {
        return externalPackingStatus;
    }

    public void setExternalPackingStatus(int externalPackingStatus) {
        this.externalPackingStatus = externalPackingStatus;
    }

    /**
     * fillDefaultValues does not assign this flag, so it keeps its previous value or the Java
     * default false.
     */
    public boolean isConsiderDeliveryDateForUndoOutscan() {
        return considerDeliveryDateForUndoOutscan;
    }

    public void setConsiderDeliveryDateForUndoOutscan(boolean considerDeliveryDateForUndoOutscan) {
        this.considerDeliveryDateForUndoOutscan = considerDeliveryDateForUndoOutscan;
    }

    /**
     * fillDefaultValues resets this flag to false.
     */
    public boolean isForDeliveredNotInvoicedQty() {
        return forDeliveredNotInvoicedQty;
    }

    public void setForDeliveredNotInvoicedQty(boolean forDeliveredNotInvoicedQty) {
        this.forDeliveredNotInvoicedQty = forDeliveredNotInvoicedQty;
    }
}
