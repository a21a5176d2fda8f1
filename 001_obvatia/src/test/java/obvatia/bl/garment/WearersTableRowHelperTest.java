/*
 * Checks WearersTableRowHelper in two steps. fromViewObjectToModelObject turns a WearerEmployment
 * into the helper's view object, and mapObjectToRow turns that object into a 37-element row. The
 * first element is the employment ID and column n sits at position n + 1, while
 * WEAREREMPLOYMENT_WEARER_ID is used directly as a position. The factory links wearer, flag,
 * distribution point, department, cost center and locker, so the fall-back columns can be traced.
 */
package obvatia.bl.garment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import obvatia.bl.DescriptionObject;
import obvatia.bl.customer.CostCenter;
import obvatia.bl.customer.DeliveryPoint;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.Language;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The wearers grid: a wearer employment turned into its small view object and then into a row.
 */
public class WearersTableRowHelperTest {

    /**
     * Language 1 labels the flag description and is also passed to the helper, so the description
     * column finds the English text.
     */
    private static final Language ENGLISH = new Language(1);

    private static WearerEmployment employment() {
        Wearer wearer = new Wearer(100);
        wearer.setWearerNumber(17);
        wearer.setSearchName("SMITH");
        wearer.setFullName("John Smith");
        wearer.setFirstName("John");
        wearer.setSex('M');
        // An empty chosen gender makes the gender column fall back on the sex 'M'.
        wearer.setMyGender("");
        wearer.setDateActive(Date.valueOf("2024-01-08"));
        Flag flag = new Flag(5);
        flag.setCode("VIP");
        DescriptionObject vip = new DescriptionObject();
        vip.setLanguage(ENGLISH);
        vip.setDescription("Important");
        flag.setAllDescriptions(List.of(vip));
        wearer.setFlag(flag);

        CostCenter costCenter = new CostCenter();
        costCenter.setID(6);
        costCenter.setCode("CC1");
        costCenter.setDescription("Care");
        Department department = new Department();
        department.setID(7);
        department.setNumber(3);
        department.setDescription("Surgery");
        DistributionPoint dp = new DistributionPoint(8);
        dp.setDistributionPointNumber(12);
        dp.setDescription("Ward 12");
        dp.setDepartment(department);
        dp.setCostCenter(costCenter);
        DeliveryPoint lockerRoom = new DeliveryPoint();
        lockerRoom.setID(9);
        lockerRoom.setCode("LR");
        lockerRoom.setDescription("Locker room");
        // The locker carries its own delivery point, which the delivery-point column uses because
        // the employment has none.
        Locker locker = new Locker(10);
        locker.setBank("B2");
        locker.setLocker("044");
        locker.setDeliveryPoint(lockerRoom);

        WearerEmployment employment = new WearerEmployment(200);
        employment.setWearer(wearer);
        employment.setSequenceNumber((short) 1);
        employment.setDistributionPoint(dp);
        employment.setLocker(locker);
        employment.setSystemUserID(8);
        return employment;
    }

    @Test
    public void wearerEmploymentBecomesAGridRow() {
        WearersTableRowHelper helper = new WearersTableRowHelper(ENGLISH);
        ArrayList row = helper.mapObjectToRow(helper.fromViewObjectToModelObject(employment()));

        // The row has 37 elements: the employment ID at position 0, then the columns.
        assertEquals(37, row.size());
        assertEquals(200L, row.get(0));
        assertEquals(17L, row.get(1 + 0));
        assertEquals("John Smith", row.get(1 + 2));
        assertEquals((short) 1, row.get(1 + 3));
        // The department column reads the description of the distribution point's department.
        assertEquals("department", "Surgery", row.get(1 + 4));
        assertEquals("B2", row.get(1 + 5));
        assertNull("no function", row.get(1 + 7));
        // With no delivery point on the employment, column 11 takes the locker room's code "LR".
        assertEquals("without own delivery point, the locker's", "LR", row.get(1 + 11));
        assertEquals("the generic gender when none is chosen", "M", row.get(1 + 15));
        assertEquals(Boolean.FALSE, row.get(1 + 16));
        assertEquals("VIP", row.get(1 + 20));
        assertEquals("Important", row.get(1 + 21));
        assertEquals(3L, row.get(1 + 22));
        // Column 27 stays null because nothing here sets up a garment dispenser.
        assertNull("no dispense credit without a garment dispenser", row.get(1 + 27));
        assertEquals(12L, row.get(1 + 28));
        assertEquals("CC1", row.get(1 + 30));
        // Column 32 reads "1" with a locker and "3" in the second test, where the locker is
        // removed.
        assertEquals("a locker", "1", row.get(1 + 32));
        // This constant is already a row position, so no 1 is added to it.
        assertEquals("the wearer ID", 100L, row.get(WearersTableRowHelper.WEAREREMPLOYMENT_WEARER_ID));
    }

    @Test
    public void deliveryPointColumnsFallThroughWhenNoneIsSet() {
        WearerEmployment employment = employment();
        // Removing the locker also removes the locker room's code, so column 11 falls through to
        // the emblem name.
        employment.setLocker(null);
        employment.getWearer().setEmblemName("J. SMITH");
        // A non-empty chosen gender wins over the sex.
        employment.getWearer().setMyGender("X");
        WearersTableRowHelper helper = new WearersTableRowHelper(ENGLISH);
        ArrayList row = helper.mapObjectToRow(helper.fromViewObjectToModelObject(employment));

        assertEquals("falls through to the emblem name", "J. SMITH", row.get(1 + 11));
        assertEquals("J. SMITH", row.get(1 + 12));
        assertEquals("the chosen gender", "X", row.get(1 + 15));
        assertEquals("nothing", "3", row.get(1 + 32));
        // A plain String comes back unchanged, so an object that is not an employment passes
        // straight to mapObjectToRow.
        assertEquals("a model object passes unchanged", "x", helper.fromViewObjectToModelObject("x"));
    }
}
