package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * The local print server a workstation sends its print files to.
 */
public class LocalPrintServer extends PersistentObject {
}
