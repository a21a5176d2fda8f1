package obvatia.newprintingengine;

import com.inet.viewer.PrinterJobProgress;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.ArrayList;
import java.util.List;

import javax.print.attribute.HashPrintRequestAttributeSet;

/**
 * The pages of several reports, one after the other, as one Printable.
 */
public class GroupReportsPrintable implements Printable {

    private final PrinterJob printerJob;
    private final List<PrinterJobProgress> reports = new ArrayList<PrinterJobProgress>();
    private final List<PageFormat> pageFormats = new ArrayList<PageFormat>();

    public GroupReportsPrintable(PrinterJob printerJob) {
        this.printerJob = printerJob;
    }

    /** Appends a report (one copy) with its print settings. */
    public synchronized void addPrintable(PrinterJobProgress report, HashPrintRequestAttributeSet attributes) {
        reports.add(report);
        pageFormats.add(attributes != null ? printerJob.getPageFormat(attributes) : printerJob.defaultPage());
    }

    /** Total number of pages; reads every report. */
    public synchronized int getNumberOfPages() throws PrinterException {
        int pages = 0;
        for (PrinterJobProgress report : reports) {
            pages += report.getPageCount();
        }
        return pages;
    }

    /** Page format of the report that holds the given page. */
    public synchronized PageFormat getPageFormat(int pageIndex) throws PrinterException {
        int[] found = locate(pageIndex);
        if (found == null) {
            throw new IndexOutOfBoundsException("No page " + pageIndex);
        }
        return pageFormats.get(found[0]);
    }

    @Override
    public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) throws PrinterException {
        PrinterJobProgress report;
        int[] found;
        synchronized (this) {
            found = locate(pageIndex);
            if (found == null) {
                return NO_SUCH_PAGE;
            }
            report = reports.get(found[0]);
        }
        return report.print(graphics, pageFormat, found[1]);
    }

    /** Drops the collected reports. */
    public synchronized void reset() {
        reports.clear();
        pageFormats.clear();
    }

    /** {report index, page index within the report}, or null past the last page. */
    private int[] locate(int pageIndex) throws PrinterException {
        int page = pageIndex;
        for (int i = 0; i < reports.size() && page >= 0; i++) {
            int count = reports.get(i).getPageCount();
            if (page < count) {
                return new int[] {i, page};
            }
            page -= count;
        }
        return null;
    }
}
