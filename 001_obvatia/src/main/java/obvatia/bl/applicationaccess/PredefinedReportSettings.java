/*
 * Links a report file name to the dialog it is printed from. The dialog's report type and report
 * server cluster then decide which servers print it.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * A report (rpt file) as printed from a dialog.
 */
public class PredefinedReportSettings extends PersistentObject {

	/**
	 * Name of the rpt file, stored as given with no check.
	 */
	private String rptFileName;
	private Dialogs dialogs;

	public PredefinedReportSettings() {
		this(-1L);
	}

	public PredefinedReportSettings(long id) {
		super(id);
	}

	public String getRptFileName() {
		return rptFileName;
	}

	public void setRptFileName(String rptFileName) {
		this.rptFileName = rptFileName;
	}

	public Dialogs getDialogs() {
		return dialogs;
	}

	public void setDialogs(Dialogs dialogs) {
		this.dialogs = dialogs;
	}
}
