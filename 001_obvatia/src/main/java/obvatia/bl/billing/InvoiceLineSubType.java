/*
 * Sub type of an invoice line type, known by its code. The no-argument constructor leaves ID -1,
 * which means not saved.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * Sub type of an invoice line type.
 */
public class InvoiceLineSubType extends PersistentObject {
    /**
     * Code of the sub type, null until set.
     */
    private String code;

    public InvoiceLineSubType() {
        this(-1L);
    }

    public InvoiceLineSubType(long id) {
        super(id);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
