package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A country.
 */
public class Country extends PersistentObject {
}
