package obvatia.stubs.reportserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeFalse;

import obvatia.bl.applicationaccess.Dialogs;
import obvatia.bl.applicationaccess.FormPrintConfiguration;
import obvatia.bl.applicationaccess.PredefinedReportSettings;
import obvatia.bl.applicationaccess.PrinterPerWorkstation;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.newprintingengine.AbstractPrintBatch;
import obvatia.newprintingengine.InvoiceInfo;
import obvatia.newprintingengine.JReportPreviewFrameNew;
import obvatia.newprintingengine.OnePrintJobBatch;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.reportserver.ProxyReportServer;
import obvatia.util.ParameterValue;

import com.healthmarketscience.rmiio.RemoteInputStream;
import com.healthmarketscience.rmiio.RemoteInputStreamClient;

import com.inet.viewer.SwingReportView;
import com.inet.viewer.SwingReportViewer;
import com.inet.viewer.URLRenderData;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.Before;
import org.junit.Test;

/**
 * PrintingEngineManager's jobs against the stand-in application server, report server and printers.
 */
public class PrintingEngineManagerTest {

    private PrintingEngineManager pem;

    @Before
    public void setUp() throws Exception {
        pem = ReportStands.start();
        pem.setWorkstationCluster(null);
    }

    @Test
    public void reportUrlCarriesTheReportAndItsParameters() throws Exception {
        String url = pem.setReportURL(PrintingEngineManager.PREVIEW, ReportStands.invoice());

        assertTrue(url, url.startsWith("http://localhost:11151/?report=file:Invoice.rpt&param_customer=42"
                                       + "&param_item=[a,b]&"));
        assertTrue(url, url.endsWith("&absoperation=p"));
    }

    @Test
    public void invoiceReportUrlCarriesTheInvoiceAndTheTemplatesInvoiceId() throws Exception {
        InvoiceInfo info = new InvoiceInfo();
        info.setInvoiceNumber(5001);
        info.setReportType(1);
        info.setCustomerNumber(42);
        info.setDeltoCustNumber(43);
        info.setInvoiceID(777);
        ReportEngineNew ren = ReportStands.invoice();
        ren.setInvoiceInfo(info);
        ren.setApplyPDFTemplate(true);

        String url = pem.setReportURL(PrintingEngineManager.EXPORT, ren);

        assertTrue(url, url.contains("&invoicenumber=5001&reporttype=1&customernumber=42&deltocustnumber=43"
                                     + "&invoiceID=777&"));
        ren.setApplyPDFTemplate(false);
        url = pem.setReportURL(PrintingEngineManager.EXPORT, ren);
        assertTrue(url, url.contains("&deltocustnumber=43&"));
        assertFalse(url, url.contains("invoiceID"));
    }

    @Test
    public void previewShowsTheReportInAWindow() throws Exception {
        assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        ReportEngineNew ren = ReportStands.invoice();

        pem.printPreview(ren);

        JReportPreviewFrameNew frame = JReportPreviewFrameNew.getInstance();
        JTextArea text = find(frame.getSwingReportViewer(), JTextArea.class, null);
        for (int i = 0; i < 100 && text.getText().isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertTrue(frame.isShowing());
        assertTrue(frame.getTitle(), frame.getTitle().endsWith("localhost:11151"));
        assertTrue(text.getText(), text.getText().startsWith("Report: Invoice.rpt"));
        assertTrue(text.getText(), text.getText().contains("customer = 42"));
        SwingUtilities.invokeAndWait(frame::dispose);
    }

    @Test
    public void printToANamedPrinterIsOneJobWithItsCopies() throws Exception {
        File printed = ReportStands.printerFolder(ReportStands.PRINTER);
        ReportEngineNew ren = ReportStands.invoice();
        ren.setPrinterName(ReportStands.PRINTER);
        ren.setNoOfCopies(3);

        pem.print(ren);

        String job = onlyJob(printed);
        assertTrue(job.contains("/NumCopies 3 "));
        assertEquals(1, pages(job));
    }

    @Test
    public void printFromAnOpenViewIsOneJob() throws Exception {
        File printed = ReportStands.printerFolder(ReportStands.PRINTER);
        ReportEngineNew ren = ReportStands.invoice();
        ren.setPrinterName(ReportStands.PRINTER);
        ren.setNoOfCopies(2);

        pem.printView(ren, false, openView(ren));

        assertTrue(onlyJob(printed).contains("/NumCopies 2 "));
        assertFalse(ren.isCancelled());
    }

    @Test
    public void cancelInThePrintDialogPrintsNothing() throws Exception {
        assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        File printed = ReportStands.printerFolder(ReportStands.PRINTER);
        ReportEngineNew ren = ReportStands.invoice();
        ren.setPrinterName(ReportStands.PRINTER);
        SwingReportView view = openView(ren);
        Timer cancel = new Timer(100, e -> {
            for (Window window : Window.getWindows()) {
                JButton button = window instanceof JDialog && window.isShowing() ? find(window, JButton.class, "Cancel")
                                                                                 : null;
                if (button != null) {
                    button.doClick();
                }
            }
        });
        cancel.start();
        try {
            pem.printView(ren, view);
            fail("printed without the dialog's OK");
        } catch (PrintingEngineManager.NoDocumentPrintedFromPrintWindowException e) {
            assertFalse(printed.exists());
        } finally {
            cancel.stop();
        }
    }

    @Test
    public void printToAPrinterThatIsNotInstalledFails() throws Exception {
        ReportEngineNew ren = ReportStands.invoice();
        ren.setPrinterName("No such printer");
        try {
            pem.print(ren);
            fail("printed on a printer that is not installed");
        } catch (PrintingEngineManager.AbsPrinterException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("The sending printer [ No such printer ]"));
        }
    }

