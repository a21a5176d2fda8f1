package obvatia.bl.contract;

/**
 * The application server's contract manager.
 */
public interface IContractMgr {
}
