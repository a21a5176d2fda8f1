package obvatia.newprintingengine;

import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

/**
 * The grouped reports as a Pageable, so that each report keeps its own page format in the one print job.
 */
public class GroupReportsPageable implements Pageable {

    private final GroupReportsPrintable reports;
    private final int numberOfPages;

    /**
     * @throws PrinterException when a report cannot be read from the report server
     */
    public GroupReportsPageable(GroupReportsPrintable reports) throws PrinterException {
        this.reports = reports;
        this.numberOfPages = reports.getNumberOfPages();
    }

    @Override
    public int getNumberOfPages() {
        return numberOfPages;
    }

    @Override
    public PageFormat getPageFormat(int pageIndex) {
        try {
            return reports.getPageFormat(pageIndex);
        } catch (PrinterException e) {
            throw new IndexOutOfBoundsException(e.getMessage());
        }
    }

    @Override
    public Printable getPrintable(int pageIndex) {
        if (pageIndex < 0 || pageIndex >= numberOfPages) {
            throw new IndexOutOfBoundsException("No page " + pageIndex);
        }
        return reports;
    }
}
