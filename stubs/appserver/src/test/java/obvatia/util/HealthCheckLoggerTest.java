package obvatia.util;

import static org.junit.Assert.assertTrue;

import obvatia.proxy.AbstractWebClientProxyAppServer;
import obvatia.stubs.appserver.StubAppServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * The health-check report of the configured application servers.
 */
public class HealthCheckLoggerTest {

    @Test
    public void reportsTheLiveServerFineAndTheDeadOneFailed() throws Exception {
        StubAppServer live = StubAppServer.start(11021, StubAppServer.defaultData());
        File file = File.createTempFile("healthcheck", ".log");
        try {
            AbstractWebClientProxyAppServer.logApplicationServers(file.getPath(), new ArrayList<>(Arrays.asList(
                    new ServerConfiguration("localhost", 11021), new ServerConfiguration("localhost", 11020))), true, null, false);
            String report = "";
            for (int i = 0; i < 100 && !report.contains("Overall status"); i++) {
                Thread.sleep(100);
                report = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            }
            assertTrue(report, report.contains("Application Server 1 Succes (localhost:11021)"));
            assertTrue(report, report.contains("Application Server 2 Failed (localhost:11020)"));
            assertTrue(report, report.contains("Overall status: Failed"));
        } finally {
            live.stop();
            file.delete();
        }
    }
}
