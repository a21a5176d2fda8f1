package obvatia.newprintingengine;

/**
 * A batch whose reports are collected and sent to one printer as a single print job
 * (PrintingEngineManager.printReportsInOnePrintJob).
 */
public class OnePrintJobBatch extends AbstractPrintBatch {

    private final String printerName;
    private String dialogCode;
    private String printJobName;
    private GroupReportsPrintable groupReportsPrintable;

    public OnePrintJobBatch(String printerName) {
        this.printerName = printerName;
    }

    public String getPrinterName() {
        return printerName;
    }

    public String getDialogCode() {
        return dialogCode;
    }

    public void setDialogCode(String dialogCode) {
        this.dialogCode = dialogCode;
    }

    public String getPrintJobName() {
        return printJobName;
    }

    public void setPrintJobName(String printJobName) {
        this.printJobName = printJobName;
    }

    /** The reports collected so far, or null when none. */
    public GroupReportsPrintable getGroupReportsPrintable() {
        return groupReportsPrintable;
    }

    public void setGroupReportsPrintable(GroupReportsPrintable groupReportsPrintable) {
        this.groupReportsPrintable = groupReportsPrintable;
    }
}
