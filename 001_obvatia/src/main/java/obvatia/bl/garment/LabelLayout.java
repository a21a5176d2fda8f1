package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * Layout of a code or name label.
 */
public class LabelLayout extends PersistentObject {
    public LabelLayout() {
        this(-1L);
    }

    public LabelLayout(long id) {
        super(id);
    }
}
