/*
 * Keeps the state of one work order as fields with getters and, for part of them, setters: order
 * and reference numbers, a remark, integer codes, dates and timestamps, references to customer,
 * debtor, distribution point, wearer, route, business units, reason code, department, driver,
 * truck and stock room, and boolean flags. Several references sit beside a DTO-typed field for the
 * same subject, and each such pair is two independent fields that no method here keeps in step. No
 * method does more than assign or return a field, so any consistency between fields rests on the
 * callers. Both constructors end in PersistentObject(long).
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.customer.Address;
import obvatia.bl.customer.ContactPerson;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.delivery.DeliveryTerms;
import obvatia.bl.delivery.Route;
import obvatia.bl.delivery.ShipmentType;
import obvatia.bl.delivery.Status;
import obvatia.bl.delivery.Truck;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Employee;
import obvatia.bl.plant.PlantDepartment;
import obvatia.dto.DTOCode;
import obvatia.dto.DTONumber;
import obvatia.dto.delivery.DTOReasonCode;
import obvatia.dto.delivery.DTORoute;
import obvatia.dto.garment.DTOWearerEmployment;
import obvatia.dto.plant.DTOBusinessUnit;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * Work order (order to deliver, replace or repair garments), with the DTO variants of its references that the selection grids fill.
 */
