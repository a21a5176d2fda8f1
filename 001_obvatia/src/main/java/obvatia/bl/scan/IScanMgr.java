package obvatia.bl.scan;

/**
 * The application server's scan manager.
 */
public interface IScanMgr {
}
