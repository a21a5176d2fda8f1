/*
 * Packing note container with no fields of its own; the default constructor delegates with ID -1.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * Container of a packing note.
 */
public class PackingNoteContainer extends PersistentObject {
    public PackingNoteContainer() {
        this(-1L);
    }

    public PackingNoteContainer(long id) {
        super(id);
    }
}
