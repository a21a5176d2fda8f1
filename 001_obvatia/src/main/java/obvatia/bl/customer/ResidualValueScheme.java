package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A residual value scheme.
 */
public class ResidualValueScheme extends PersistentObject {
}
