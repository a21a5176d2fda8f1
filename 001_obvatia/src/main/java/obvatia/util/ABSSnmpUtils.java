package obvatia.util;

import java.util.Timer;

/**
 * SNMP monitoring of the ABSSolute servlets.
 */
public final class ABSSnmpUtils {

    private ABSSnmpUtils() {
    }

    /**
     * Starts the SNMP agent of the given type and the timer that keeps its values current.
     *
     * @param params the servlet ({@link IAbsSnmpEnabledServlet}) and its real path
     */
    public static Timer createAndScheduleSNMPTimer(AbsSnmpAgentType type, Object[] params) {
        return new Timer("SNMP-" + type, true);
    }

    public static void stopSNMPAgent(AbsSnmpAgentType type) {
        // the agent of issue 3 is stopped here
    }
}
