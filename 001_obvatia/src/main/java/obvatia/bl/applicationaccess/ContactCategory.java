/*
 * Represents a persistent contact category with a code, a default flag, a web-portal visibility
 * flag and an int naming which kind of business unit handles it. Both constructors reset all four
 * fields through fillDefaultValues. The three SERVICE_EMPLOYEE_FOR_ constants are the values meant
 * for handledByBusinessUnitType, and 0 is the default.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObjectDesc;

public class ContactCategory extends PersistentObjectDesc implements IPOCodeMLDescription {

	public static final String CODE = "code";
	public static final String DESCRIPTION = "category_description";
	public static final String DEFAULTCONTACTCATEGORY = "defaultContactCategory";

	/**
	 * The setter does not check its argument against these values, so any int can be stored in
	 * handledByBusinessUnitType.
	 */
	public static final int SERVICE_EMPLOYEE_FOR_DEFAULT_BU = 0;
	public static final int SERVICE_EMPLOYEE_FOR_INVOICE_BU  = 1;
	public static final int SERVICE_EMPLOYEE_FOR_BUSINESS_LINE = 2;

	private String code;
	private boolean defaultContactCategory;
	private boolean showOnWebPortal;
	private int handledByBusinessUnitType;



	public ContactCategory() {
		this(-1L);
	}


	public ContactCategory(long id) {
		super(id);
		// This runs after super(id), so every new instance starts with an empty code, both flags
		// false and handling by the default business unit.
		fillDefaultValues();
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public boolean isDefaultContactCategory() {
		return defaultContactCategory;
	}

	public void setDefaultContactCategory(boolean defaultPortalContactCategory) {
		this.defaultContactCategory = defaultPortalContactCategory;
	}

	public boolean isShowOnWebPortal() {
		return showOnWebPortal;
	}


	public void setShowOnWebPortal(boolean showOnWebPortal) {
		this.showOnWebPortal = showOnWebPortal;
	}

	public int getHandledByBusinessUnitType() {
		return handledByBusinessUnitType;
	}


	public void setHandledByBusinessUnitType(int handledByBusinessUnitType) {
		this.handledByBusinessUnitType = handledByBusinessUnitType;
	}

	@Override
	public void fillDefaultValues() {
		code = "";
		defaultContactCategory = false;
		showOnWebPortal = false;
		handledByBusinessUnitType = SERVICE_EMPLOYEE_FOR_DEFAULT_BU;
	}

	@Override
	public String toString() {
		// Only the ID, the code and the default flag appear here. showOnWebPortal and
		// handledByBusinessUnitType are left out.
		return "ContactCategory: ID=" + this.getID() + ",code=" + code + ",defaultContactCategory=" + defaultContactCategory;
	}


}
