package obvatia.bl.webservices.rest;

/**
 * The application server's REST API manager.
 */
public interface IRestApiMgr {
}
