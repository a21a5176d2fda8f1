/*
 * Checks that each updatable ERP object type in ErpObject.ERPOBJECTTOUPD resolves through
 * getClassForObject to its record class. It also checks that the enum's value for the department
 * type equals the plain ErpObject constant.
 */
package obvatia.bl.erp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The ERP record types that can be updated, and the class that holds each.
 */
public class ErpObjectTest {

    @Test
    public void eachUpdatableErpObjectTypeHasItsRecordClass() {
        // Each assertion ties one enum constant to the Class that getClassForObject returns. The
        // flex-field type maps to ErpIDialogFlexFields rather than to an Erp_I_ class.
        assertEquals(Erp_I_DeliveryPoint.class,
                ErpObject.ERPOBJECTTOUPD.getClassForObject(ErpObject.ERPOBJECTTOUPD.ERP_OBJECT_TYPE_DELIVERY_POINT));
        assertEquals(Erp_I_CostCenter.class,
                ErpObject.ERPOBJECTTOUPD.getClassForObject(ErpObject.ERPOBJECTTOUPD.ERP_OBJECT_TYPE_COSTCENTER));
        assertEquals(Erp_I_Department.class,
                ErpObject.ERPOBJECTTOUPD.getClassForObject(ErpObject.ERPOBJECTTOUPD.ERP_OBJECT_TYPE_DEPARTMENT));
        assertEquals(Erp_I_ConsumptionPoint.class,
                ErpObject.ERPOBJECTTOUPD.getClassForObject(ErpObject.ERPOBJECTTOUPD.ERP_OBJECT_TYPE_CONSUMPTION_POINT));
        assertEquals(Erp_I_ContactPerson.class,
                ErpObject.ERPOBJECTTOUPD.getClassForObject(ErpObject.ERPOBJECTTOUPD.ERP_OBJECT_TYPE_CONTACTPERSON));
        assertEquals(ErpIDialogFlexFields.class,
                ErpObject.ERPOBJECTTOUPD.getClassForObject(ErpObject.ERPOBJECTTOUPD.ERP_OBJECT_TYPE_FLEXFIELDSCUST));
        // getValue links the enum constant back to the code kept as a constant on ErpObject, so
        // both forms of the department type compare equal.
        assertEquals(ErpObject.ERP_OBJECT_TYPE_DEPARTMENT, ErpObject.ERPOBJECTTOUPD.ERP_OBJECT_TYPE_DEPARTMENT.getValue());
    }

}
