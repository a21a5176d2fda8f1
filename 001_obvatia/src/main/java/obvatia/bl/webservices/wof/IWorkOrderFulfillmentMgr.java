package obvatia.bl.webservices.wof;

/**
 * The application server's work order fulfillment manager.
 */
public interface IWorkOrderFulfillmentMgr {
}
