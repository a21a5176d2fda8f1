package obvatia.bl.product;

/**
 * The application server's product manager.
 */
public interface IProductMgr {
}
