/*
 * Tests when a Contract counts as active by its status, how ContractsPerCustomer handles its
 * active and inactive dates and serialisation, and the field labels and groupings of
 * IContractFields. contractWithStatus builds a contract whose status takes both its ID and its
 * code from the given code text, or leaves the status unset for null. Each test builds its own
 * objects; dates are either fixed or taken relative to today.
 */
package obvatia.bl.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Date;
import java.time.LocalDate;

import org.junit.Test;

import obvatia.bl.PersistentObjectTest;
import obvatia.bl.delivery.Status;

/**
 * Contracts: active by status, a customer's contract active between its dates, the contract field labels.
 */
public class ContractTest {

    private static Contract contractWithStatus(String code) {
        Contract contract = new Contract(1);
        // Null leaves the status unset, and isActive must then answer false.
        if (code != null) {
            Status status = new Status(Long.parseLong(code));
            status.setCode(code);
            contract.setStatus(status);
        }
        return contract;
    }

    @Test
    public void aContractIsActiveInStatus20Or30Only() {
        // Only codes 20 and 30 count as active; 10, 40 and a missing status do not.
        assertFalse(contractWithStatus(null).isActive());
        assertFalse(contractWithStatus("10").isActive());
        assertTrue(contractWithStatus("20").isActive());
        assertTrue(contractWithStatus("30").isActive());
        assertFalse(contractWithStatus("40").isActive());
    }

    @Test
    public void aNewCustomerContractRunsThreeYearsFromToday() {
        // The one-argument constructor dates the contract from today: active today, inactive three
        // years on, next anniversary one year on; only the years of the last two are checked.
        ContractsPerCustomer contract = new ContractsPerCustomer(2);
        LocalDate today = LocalDate.now();

        assertEquals(today, contract.getDateActive().toLocalDate());
        assertEquals(today.getYear() + 3, contract.getDateInactive().toLocalDate().getYear());
        assertEquals(today.getYear() + 1, contract.getNextAnniversaryDate().toLocalDate().getYear());
        assertTrue(contract.isActive(Date.valueOf(today)));
    }

    @Test
    public void aCustomerContractIsActiveFromItsFirstToItsLastDay() {
        // Built with false, the contract reports inactive while no dates are set.
        ContractsPerCustomer contract = new ContractsPerCustomer(2, false);
        assertFalse(contract.isActive(Date.valueOf("2024-06-01")));

        contract.setDateActive(Date.valueOf("2024-01-01"));
        contract.setDateInactive(Date.valueOf("2024-12-31"));
        assertFalse(contract.isActive(Date.valueOf("2023-12-31")));
        // The first day already counts as active.
        assertTrue(contract.isActive(Date.valueOf("2024-01-01")));
        // the time of day does not count
        assertTrue(contract.isActive(new Date(Date.valueOf("2024-12-31").getTime() + 23L * 3600 * 1000)));
        // The day after the last day no longer counts.
        assertFalse(contract.isActive(Date.valueOf("2025-01-01")));
    }

    @Test
    public void customerContractDatesSurviveSerialisation() throws Exception {
        ContractsPerCustomer contract = new ContractsPerCustomer(3, false);
        contract.setDateActive(Date.valueOf("2024-01-01"));
        contract.setDateInactive(Date.valueOf("2026-12-31"));

        ContractsPerCustomer read = PersistentObjectTest.serialiseAndRead(contract);

        // A day inside the range after reading back shows that both dates survived serialisation.
        assertTrue(read.isActive(Date.valueOf("2025-05-05")));
        assertEquals(Date.valueOf("2026-12-31"), read.getDateInactive());
    }

    @Test
    public void contractFieldsHaveLabelsAndKinds() {
        // Labels are found by field name; an unknown name gives an empty string.
        assertEquals("Payment terms", IContractFields.getFieldLabel("cmbPaymentTerms"));
        assertEquals("Budget protection", IContractFields.getFieldLabel("Table_CONTRACTPRODUCTBGPROTECTION"));
        assertEquals("", IContractFields.getFieldLabel("noSuchField"));
        // Every FIELDS constant must have a non-empty label, so a new constant without one fails
        // here.
        for (IContractFields.FIELDS field : IContractFields.FIELDS.values()) {
            assertFalse(field.getName(), field.getLabel().isEmpty());
        }

        // Table fields count as group attributes; the payment-terms field belongs to the customer
        // billing info while the soil-count field does not.
        assertTrue(IContractFields.isGroupAttribute("Table_CONTRACTPRODUCTBILLING"));
        assertFalse(IContractFields.isGroupAttribute("cmbPaymentTerms"));
        assertTrue(IContractFields.isCustomerBillingInfoAttribute("cmbPaymentTerms"));
        assertFalse(IContractFields.isCustomerBillingInfoAttribute("cbSoilCount"));
    }
}
