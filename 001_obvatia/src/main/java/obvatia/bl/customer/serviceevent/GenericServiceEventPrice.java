/*
 * Service event price that adds an int type to the inherited price data; the constants name types
 * 1 and 2, but setType accepts any int.
 */
package obvatia.bl.customer.serviceevent;

import obvatia.bl.IPOChild;
import obvatia.bl.customer.GenericPrice;

public class GenericServiceEventPrice extends GenericPrice implements IPOChild {

    private int type;

    public static final String PRICE_TYPE = "TYPE";

    //1 - Increase Circ Inventory Price
    public static final int INCREASE_CIRC_INVENTORY_PRICE_TYPE = 1;

    //2 - Decrease Circ Inventory Price
    public static final int DECREASE_CIRC_INVENTORY_PRICE_TYPE = 2;

    /**
     * Delegates with ID -1, so either constructor ends in the inherited fillDefaultValues.
     */
    public GenericServiceEventPrice() {
        this(-1);
    }

    public GenericServiceEventPrice(long ID) {
        super(ID);
        fillDefaultValues();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
