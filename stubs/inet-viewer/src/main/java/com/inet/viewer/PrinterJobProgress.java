// Stand-in for the i-net Clear Reports viewer API (com.inet.viewer), which no registry serves.
package com.inet.viewer;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.print.attribute.PrintRequestAttributeSet;

/**
 * Prints the pages of a report on a printer job: each page's text, line by line.
 * It is also a Printable, so that its pages can be joined with other reports in one job.
 */
public class PrinterJobProgress extends Progress implements Printable {

    private final ReportView view;
    private final PrinterJob printerJob;
    private final PrintRequestAttributeSet attributes;
    private final RenderData data;

    /**
     * @throws IllegalStateException when no printer is installed
     */
    public PrinterJobProgress(ReportView view, PrinterJob printerJob, PrintRequestAttributeSet attributes,
                              RenderData data) {
        if (printerJob.getPrintService() == null) {
            throw new IllegalStateException("No printer is installed");
        }
        this.view = view;
        this.printerJob = printerJob;
        this.attributes = attributes;
        this.data = data;
    }

    public ReportView getReportView() {
        return view;
    }

    @Override
    protected void run() throws Exception {
        if (attributes != null) {
            printerJob.setPrintable(this, printerJob.getPageFormat(attributes));
            printerJob.print(attributes);
        } else {
            printerJob.setPrintable(this);
            printerJob.print();
        }
    }

    /** Number of pages of the report; fetches it from the report server. */
    public int getPageCount() throws PrinterException {
        try {
            return data.getPageCount();
        } catch (IOException e) {
            throw (PrinterException) new PrinterException("Cannot read the report: " + e.getMessage()).initCause(e);
        }
    }

    @Override
    public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) throws PrinterException {
        if (pageIndex >= getPageCount()) {
            return NO_SUCH_PAGE;
        }
        String text;
        try {
            text = new String(data.getPageData(pageIndex + 1), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw (PrinterException) new PrinterException("Cannot read the report: " + e.getMessage()).initCause(e);
        }
        Graphics2D g = (Graphics2D) graphics;
        g.translate(pageFormat.getImageableX(), pageFormat.getImageableY());
        g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 9));
        int lineHeight = g.getFontMetrics().getHeight();
        int y = lineHeight;
        for (String line : text.split("\r?\n")) {
            if (y > pageFormat.getImageableHeight()) {
                break;
            }
            g.drawString(line, 0, y);
            y += lineHeight;
        }
        return PAGE_EXISTS;
    }
}
