/*
 * Integer constants for two levels, customer (0) and wearer (1); the private constructor blocks
 * instantiation.
 */
package obvatia.bl.applicationaccess.systemsettingvalues;

public class PrepAndEmbChargeOn1stInv {

    public final static int CUSTOMER_LEVEL      = 0;
    public final static int WEARER_LEVEL        = 1;

    private PrepAndEmbChargeOn1stInv() {}
}
