/*
 * STAND-IN for a printer, for machines where no print queue (e.g. CUPS) is installed: one print job, written as
 * a PostScript file (by the JDK's PostScript stream printer) to <stubprinter.dir>/<printer name>/.
 */
package obvatia.stubs.printer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.SimpleDoc;
import javax.print.StreamPrintService;
import javax.print.StreamPrintServiceFactory;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintJobAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.JobName;
import javax.print.event.PrintJobAttributeListener;
import javax.print.event.PrintJobEvent;
import javax.print.event.PrintJobListener;

/**
 * Writes the job's pages, with its copies and media, to job-NNNN-jobname.ps; the file is complete when
 * print returns.
 */
public class StubDocPrintJob implements DocPrintJob {

    /** System property: the folder the printers write to (default: java.io.tmpdir/stub-printer). */
    public static final String DIR_PROPERTY = "stubprinter.dir";

    private static final AtomicInteger counter = new AtomicInteger();

    private final StubPrintService service;
    private final List<PrintJobListener> listeners = new ArrayList<PrintJobListener>();

    StubDocPrintJob(StubPrintService service) {
        this.service = service;
    }

    /** The folder a printer's jobs are written to. */
    public static File getOutputFolder(String printerName) {
        String dir = System.getProperty(DIR_PROPERTY,
                                        new File(System.getProperty("java.io.tmpdir"), "stub-printer").getPath());
        return new File(dir, printerName);
    }

    @Override
    public PrintService getPrintService() {
        return service;
    }

    @Override
    public PrintJobAttributeSet getAttributes() {
        // Always null in this stub, whereas a JDK print job returns the set of the job's printing
        // attributes.
        return null;
    }

    @Override
    public void addPrintJobListener(PrintJobListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removePrintJobListener(PrintJobListener listener) {
        listeners.remove(listener);
    }

    /**
     * Attribute listeners are dropped in this stub, unlike JDK print jobs, which register them, so
     * they never receive an event.
     */
    @Override
    public void addPrintJobAttributeListener(PrintJobAttributeListener listener,
                                             PrintJobAttributeSet attributes) {
    }

    @Override
    public void removePrintJobAttributeListener(PrintJobAttributeListener listener) {
    }

    @Override
    public void print(Doc doc, PrintRequestAttributeSet attributes) throws PrintException {
        DocFlavor flavor = doc.getDocFlavor();
        if (!service.isDocFlavorSupported(flavor)) {
            throw new PrintException("Unsupported document flavor " + flavor);
        }
        StreamPrintServiceFactory[] factories =
            StreamPrintServiceFactory.lookupStreamPrintServiceFactories(flavor, "application/postscript");
        if (factories.length == 0) {
            throw new PrintException("No PostScript writer for " + flavor);
        }
        File folder = getOutputFolder(service.getName());
        JobName jobName = attributes == null ? null : (JobName) attributes.get(JobName.class);
        String suffix = jobName == null ? "" : "-" + jobName.getValue().replaceAll("[^\\w.-]+", "_");
        File file;
        do {
            file = new File(folder, String.format("job-%04d%s.ps", counter.incrementAndGet(), suffix));
        } while (file.exists());
        try {
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("Cannot create " + folder);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                StreamPrintService writer = factories[0].getPrintService(out);
                writer.createPrintJob().print(new SimpleDoc(doc.getPrintData(), flavor, null),
                                              attributes != null ? attributes : new HashPrintRequestAttributeSet());
            }
        } catch (IOException e) {
            throw new PrintException(e);
        }
        for (PrintJobListener listener : new ArrayList<PrintJobListener>(listeners)) {
            listener.printDataTransferCompleted(new PrintJobEvent(this, PrintJobEvent.DATA_TRANSFER_COMPLETE));
            listener.printJobCompleted(new PrintJobEvent(this, PrintJobEvent.JOB_COMPLETE));
            listener.printJobNoMoreEvents(new PrintJobEvent(this, PrintJobEvent.NO_MORE_EVENTS));
        }
    }
}
