package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * Extra settings of a workstation; it has the ID of its workstation.
 */
public class WorkstationExtraInfo extends PersistentObject {
    public WorkstationExtraInfo(long workstationID) {
        super(workstationID);
    }
}
