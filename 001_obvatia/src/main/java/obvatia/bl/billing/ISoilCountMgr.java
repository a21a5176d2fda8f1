package obvatia.bl.billing;

/**
 * The application server's soil count manager.
 */
public interface ISoilCountMgr {
}
