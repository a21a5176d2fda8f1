/*
 * Checks that DTOPackingNoteAssembler flattens a PackingNote into the list DTO and into the
 * smaller printing DTO. The flattening pulls in the customer, department, distribution point,
 * delivery point, status, transport article and weighing ticket that the note links to. A shared
 * builder creates one fully linked note. Each test then changes links on that note to reach the
 * branches for a missing route, sales note, parking employee and proof of delivery, and for an
 * origin other than a transfer of weights.
 */
package obvatia.dto.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import obvatia.bl.DescriptionObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DeliveryPoint;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.Language;
import obvatia.bl.customer.TransportArticle;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.PackingNotePod;
import obvatia.bl.delivery.Route;
import obvatia.bl.delivery.Status;
import obvatia.bl.delivery.WeighingTicket;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Employee;

import java.sql.Date;
import java.util.ArrayList;

import org.junit.Test;

/**
 * The packing note as shown in lists and as sent to printing, assembled from the full packing note.
 */
public class DTOPackingNoteAssemblerTest {

    /**
     * Every description built by english() carries this one language object, and the tests expect
     * those descriptions back from the DTO.
     */
    private static final Language ENGLISH = new Language(1);

    private static DescriptionObject english(String text) {
        DescriptionObject desc = new DescriptionObject();
        desc.setLanguage(ENGLISH);
        desc.setDescription(text);
        return desc;
    }

    /**
     * Builds the chain customer, then department, then distribution point, so the customer ID and
     * number reach the note only through the distribution point; the delivery point is set
     * directly on the note. The distinct IDs 40 to 45 let each assertion show which object a DTO
     * value came from.
     */
    private static PackingNote packingNote() {
        Customer customer = new Customer();
        customer.setID(40);
        customer.setNumber(4711);
        customer.setName("Hospital North");
        // Of these customer flags, only the batch suppression is asserted, in the printing test.
        customer.setSuppressPrintDelNote(true);
        customer.setSuppressPrintDelNoteBatch(true);
        customer.setPrintLoadOptimizerDocument(2);
        Department department = new Department();
        department.setID(41);
        department.setNumber(3);
        department.setDescription("Surgery");
        department.setDelNoteToEmail(true);
        department.setCustomer(customer);
        DeliveryPoint deliveryPoint = new DeliveryPoint();
        deliveryPoint.setID(42);
        deliveryPoint.setCode("DP1");
        deliveryPoint.setDescription("Back door");
        DistributionPoint dp = new DistributionPoint(43);
        dp.setDistributionPointNumber(12);
        dp.setDescription("Ward 12");
        dp.setDepartment(department);

        PackingNote pn = new PackingNote(44);
        pn.setNoteNumber(900001);
        // The transfer-of-weights origin is what makes the weighing ticket number and date appear
        // in the list DTO; the first test later switches to origin 1 to see them dropped.
        pn.setOrigin(PackingNote.ORIGIN_TRANSFER_WEIGHTS);
        pn.setDistributionPoint(dp);
        pn.setDeliveryPoint(deliveryPoint);
        pn.setDeliveryDate(Date.valueOf("2024-05-17"));
        Status status = new Status(3);
        status.setCode("30");
        status.setAllDescriptions(new ArrayList<>(java.util.List.of(english("Processed"))));
        pn.setStatus(status);
        BusinessUnit bu = new BusinessUnit();
        bu.setCode("BU1");
        bu.setDescription("Laundry");
        pn.setProcessBU(bu);
        Employee packer = new Employee();
        packer.setName("Ann");
        pn.setEmployee(packer);
        // The same employee fills both the packer and the parked-by slot; clearing the parked-by
        // slot later shows that the DTO then holds an empty string rather than null.
        pn.setParkedByEmployee(packer);
        TransportArticle trolley = new TransportArticle();
        trolley.setID(45);
        trolley.setCode("TR");
        trolley.setAllDescriptions(new ArrayList<>(java.util.List.of(english("Trolley"))));
        pn.setTransportArticle(trolley);
        WeighingTicket ticket = new WeighingTicket();
        ticket.setTicketNumber(77);
        ticket.setWeighingDate(Date.valueOf("2024-05-16"));
        pn.setWeighingTicket(ticket);
        pn.setEmailMayBeSent(true);
        return pn;
    }

