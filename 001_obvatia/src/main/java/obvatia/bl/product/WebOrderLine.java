package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * Line of a web order.
 */
public class WebOrderLine extends PersistentObject {
    private static final long serialVersionUID = 1L;

    public WebOrderLine() {
        this(-1L);
    }

    public WebOrderLine(long id) {
        super(id);
    }
}
