/*
 * Special charge of an invoice line type, identified by its code. New instances have ID -1.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * Special charge of an invoice line type.
 */
public class SpecialCharge extends PersistentObject {
    /**
     * Code of the charge, null until set.
     */
    private String code;

    public SpecialCharge() {
        this(-1L);
    }

    public SpecialCharge(long id) {
        super(id);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