    @Test
    public void onePrintJobBatchPrintsAllItsReportsInOneJob() throws Exception {
        File printed = ReportStands.printerFolder(ReportStands.PRINTER);
        AbstractPrintBatch batch = pem.startOnePrintJobBatch(ReportStands.PRINTER, "DLGINV");
        for (int i = 0; i < 2; i++) {
            ReportEngineNew ren = ReportStands.invoice();
            ren.setPrinterName(ReportStands.PRINTER);
            ren.setPrintBatch(batch);
            pem.print(ren);
        }
        assertEquals(0, printed.exists() ? printed.list().length : 0);

        pem.printReportsInOnePrintJob((OnePrintJobBatch) batch);

        assertTrue(pem.endBatch(batch));
        assertEquals(2, pages(onlyJob(printed)));
        assertTrue(printed.list()[0], printed.list()[0].endsWith("-Abssolute_DLGINV.ps"));
    }

    @Test
    public void printerAndCopiesComeFromTheWorkstationsConfiguration() throws Exception {
        File printed = ReportStands.printerFolder(ReportStands.PRINTER_2);
        Workstation ws = new Workstation(900);
        ws.setFormPrintConfigurations(Collections.singletonList(configuration("DLGINV", "Invoice",
                                                                              ReportStands.PRINTER_2, 2)));

        assertEquals(ReportStands.PRINTER_2,
                     PrintingEngineManager.getPrinterNameForReport("DLGINV", "Invoice.rpt", ws));
        pem.doPrintConfigured(ReportStands.invoice(), null, PrintingEngineManager.PRINT_PREVIEW_SETTING_NO_OVERWRITE,
                              null, false, 0, ws);

        assertTrue(onlyJob(printed).contains("/NumCopies 2 "));
    }

    @Test
    public void exportOnTheServerWritesTheFileAndCountsItsPages() throws Exception {
        pem.connectReportServer(false);
        ReportEngineNew ren = ReportStands.invoice();
        ren.setPdfExportPath(ReportStands.folder("export").getPath());
        ren.setFileNameForExport("invoice-42");
        for (int i = 0; i < 50; i++) {
            ren.getParamsValues().add(new ParameterValue("{?Line}", "line " + i));
        }

        ArrayList<?> pdf = pem.exportReportOnServerAndReturnPageCount(ren, "900", "PDF", null, false);
        String ps = pem.exportReportOnServer(ren, "900", "PS3");

        assertEquals(new File(ren.getPdfExportPath(), "invoice-42.pdf").getAbsolutePath(), pdf.get(0));
        assertEquals(2, pdf.get(1));
        assertTrue(read(new File((String) pdf.get(0))).startsWith("%PDF-1.4"));
        assertEquals(2, pages(read(new File(ps))));
        RemoteInputStream remote = ProxyReportServer.getInstance(pem.getCurrentReportServer()).getFile(ps);
        try (InputStream in = RemoteInputStreamClient.wrap(remote)) {
            assertEquals(read(new File(ps)), new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
        }
    }

    @Test
    public void sqlOfAReportComesFromTheServer() throws Exception {
        assertEquals("SELECT * FROM Invoice WHERE customer = '42' AND item IN ('a', 'b')",
                     pem.getSQL(ReportStands.invoice()));
    }

    /** The report opened in a view of a report viewer, as a screen shows it. */
    private SwingReportView openView(ReportEngineNew ren) throws Exception {
        pem.setReportURL(PrintingEngineManager.PREVIEW, ren);
        ren.setReportView(new SwingReportViewer().addNewReportView(new URLRenderData(ren.getReportURL())));
        return (SwingReportView) ren.getReportView();
    }

    private static FormPrintConfiguration configuration(String dialog, String report, String printer, int copies) {
        Dialogs dialogs = new Dialogs();
        dialogs.setCode(dialog);
        PredefinedReportSettings settings = new PredefinedReportSettings();
        settings.setRptFileName(report);
        settings.setDialogs(dialogs);
        PrinterPerWorkstation printerPerWorkstation = new PrinterPerWorkstation();
        printerPerWorkstation.setName(printer);
        FormPrintConfiguration configuration = new FormPrintConfiguration();
        configuration.setPredefinedReportSettings(settings);
        configuration.setPrinter(printerPerWorkstation);
        configuration.setNumberOfCopies(copies);
        return configuration;
    }

    /** The text of the one job the printer wrote. */
    private static String onlyJob(File printed) throws Exception {
        File[] jobs = printed.listFiles();
        assertEquals(1, jobs == null ? 0 : jobs.length);
        return read(jobs[0]);
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
    }

    private static int pages(String postScript) {
        Matcher page = Pattern.compile("(?m)^%%Page: ").matcher(postScript);
        int count = 0;
        while (page.find()) {
            count++;
        }
        return count;
    }

    /** The first component of the type (with the text, when given) in the tree. */
    private static <T extends Component> T find(Component component, Class<T> type, String text) {
        if (type.isInstance(component) && (text == null || component instanceof AbstractButton
                                           && text.equals(((AbstractButton) component).getText()))) {
            return type.cast(component);
        }
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                T found = find(child, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
