/*
 * Lists six dialogs, each tied to a fixed string code that is set only in the constructor and
 * returned by getCode.
 */
package obvatia.bl.applicationaccess;

public enum DialogEnum {

	DASHBOARD("Dashboard_SwitchBoard"),
	EXTENDED_WEARER_SEARCH("Extended_Wearer_Search_SwitchBoard"),
	CLIENT_SWITCHBOARD("Client_SwitchBoard"),
	DEPARTMENT_SWITCHBOARD("Department_SwitchBoard"),
	CONTACT_MANGER("Contact_Manager"),
	SERVICE_CHARGE("Service_Charges");

	private final String code;

	DialogEnum(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
