package obvatia.bl.billing;

/**
 * The application server's billing manager.
 */
public interface IBillingMgr {
}