public class WorkOrder extends PersistentObject {
    /**
     * A primitive long, so an order whose number was never set reads 0, not null, and an unset
     * number cannot be told apart from a real 0.
     */
    private long workOrderNumber;
    /**
     * A plain string kept apart from the WorkOrderReferenceNumber object in
     * workOrderReferenceNumber. Neither is derived from the other, and only this one has a setter.
     */
    private String referenceNumber;
    private String remark;
    /**
     * origin, subType, lineNumber, startRentFrom, availability, ranking, executedBy and
     * addedToItemPickingPool are raw int codes. Where a setter exists, it stores any int,
     * negatives included, with no range check.
     */
    private int origin;
    private int subType;
    private int lineNumber;
    /**
     * status and dTOStatus are separate fields. setStatus leaves dTOStatus untouched and the
     * reverse is also true, so the two can disagree unless the caller sets both. The same holds
     * for every entity and DTO pair that follows, such as customer, route, business unit and
     * reason code.
     */
    private Status status;
    private DTOCode dTOStatus;
    /**
     * Dates are java.sql.Date and timestamps are java.sql.Timestamp, and both types are mutable.
     * The setters store the caller's object itself, so changing that object later also changes the
     * order.
     */
    private Date entryDate;
    private Date requestDate;
    private Date neededDate;
    private Date expectedCompleteDate;
    private Date completionDate;
    private Date startRentDate;
    private int startRentFrom;
    /**
     * customer and debtor are both Customer references and are set separately. Nothing here copies
     * the customer into the debtor, so a new order has both null.
     */
    private Customer customer;
    private DTONumber dTOCustomer;
    private Customer debtor;
    /**
     * Held as a bare number rather than a Customer reference, with no setter, so it reads 0 on an
     * order built by these constructors.
     */
    private long movedCustomerNumber;
    private DistributionPoint distributionPoint;
    private DTOCode dTODistributionPoint;
    private DTONumber dTODepartmentPerDistribPoint;
    private WearerEmployment wearerEmployment;
    private DTOWearerEmployment dTOWearerEmployment;
    /**
     * A WearerEmploymentLink, a different type from the WearerEmployment in wearerEmployment. It
     * has no setter, and nothing links the two.
     */
    private WearerEmploymentLink movedWearerEmploymentLink;
    private Route route;
    private DTORoute dTORoute;
    /**
     * businessUnit, invoiceBusinessUnit and internalProcessingBU are three independent
     * BusinessUnit references. Only businessUnit and internalProcessingBU can be assigned from
     * this class, so invoiceBusinessUnit reads null on a new order.
     */
    private BusinessUnit businessUnit;
    private DTOBusinessUnit dTOBusinessUnit;
    private BusinessUnit invoiceBusinessUnit;
    private DTOBusinessUnit dTOInvoiceBusinessUnit;
    private BusinessUnit internalProcessingBU;
    /**
     * Typed DTOCode rather than ServiceTeam. Unlike most other DTO fields here, it has no entity
     * counterpart in this class.
     */
    private DTOCode dTOServiceTeam;
    private ReasonCode reasonCode;
    private DTOReasonCode dTOReasonCode;
    private PlantDepartment plantDepartment;
    private DTOCode dTOPlantDepartment;
    private Employee driverEmployee;
    private DTONumber dTODriverEmployee;
    private Truck truck;
    private DTOCode dTOTruck;
    /**
     * processingStockRoom has no setter, and setFixedStockRoom changes only the boolean. The flag
     * and the stock room are not tied together in this class.
     */
    private StockRoom processingStockRoom;
    private OrderPriority orderPriority;
    private WorkOrderReferenceNumber workOrderReferenceNumber;
    private DeliveryTerms deliveryTerms;
    private ShipmentType shipmentType;
    private CommunicationMethod communicationMethod;
    private ContactPerson contactPerson;
    private Address deliveryAddress;
    private SysUserProfile approvalUser;
    /**
     * poh and dtoInternalPO are set independently. Neither setter clears the other, so both can be
     * non-null at once.
     */
    private PurchaseOrderHeader poh;
    private DTOInternalPO dtoInternalPO;
    /**
     * deliverFrom and creationUserID are plain longs with setters and a default of 0. Assigning
     * them performs no lookup or check.
     */
    private long deliverFrom;
    private long creationUserID;
    /**
     * createdBy, webUserName and webOrderApprovalUser are strings with getters only, held apart
     * from creationUserID and approvalUser. No method here derives one from another.
     */
    private String createdBy;
    private String webUserName;
    private String webOrderApprovalUser;
    private Date webOrderApprovalDate;
    /**
     * Each set of pick-list numbers is held as one string, not as a list, and this class neither
     * splits nor joins them.
     */
    private String activePickListNumbers;
    private String historyPickListNumbers;
    private Date lastPrintedDate;
    private long lastPrintedSystemUserID;
    private int availability;
    /**
     * The four timestamps have getters only. Nothing in this class assigns them, so each is null
     * on a new order.
     */
    private Timestamp availabilityTimestamp;
    private Timestamp reservationTimestamp;
    private Timestamp approvalTimestamp;
    private Timestamp stockroomTransferTimeStamp;
    private Date exportDate;
    private Date sLADeliveryDate;
    private Date internalShippingDate;
    private int ranking;
    private int executedBy;
    private int addedToItemPickingPool;
    private String axaptaVKONr;
    private String opportunity;
    /**
     * All flags default to false. Only ordered, customerOwned, allowPhasedDelivery,
     * pickListPrinted, fixedStockRoom, expressOrder, exported and driverSales have setters; the
     * other twelve can only be read through this class.
     */
    private boolean ordered;
    private boolean customerOwned;
    private boolean billToCustomerRelated;
    private boolean allowPhasedDelivery;
    private boolean labelsPrinted;
    private boolean emblemPickListPrinted;
    private boolean pickListPrinted;
    private boolean workOrderPrinted;
    private boolean existSubstitutes;
    private boolean directInvoice;
    private boolean replacement;
    private boolean fixedStockRoom;
    private boolean expressOrder;
    private boolean exported;
    private boolean driverSales;
    private boolean blocked;
    private boolean offer;
    private boolean approvedByCustomer;
    private boolean hasModifications;
    private boolean hasEmblemTemplate;

    /**
     * Forwards -1L as the id, so an order built without arguments is handed -1 rather than Java's
     * default 0.
     */
    public WorkOrder() {
        this(-1L);
    }

    /**
     * Passes the id straight to PersistentObject. This class keeps no id of its own and adds no
     * check on the value.
     */
    public WorkOrder(long id) {
        super(id);
    }

