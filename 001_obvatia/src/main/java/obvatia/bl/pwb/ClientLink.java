package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;

/**
 * A link to a client.
 */
public class ClientLink extends PersistentObject {
}
