package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * The outgoing clean batch settings of a workstation.
 */
public class WorkstationOutClBatch extends PersistentObject {
}
