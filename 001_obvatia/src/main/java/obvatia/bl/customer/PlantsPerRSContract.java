package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A plant of a residential service contract.
 */
public class PlantsPerRSContract extends PersistentObject {
}
