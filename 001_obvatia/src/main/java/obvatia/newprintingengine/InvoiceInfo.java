/*
 * A serializable holder of invoice identifiers and two int flags, with one getter and one setter
 * per field and no checks or logic; every field starts at zero, so an unset number cannot be told
 * apart from a real zero.
 */
package obvatia.newprintingengine;

import java.io.Serializable;

/**
 * Invoice data added to the report URL when an invoice is printed or exported.
 * reportType 1 and 3 with emailPdfPrefix 1 export the PDF with the e-mail prefix.
 */
public class InvoiceInfo implements Serializable {

    private long invoiceID;
    private long invoiceNumber;
    /**
     * A plain int; setReportType stores any value, so nothing in this class limits it to the types
     * named in the class comment.
     */
    private int reportType;
    private long customerNumber;
    private long deltoCustNumber;
    /**
     * Read together with reportType; like the other fields, the setter takes any int without a
     * range check.
     */
    private int emailPdfPrefix;

    public long getInvoiceID() {
        return invoiceID;
    }

    public void setInvoiceID(long invoiceID) {
        this.invoiceID = invoiceID;
    }

    public long getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(long invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public long getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(long customerNumber) {
        this.customerNumber = customerNumber;
    }

    public long getDeltoCustNumber() {
        return deltoCustNumber;
    }

    public void setDeltoCustNumber(long deltoCustNumber) {
        this.deltoCustNumber = deltoCustNumber;
    }

    public int getEmailPdfPrefix() {
        return emailPdfPrefix;
    }

    public void setEmailPdfPrefix(int emailPdfPrefix) {
        this.emailPdfPrefix = emailPdfPrefix;
    }
}
