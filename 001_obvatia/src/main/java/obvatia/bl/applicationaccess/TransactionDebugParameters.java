/*
 * Holds a persistent set of options for transaction debugging. These are a system user name,
 * ';'-separated lists of tables to exclude and include, minimum thresholds, show flags, a
 * result-set limit, limits for grouped output and a time to run. The constructor fills the
 * defaults, and doing so loads the current user's profile through ProxyAppServer to take its name.
 * If that fails, the name falls back to a fixed value and the failure is logged. Once built, the
 * object is a plain holder of settings read and changed through getters and setters.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ExceptionHandler;

public class TransactionDebugParameters extends PersistentObject {

	private String sysUser;
	private String excludedTables;
	private String includedTables;
	private int execTimeMin;
	private boolean showDetails;
	private boolean showDetailsRow;
	private boolean showDetailsBeforeExec;
	private boolean showRowCount;
	private boolean showResultSet;
	private int showResultSetMaxLimit;
	private int showGroupedExecTimeMin;
	private int showGroupedCountMin;
	private int showGroupedMaxEntries;
	private int timeToRun;
	
	/**
	 * There is no super(id) call, so the ID comes from PersistentObject's no-argument constructor.
	 * Every new instance makes a call to the application server through fillDefaultValues.
	 */
	public TransactionDebugParameters() {
		fillDefaultValues();
	}

	@Override
	public void fillDefaultValues() {
		
		try {
			// Both getInstance calls, the ID lookup and genericLoad all sit inside the try. A
			// missing server, a failed load or a null profile (getName on null) therefore all end
			// in the catch.
			SysUserProfile systemUser = ProxyAppServer.getInstance().getApplicationAccessMgr(null).genericLoad(ProxyAppServer.getInstance().getCurrentSysUserID(), SysUserProfile.class);
			sysUser = systemUser.getName();
		} catch(Exception ex) {
			// The fallback keeps sysUser non-null, and the exception is only logged, not rethrown,
			// so construction still succeeds.
			sysUser = "ABSADM";
			ExceptionHandler.handleWithLogOnly(ex, "Failed to get sysuser name !!!");
		}
		
		// The default exclusion list holds two names separated by ';', the same separator format
		// the field uses for other values.
		excludedTables = "DBMS_SESSION;DUAL";
		includedTables = "";
		execTimeMin = 0;
		// showDetails is the only flag that starts true. All the other show flags start false.
		showDetails = true;
		showDetailsRow = false;
		showDetailsBeforeExec = false;
		showRowCount = false;
		showResultSet = false;
		showResultSetMaxLimit = -1;
		showGroupedExecTimeMin = 0;
		showGroupedCountMin = 0;
		showGroupedMaxEntries = 500;
		timeToRun = 5;
	}
	

	public String getSysUser() {
		return sysUser;
	}

	public void setSysUser(String sysUser) {
		this.sysUser = sysUser;
	}

	public String getExcludedTables() {
		return excludedTables;
	}

	public void setExcludedTables(String excludedTables) {
		this.excludedTables = excludedTables;
	}

	public String getIncludedTables() {
		return includedTables;
	}

	public void setIncludedTables(String includedTables) {
		this.includedTables = includedTables;
	}

	public int getExecTimeMin() {
		return execTimeMin;
	}

	public void setExecTimeMin(int execTimeMin) {
		this.execTimeMin = execTimeMin;
	}

	public boolean isShowDetails() {
		return showDetails;
	}

	public void setShowDetails(boolean showDetails) {
		this.showDetails = showDetails;
	}

	public boolean isShowDetailsRow() {
		return showDetailsRow;
	}

	public void setShowDetailsRow(boolean showDetailsRow) {
		this.showDetailsRow = showDetailsRow;
	}

	public boolean isShowDetailsBeforeExec() {
		return showDetailsBeforeExec;
	}

	public void setShowDetailsBeforeExec(boolean showDetailsBeforeExec) {
		this.showDetailsBeforeExec = showDetailsBeforeExec;
	}

	public boolean isShowRowCount() {
		return showRowCount;
	}

	public void setShowRowCount(boolean showRowCount) {
		this.showRowCount = showRowCount;
	}

	public boolean isShowResultSet() {
		return showResultSet;
	}

	public void setShowResultSet(boolean showResultSet) {
		this.showResultSet = showResultSet;
	}

	public int getShowResultSetMaxLimit() {
		return showResultSetMaxLimit;
	}
	
	public void setShowResultSetMaxLimit(int showResultSetMaxLimit) {
		this.showResultSetMaxLimit = showResultSetMaxLimit;
	}

	public int getShowGroupedExecTimeMin() {
		return showGroupedExecTimeMin;
	}

	public void setShowGroupedExecTimeMin(int showGroupedExecTimeMin) {
		this.showGroupedExecTimeMin = showGroupedExecTimeMin;
	}

	public int getShowGroupedCountMin() {
		return showGroupedCountMin;
	}

	public void setShowGroupedCountMin(int showGroupedCountMin) {
		this.showGroupedCountMin = showGroupedCountMin;
	}

	public int getShowGroupedMaxEntries() {
		return showGroupedMaxEntries;
	}

	public void setShowGroupedMaxEntries(int showGroupedMaxEntries) {
		this.showGroupedMaxEntries = showGroupedMaxEntries;
	}


	public int getTimeToRun() {
		return timeToRun;
	}


	public void setTimeToRun(int timeToRun) {
		this.timeToRun = timeToRun;
	}
	
}
