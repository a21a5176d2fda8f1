/*
 * STAND-IN for the ABSSolute desktop client's report calls, which can't be had here: a command line that sets up
 * PrintingEngineManager against an application server (the stand-in's report server clusters) and runs one job,
 * so that its result can be seen: the preview window, a print job on a printer, an export file, the report's SQL.
 */
package obvatia.stubs.reportserver;

import obvatia.newprintingengine.IReportServerClusterProvider;
import obvatia.newprintingengine.JReportPreviewFrameNew;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.proxy.ProxyAppServerCommon;
import obvatia.util.ExceptionHandler;
import obvatia.util.ParameterValue;

import java.io.File;
import java.util.ArrayList;

/**
 * {@code StubDesktopClient appServerHost:port preview|print|export|sql [printer or folder] report.rpt [name=value ...]}
 */
public class StubDesktopClient {

    public static void main(String[] args) throws Exception {
        ExceptionHandler.setLogFileName(new File("desktop-client-logs").getAbsolutePath() + File.separator,
                                        "StubDesktopClient");
        try {
            run(args);
        } catch (Exception e) {
            ExceptionHandler.handleWithDialog(e, null);
            System.exit(1);
        }
    }

    private static void run(String[] args) throws Exception {
        if (args.length < 3) {
            System.err.println("StubDesktopClient appServerHost:port preview|print|export|sql [printer|folder] report.rpt"
                               + " [name=value ...]");
            System.exit(2);
        }
        String[] server = args[0].split(":");
        String operation = args[1];
        boolean withTarget = "print".equals(operation) || "export".equals(operation);
        IReportServerClusterProvider provider = ProxyAppServer.createProxy(IReportServerClusterProvider.class,
                ProxyAppServerCommon.retrieveRemoteBridge(true, server[0], Integer.parseInt(server[1]))::invoke,
                null, null);
        PrintingEngineManager pem = PrintingEngineManager.getInstance();
        pem.initializeConfiguration(provider, (short) 100, false, true, "ISO-8859-1", null, null, null, 0);

        ReportEngineNew ren = new ReportEngineNew();
        ren.setReportFileName(args[withTarget ? 3 : 2]);
        for (int i = withTarget ? 4 : 3; i < args.length; i++) {
            String[] parameter = args[i].split("=", 2);
            ren.getParamsValues().add(new ParameterValue("{?" + parameter[0] + "}", parameter[1]));
        }
        if ("preview".equals(operation)) {
            pem.printPreview(ren);
            while (JReportPreviewFrameNew.getInstance().isVisible()) {
                Thread.sleep(200);
            }
        } else if ("print".equals(operation)) {
            ren.setPrinterName(args[2]);
            pem.print(ren);
            System.out.println("Printed on " + args[2]);
        } else if ("export".equals(operation)) {
            pem.connectReportServer(false);
            ren.setPdfExportPath(args[2]);
            ArrayList<?> exported = pem.exportReportOnServerAndReturnPageCount(ren, null, "PDF", null, false);
            System.out.println("Exported " + exported.get(0) + ", " + exported.get(1) + " page(s)");
        } else {
            System.out.println(pem.getSQL(ren));
        }
        System.exit(0);
    }
}
