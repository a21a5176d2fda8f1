package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * Set of signal lights of a workstation.
 */
public class SignalLightsSet extends PersistentObject {
    public SignalLightsSet() {
        this(-1L);
    }

    public SignalLightsSet(long id) {
        super(id);
    }
}