    public long getWorkOrderNumber() {
        return workOrderNumber;
    }

    public void setWorkOrderNumber(long workOrderNumber) {
        this.workOrderNumber = workOrderNumber;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    /**
     * No setter exists, so nothing in this class assigns lineNumber and it reads 0 on a new order.
     */
    public int getLineNumber() {
        return lineNumber;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public DTOCode getDTOStatus() {
        return dTOStatus;
    }

    public void setDTOStatus(DTOCode dTOStatus) {
        this.dTOStatus = dTOStatus;
    }

    /**
     * entryDate, requestDate, neededDate and expectedCompleteDate have getters only and read null
     * on a new order. completionDate and startRentDate, by contrast, can be set.
     */
    public Date getEntryDate() {
        return entryDate;
    }

    public Date getRequestDate() {
        return requestDate;
    }

    public Date getNeededDate() {
        return neededDate;
    }

    public Date getExpectedCompleteDate() {
        return expectedCompleteDate;
    }

    public Date getCompletionDate() {
        return completionDate;
    }

    /**
     * Stores the reference as given, null included. No check is made against entryDate or the
     * other dates.
     */
    public void setCompletionDate(Date completionDate) {
        this.completionDate = completionDate;
    }

    public Date getStartRentDate() {
        return startRentDate;
    }

    public void setStartRentDate(Date startRentDate) {
        this.startRentDate = startRentDate;
    }

    public int getStartRentFrom() {
        return startRentFrom;
    }

    public void setStartRentFrom(int startRentFrom) {
        this.startRentFrom = startRentFrom;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public DTONumber getDTOCustomer() {
        return dTOCustomer;
    }

    public void setDTOCustomer(DTONumber dTOCustomer) {
        this.dTOCustomer = dTOCustomer;
    }

    public Customer getDebtor() {
        return debtor;
    }

    public void setDebtor(Customer debtor) {
        this.debtor = debtor;
    }

    public long getMovedCustomerNumber() {
        return movedCustomerNumber;
    }

    public DistributionPoint getDistributionPoint() {
        return distributionPoint;
    }

    public void setDistributionPoint(DistributionPoint distributionPoint) {
        this.distributionPoint = distributionPoint;
    }

    /**
     * No method here assigns this DTO field, even though setDistributionPoint exists for the
     * entity, so the two can differ.
     */
    public DTOCode getDTODistributionPoint() {
        return dTODistributionPoint;
    }

    public DTONumber getDTODepartmentPerDistribPoint() {
        return dTODepartmentPerDistribPoint;
    }

    public WearerEmployment getWearerEmployment() {
        return wearerEmployment;
    }

    public void setWearerEmployment(WearerEmployment wearerEmployment) {
        this.wearerEmployment = wearerEmployment;
    }

    public DTOWearerEmployment getDTOWearerEmployment() {
        return dTOWearerEmployment;
    }

    public WearerEmploymentLink getMovedWearerEmploymentLink() {
        return movedWearerEmploymentLink;
    }

    public Route getRoute() {
        return route;
    }

    public void setRoute(Route route) {
        this.route = route;
    }

    public DTORoute getDTORoute() {
        return dTORoute;
    }

    public void setDTORoute(DTORoute dTORoute) {
        this.dTORoute = dTORoute;
    }

    public BusinessUnit getBusinessUnit() {
        return businessUnit;
    }

    public void setBusinessUnit(BusinessUnit businessUnit) {
        this.businessUnit = businessUnit;
    }

    public DTOBusinessUnit getDTOBusinessUnit() {
        return dTOBusinessUnit;
    }

    public BusinessUnit getInvoiceBusinessUnit() {
        return invoiceBusinessUnit;
    }

    public DTOBusinessUnit getDTOInvoiceBusinessUnit() {
        return dTOInvoiceBusinessUnit;
    }

    public BusinessUnit getInternalProcessingBU() {
        return internalProcessingBU;
    }

    public void setInternalProcessingBU(BusinessUnit internalProcessingBU) {
        this.internalProcessingBU = internalProcessingBU;
    }

    public DTOCode getDTOServiceTeam() {
        return dTOServiceTeam;
    }

    public void setDTOServiceTeam(DTOCode dTOServiceTeam) {
        this.dTOServiceTeam = dTOServiceTeam;
    }

    public ReasonCode getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(ReasonCode reasonCode) {
        this.reasonCode = reasonCode;
    }

    public DTOReasonCode getDTOReasonCode() {
        return dTOReasonCode;
    }

    public void setDTOReasonCode(DTOReasonCode dTOReasonCode) {
        this.dTOReasonCode = dTOReasonCode;
    }

    public PlantDepartment getPlantDepartment() {
        return plantDepartment;
    }

    public void setPlantDepartment(PlantDepartment plantDepartment) {
        this.plantDepartment = plantDepartment;
    }

    public DTOCode getDTOPlantDepartment() {
        return dTOPlantDepartment;
    }

    /**
     * driverEmployee, truck, dTODriverEmployee and dTOTruck all have getters only, so each reads
     * null on a new order.
     */
    public Employee getDriverEmployee() {
        return driverEmployee;
    }

    public DTONumber getDTODriverEmployee() {
        return dTODriverEmployee;
    }

    public Truck getTruck() {
        return truck;
    }

    public DTOCode getDTOTruck() {
        return dTOTruck;
    }

    public StockRoom getProcessingStockRoom() {
        return processingStockRoom;
    }

    public OrderPriority getOrderPriority() {
        return orderPriority;
    }

    public WorkOrderReferenceNumber getWorkOrderReferenceNumber() {
        return workOrderReferenceNumber;
    }

    public DeliveryTerms getDeliveryTerms() {
        return deliveryTerms;
    }

    public ShipmentType getShipmentType() {
        return shipmentType;
    }

    public CommunicationMethod getCommunicationMethod() {
        return communicationMethod;
    }

    public ContactPerson getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(ContactPerson contactPerson) {
        this.contactPerson = contactPerson;
    }

    public Address getDeliveryAddress() {
        return deliveryAddress;
    }

    public SysUserProfile getApprovalUser() {
        return approvalUser;
    }

    public PurchaseOrderHeader getPoh() {
        return poh;
    }

    public void setPoh(PurchaseOrderHeader poh) {
        this.poh = poh;
    }

    public DTOInternalPO getDtoInternalPO() {
        return dtoInternalPO;
    }

    public void setDtoInternalPO(DTOInternalPO dtoInternalPO) {
        this.dtoInternalPO = dtoInternalPO;
    }

    public long getDeliverFrom() {
        return deliverFrom;
    }

    public void setDeliverFrom(long deliverFrom) {
        this.deliverFrom = deliverFrom;
    }

    public long getCreationUserID() {
        return creationUserID;
    }

    public void setCreationUserID(long creationUserID) {
        this.creationUserID = creationUserID;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getWebUserName() {
        return webUserName;
    }

    public String getWebOrderApprovalUser() {
        return webOrderApprovalUser;
    }

    public Date getWebOrderApprovalDate() {
        return webOrderApprovalDate;
    }

    public String getActivePickListNumbers() {
        return activePickListNumbers;
    }

    public String getHistoryPickListNumbers() {
        return historyPickListNumbers;
    }

    public Date getLastPrintedDate() {
        return lastPrintedDate;
    }

    public long getLastPrintedSystemUserID() {
        return lastPrintedSystemUserID;
    }

    /**
     * availability sits beside availabilityTimestamp. Both are read-only here, and no method
     * updates one from the other.
     */
    public int getAvailability() {
        return availability;
    }

    public Timestamp getAvailabilityTimestamp() {
        return availabilityTimestamp;
    }

    public Timestamp getReservationTimestamp() {
        return reservationTimestamp;
    }

    public Timestamp getApprovalTimestamp() {
        return approvalTimestamp;
    }

    public Timestamp getStockroomTransferTimeStamp() {
        return stockroomTransferTimeStamp;
    }

    public Date getExportDate() {
        return exportDate;
    }

    public void setExportDate(Date exportDate) {
        this.exportDate = exportDate;
    }

    public Date getSLADeliveryDate() {
        return sLADeliveryDate;
    }

    public Date getInternalShippingDate() {
        return internalShippingDate;
    }

    /**
     * Settable, unlike sLADeliveryDate, which has a getter only and so stays null on a new order.
     */
    public void setInternalShippingDate(Date internalShippingDate) {
        this.internalShippingDate = internalShippingDate;
    }

    public int getRanking() {
        return ranking;
    }

    public int getExecutedBy() {
        return executedBy;
    }

    public void setExecutedBy(int executedBy) {
        this.executedBy = executedBy;
    }

    public int getAddedToItemPickingPool() {
        return addedToItemPickingPool;
    }

    public String getAxaptaVKONr() {
        return axaptaVKONr;
    }

    public String getOpportunity() {
        return opportunity;
    }

    /**
     * Stores the string as given, null or empty included. No format is checked.
     */
    public void setOpportunity(String opportunity) {
        this.opportunity = opportunity;
    }

    public boolean isOrdered() {
        return ordered;
    }

    public void setOrdered(boolean ordered) {
        this.ordered = ordered;
    }

    public boolean isCustomerOwned() {
        return customerOwned;
    }

    public void setCustomerOwned(boolean customerOwned) {
        this.customerOwned = customerOwned;
    }

    public boolean isBillToCustomerRelated() {
        return billToCustomerRelated;
    }

    public boolean isAllowPhasedDelivery() {
        return allowPhasedDelivery;
    }

    public void setAllowPhasedDelivery(boolean allowPhasedDelivery) {
        this.allowPhasedDelivery = allowPhasedDelivery;
    }

    public boolean isLabelsPrinted() {
        return labelsPrinted;
    }

    public boolean isEmblemPickListPrinted() {
        return emblemPickListPrinted;
    }

    public boolean isPickListPrinted() {
        return pickListPrinted;
    }

    /**
     * Changes only the flag. lastPrintedDate and lastPrintedSystemUserID are not touched and have
     * no setters here.
     */
    public void setPickListPrinted(boolean pickListPrinted) {
        this.pickListPrinted = pickListPrinted;
    }

    public boolean isWorkOrderPrinted() {
        return workOrderPrinted;
    }

    public boolean isExistSubstitutes() {
        return existSubstitutes;
    }

    public boolean isDirectInvoice() {
        return directInvoice;
    }

    public boolean isReplacement() {
        return replacement;
    }

    public boolean isFixedStockRoom() {
        return fixedStockRoom;
    }

    public void setFixedStockRoom(boolean fixedStockRoom) {
        this.fixedStockRoom = fixedStockRoom;
    }

    public boolean isExpressOrder() {
        return expressOrder;
    }

    public void setExpressOrder(boolean expressOrder) {
        this.expressOrder = expressOrder;
    }

    public boolean isExported() {
        return exported;
    }

    /**
     * Only the flag changes. setExported does not stamp exportDate, so a caller that marks an
     * order exported must set the date through setExportDate separately.
     */
    public void setExported(boolean exported) {
        this.exported = exported;
    }

    public boolean isDriverSales() {
        return driverSales;
    }

    public void setDriverSales(boolean driverSales) {
        this.driverSales = driverSales;
    }

    /**
     * blocked, offer and approvedByCustomer have getters only, so each reads false on a new order.
     */
    public boolean isBlocked() {
        return blocked;
    }

    public boolean isOffer() {
        return offer;
    }

    public boolean isApprovedByCustomer() {
        return approvedByCustomer;
    }

    /**
     * The getter keeps the field name after the is prefix, so bean-style introspection reports the
     * property as hasModifications. isHasEmblemTemplate follows the same pattern.
     */
    public boolean isHasModifications() {
        return hasModifications;
    }

    public boolean isHasEmblemTemplate() {
        return hasEmblemTemplate;
    }
}
