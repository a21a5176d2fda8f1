package obvatia.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import obvatia.bl.session.UserDisconnectedException;
import obvatia.bl.session.UserSession;
import obvatia.dto.DTOMobileDeviceInfo;
import obvatia.stubs.appserver.StubAppServer;

import java.lang.reflect.UndeclaredThrowableException;

import org.junit.Test;

/**
 * The web modules' proxy: logins of web and mobile users against the stand-in application server
 * (connection settings from the test AppServer.properties).
 */
public class WebProxyAppServerTest {

    @Test
    public void logsTheConfiguredWebUserInOnceAndMobileUsersEachTime() throws Exception {
        StubAppServer server = StubAppServer.start(11031, StubAppServer.defaultData());
        try {
            WebProxyAppServer proxy = new WebProxyAppServer(MobileAppCode.LA) {
            };
            proxy.getWebservicesMgr(null);
            UserSession webUser = proxy.userSession;
            proxy.getWebservicesMgr(null);
            assertSame(webUser, proxy.userSession);
            assertTrue(server.hasSession(webUser.getSessionUUID()));

            DTOMobileDeviceInfo device = new DTOMobileDeviceInfo();
            device.setMobileUser("demo");
            device.setPassword("demo");
            device.setWorkstationCode("900");
            UserSession mobileUser = proxy.loginMobileUser(device);
            assertEquals(2, proxy.getAuthenticationMgr().getActiveConnectionsCount());

            proxy.logoutMobileUser(mobileUser.getSessionUUID());
            try {
                proxy.getWebservicesMgrForMobileServices(mobileUser).getTokensFromRouteControls();
                fail("a closed session was served");
            } catch (UndeclaredThrowableException e) {
                assertTrue(e.getCause() instanceof UserDisconnectedException);
            }
            proxy.logoutWebMobileUser(webUser);
            assertEquals(0, proxy.getAuthenticationMgr().getActiveConnectionsCount());
        } finally {
            server.stop();
        }
    }
}
