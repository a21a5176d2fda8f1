package obvatia.util;

/**
 * A servlet whose state an SNMP agent reports.
 */
public interface IAbsSnmpEnabledServlet {

    /**
     * @return 0 running, 2 no connection to the application server, 3 starting
     */
    int getState();

    String getWebServerName();

    int getSelfTestStatus();

    AbsSnmpAgentType getType();

    void logOutFromAppServer();

    void logInToAppServer() throws Exception;
}
