package obvatia.bl.webservices.mua;

/**
 * The application server's My Uniform Assistant manager.
 */
public interface IMyUniformAssistantMgr {
}
