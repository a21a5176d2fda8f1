/*
 * A currency with its code and its number of decimals. The code is null and decimals 0 until set.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A currency.
 */
public class Currency extends PersistentObject {

    private String code;
    /**
     * Count of decimals, stored as given with no range check.
     */
    private int decimals;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getDecimals() {
        return decimals;
    }

    public void setDecimals(int decimals) {
        this.decimals = decimals;
    }
}
