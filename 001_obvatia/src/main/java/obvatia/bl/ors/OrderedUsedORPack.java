package obvatia.bl.ors;

import obvatia.bl.PersistentObject;

/**
 * An ordered and used operating room pack.
 */
public class OrderedUsedORPack extends PersistentObject {
}
