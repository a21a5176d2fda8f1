/*
 * Stock room settings per business unit: a default stock room and a flag for whether that stock
 * room is fixed, kept as plain properties with no checks.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.BusinessUnit;

/**
 * Stock room settings of a reason code per business unit.
 */
public class StockroomsPerReasonCode extends PersistentObject {
    private BusinessUnit businessUnit;
    private StockRoom defaultStockRoom;
    /**
     * Defaults to false; nothing in this class ties it to defaultStockRoom, so it can be true
     * while defaultStockRoom is still null.
     */
    private boolean fixedStockRoom;

    public StockroomsPerReasonCode() {
        this(-1L);
    }

    public StockroomsPerReasonCode(long id) {
        super(id);
    }

    public BusinessUnit getBusinessUnit() {
        return businessUnit;
    }

    public void setBusinessUnit(BusinessUnit businessUnit) {
        this.businessUnit = businessUnit;
    }

    public StockRoom getDefaultStockRoom() {
        return defaultStockRoom;
    }

    public void setDefaultStockRoom(StockRoom defaultStockRoom) {
        this.defaultStockRoom = defaultStockRoom;
    }

    public boolean isFixedStockRoom() {
        return fixedStockRoom;
    }

    public void setFixedStockRoom(boolean fixedStockRoom) {
        this.fixedStockRoom = fixedStockRoom;
    }
}