    @Test
    public void createDTOPackingNoteCopiesTheNoteAndItsLinks() {
        PackingNote pn = packingNote();
        // The proof-of-delivery record goes only to the three-argument overload, and the
        // assertions show that its flag and external ID are copied.
        PackingNotePod pod = new PackingNotePod();
        pod.setProofOfDelivery(true);
        pod.setExternalId("EXT-1");
        pod.setEmailStatus(2);

        DTOPackingNote dto = DTOPackingNoteAssembler.createDTOPackingNote(pn, 1, pod);

        assertEquals(900001, dto.getNoteNumber());
        assertEquals(40, dto.getCustomerID());
        assertEquals(4711, dto.getCustomerNumber());
        assertEquals(3, dto.getDepartmentNumber());
        // The department's e-mail flag set above is read back through isEmailMayBeSentDepartmet.
        assertTrue(dto.isEmailMayBeSentDepartmet());
        assertEquals(12, dto.getDistributionPointNumber());
        assertEquals("DP1", dto.getDeliveryPointCode());
        assertEquals("Ann", dto.getParkedByEmployee());
        assertEquals("30", dto.getStatusCode());
        assertEquals("Processed", dto.getStatusDescription().getDescription());
        assertEquals("Trolley", dto.getTransportArticleDesc().getDescription());
        // With no route or sales note linked, their numbers come back as -1 instead of failing on
        // the missing link.
        assertEquals("no route", -1, dto.getRouteNumber());
        assertEquals("no sales note", -1, dto.getSalesNoteNumber());
        assertEquals("a transfer of weights carries its weighing ticket", 77, dto.getWeighingTicketNumber());
        assertEquals(Date.valueOf("2024-05-16"), dto.getWeighingTicketDate());
        assertTrue(dto.isProofOfDelivery());
        assertEquals("EXT-1", dto.getProofOfDeliveryExternalId());

        // On the same note, linking a route and a sales note, switching the origin to 1 and
        // clearing the parked-by employee flips each branch checked by the first call.
        Route route = new Route(47);
        route.setRouteNumber(15);
        pn.setRoute(route);
        WorkOrder salesNote = new WorkOrder(48);
        salesNote.setWorkOrderNumber(5005);
        pn.setSalesNote(salesNote);
        pn.setOrigin(1);
        pn.setParkedByEmployee(null);
        // The two-argument overload takes no proof-of-delivery input, so the DTO reports none.
        dto = DTOPackingNoteAssembler.createDTOPackingNote(pn, 1);
        assertEquals(15, dto.getRouteNumber());
        assertEquals(5005, dto.getSalesNoteNumber());
        assertEquals("only a transfer of weights has a weighing ticket", -1, dto.getWeighingTicketNumber());
        assertNull(dto.getWeighingTicketDate());
        assertEquals("", dto.getParkedByEmployee());
        assertFalse("no proof of delivery", dto.isProofOfDelivery());
    }

    @Test
    public void createDTOPackingNoteInfoForPrintingKeepsThePrintingKeys() {
        PackingNote pn = packingNote();
        // A route is linked here because the printing DTO carries its ID, 47, alongside the other
        // link IDs.
        Route route = new Route(47);
        pn.setRoute(route);

        DTOPackingNoteInfoForPrinting info = DTOPackingNoteAssembler.createDTOPackingNoteInfoForPrinting(pn);

        // The printing DTO keeps IDs and flags rather than numbers and texts. Here 40 is the
        // customer reached through the department, 41 the department, 43 the distribution point
        // and 42 the delivery point.
        assertEquals(PackingNote.ORIGIN_TRANSFER_WEIGHTS, info.getOrigin());
        assertEquals(40, info.getCustomerID());
        assertTrue(info.isSuppressPrintDelNoteBatch());
        assertEquals(41, info.getDepartmentID());
        assertEquals(43, info.getDistributionPointID());
        assertEquals(42, info.getDeliveryPointID());
        assertEquals(47, info.getRouteID());
        assertTrue(info.isEmailMayBeSent());
    }
}
