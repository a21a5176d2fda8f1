/*
 * Declares read-only access to an item: identifiers, change and scan timestamps, counters, current
 * and previous status and stay, product, size and finishing method, customers, modifications and
 * flags, and the last wearer link, customer, department and distribution point. Every method is a
 * getter, so this type offers no way to change an item.
 */
package obvatia.bl.scan;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.delivery.Status;
import obvatia.bl.garment.Stay;
import obvatia.bl.garment.WearerEmploymentLink;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;

/**
 * Read access to a unique item (pool or non-pool) as grids and scans use it.
 */
public interface IUniqueItem {
    String getPrimaryID();
    String getSecondaryID();
    Timestamp getStatusChangeDate();
    Timestamp getStayChangeDate();
    Timestamp getLastScanDate();
    /**
     * Returns an int rather than a boolean, unlike isCustomerOwned and isLost, so callers compare
     * its value instead of testing it directly.
     */
    int getPoolItem();
    int getWashesTotal();
    int getRepairsTotal();
    int getRewashTotal();
    boolean isCustomerOwned();
    BusinessUnit getBusinessUnit();
    Status getStatus();
    Status getPrevStatus();
    Stay getStay();
    Stay getPrevStay();
    Product getProduct();
    SizeDefinition getSizeDefinition();
    FinishingMethod getFinishingMethod();
    Customer getCustomer();
    Customer getRelatedCustomer();
    List<UniqueItemModification> getAllUniqueItemModifications();
    List<UniqueItemFlag> getAllUniqueItemFlags();
    WearerEmploymentLink getLastWearerEmpLink();
    Customer getLastCustomer();
    Department getLastDepartment();
    DistributionPoint getLastDistributionPoint();
    boolean isAllowToReplaceInActivePLPC();
    int getNumberOfImages();
    UniqueItemBufferInfo getUniqueItemBufferInfo();
    Date getDeliveryDate();
    boolean isLost();
}
