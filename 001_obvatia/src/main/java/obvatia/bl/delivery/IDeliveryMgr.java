package obvatia.bl.delivery;

/**
 * The application server's delivery manager.
 */
public interface IDeliveryMgr {
}
