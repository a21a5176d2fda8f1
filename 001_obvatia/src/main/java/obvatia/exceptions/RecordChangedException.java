package obvatia.exceptions;

import obvatia.bl.PersistentObject;

/**
 * Thrown when a record was changed by another user since it was read; carries the record as stored,
 * whose system user ID and timestamp tell who changed it and when.
 */
public class RecordChangedException extends Exception {

    private final PersistentObject poUpdateInfo;

    public RecordChangedException(String message, PersistentObject poUpdateInfo) {
        super(message);
        this.poUpdateInfo = poUpdateInfo;
    }

    public PersistentObject getPOUpdateInfo() {
        return poUpdateInfo;
    }
}
