package obvatia.bl.erp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The ERP record types that can be updated, and the class that holds each.
 */
public class ErpObjectTest {

    @Test
    public void eachUpdatableErpObjectTypeHasItsRecordClass() {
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
        assertEquals(ErpObject.ERP_OBJECT_TYPE_DEPARTMENT, ErpObject.ERPOBJECTTOUPD.ERP_OBJECT_TYPE_DEPARTMENT.getValue());
    }

    @Test
    public void anImportedRecordIsReadyToBeReadUntilItsStatusChanges() {
        ErpObject record = new Erp_I_Customer();
        record.fillDefaultValues();
        assertEquals(-1, record.getID());
        assertEquals(ErpObject.TRANSFER_STATUS_READY_TO_BE_READ, record.getTransfer_status());
        record.setTransfer_status(ErpObject.TRANSFER_STATUS_READ_CORRECTLY);
        assertEquals(ErpObject.TRANSFER_STATUS_READ_CORRECTLY, record.getTransfer_status());
    }
}
