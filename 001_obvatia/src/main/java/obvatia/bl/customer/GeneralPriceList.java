package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A general price list.
 */
public class GeneralPriceList extends PersistentObject {

    private static final long serialVersionUID = 1L;
}
