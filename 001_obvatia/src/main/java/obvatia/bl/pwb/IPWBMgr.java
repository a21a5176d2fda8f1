package obvatia.bl.pwb;

/**
 * The application server's manager of the PWB module.
 */
public interface IPWBMgr {
}
