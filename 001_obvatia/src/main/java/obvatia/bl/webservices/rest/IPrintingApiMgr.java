package obvatia.bl.webservices.rest;

/**
 * The application server's printing API manager.
 */
public interface IPrintingApiMgr {
}
