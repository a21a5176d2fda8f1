package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * Order entered on the internet for a stock count.
 */
public class InternetOrder extends PersistentObject {
    public InternetOrder() {
        this(-1L);
    }

    public InternetOrder(long id) {
        super(id);
    }
}
