package obvatia.bl.ldap;

import java.io.Serializable;

/**
 * The LDAP settings used to authenticate users.
 */
public class LDAPSettings implements Serializable {
}
