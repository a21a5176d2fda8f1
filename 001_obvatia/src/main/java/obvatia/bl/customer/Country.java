package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A country.
 */
public class Country extends PersistentObject {

    private static final long serialVersionUID = 1L;
}
