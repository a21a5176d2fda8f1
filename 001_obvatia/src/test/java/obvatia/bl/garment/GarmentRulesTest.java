/*
 * Covers three garment rules. ReasonCode finds the default stock room and the fixed flag for a
 * business unit by searching its per-reason-code settings. Wearer.validateEmail returns a result
 * code for a proposed new address. GDTransaction maps each transaction type to a one-character
 * export code.
 */
package obvatia.bl.garment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import obvatia.bl.plant.BusinessUnit;

import java.util.Arrays;

import org.junit.Test;

/**
 * Garment rules: the default stock room of a reason code, the check of a wearer's new e-mail address and the
 * transaction types exported to the garment dispenser.
 */
public class GarmentRulesTest {

    /**
     * Builds a fresh BusinessUnit on each call, so the lookups below must match on the ID, not on
     * the same object.
     */
    private static BusinessUnit bu(long id) {
        BusinessUnit bu = new BusinessUnit();
        bu.setID(id);
        return bu;
    }

    @Test
    public void defaultStockroomIsTheOneOfTheBusinessUnit() {
        StockRoom north = new StockRoom(1);
        StockRoom south = new StockRoom(2);
        StockroomsPerReasonCode forNorth = new StockroomsPerReasonCode();
        forNorth.setBusinessUnit(bu(10));
        forNorth.setDefaultStockRoom(north);
        StockroomsPerReasonCode forSouth = new StockroomsPerReasonCode();
        forSouth.setBusinessUnit(bu(20));
        forSouth.setDefaultStockRoom(south);
        forSouth.setFixedStockRoom(true);
        ReasonCode reason = new ReasonCode(3);

        // Before any settings are attached, the lookup yields null rather than failing.
        assertNull(reason.getDefaultStockroom(bu(20)));
        reason.setStockRoomsPerReasonCode(Arrays.asList(forNorth, forSouth));
        assertSame(south, reason.getDefaultStockroom(bu(20)));
        assertSame(north, reason.getDefaultStockroom(bu(10)));
        assertNull("a business unit without settings", reason.getDefaultStockroom(bu(30)));
        // The fixed flag comes from the same per-unit setting as the default stock room. It is
        // true for unit 20 and false for unit 10, where it was never set.
        assertEquals(true, reason.isFixedStockRoom(bu(20)));
        assertEquals(false, reason.isFixedStockRoom(bu(10)));
    }

    @Test
    public void newEmailAddressIsChecked() {
        Wearer wearer = new Wearer(1);
        wearer.setEmailAddress("john@example.com");
        // The result codes are: -1 with no login address, 1 when the login is not the wearer's
        // address, 2 when the new address equals the current one, 3 when it is not an address, and
        // 0 when accepted.
        assertEquals(-1, wearer.validateEmail(null, "new@example.com"));
        assertEquals("the login is not the wearer's address", 1, wearer.validateEmail("other@example.com", "new@example.com"));
        // Both comparisons ignore case, so the upper-case login still matches and the new address
        // counts as unchanged.
        assertEquals("unchanged", 2, wearer.validateEmail("JOHN@example.com", "john@EXAMPLE.com"));
        assertEquals("not an address", 3, wearer.validateEmail("john@example.com", "john.example.com"));
        assertEquals(0, wearer.validateEmail("john@example.com", "john.smith@example.com"));
    }

    @Test
    public void exportTypeOfEachGarmentTransaction() {
        assertEquals("1", GDTransaction.getExportGDTransactionType(GDTransaction.TYPE_NEW_WEARER));
        assertEquals("1", GDTransaction.getExportGDTransactionType(GDTransaction.TYPE_CONNECT_WEARER));
        assertEquals("2", GDTransaction.getExportGDTransactionType(GDTransaction.TYPE_ISSUE_GARMENT));
        assertEquals("4", GDTransaction.getExportGDTransactionType(GDTransaction.TYPE_RAG));
        assertEquals("5", GDTransaction.getExportGDTransactionType(GDTransaction.TYPE_CHANGE_WEARER));
        assertEquals("6", GDTransaction.getExportGDTransactionType(GDTransaction.TYPE_NEW_PRODUCT_IN_CONTRACT));
        assertEquals("7", GDTransaction.getExportGDTransactionType(GDTransaction.TYPE_DISCONNECT_WEARER));
        assertEquals("8", GDTransaction.getExportGDTransactionType(GDTransaction.TYPE_OUTSCAN));
        // A type that is not exported gets a single space, not an empty string.
        assertEquals("not exported", " ", GDTransaction.getExportGDTransactionType(GDTransaction.TYPE_NEW_FUNCTION));
    }
}
