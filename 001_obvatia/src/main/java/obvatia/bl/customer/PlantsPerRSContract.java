package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A plant of a residential service contract.
 */
public class PlantsPerRSContract extends PersistentObject {

    private static final long serialVersionUID = 1L;
}
