package obvatia.stubs.reportserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import obvatia.bl.applicationaccess.Dialogs;
import obvatia.bl.applicationaccess.ReportServer;
import obvatia.bl.applicationaccess.ReportServerCluster;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.exceptions.NoReportServerFoundException;

import java.sql.Timestamp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The choice of a report server in the clusters the stand-in application server lists (see ReportStands).
 */
public class ReportServerChoiceTest {

    private PrintingEngineManager pem;

    @Before
    public void setUp() throws Exception {
        pem = ReportStands.start();
    }

    @After
    public void tearDown() {
        pem.setWorkstationCluster(null);
        pem.setReportServerActivation(0);
    }

    @Test
    public void clustersComeFromTheApplicationServer() {
        assertEquals(3, pem.getAllReportServerClusters().size());
        assertEquals(1, pem.getDefaultProdReportServerClusterID());
        assertEquals("no operative cluster is marked default", -1, pem.getDefaultOperReportServerClusterID());
        assertEquals(2, pem.getOtherOperReportServerClusterID());
        assertEquals("localhost:11151 (RMI 11152)", pem.getNextReportServerForCurrentScreen().toString());
    }

    @Test
    public void roundRobinPassesOverADeadServerAndTriesItAgainAfterTheReactivationTime() throws Exception {
        Dialogs operative = new Dialogs();
        operative.setReportType(ReportServerCluster.REPORT_TYPE_OPERATIVE);
        pem.setReportServerClusterForDialog(operative);
        pem.setReportServerActivation(1);
        ReportServer b = pem.getReportServerCluster(2).getAllReportServers().get(0);

        assertEquals(11151, pem.getNextReportServerForCurrentScreen().getPortNumber());
        assertNotNull(b.getUnavailable());
        StubReportServer revived = new StubReportServer("localhost", 11153, 11154, ReportStands.folder("b")).start();
        try {
            assertEquals(11151, pem.getNextReportServerForCurrentScreen().getPortNumber());
            b.setUnavailable(new Timestamp(System.currentTimeMillis() - 61000));
            assertEquals(11153, pem.getNextReportServerForCurrentScreen().getPortNumber());
            assertNull(b.getUnavailable());
        } finally {
            revived.stop();
        }
    }

    @Test
    public void noLiveServerInTheClusterIsNoReportServerFound() throws Exception {
        pem.setWorkstationCluster(pem.getReportServerCluster(3));
        try {
            pem.setReportURL(PrintingEngineManager.PRINT, ReportStands.invoice());
            fail("a report server was found");
        } catch (NoReportServerFoundException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("Cluster without a live server"));
        }
    }
}
