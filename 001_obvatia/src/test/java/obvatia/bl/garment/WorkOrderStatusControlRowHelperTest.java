/*
 * Checks WorkOrderStatusControlRowHelper.getValueAtColumn, which reads a work order column from
 * its entities or from its DTOs, depending on the selection type given at construction. It also
 * checks updateConditionForFromStock, which rewrites the FROMSTOCK conditions of a
 * SelectionCriteria. The work order built here has an entity and a DTO with different values for
 * both status and customer, so each assertion shows which source a selection type reads.
 */
package obvatia.bl.garment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import obvatia.bl.DescriptionObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Language;
import obvatia.bl.delivery.Status;
import obvatia.bl.plant.Depot;
import obvatia.dto.DTOCode;
import obvatia.dto.DTONumber;
import obvatia.dto.delivery.DTOReasonCode;
import obvatia.dto.delivery.DTORoute;
import obvatia.util.SelectionCriteria;

import java.sql.Date;
import java.util.List;

import org.junit.Test;

/**
 * The work order status control grid: selection type 0 (and 7) reads the entities of a work order, the other
 * selection types the DTOs the server filled. The user-name columns need the application server and are left out.
 */
public class WorkOrderStatusControlRowHelperTest {

    private static final Language ENGLISH = new Language(1);

    /**
     * Entity status "20" against DTO status "30", and customer number 4711 against DTO 4712, keep
     * the two sources apart. The route exists only as a DTO.
     */
    private static WorkOrder workOrder() {
        WorkOrder wo = new WorkOrder(1);
        wo.setWorkOrderNumber(5005);
        Status released = new Status(2);
        released.setCode("20");
        wo.setStatus(released);
        wo.setDTOStatus(new DTOCode(3, "30", "Picked"));
        Customer customer = new Customer();
        customer.setNumber(4711);
        wo.setCustomer(customer);
        wo.setDTOCustomer(new DTONumber(4, 4712, "DTO customer"));
        DTORoute route = new DTORoute(5);
        route.setRouteNumber(15);
        Depot depot = new Depot();
        depot.setCode("D1");
        route.setDepot(depot);
        wo.setDTORoute(route);
        // A deliver-from value of 2 is what column 13 reports as delivered from stock.
        wo.setDeliverFrom(2);
        wo.setInternalShippingDate(Date.valueOf("2024-06-03"));
        return wo;
    }

    @Test
    public void columnsReadEntitiesOrDTOsBySelectionType() {
        WorkOrder wo = workOrder();
        // The first argument is null in every helper here; only the language and the selection
        // type vary.
        WorkOrderStatusControlRowHelper entities = new WorkOrderStatusControlRowHelper(null, ENGLISH, 0);
        WorkOrderStatusControlRowHelper dtos = new WorkOrderStatusControlRowHelper(null, ENGLISH, 2);

        assertEquals("20", entities.getValueAtColumn(wo, 1));
        assertEquals("20", new WorkOrderStatusControlRowHelper(null, ENGLISH, 7).getValueAtColumn(wo, 1));
        assertEquals("30", dtos.getValueAtColumn(wo, 1));
        // Selection type 0 reads the route entity, which is absent, so the route number is null
        // even though a DTO route exists.
        assertNull("selection type 0 has no route entity", entities.getValueAtColumn(wo, 4));
        assertEquals(15L, dtos.getValueAtColumn(wo, 4));
        assertEquals(4711L, entities.getValueAtColumn(wo, 7));
        assertEquals(4712L, dtos.getValueAtColumn(wo, 7));
        // With the DTO customer removed, type 1 falls back on the entity customer, while type 2
        // gives null.
        wo.setDTOCustomer(null);
        assertEquals("selection type 1 falls back on the customer", 4711L,
                new WorkOrderStatusControlRowHelper(null, ENGLISH, 1).getValueAtColumn(wo, 7));
        assertNull(dtos.getValueAtColumn(wo, 7));
        assertEquals("delivered from stock", Boolean.TRUE, entities.getValueAtColumn(wo, 13));
        // Column 121 reads the depot from the DTO route even under selection type 0.
        assertEquals("the depot of the DTO route", "D1", entities.getValueAtColumn(wo, 121));
    }

