package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * A dialog (screen) of the application; its reports print on its report server cluster
 * or, when none is set, on the default cluster of its report type (0 production, 1 operative).
 */
public class Dialogs extends PersistentObject {

	private String code;
	private int reportType;
	private ReportServerCluster reportServerCluster;

	public Dialogs() {
		this(-1L);
	}

	public Dialogs(long id) {
		super(id);
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public int getReportType() {
		return reportType;
	}

	public void setReportType(int reportType) {
		this.reportType = reportType;
	}

	public ReportServerCluster getReportServerCluster() {
		return reportServerCluster;
	}

	public void setReportServerCluster(ReportServerCluster reportServerCluster) {
		this.reportServerCluster = reportServerCluster;
	}
}
