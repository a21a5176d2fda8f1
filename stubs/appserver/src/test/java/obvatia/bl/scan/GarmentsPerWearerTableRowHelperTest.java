/*
 * Checks the cell values that GarmentsPerWearerTableRowHelper gives for unique, non-unique and
 * ragged items, one column at a time. The helper gets settings and user names through the
 * ProxyAppServer singleton. For that reason connect starts a StubAppServer with the URI-code
 * setting switched on and logs in before any test runs, and disconnect logs out and stops the
 * server afterwards. The items themselves are built in memory with plain setters, and the
 * described helper gives each product or size one English description.
 */
package obvatia.bl.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import obvatia.bl.DescriptionObject;
import obvatia.bl.customer.Language;
import obvatia.bl.garment.Stay;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.garment.WearerInventory;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.IAppClient;
import obvatia.proxy.ProxyAppServer;
import obvatia.stubs.appserver.StubAppServer;
import obvatia.util.ServerConfiguration;

import java.util.List;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The garments-per-wearer grid, which reads the URI-code settings and the user names from the application
 * server: here the stand-in, with URI codes switched on.
 */
public class GarmentsPerWearerTableRowHelperTest {

    /**
     * Fixed port shared by the server started in connect and the single server configuration the
     * client offers; the other test classes here use other ports.
     */
    private static final int PORT = 11208;
    /**
     * Language with ID 1; the helper is built with it and every description is set for it, so the
     * DESCRIPTION and SIZEDESCR cells resolve to these texts.
     */
    private static final Language ENGLISH = new Language(1);

    private static StubAppServer appServer;

    @BeforeClass
    public static void connect() throws Exception {
        // Keeps the default data but switches the URI-code setting on, which the IDCODE assertion
        // below depends on.
        Properties data = StubAppServer.defaultData();
        data.setProperty("setting.USEURICODE", "1");
        appServer = StubAppServer.start(PORT, data);
        // createInstance makes this proxy the instance that ProxyAppServer.getInstance returns,
        // which is how the helper reaches the server, and the chained call then logs in;
        // exceptions the proxy hands to handleException are dropped here, so a failing call shows
        // only as a failed assertion.
        ProxyAppServer.createInstance(new IAppClient() {
            public List<ServerConfiguration> getAvailableServerConfigurations() {
                return List.of(new ServerConfiguration("localhost", PORT));
            }
            public void fillAndCheckVersion() throws ServerArchipelException {
            }
            public void handleException(Exception iex, boolean notifyUser, boolean rollback) {
            }
            public void handleWithLogOnly(Exception iex, String devMessage) {
            }
            public String getClientVersion() {
                return "1.0.0";
            }
            public void addToLog(String message) {
            }
        }, true).loginABSWeb("firebase", "firebase", "900", 0);
    }

    @AfterClass
    public static void disconnect() throws Exception {
        // Logs out before the server is stopped, so the logout call still has a server to reach.
        ProxyAppServer.getInstance().logout();
        appServer.stop();
    }

    /**
     * Gives an object a code and one English description and returns the same object, so it can be
     * built inline inside a setter call; the bound lets both Product and SizeDefinition pass
     * through.
     */
    private static <T extends obvatia.bl.PersistentObjectDesc> T described(T object, String code, String text) {
        object.setCode(code);
        DescriptionObject desc = new DescriptionObject();
        desc.setLanguage(ENGLISH);
        desc.setDescription(text);
        object.setAllDescriptions(List.of(desc));
        return object;
    }

