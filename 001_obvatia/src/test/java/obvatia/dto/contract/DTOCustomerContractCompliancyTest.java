/*
 * Checks that DTOCustomerContractCompliancy exposes its values by contract field name, reports
 * compliance per field and keeps its dates and number through Java serialization. It also checks
 * that billing-info fields count as having a value only once billing info is flagged. The first
 * test fills the object through setters and reads the values back through getFieldValue, keyed by
 * a FIELDS name or by the raw name string. It then round-trips the object through an in-memory
 * object stream and reads a field again on the copy.
 */
package obvatia.dto.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import obvatia.bl.contract.IContractFields.FIELDS;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

import org.junit.Test;

/**
 * A customer's values per contract field and whether they comply, as the compliancy table shows them.
 */
public class DTOCustomerContractCompliancyTest {

    @Test
    public void valuesAreKeyedByContractFieldAndTravelWithTheirDates() throws Exception {
        DTOCustomerContractCompliancy compliancy = new DTOCustomerContractCompliancy(5);
        compliancy.setNumber(4711);
        compliancy.setStartDateCustomerContract(Date.valueOf("2024-01-01"));
        compliancy.setEndDateCustomerContract(Date.valueOf("2026-12-31"));
        compliancy.setFinancialChargeDays(30);
        compliancy.setStatementPerCustomer(true);
        compliancy.setBillingGroup(false);
        compliancy.setPricingGroup(true);
        DTOContractDeliveryFrequencyCompliancy delivery = new DTOContractDeliveryFrequencyCompliancy();
        delivery.setCompliant(true);
        compliancy.setDeliveryFrequencyCompliancy(delivery);

        // A field name given as a plain string resolves the same way as a FIELDS name, and the int
        // set above comes back boxed, so it equals 30.
        assertEquals(30, compliancy.getFieldValue("sfFinancialChargeDays"));
        assertEquals(Boolean.TRUE, compliancy.getFieldValue(FIELDS.CB_STATEMENT_PER_CUSTOMER.getName()));
        // The billing and pricing group flags set above come back through their own compliance
        // getters, false and true respectively.
        assertFalse(compliancy.isBillingGroupCompliant());
        assertTrue(compliancy.isPricingGroupCompliant());
        assertEquals(delivery, compliancy.getFieldValue(FIELDS.CPL_DELIVERY.getName()));
        // The delivery frequency object is both the field's value and, through its compliant flag,
        // the TRUE entry in the field compliancy map.
        assertEquals(Boolean.TRUE, compliancy.getFieldCompliancy().get(FIELDS.CPL_DELIVERY.getName()));

        // Writing to and reading from byte-array streams checks that the object, including its
        // java.sql.Date fields, is serializable, and that field lookup still works on the copy.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(compliancy);
        }
        DTOCustomerContractCompliancy copy;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            copy = (DTOCustomerContractCompliancy) in.readObject();
        }
        assertEquals(Date.valueOf("2024-01-01"), copy.getStartDateCustomerContract());
        assertEquals(Date.valueOf("2026-12-31"), copy.getEndDateCustomerContract());
        assertEquals(4711, copy.getNumber());
        assertEquals(30, copy.getFieldValue("sfFinancialChargeDays"));
    }

    @Test
    public void billingInfoFieldsHaveAValueOnlyWithBillingInfo() {
        DTOCustomerContractCompliancy compliancy = new DTOCustomerContractCompliancy();
        // Without billing info, a billing-info field such as payment terms reports no value, while
        // a field outside that group reports true all the same.
        assertFalse(compliancy.existsValueForCustomerBillingInfoAttribute(FIELDS.CMB_PAYMENT_TERMS.getName()));
        assertTrue("not a billing info field", compliancy.existsValueForCustomerBillingInfoAttribute(FIELDS.CMB_INVOICE_FREQUENCY.getName()));
        compliancy.setCustomerBillingInfo(true);
        // Once the flag is set, the field counts as having a value even though getFieldValue still
        // returns null for it, so the check follows the flag and not a stored value.
        assertTrue(compliancy.existsValueForCustomerBillingInfoAttribute(FIELDS.CMB_PAYMENT_TERMS.getName()));
        assertNull(compliancy.getFieldValue(FIELDS.CMB_PAYMENT_TERMS.getName()));
    }
}
