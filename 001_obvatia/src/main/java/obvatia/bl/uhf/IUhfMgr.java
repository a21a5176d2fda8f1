package obvatia.bl.uhf;

/**
 * The application server's UHF reader manager.
 */
public interface IUhfMgr {
}
