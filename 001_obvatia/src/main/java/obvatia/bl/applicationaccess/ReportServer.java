package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

import java.sql.Timestamp;

/**
 * One report server host: HTTP port for the viewer, RMI port for exports and SQL.
 * 'unavailable' is the client-side time the server was last found down (null = available).
 */
public class ReportServer extends PersistentObject {

	private String hostName;
	private int portNumber;
	private int RMIPortNumber;
	private String description;
	private boolean active;
	private Timestamp unavailable;

	public ReportServer() {
		this(-1L);
	}

	public ReportServer(long id) {
		super(id);
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public int getPortNumber() {
		return portNumber;
	}

	public void setPortNumber(int portNumber) {
		this.portNumber = portNumber;
	}

	public int getRMIPortNumber() {
		return RMIPortNumber;
	}

	public void setRMIPortNumber(int rmiPortNumber) {
		this.RMIPortNumber = rmiPortNumber;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public Timestamp getUnavailable() {
		return unavailable;
	}

	public void setUnavailable(Timestamp unavailable) {
		this.unavailable = unavailable;
	}

	@Override
	public String toString() {
		return hostName + ":" + portNumber + " (RMI " + RMIPortNumber + ")";
	}
}
