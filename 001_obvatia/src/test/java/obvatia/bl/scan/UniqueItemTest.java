/*
 * Builds a UniqueItemNonPool linked to a customer, wearer employment, distribution point, product,
 * size, status, stay, stock-room location and fixed info. The tests check the records the item
 * makes from itself: a scan and the issue, rag, out-of-stock, out-of-circulation and
 * receive-in-stock histories. They also check how the item changes stay and status and how it
 * copies itself. The item's business unit (ID 1) differs from the session's (ID 2), so each record
 * shows which unit it takes.
 */
package obvatia.bl.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.delivery.Status;
import obvatia.bl.garment.PurchaseOrderHeader;
import obvatia.bl.garment.PurchaseOrderLine;
import obvatia.bl.garment.QualityGrade;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.ReceiveInStockHistory;
import obvatia.bl.garment.Stay;
import obvatia.bl.garment.StockRoom;
import obvatia.bl.garment.StockRoomLocation;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.session.UserSession;
import obvatia.util.ABSDateUtils;

import java.sql.Date;
import java.time.LocalDate;
import java.util.Arrays;

import org.junit.Test;

/**
 * The garment life cycle of a unique item: the scan and history records made from it, its stay and status
 * changes and its deep copy.
 */
public class UniqueItemTest {

    /**
     * The item's dates are offsets from this value, so the day and week counts hold on any run
     * date.
     */
    private static final LocalDate TODAY = LocalDate.now();

    /**
     * JUnit makes a new instance for each test method, so these fields start fresh in every test.
     * That includes the customer whose pre-charge flag one test changes.
     */
    private final BusinessUnit itemBU = new BusinessUnit();
    private final BusinessUnit sessionBU = new BusinessUnit();
    private final Customer customer = new Customer();
    private final StockRoom stockRoom = new StockRoom(60);

    /**
     * Also sets the IDs of the shared business units and customer, so each test calls this before
     * reading those IDs.
     */
    private UniqueItemNonPool item() {
        itemBU.setID(1);
        sessionBU.setID(2);
        customer.setID(50);
        Department department = new Department();
        department.setCustomer(customer);
        DistributionPoint dp = new DistributionPoint(51);
        dp.setDepartment(department);
        WearerEmployment employment = new WearerEmployment(52);
        employment.setDistributionPoint(dp);

        UniqueItemNonPool item = new UniqueItemNonPool(10);
        item.setPrimaryID("E2801160600002");
        item.setSecondaryID("S-1");
        item.setBusinessUnit(itemBU);
        item.setWearerEmployment(employment);
        item.setProduct(new Product(20));
        item.setSizeDefinition(new SizeDefinition(21));
        item.setStatus(new Status(30));
        item.setStay(new Stay(40));
        item.setWashesTotal(17);
        item.setRelatedCustomer(customer);
        UniqueItemFixedInfo info = new UniqueItemFixedInfo();
        info.setReasonCode(new ReasonCode(70));
        info.setQualityGrade(new QualityGrade(71));
        StockRoomLocation location = new StockRoomLocation(72);
        location.setStockRoom(stockRoom);
        info.setStockRoomLocation(location);
        // Last issue 25 days ago and 10 days in circulation on the previous issue drive the week
        // counts. Last on stock 5 days ago plus 3 previous days drive the days in stock.
        info.setLastIssueDate(Date.valueOf(TODAY.minusDays(25)));
        info.setFirstIssueDate(Date.valueOf(TODAY.minusDays(200)));
        info.setLastOnStockDate(Date.valueOf(TODAY.minusDays(5)));
        info.setDaysInStockPrevious(3);
        info.setDaysInCircPrevIssue(10);
        item.setUniqueItemFixedInfo(info);
        UniqueItemModification hem = new UniqueItemModification(80);
        hem.setSequenceNumber((short) 2);
        item.setAllUniqueItemModifications(Arrays.asList(hem));
        return item;
    }

    /**
     * The session supplies the business unit and the workstation code that scans and histories
     * record.
     */
    private UserSession session() {
        UserSession session = new UserSession();
        session.setBusinessUnit(sessionBU);
        session.setWorkstationCode("WS7");
        return session;
    }

    @Test
    public void makeScanRecordsItemWearerAndWeek() {
        UniqueItemNonPool item = item();
        // 5 is the transaction type ID the scan carries.
        Scan scan = item.makeScan(session(), 5);

        // The scan takes the session's business unit, not the item's. Its customer, wearer
        // employment and distribution point links come from the employment chain.
        assertSame(sessionBU, scan.getBusinessUnit());
        assertEquals("WS7", scan.getScanStation());
        assertEquals("E2801160600002", scan.getPrimaryID());
        assertEquals(50, scan.getCustomerLink().getID());
        assertEquals(52, scan.getWearerEmploymentLink().getID());
        assertEquals(51, scan.getDistributionPointLink().getID());
        assertEquals(30, scan.getStatus().getID());
        assertEquals(70, scan.getReasonCode().getID());
        // The week is the week number of the current date, so the expected value comes from the
        // same utility rather than a fixed number.
        assertEquals(ABSDateUtils.getWeekNumber(Date.valueOf(TODAY)), scan.getWeek());
        assertEquals(5, scan.getTransactionType().getID());

        // Without a session there is no business unit and no transaction type.
        Scan plain = item.makeScan();
        assertNull("no session: no business unit", plain.getBusinessUnit());
        assertNull(plain.getTransactionType());
    }

