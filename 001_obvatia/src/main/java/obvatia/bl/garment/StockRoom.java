/*
 * Stock room record with a code, a name and a reference to its managing business unit. Locations,
 * purchase order headers, receipt history and reason-code settings refer to it.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.BusinessUnit;

/**
 * Stock room managed by a business unit.
 */
public class StockRoom extends PersistentObject {
    private String code;
    private String name;
    private BusinessUnit managedByBU;

    public StockRoom() {
        this(-1L);
    }

    public StockRoom(long id) {
        super(id);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BusinessUnit getManagedByBU() {
        return managedByBU;
    }
}
