package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * The configuration of a serial (COM) port of a workstation.
 */
public class ComportConfiguration extends PersistentObject {
}
