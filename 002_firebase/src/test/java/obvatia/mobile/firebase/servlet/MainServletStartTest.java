package obvatia.mobile.firebase.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import obvatia.bl.session.UserSession;
import obvatia.stubs.appserver.StubAppServer;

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
import org.junit.Test;

/**
 * The web app's start: the real web.xml deployed in Jetty against the stand-in application server.
 */
public class MainServletStartTest {

    /** nsPort of the real web.xml. */
    private static final int NS_PORT = 10990;

    private StubAppServer appServer;
    private Server jetty;

    private WebAppContext deploy(Properties appServerData) throws Exception {
        appServer = StubAppServer.start(NS_PORT, appServerData);
        Path webapp = Files.createTempDirectory(Paths.get("target"), "webapp");
        try (Stream<Path> files = Files.walk(Paths.get("src/main/webapp"))) {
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
        context.setParentLoaderPriority(true);
        jetty = new Server(0);
        jetty.setHandler(context);
        jetty.start();
        return context;
    }

    @After
    public void stop() throws Exception {
        if (jetty != null) {
            jetty.stop();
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
        UserSession session = MainServlet.getUserSession(null);
        assertTrue(appServer.hasSession(session.getSessionUUID()));

        stop();
        assertFalse(appServer.hasSession(session.getSessionUUID()));

        Properties noWorkstation = StubAppServer.defaultData();
        noWorkstation.remove("workstation.900");
        context = deploy(noWorkstation);

        assertFalse(context.getServletHandler().getServlet("MainServlet").isAvailable());
        assertNull(context.getServletContext().getAttribute("communication_with_ABS_server_is_ok"));
    }
}
