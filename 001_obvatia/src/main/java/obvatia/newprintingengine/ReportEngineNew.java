/*
 * Plain fields with accessors and no logic. The parameter list is created empty and has only a
 * getter, so parameters are added by changing the returned list in place. reportView and cancelled
 * are results written back after a preview or print rather than inputs. Most reference fields stay
 * null until set, and the setters store what they are given without checks.
 */
package obvatia.newprintingengine;

import obvatia.bl.applicationaccess.ReportServer;
import obvatia.util.ParameterValue;

import com.inet.viewer.ReportView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * One report request: the rpt file, its parameters, and how and where to print, preview or export it.
 * PrintingEngineManager fills reportURL, reportServer and the print properties.
 */
public class ReportEngineNew {

    private String reportFileName;
    private String dialogCode;
    /**
     * Never replaced, since there is no setter; the order of additions is the order in which the
     * parameters are given.
     */
    private ArrayList<ParameterValue> paramsValues = new ArrayList<ParameterValue>();
    private String printerName;
    /**
     * Defaults to one copy; the setter accepts any int, zero and negative values included.
     */
    private int noOfCopies = 1;
    /**
     * Null when the report is not part of a batch; otherwise a subclass such as PrintBatch or
     * OnePrintJobBatch.
     */
    private AbstractPrintBatch printBatch;
    private String fileNameForExport;
    private String pdfExportPath;
    private boolean printToPostscript;
    private boolean applyPDFTemplate;
    private InvoiceInfo invoiceInfo;
    /**
     * Null until set; nothing in this class supplies a default locale.
     */
    private Locale locale;
    /**
     * Null until filled; JReportPreviewFrameNew opens the preview from this URL, so it must be set
     * before addReportToPreview.
     */
    private String reportURL;
    private ReportServer reportServer;
    /**
     * Written by JReportPreviewFrameNew.addReportToPreview on the event thread; its caller waits
     * for that, so the view can be read right after.
     */
    private ReportView reportView;
    /**
     * The setter keeps the map it is given rather than a copy, so later changes by the caller show
     * through here.
     */
    private HashMap<String, Object> printProps;
    private double printFactor;
    /**
     * False until setCancelled(true); nothing here clears it between prints, so a reused request
     * keeps the last value.
     */
    private boolean cancelled;

    public String getReportFileName() {
        return reportFileName;
    }

    public void setReportFileName(String reportFileName) {
        this.reportFileName = reportFileName;
    }

    public String getDialogCode() {
        return dialogCode;
    }

    public void setDialogCode(String dialogCode) {
        this.dialogCode = dialogCode;
    }

    /** Parameters in order; a name repeated in a row gives a multi-value parameter. */
    public ArrayList<ParameterValue> getParamsValues() {
        // Returns the live list, so adding to it changes this request.
        return paramsValues;
    }

    public String getPrinterName() {
        return printerName;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public int getNoOfCopies() {
        return noOfCopies;
    }

    public void setNoOfCopies(int noOfCopies) {
        this.noOfCopies = noOfCopies;
    }

    public AbstractPrintBatch getPrintBatch() {
        return printBatch;
    }

    public void setPrintBatch(AbstractPrintBatch printBatch) {
        this.printBatch = printBatch;
    }

    public String getFileNameForExport() {
        return fileNameForExport;
    }

    public void setFileNameForExport(String fileNameForExport) {
        this.fileNameForExport = fileNameForExport;
    }

    public String getPdfExportPath() {
        return pdfExportPath;
    }

    public void setPdfExportPath(String pdfExportPath) {
        this.pdfExportPath = pdfExportPath;
    }

    public boolean isPrintToPostscript() {
        return printToPostscript;
    }

    public void setPrintToPostscript(boolean printToPostscript) {
        this.printToPostscript = printToPostscript;
    }

    public boolean isApplyPDFTemplate() {
        return applyPDFTemplate;
    }

    public void setApplyPDFTemplate(boolean applyPDFTemplate) {
        this.applyPDFTemplate = applyPDFTemplate;
    }

    public InvoiceInfo getInvoiceInfo() {
        return invoiceInfo;
    }

    public void setInvoiceInfo(InvoiceInfo invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public String getReportURL() {
        return reportURL;
    }

    public void setReportURL(String reportURL) {
        this.reportURL = reportURL;
    }

    public void setReportServer(ReportServer reportServer) {
        this.reportServer = reportServer;
    }

    /** The view the report is shown in (preview), or null. */
    public ReportView getReportView() {
        return reportView;
    }

    public void setReportView(ReportView reportView) {
        this.reportView = reportView;
    }

    public HashMap<String, Object> getPrintProps() {
        return printProps;
    }

    public void setPrintProps(HashMap<String, Object> printProps) {
        this.printProps = printProps;
    }

    public void setPrintFactor(double printFactor) {
        this.printFactor = printFactor;
    }

    /** True when the last print of this report was cancelled. */
    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
