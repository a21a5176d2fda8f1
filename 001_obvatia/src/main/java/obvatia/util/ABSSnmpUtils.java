package obvatia.util;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import org.apache.log4j.Logger;
import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.MessageException;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * SNMP monitoring of the ABSSolute servlets: an SNMP agent (v1/v2c, community "public") answers GET requests with
 * what an {@link IAbsSnmpEnabledServlet} offers, under {@link #BASE_OID}.type.n (n: 1 state, 2 web server name,
 * 3 self-test status, 4 type). The self-test asks the application server, so a timer keeps its value current;
 * the others are read at each request. The agent listens on UDP port
 * {@value #PORT_PROPERTY} (system property, default {@value #DEFAULT_PORT}) of this machine.
 */
public final class ABSSnmpUtils {

    private static final Logger log = Logger.getLogger(ABSSnmpUtils.class);

    /** The OID under which the agents' values stand: BASE_OID.(agent type ordinal + 1).n */
    public static final String BASE_OID = "1.3.6.1.4.1.51000.1";
    public static final String PORT_PROPERTY = "abs.snmp.port";
    public static final int DEFAULT_PORT = 10161;
    private static final String COMMUNITY = "public";
    private static final long REFRESH_MILLIS = 30000;

    private static final Map<AbsSnmpAgentType, Snmp> AGENTS = new EnumMap<>(AbsSnmpAgentType.class);

    private ABSSnmpUtils() {
    }

    /**
     * Starts the SNMP agent of the given type and the timer that keeps its values current.
     *
     * @param params the servlet ({@link IAbsSnmpEnabledServlet}) and its real path
     * @return the timer, or null when the agent could not start
     */
    public static synchronized Timer createAndScheduleSNMPTimer(AbsSnmpAgentType type, Object[] params) {
        IAbsSnmpEnabledServlet servlet = (IAbsSnmpEnabledServlet) params[0];
        String base = BASE_OID + "." + (type.ordinal() + 1) + ".";
        Map<OID, Supplier<Variable>> values = new ConcurrentHashMap<>();
        values.put(new OID(base + "1"), () -> new Integer32(servlet.getState()));
        values.put(new OID(base + "2"), () -> new OctetString(String.valueOf(servlet.getWebServerName())));
        values.put(new OID(base + "4"), () -> new OctetString(String.valueOf(servlet.getType())));
        int port = Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT);
        try {
            stopSNMPAgent(type);
            DefaultUdpTransportMapping transport = new DefaultUdpTransportMapping(new UdpAddress("0.0.0.0/" + port));
            Snmp snmp = new Snmp(transport);
            snmp.addCommandResponder(new GetResponder(values));
            transport.listen();
            AGENTS.put(type, snmp);
            log.info("SNMP agent " + type + " of " + params[1] + " listening on UDP port " + port);
        } catch (IOException e) {
            log.error("Cannot start the SNMP agent " + type + " on UDP port " + port, e);
            return null;
        }
        Timer timer = new Timer("SNMP-" + type, true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Variable selfTestStatus = new Integer32(servlet.getSelfTestStatus());
                values.put(new OID(base + "3"), () -> selfTestStatus);
            }
        }, 0, REFRESH_MILLIS);
        return timer;
    }

    /**
     * Stops the agent of the given type; nothing when none runs.
     */
    public static synchronized void stopSNMPAgent(AbsSnmpAgentType type) {
        Snmp snmp = AGENTS.remove(type);
        if (snmp != null) {
            try {
                snmp.close();
                log.info("SNMP agent " + type + " stopped");
            } catch (IOException e) {
                log.error("Cannot stop the SNMP agent " + type, e);
            }
        }
    }

    /** Answers GET requests of the right community from the current values. */
    private static final class GetResponder implements CommandResponder {

        private final Map<OID, Supplier<Variable>> values;

        GetResponder(Map<OID, Supplier<Variable>> values) {
            this.values = values;
        }

        @Override
        public <A extends Address> void processPdu(CommandResponderEvent<A> event) {
            PDU request = event.getPDU();
            if (request == null || request.getType() != PDU.GET || !COMMUNITY.equals(new String(event.getSecurityName()))) {
                return;
            }
            PDU response = (PDU) request.clone();
            response.setType(PDU.RESPONSE);
            for (int i = 0; i < response.size(); i++) {
                VariableBinding vb = response.get(i);
                Supplier<Variable> value = values.get(vb.getOid());
                if (value != null) {
                    vb.setVariable(value.get());
                } else if (event.getMessageProcessingModel() == SnmpConstants.version1) {
                    response.setErrorStatus(PDU.noSuchName);
                    response.setErrorIndex(i + 1);
                    break;
                } else {
                    vb.setVariable(Null.noSuchObject);
                }
            }
            try {
                event.getMessageDispatcher().returnResponsePdu(event.getMessageProcessingModel(), event.getSecurityModel(),
                        event.getSecurityName(), event.getSecurityLevel(), response, event.getMaxSizeResponsePDU(),
                        event.getStateReference(), new StatusInformation());
                event.setProcessed(true);
            } catch (MessageException e) {
                log.error("Cannot answer an SNMP request", e);
            }
        }
    }
}