    @Test
    public void reasonExecutionPurchaseOrderAndCategoryTexts() {
        WorkOrder wo = workOrder();
        WorkOrderStatusControlRowHelper helper = new WorkOrderStatusControlRowHelper(null, ENGLISH, 0);
        // Without a reason code, the code column is the empty string rather than null.
        assertEquals("without a reason code the empty description", "", helper.getValueAtColumn(wo, 35));
        DTOReasonCode reason = new DTOReasonCode(6);
        reason.setCode("NEW");
        DescriptionObject newWearer = new DescriptionObject();
        newWearer.setLanguage(ENGLISH);
        newWearer.setDescription("New wearer");
        reason.setAllDescriptions(List.of(newWearer));
        wo.setDTOReasonCode(reason);
        assertEquals("NEW", helper.getValueAtColumn(wo, 35));
        // Column 36 picks the reason code description in the helper's language.
        assertEquals("New wearer", helper.getValueAtColumn(wo, 36));

        wo.setExecutedBy(1);
        assertEquals("Internal", helper.getValueAtColumn(wo, 103));
        wo.setExecutedBy(2);
        assertEquals("External", helper.getValueAtColumn(wo, 103));

        // Without a purchase order header, column 105 is the integer 0.
        assertEquals(0, helper.getValueAtColumn(wo, 105));
        PurchaseOrderHeader poh = new PurchaseOrderHeader(7);
        // Purchase order number -1 shows as "Multiple". Any other number comes back as a long.
        poh.setPurchaseOrderNumber(-1);
        wo.setPoh(poh);
        assertEquals("Multiple", helper.getValueAtColumn(wo, 105));
        poh.setPurchaseOrderNumber(3003);
        assertEquals(3003L, helper.getValueAtColumn(wo, 105));

        // Column 113 is null until an internal purchase order DTO is set.
        assertNull(helper.getValueAtColumn(wo, 113));
        DTOInternalPO internalPO = new DTOInternalPO();
        internalPO.setPriorityPurchaseCategory(3);
        wo.setDtoInternalPO(internalPO);
        assertEquals("Renewal", helper.getValueAtColumn(wo, 113));
        internalPO.setPriorityPurchaseCategory(9);
        // Category 3 shows "Renewal". Category 9 has no text, so the internal shipping date takes
        // its place.
        assertEquals("an unknown category shows the shipping date", Date.valueOf("2024-06-03"), helper.getValueAtColumn(wo, 113));
    }

    @Test
    public void fromStockConditionBecomesADeliverFromCondition() {
        SelectionCriteria criteria = new SelectionCriteria();
        // Two FROMSTOCK conditions with different operators and values, plus one ORDERED condition
        // that must stay untouched.
        criteria.addCondition("FROMSTOCK", 1, "N");
        criteria.addCondition("FROMSTOCK", 2, "Y");
        criteria.addCondition("ORDERED", 1, "N");
        new WorkOrderStatusControlRowHelper(null, ENGLISH, 0).updateConditionForFromStock(criteria);

        List<SelectionCriteria.Condition> fromStock = criteria.getConditionsForField("FROMSTOCK");
        // Both FROMSTOCK conditions end with operator 2 and value 2L, the deliver-from value shown
        // as from stock, although one started as "N" with operator 1 and the other as "Y" with
        // operator 2.
        assertEquals("'not from stock' becomes 'deliver from is not 2'", 2, fromStock.get(0).relOperator);
        assertEquals(2L, fromStock.get(0).value);
        assertEquals(2, fromStock.get(1).relOperator);
        assertEquals(2L, fromStock.get(1).value);
        assertEquals("N", criteria.getConditionForField("ORDERED").value);
    }
}