    @Test
    public void historyRecordsOfIssueRagStockAndCirculation() {
        UniqueItemNonPool item = item();

        // 2024-12-30 falls in ISO week 1 of 2025, which the in-circulation year and week show.
        IssueHistory issue = item.makeIssueHistory(session(), Date.valueOf("2024-12-30"), 3, false);
        assertSame(sessionBU, issue.getProcessBusinessUnit());
        assertSame(customer, issue.getCustomer());
        assertEquals(2025, issue.getInCircYear());
        assertEquals(1, issue.getInCircWeek());
        assertSame(stockRoom, issue.getStockRoom());
        // A customer without pre-charge gives issue status 1. Once pre-charge is set, the status
        // drops to 0.
        assertEquals("a customer without pre-charge: issued as charged", 1, issue.getIssueStatus());
        customer.setChargePreCharge(true);
        assertEquals(0, item.makeIssueHistory(session(), null, 3, false).getIssueStatus());
        // With no session and no date, the in-circulation week is 0. The last argument true gives
        // issue status 1 and special-size charge status 1 even though the customer now
        // pre-charges.
        IssueHistory free = item.makeIssueHistory(null, null, 3, true);
        assertEquals(1, free.getIssueStatus());
        assertEquals(1, free.getSpecialSizeChargeStatus());
        assertEquals(0, free.getInCircWeek());

        RaggedItem rag = item.makeRaggedItem(new RagReason(90));
        // 3 previous days plus the 5 days since the item came on stock give 8.
        assertEquals("previous days plus the days since it came on stock", 8, rag.getDaysInStock());
        // The rag record carries the item's modification 80 as its second modification.
        assertEquals(80, rag.getModification2().getID());

        OutOfStockHistory outOfStock = item.makeOutOfStockHistory(sessionBU, new RagReason(90));
        assertSame(stockRoom, outOfStock.getStockroom());
        assertEquals("E2801160600002", outOfStock.getPrimaryId());

        OutOfCirculationHistory outOfCirc = item.makeOutOfCirculationHistory(session(), new RagReason(90));
        // Weeks are days divided by 7 and rounded. The previous issue's 10 days give 10 / 7 ≈ 1.4,
        // so 1 week. The 25 days since the last issue give 25 / 7 ≈ 3.6, so 4 weeks.
        assertEquals("10 days rounds to 1 week", 1, outOfCirc.getWeeksInUsePrevIssue());
        assertEquals("25 days rounds to 4 weeks", 4, outOfCirc.getWeeksInUseThisIssue());

        PurchaseOrderHeader order = new PurchaseOrderHeader(61);
        order.setPurchaseOrderNumber(3003);
        order.setCustomer(customer);
        order.setStockRoom(stockRoom);
        PurchaseOrderLine orderLine = new PurchaseOrderLine(62);
        orderLine.setPurchaseOrderHeader(order);
        // The receive record takes the purchase order number and the stock room from the order
        // header behind the line.
        ReceiveInStockHistory received = item.makeReceiveInStockHistory(session(), orderLine, 6, "DN-1");
        assertSame(orderLine, received.getPurchaseOrderLine());
        assertEquals(3003, received.getPurchaseOrderNumber());
        assertSame(stockRoom, received.getStockRoom());
    }

    @Test
    public void stayAndStatusChangeKeepThePreviousOnes() {
        UniqueItemNonPool item = item();
        // Stay 41 replaces 40, which is kept as the previous stay along with a change date. The
        // status argument 0 changes nothing, so no status change date is set.
        item.updateUniqueItemObjectStayAndStatus(41, 0);
        assertEquals(41, item.getStay().getID());
        assertEquals(40, item.getPrevStay().getID());
        assertNotNull(item.getStayChangeDate());
        assertEquals("0 leaves the status", 30, item.getStatus().getID());
        assertNull(item.getStatusChangeDate());
        // Status 31 replaces 30, which becomes the previous status, and stay 0 leaves 41 in place.
        item.updateUniqueItemObjectStayAndStatus(0, 31);
        assertEquals(31, item.getStatus().getID());
        assertEquals(30, item.getPrevStatus().getID());
        assertEquals(41, item.getStay().getID());
    }

    @Test
    public void deepCopySharesNoEditableParts() {
        UniqueItemNonPool item = item();
        // The deep copy keeps the ID but holds its own fixed info, quality grade, product, size
        // definition and related customer.
        UniqueItemNonPool copy = (UniqueItemNonPool) item.makeDeepCopy();

        assertEquals(10, copy.getID());
        assertNotSame(item.getUniqueItemFixedInfo(), copy.getUniqueItemFixedInfo());
        assertNotSame(item.getUniqueItemFixedInfo().getQualityGrade(), copy.getUniqueItemFixedInfo().getQualityGrade());
        assertNotSame(item.getProduct(), copy.getProduct());
        assertNotSame(item.getSizeDefinition(), copy.getSizeDefinition());
        assertNotSame(customer, copy.getRelatedCustomer());
        // Changing the copy's fixed info leaves the original's value at 3.
        copy.getUniqueItemFixedInfo().setDaysInStockPrevious(99);
        assertEquals(3, item.getUniqueItemFixedInfo().getDaysInStockPrevious());
        // makeCopy, unlike makeDeepCopy, leaves the modification list null.
        assertNull("a plain copy drops the modifications", ((UniqueItem) item.makeCopy()).getAllUniqueItemModifications());
    }

    @Test
    public void dialogCodeOfEachScanType() {
        assertEquals("InScan", UniqueItem.getDialogCodeForScanType(1));
        assertEquals("OutScan", UniqueItem.getDialogCodeForScanType(2));
        // Scan type 15 yields "???" rather than an exception.
        assertEquals("???", UniqueItem.getDialogCodeForScanType(15));
        // Type 5 has no dialog code, so the call throws IllegalArgumentException with the type in
        // the message.
        try {
            UniqueItem.getDialogCodeForScanType(5);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Scan Type 5 not known !!!", e.getMessage());
        }
    }
}
