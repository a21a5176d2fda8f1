package obvatia.bl.contract;

import obvatia.bl.PersistentObject;

/**
 * A competitor of the laundry.
 */
public class Competitor extends PersistentObject {

    private static final long serialVersionUID = 1L;
}
