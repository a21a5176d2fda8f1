package obvatia.stubs.reportserver;

import obvatia.newprintingengine.IReportServerClusterProvider;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.proxy.ProxyAppServerCommon;
import obvatia.stubs.appserver.StubAppServer;
import obvatia.util.ParameterValue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * The stand-ins the printing tests run against, started once per test JVM (PrintingEngineManager is a singleton):
 * the application server on 11150 listing three clusters, report server A (HTTP 11151, RMI 11152) and the
 * printer stand-in's printers ABS-Printer and ABS-Printer-2.
 * Cluster 1 (production, default): A. Cluster 2 (operative): B (11153/11154, not started), then A.
 * Cluster 3 (operative): C (11155/11156, never started).
 */
final class ReportStands {

    static final int APP_SERVER_PORT = 11150;
    static final String PRINTER = "ABS-Printer";
    static final String PRINTER_2 = "ABS-Printer-2";

    private static boolean started;

    private ReportStands() {
    }

    static synchronized PrintingEngineManager start() throws Exception {
        if (!started) {
            System.setProperty("stubprinter.names", PRINTER + "," + PRINTER_2);
            Properties data = StubAppServer.defaultData();
            data.setProperty("reportServer.1", "localhost:11151:11152");
            data.setProperty("reportServerCluster.2", "Operative reports");
            data.setProperty("reportServerCluster.2.reportType", "1");
            data.setProperty("reportServer.2", "localhost:11153:11154");
            data.setProperty("reportServer.2.cluster", "2");
            data.setProperty("reportServer.3", "localhost:11151:11152");
            data.setProperty("reportServer.3.cluster", "2");
            data.setProperty("reportServerCluster.3", "Cluster without a live server");
            data.setProperty("reportServerCluster.3.reportType", "1");
            data.setProperty("reportServer.4", "localhost:11155:11156");
            data.setProperty("reportServer.4.cluster", "3");
            StubAppServer.start(APP_SERVER_PORT, data);
            new StubReportServer("localhost", 11151, 11152, folder("exports")).start();
            IReportServerClusterProvider provider = ProxyAppServer.createProxy(IReportServerClusterProvider.class,
                    ProxyAppServerCommon.retrieveRemoteBridge(true, "localhost", APP_SERVER_PORT)::invoke, null, null);
            PrintingEngineManager.getInstance().initializeConfiguration(provider, (short) 100, false, false,
                    "ISO-8859-1", new PrintingEngineManager.DbLoggingInfo("tester", "900", "BU1"), null, null, 0);
            started = true;
        }
        return PrintingEngineManager.getInstance();
    }

    /** A new folder under target/. */
    static File folder(String name) throws Exception {
        Files.createDirectories(Paths.get("target"));
        return Files.createTempDirectory(Paths.get("target"), name).toFile();
    }

    /** Invoice.rpt of dialog DLGINV for customer 42, items a and b. */
    static ReportEngineNew invoice() {
        ReportEngineNew ren = new ReportEngineNew();
        ren.setReportFileName("Invoice.rpt");
        ren.setDialogCode("DLGINV");
        ren.getParamsValues().add(new ParameterValue("{?Customer}", "42"));
        ren.getParamsValues().add(new ParameterValue("{?Item}", "a"));
        ren.getParamsValues().add(new ParameterValue("{?Item}", "b"));
        return ren;
    }

    /** The jobs a stand-in printer wrote (PostScript files), with stubprinter.dir set to a new folder first. */
    static File printerFolder(String printer) throws Exception {
        System.setProperty("stubprinter.dir", folder("printed").getPath());
        return new File(System.getProperty("stubprinter.dir"), printer);
    }
}
