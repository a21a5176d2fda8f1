/*
 * Deploys a copy of src/main/webapp, with its real web.xml, in an embedded Jetty. A StubAppServer
 * runs on the port that web.xml names. The tests check what MainServlet does at start and stop:
 * whether it is available, the context attributes it sets, the session it opens at the server, and
 * the SNMP answers of its agent. deploy copies the webapp into a new temporary folder under target
 * each time, and stop shuts Jetty down before the app server.
 */
package obvatia.mobile.firebase.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import obvatia.bl.session.UserSession;
import obvatia.stubs.appserver.StubAppServer;

import obvatia.util.ABSSnmpUtils;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;
import java.util.stream.Stream;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * The web app's start: the real web.xml deployed in Jetty against the stand-in application server.
 */
public class MainServletStartTest {

    /** nsPort of the real web.xml. */
    private static final int NS_PORT = 10990;

    private static final int SNMP_PORT = 11060;

    private StubAppServer appServer;
    private Server jetty;

    @BeforeClass
    public static void snmpPort() {
        // Set once, before any deploy, so the agent of the deployed servlet can be reached on
        // SNMP_PORT.
        System.setProperty(ABSSnmpUtils.PORT_PROPERTY, String.valueOf(SNMP_PORT));
    }

    private WebAppContext deploy(Properties appServerData) throws Exception {
        appServer = StubAppServer.start(NS_PORT, appServerData);
        // A new folder for each deploy, so Jetty works on a copy and not on src/main/webapp.
        Path webapp = Files.createTempDirectory(Paths.get("target"), "webapp");
        try (Stream<Path> files = Files.walk(Paths.get("src/main/webapp"))) {
            // Files.walk lists a directory before its contents, so each target directory exists
            // before its files are copied into it.
            for (Path from : (Iterable<Path>) files::iterator) {
                Path to = webapp.resolve(Paths.get("src/main/webapp").relativize(from).toString());
                if (Files.isDirectory(from)) {
                    Files.createDirectories(to);
                } else if (!from.toString().contains(File.separator + "logs" + File.separator)) {
                    Files.copy(from, to);
                }
            }
        }
        WebAppContext context = new WebAppContext(webapp.toString(), "/");
        // Parent-first class loading: the webapp uses the test's own MainServlet class and its
        // statics. This lets the test call MainServlet.getUserSession directly.
        context.setParentLoaderPriority(true);
        // Port 0 lets Jetty take any free port; the tests never call it over HTTP.
        jetty = new Server(0);
        jetty.setHandler(context);
        jetty.start();
        return context;
    }

    @After
    public void stop() throws Exception {
        if (jetty != null) {
            jetty.stop();
            jetty = null;
        }
        if (appServer != null) {
            appServer.stop();
        }
    }

    @Test
    public void startsWithGoodParametersAndRefusesAnUnknownWorkstation() throws Exception {
        WebAppContext context = deploy(StubAppServer.defaultData());
        ServletHolder holder = context.getServletHandler().getServlet("MainServlet");

        assertTrue(holder.isAvailable());
        assertEquals(Boolean.TRUE, context.getServletContext().getAttribute("communication_with_ABS_server_is_ok"));
        assertEquals("1.0.0", context.getServletContext().getAttribute("versionFull"));
        // The session MainServlet holds after start must be one the server has open.
        UserSession session = MainServlet.getUserSession(null);
        assertTrue(appServer.hasSession(session.getSessionUUID()));

        // Tears both down, so the same ports can serve the second deploy.
        stop();

        Properties noWorkstation = StubAppServer.defaultData();
        // Without workstation 900 in the data, the start must fail: the servlet is unavailable and
        // the attribute is never set.
        noWorkstation.remove("workstation.900");
        context = deploy(noWorkstation);

        assertFalse(context.getServletHandler().getServlet("MainServlet").isAvailable());
        assertNull(context.getServletContext().getAttribute("communication_with_ABS_server_is_ok"));
    }

    /** The state (.1) and the self-test status (.3) of the servlet's agent, null when it doesn't answer. */
    private static PDU snmpGet() throws Exception {
        String base = ABSSnmpUtils.BASE_OID + ".1.";
        PDU request = new PDU();
        request.add(new VariableBinding(new OID(base + "1")));
        request.add(new VariableBinding(new OID(base + "3")));
        // SNMPv2c with community "public" and a one-second timeout. When nothing answers,
        // getResponse gives null.
        CommunityTarget<?> target = new CommunityTarget<>(GenericAddress.parse("udp:127.0.0.1/" + SNMP_PORT), new OctetString("public"));
        target.setVersion(SnmpConstants.version2c);
        target.setTimeout(1000);
        try (Snmp snmp = new Snmp(new DefaultUdpTransportMapping())) {
            // listen starts the UDP transport that receives the answer.
            snmp.listen();
            ResponseEvent<?> answer = snmp.get(request, target);
            return answer.getResponse();
        }
    }

    @Test
    public void monitorAnswersWithStateAndSelfTestStatusUntilStopLogsOut() throws Exception {
        deploy(StubAppServer.defaultData());
        String sessionUUID = MainServlet.getUserSession(null).getSessionUUID();

        PDU answer = snmpGet();
        // With the default data, both the state (first binding) and the self-test status (second
        // binding) are expected to be 0.
        assertEquals(0, answer.get(0).getVariable().toInt());
        assertEquals(0, answer.get(1).getVariable().toInt());

        // Stopping Jetty stops the servlet, which must log out at the server and stop its agent,
        // so the next get gets no answer.
        jetty.stop();
        assertFalse(appServer.hasSession(sessionUUID));
        assertNull(snmpGet());
    }
}
