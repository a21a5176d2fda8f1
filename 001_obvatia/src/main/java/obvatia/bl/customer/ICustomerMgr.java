package obvatia.bl.customer;

/**
 * The application server's customer manager.
 */
public interface ICustomerMgr {
}
