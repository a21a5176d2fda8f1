/*
 * Base class for records that pass through an ERP transfer. It keeps an int transfer status and
 * defines constants for status-field names, status values and ERP object-type codes. The nested
 * enum links each supported type code to the concrete ErpObject subclass that handles it.
 * Subclasses must implement isParentExists.
 */
package obvatia.bl.erp;

import obvatia.bl.PersistentObject;

public abstract class ErpObject extends PersistentObject{

	//FIELDS
	public static final String TRANSFER_STATUS = "TRANSFER_STATUS";
	public static final String TRANSFER_ID = "TRANSFER_ID";
	public static final String KEY_DOES_NOT_EXISTS_IN_ABSSOLUTE = "KEYDOESNOTEXISTSINABSSOLUTE"; 
	
	//Status
	public static final int TRANSFER_STATUS_RESET 					= -1;
	public static final int TRANSFER_STATUS_READY_TO_BE_READ 		= 0;
	public static final int TRANSFER_STATUS_READ_CORRECTLY 			= 1;
	
	//ERP Object Type
	public static final int ERP_OBJECT_TYPE_CONSUMPTION_POINT 		= 1;
	public static final int ERP_OBJECT_TYPE_COSTCENTER 				= 2;
	public static final int ERP_OBJECT_TYPE_CUSTOMER 				= 3;
	public static final int ERP_OBJECT_TYPE_DELIVERY_POINT 			= 4;
	public static final int ERP_OBJECT_TYPE_DEPARTMENT 				= 5;
	public static final int ERP_OBJECT_TYPE_CONTACTPERSON 			= 6;
	public static final int ERP_OBJECT_TYPE_FLEXFIELDSCUST 			= 7;

	private int transfer_status;
	
	/**
	 * Covers six of the seven type codes; the customer code has no enum constant.
	 */
	public static enum ERPOBJECTTOUPD {
	    ERP_OBJECT_TYPE_DELIVERY_POINT(ErpObject.ERP_OBJECT_TYPE_DELIVERY_POINT), 
	    ERP_OBJECT_TYPE_COSTCENTER(ErpObject.ERP_OBJECT_TYPE_COSTCENTER),
	    ERP_OBJECT_TYPE_DEPARTMENT(ErpObject.ERP_OBJECT_TYPE_DEPARTMENT),
	    ERP_OBJECT_TYPE_CONSUMPTION_POINT(ErpObject.ERP_OBJECT_TYPE_CONSUMPTION_POINT),
	    ERP_OBJECT_TYPE_CONTACTPERSON(ErpObject.ERP_OBJECT_TYPE_CONTACTPERSON),
	    ERP_OBJECT_TYPE_FLEXFIELDSCUST(ErpObject.ERP_OBJECT_TYPE_FLEXFIELDSCUST);

	    
	  private int val;

	  private ERPOBJECTTOUPD(int value) {
	    this.val = value;
	  }

	  public int getValue() {
	    return this.val;
	  }

	  //Returns the class corresponding to instance type
	  public static Class<? extends ErpObject> getClassForObject(ERPOBJECTTOUPD obj) {
	    // Switches on the int code, not the enum itself. For example, ERP_OBJECT_TYPE_COSTCENTER
	    // carries 2 and returns Erp_I_CostCenter.class. A code with no matching case returns null,
	    // and a null argument throws NullPointerException at getValue.
	    switch (obj.getValue()) {
	      case ErpObject.ERP_OBJECT_TYPE_CONSUMPTION_POINT:
	        return Erp_I_ConsumptionPoint.class;
	      case ErpObject.ERP_OBJECT_TYPE_COSTCENTER:
	        return Erp_I_CostCenter.class;
	      case ErpObject.ERP_OBJECT_TYPE_CUSTOMER:
	        return Erp_I_Customer.class;
	      case ErpObject.ERP_OBJECT_TYPE_DELIVERY_POINT:
	        return Erp_I_DeliveryPoint.class;
	      case ErpObject.ERP_OBJECT_TYPE_DEPARTMENT:
	        return Erp_I_Department.class;
	      case ErpObject.ERP_OBJECT_TYPE_CONTACTPERSON:
	        return Erp_I_ContactPerson.class;
	      case ErpObject.ERP_OBJECT_TYPE_FLEXFIELDSCUST:
		        return ErpIDialogFlexFields.class;
	      }
	      return null;
	  }
	}
	
	public ErpObject() {
		// Uses -1 as the ID of an unsaved record.
		this(-1);
	}

	public ErpObject(long ID) {
		super(ID);
	}

	/**
	 * Neither constructor calls this method, but a fresh instance still has status 0 because the
	 * int field defaults to 0, which equals READY_TO_BE_READ.
	 */
	public void fillDefaultValues() {
		this.transfer_status = TRANSFER_STATUS_READY_TO_BE_READ;
	}

	public void setTransfer_status(int transfer_status) {
		this.transfer_status = transfer_status;
	}

	public int getTransfer_status() {
		return transfer_status;
	}
	
	public abstract boolean isParentExists();

}