    @Test
    public void rowsOfUniqueNonUniqueAndRaggedItems() {
        BusinessUnit bu = new BusinessUnit();
        bu.setCode("BU1");
        // The business unit is given once to the helper, and the BUSINESSUNIT cell of any item
        // comes from it, as the non-unique item below shows.
        GarmentsPerWearerTableRowHelper helper = new GarmentsPerWearerTableRowHelper(ENGLISH, bu);
        WearerEmployment employment = new WearerEmployment(1);
        employment.setSequenceNumber((short) 2);

        UniqueItemNonPool item = new UniqueItemNonPool(10);
        // Primary ID in dotted URN form; with URI codes on, the IDCODE cell is the hexadecimal
        // string asserted below, while the secondary ID, which has no dots, comes back unchanged.
        item.setPrimaryID("urn:epc:id:sgtin:0614141.812345.6789");
        item.setSecondaryID("E200341201");
        item.setProduct(described(new Product(20), "SHIRT", "Shirt"));
        item.setWearerEmployment(employment);
        item.setStay(new Stay(40));
        item.getStay().setStayNr(7);
        // The SYSTEMUSER cell turns this user ID into a name through the server, and the expected
        // name is the one the test logged in with.
        item.setSystemUserID(2);
        assertEquals("the URI is encoded as SGTIN-96 with the filter of the settings", "3074257BF7194E4000001A85",
                helper.getValueAtColumn(item, IGarmentPerWearerColumns.IDCODE));
        assertEquals("an ID without dots stays", "E200341201", helper.getValueAtColumn(item, IGarmentPerWearerColumns.SECONDARYIDCODE));
        assertEquals("Shirt", helper.getValueAtColumn(item, IGarmentPerWearerColumns.DESCRIPTION));
        // SEQ gives back the short sequence number, so the expected value is cast to short; an int
        // would be boxed as Integer and would not equal the Short.
        assertEquals((short) 2, helper.getValueAtColumn(item, IGarmentPerWearerColumns.SEQ));
        assertEquals("7", helper.getValueAtColumn(item, IGarmentPerWearerColumns.STAY));
        assertEquals("firebase", helper.getValueAtColumn(item, IGarmentPerWearerColumns.SYSTEMUSER));
        // No status was set on the item, so STATUS gives null, unlike IDCODE of the non-unique
        // item below, which gives an empty string.
        assertNull("missing parts give an empty cell", helper.getValueAtColumn(item, IGarmentPerWearerColumns.STATUS));

        // A non-unique item gets its product and size through its WearerInventory; it has no
        // primary ID, so its IDCODE cell is an empty string.
        WearerInventory inventory = new WearerInventory();
        inventory.setProduct(described(new Product(21), "TROUSERS", "Trousers"));
        inventory.setSizeDefinition(described(new SizeDefinition(22), "52", "Size 52"));
        NonUniqueItem bulk = new NonUniqueItem(11);
        bulk.setWearerInventory(inventory);
        assertEquals("", helper.getValueAtColumn(bulk, IGarmentPerWearerColumns.IDCODE));
        assertEquals("TROUSERS", helper.getValueAtColumn(bulk, IGarmentPerWearerColumns.PRODUCT));
        // Once a substitute product is set, the PRODUCT cell shows the substitute's code instead
        // of the inventory product's code.
        bulk.setSubstituteProduct(described(new Product(23), "TROUSERS-L", "Long trousers"));
        assertEquals("the substitute wins", "TROUSERS-L", helper.getValueAtColumn(bulk, IGarmentPerWearerColumns.PRODUCT));
        assertEquals("Size 52", helper.getValueAtColumn(bulk, IGarmentPerWearerColumns.SIZEDESCR));
        assertEquals("the helper's business unit", "BU1", helper.getValueAtColumn(bulk, IGarmentPerWearerColumns.BUSINESSUNIT));

        // A ragged item with only a previous stay: PREVSTAY shows that stay's number 7 as text,
        // STAY is null, and a null row also gives null.
        RaggedItem rag = new RaggedItem();
        rag.setPrevStay(item.getStay());
        assertEquals("7", helper.getValueAtColumn(rag, IGarmentPerWearerColumns.PREVSTAY));
        assertNull(helper.getValueAtColumn(rag, IGarmentPerWearerColumns.STAY));
        assertNull(helper.getValueAtColumn(null, IGarmentPerWearerColumns.STAY));
    }
}
