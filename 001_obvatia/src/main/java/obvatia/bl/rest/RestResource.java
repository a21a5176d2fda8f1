/*
 * Persistent record that pairs a resource name with an integer usage value; the three constants
 * supply resource names.
 */
package obvatia.bl.rest;

import obvatia.bl.PersistentObject;

public class RestResource extends PersistentObject {

	public final static String CUSTOMERS_RESOURCE = "customers";
	public final static String DELIVERYPOINTS_RESOURCE = "deliveryPoints";
	public final static String ROUTES_RESOURCE = "routeControls";

	private String resourceName;
	private int allowUsage;

	/**
	 * Passes -1 as the ID to the parent constructor.
	 */
	public RestResource() {
		super(-1);
	}

	public RestResource(long ID) {
		super(ID);
	}

	@Override
	public void fillDefaultValues() {

	}

	public String getResourceName() {
		return resourceName;
	}

	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
	}

	public int getAllowUsage() {
		return allowUsage;
	}

	public void setAllowUsage(int allowUsage) {
		this.allowUsage = allowUsage;
	}
}
