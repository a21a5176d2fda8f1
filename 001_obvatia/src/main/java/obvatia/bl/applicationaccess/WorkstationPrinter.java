/*
 * A printer installed locally on a workstation, by name. FormPrintConfiguration holds one as its
 * local printer, beside the configured PrinterPerWorkstation.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * A printer installed locally on a workstation.
 */
public class WorkstationPrinter extends PersistentObject {

	private String printerName;

	public WorkstationPrinter() {
		this(-1L);
	}

	public WorkstationPrinter(long id) {
		super(id);
	}

	public String getPrinterName() {
		return printerName;
	}

	public void setPrinterName(String printerName) {
		this.printerName = printerName;
	}
}
