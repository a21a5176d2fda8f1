package obvatia.bl.webservices.pal;

/**
 * The application server's pallet management manager.
 */
public interface IPalletManagementMgr {
}
