package obvatia.bl;

/**
 * The licensable modules of ABSSolute.
 */
public enum ABSModules {
}
