/*
 * Groups the report servers of one report type, production or operative, and keeps the index of
 * the next server to try in turn. A cluster flagged as the default for its type serves dialogs
 * that have no cluster of their own.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of report servers used round robin. reportType: 0 = production, 1 = operative.
 */
public class ReportServerCluster extends PersistentObject {

	/**
	 * Same codes as Dialogs.reportType: 0 for production and 1 for operative.
	 */
	public static final int REPORT_TYPE_PRODUCTION = 0;
	public static final int REPORT_TYPE_OPERATIVE = 1;

	private String description;
	private boolean defaultServerCluster;
	private int reportType;
	private boolean active;
	/**
	 * Starts empty, and getAllReportServers returns this same list rather than a copy, so servers
	 * added to the returned list are in the cluster.
	 */
	private List<ReportServer> allReportServers = new ArrayList<ReportServer>();
	/**
	 * Starts at 0. setRoundRobin stores any value as given without bounding it to the list size,
	 * so whoever reads it must keep it in range.
	 */
	private int roundRobin;

	public ReportServerCluster() {
		this(-1L);
	}

	public ReportServerCluster(long id) {
		super(id);
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isDefaultServerCluster() {
		return defaultServerCluster;
	}

	public void setDefaultServerCluster(boolean defaultServerCluster) {
		this.defaultServerCluster = defaultServerCluster;
	}

	public int getReportType() {
		return reportType;
	}

	public void setReportType(int reportType) {
		this.reportType = reportType;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public List<ReportServer> getAllReportServers() {
		return allReportServers;
	}

	/** Index of the next report server to try. */
	public int getRoundRobin() {
		return roundRobin;
	}

	public void setRoundRobin(int roundRobin) {
		this.roundRobin = roundRobin;
	}

	@Override
	public String toString() {
		// Shows the description, or null while none is set.
		return description;
	}
}
