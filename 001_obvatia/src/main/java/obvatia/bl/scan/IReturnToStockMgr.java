package obvatia.bl.scan;

/**
 * The application server's return-to-stock manager.
 */
public interface IReturnToStockMgr {
}
