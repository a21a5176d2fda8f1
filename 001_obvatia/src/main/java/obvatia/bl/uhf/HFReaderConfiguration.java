/*
 * Persistent type with no fields of its own; the no-argument constructor delegates with ID -1.
 */
package obvatia.bl.uhf;

import obvatia.bl.PersistentObject;

/**
 * Configuration of an HF reader.
 */
public class HFReaderConfiguration extends PersistentObject {
    public HFReaderConfiguration() {
        this(-1L);
    }

    public HFReaderConfiguration(long id) {
        super(id);
    }
}
