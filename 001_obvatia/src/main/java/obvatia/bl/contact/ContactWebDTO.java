package obvatia.bl.contact;

import java.io.Serializable;

/**
 * A contact as shown on the web portal.
 */
public class ContactWebDTO implements Serializable {
}
