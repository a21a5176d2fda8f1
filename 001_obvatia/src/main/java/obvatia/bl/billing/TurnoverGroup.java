package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * Turnover group used for revenue reporting.
 */
public class TurnoverGroup extends PersistentObject {
    public TurnoverGroup() {
        this(-1L);
    }

    public TurnoverGroup(long id) {
        super(id);
    }
}
