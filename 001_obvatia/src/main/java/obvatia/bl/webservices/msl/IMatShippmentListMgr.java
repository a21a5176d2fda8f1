package obvatia.bl.webservices.msl;

/**
 * The application server's mat shipment list manager.
 */
public interface IMatShippmentListMgr {
}
