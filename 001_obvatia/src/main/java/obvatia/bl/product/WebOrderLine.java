package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * Line of a web order.
 */
public class WebOrderLine extends PersistentObject {
    public WebOrderLine() {
        this(-1L);
    }

    public WebOrderLine(long id) {
        super(id);
    }
}
