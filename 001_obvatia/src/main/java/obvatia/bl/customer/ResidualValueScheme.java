package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A residual value scheme.
 */
public class ResidualValueScheme extends PersistentObject {

    private static final long serialVersionUID = 1L;
}
