/*
 * Tests ARTransaction's derived values, its setters that accept either an entity or a DTO, and the
 * serialisation of a payment together with its credit card transaction. roundTrip writes an object
 * into a byte array with Java serialisation and reads it back as a fresh object graph. Each test
 * builds its own objects, so no state is shared between them.
 */
package obvatia.bl.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.delivery.Route;
import obvatia.bl.plant.BusinessUnit;
import obvatia.dto.DTOCodeDesc;
import obvatia.dto.billing.DTOInvoiceHeaderForCustomerFinancialDetails;
import obvatia.dto.customer.DTOCustomer;
import obvatia.dto.delivery.DTORoute;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

import org.junit.Test;

/**
 * Receivables: what is still open and how old it is, the entity-or-DTO links, and a credit card payment
 * travelling with its receivable to the server and back.
 */
public class ReceivablesTest {

    /**
     * The output stream is closed by its try block before the bytes are read, which flushes all
     * object data into the array; reading earlier could yield a truncated stream.
     */
    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(T object) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (T) in.readObject();
        }
    }

    @Test
    public void amountOpenAndAgeInDays() {
        // The date lies three days and one second back, so the age comes out as 3 whole days; the
        // amount open is 100.10 less 33.37, which is 66.73.
        ARTransaction invoice = new ARTransaction(1, new Date(System.currentTimeMillis() - 3L * 24 * 60 * 60 * 1000 - 1000));
        invoice.setAmount(100.10);
        invoice.setTotalAppliedAmount(33.37);
        assertEquals(66.73, invoice.getAmountOpen(), 0);
        assertEquals(3, invoice.getAge());
        // A transaction built without a date counts as dated today, giving age 0.
        assertEquals("a new transaction is dated today", 0, new ARTransaction().getAge());
    }

    @Test
    public void linksGiveTheEntityOrTheEntityBehindTheDTO() {
        ARTransaction ar = new ARTransaction(2);
        Route route = new Route(10);
        ar.setRoute(route);
        assertSame(route, ar.getRoute());

        DTORoute dtoRoute = new DTORoute(11);
        // Given a DTO, getRoute still returns a Route with the DTO's ID, getRoute(false) returns
        // null, and getDTORoute returns the DTO itself.
        ar.setRoute(dtoRoute);
        assertEquals(11, ar.getRoute().getID());
        assertTrue(ar.getRoute() instanceof Route);
        assertNull("the DTO is not the entity", ar.getRoute(false));
        assertSame(dtoRoute, ar.getDTORoute());

        ar.setInvoiceHeader(new DTOInvoiceHeaderForCustomerFinancialDetails(12));
        assertEquals(12, ar.getInvoiceHeader().getID());
        assertTrue(ar.getInvoiceHeader() instanceof InvoiceHeader);
        ar.setBillToCustomerLinK(new DTOCustomer(13));
        assertTrue(ar.getBillToCustomerLinK() instanceof CustomerLink);
        assertEquals(13, ar.getBillToCustomerLinK().getID());
        // A code-and-description DTO becomes a BusinessUnit with its ID, code and description;
        // setting null clears it.
        ar.setBusinessUnit(new DTOCodeDesc(15, "BU1", "Laundry"));
        PersistentObject bu = ar.getBusinessUnit();
        assertEquals(15, bu.getID());
        assertEquals("BU1", ((BusinessUnit) bu).getCode());
        assertEquals("Laundry", ((BusinessUnit) bu).getDescription());
        ar.setBusinessUnit(null);
        assertNull(ar.getBusinessUnit());

        // a settlement credit (type 9) no longer points at the invoice it settled
        ar.setARTransactionType(new ARTransactionType(9));
        // With this type and origin, a debit keeps its invoice header when updateInvoiceHeader
        // runs; only the switch to credit clears it.
        ar.setOrigin(ARTransaction.ORIGIN_SETTLEMENT);
        ar.setDebitCredit(ARTransaction.TYPE_DEBIT);
        ar.updateInvoiceHeader();
        assertEquals(12, ar.getInvoiceHeader().getID());
        ar.setDebitCredit(ARTransaction.TYPE_CREDIT);
        ar.updateInvoiceHeader();
        assertNull(ar.getInvoiceHeader());
    }

    @Test
    public void creditCardPaymentTravelsWithItsDates() throws Exception {
        ARTransaction payment = new ARTransaction(3, Date.valueOf("2024-05-17"));
        payment.setLastApplyDate(Date.valueOf("2024-05-20"));
        payment.setRoute(new DTORoute(16));
        CreditCardTransaction card = new CreditCardTransaction(4);
        card.setCreationDate(Date.valueOf("2024-05-16"));
        card.setLastExportTimestamp(Timestamp.valueOf("2024-05-17 10:15:30"));
        card.setProfileNumber("4111111111111111");
        // Payment and card point at each other, a cycle that serialisation has to restore.
        card.setArtransaction(payment);
        card.setAmount(55.0);
        payment.setCreditCardTransaction(card);

        ARTransaction copy = roundTrip(payment);

        assertEquals(Date.valueOf("2024-05-17"), copy.getArtransactionDate());
        assertEquals(Date.valueOf("2024-05-20"), copy.getLastApplyDate());
        assertEquals(16, copy.getDTORoute().getID());
        CreditCardTransaction cardCopy = copy.getCreditCardTransaction();
        assertEquals(Date.valueOf("2024-05-16"), cardCopy.getCreationDate());
        assertEquals(Timestamp.valueOf("2024-05-17 10:15:30"), cardCopy.getLastExportTimestamp());
        // Java serialisation keeps object identity within one stream, so the card's back reference
        // is the copied payment itself.
        assertSame("the back reference is kept", copy, cardCopy.getArtransaction());
        assertEquals(55.0, cardCopy.getAmount(), 0);
        // No status was set on the card, so it reads back the new status.
        assertEquals(CreditCardTransaction.STATUS_NEW, cardCopy.getStatus());
        // toString masks the profile number with asterisks, so none of its digits appear.
        assertFalse("the profile number is not logged in clear", cardCopy.toString().contains("4111"));
        assertTrue(cardCopy.toString().contains("profileNumber =****"));
    }
}
