package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * The reason why a customer was gained or lost.
 */
public class GainLostReason extends PersistentObject {
}
