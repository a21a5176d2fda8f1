package obvatia.bl.webservices.rere;

/**
 * The application server's repair registration manager.
 */
public interface IRepairRegistrationMgr {
}
