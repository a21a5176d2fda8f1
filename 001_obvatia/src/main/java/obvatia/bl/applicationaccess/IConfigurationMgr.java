package obvatia.bl.applicationaccess;

/**
 * The application server's manager of the system configuration.
 */
public interface IConfigurationMgr {
}
