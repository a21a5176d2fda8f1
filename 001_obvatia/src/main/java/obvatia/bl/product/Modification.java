/*
 * Holds a settable code and a stockWithStandardSize flag that has only a getter, so the flag stays
 * false on any instance built here. The no-arg constructor uses id -1L.
 */
package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * Modification made to a garment.
 */
public class Modification extends PersistentObject {
    private String code;
    private boolean stockWithStandardSize;

    public Modification() {
        this(-1L);
    }

    public Modification(long id) {
        super(id);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isStockWithStandardSize() {
        return stockWithStandardSize;
    }
}
