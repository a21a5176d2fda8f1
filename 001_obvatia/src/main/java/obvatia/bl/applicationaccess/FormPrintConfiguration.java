package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * Print setting of one workstation for one report of one dialog: the printer
 * (a configured or a local one), the number of copies and whether to preview first.
 */
public class FormPrintConfiguration extends PersistentObject {

	private PredefinedReportSettings predefinedReportSettings;
	private PrinterPerWorkstation printer;
	private WorkstationPrinter localPrinter;
	private int numberOfCopies = 1;
	private boolean preview;

	public FormPrintConfiguration() {
		this(-1L);
	}

	public FormPrintConfiguration(long id) {
		super(id);
	}

	public PredefinedReportSettings getPredefinedReportSettings() {
		return predefinedReportSettings;
	}

	public void setPredefinedReportSettings(PredefinedReportSettings predefinedReportSettings) {
		this.predefinedReportSettings = predefinedReportSettings;
	}

	public PrinterPerWorkstation getPrinter() {
		return printer;
	}

	public void setPrinter(PrinterPerWorkstation printer) {
		this.printer = printer;
	}

	public WorkstationPrinter getLocalPrinter() {
		return localPrinter;
	}

	public int getNumberOfCopies() {
		return numberOfCopies;
	}

	public void setNumberOfCopies(int numberOfCopies) {
		this.numberOfCopies = numberOfCopies;
	}

	public boolean isPreview() {
		return preview;
	}
}
