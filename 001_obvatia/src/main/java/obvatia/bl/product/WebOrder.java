package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * Order entered on the web.
 */
public class WebOrder extends PersistentObject {
    public WebOrder() {
        this(-1L);
    }

    public WebOrder(long id) {
        super(id);
    }
}
