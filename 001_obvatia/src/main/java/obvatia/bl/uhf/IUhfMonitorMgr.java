package obvatia.bl.uhf;

/**
 * The application server's UHF monitor manager.
 */
public interface IUhfMonitorMgr {
}
