package obvatia.dto.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.InvoiceHeader;

/**
 * Invoice header as shown in the financial details of a customer, kept instead of the full invoice header.
 */
public class DTOInvoiceHeaderForCustomerFinancialDetails extends PersistentObject {

    public DTOInvoiceHeaderForCustomerFinancialDetails(long id) {
        super(id);
    }

    /**
     * @param id the ID of the invoice header
     * @return an invoice header with that ID, to be used as a link
     */
    public InvoiceHeader getInvoiceHeader(long id) {
        return new InvoiceHeader(id);
    }
}
