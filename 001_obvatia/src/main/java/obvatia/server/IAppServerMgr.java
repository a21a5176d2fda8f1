package obvatia.server;

/**
 * Start-up and health state of the application server.
 */
public interface IAppServerMgr {

    /**
     * Start-up state only; the self-test result below is reported separately.
     */
    boolean isApplicationServerStarted();

    /**
     * @return the result of the server's self test: 0 ok, another value a problem, -1 unknown
     */
    int getServerSelfTestStatus();
}
