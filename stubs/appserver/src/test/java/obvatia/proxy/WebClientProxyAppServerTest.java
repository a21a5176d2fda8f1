/*
 * Tests ProxyAppServer and WebClientProxyAppServer against StubAppServer instances on local ports.
 * It covers the choice among configured servers, login and logout, calls through manager proxies,
 * and the renewal of a dropped session. DEAD is a port on which no test starts a server, while
 * each test starts LIVE and OTHER only when it needs them. stop shuts down whichever of them are
 * still set after each test. The tests check that server-side errors reach the caller, either
 * directly or wrapped in UndeclaredThrowableException.
 */
package obvatia.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import obvatia.bl.customer.Language;
import obvatia.bl.session.UserDisconnectedException;
import obvatia.bl.session.UserSession;
import obvatia.callback.CallbackManagerLocal;
import obvatia.callback.CallbackObject;
import obvatia.exceptions.ServerArchipelException;
import obvatia.stubs.appserver.StubAppServer;
import obvatia.util.ABSServerTimeConverter;
import obvatia.util.EnvironmentException;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.Properties;

import org.junit.After;
import org.junit.Test;

/**
 * The library's remote access: connect, log in, call managers, reconnect, against the stand-in application server.
 */
public class WebClientProxyAppServerTest {

    /**
     * No test starts a server on this port, so a client that lists it first has to move on to the
     * next one.
     */
    private static final int DEAD = 11010;
    private static final int LIVE = 11011;
    private static final int OTHER = 11012;

    private StubAppServer live;
    private StubAppServer other;

    @After
    public void stop() throws Exception {
        // A test that stops a server itself sets the field to null, so that server is not stopped
        // twice.
        for (StubAppServer server : new StubAppServer[] { live, other }) {
            if (server != null) {
                server.stop();
            }
        }
    }

    @Test
    public void connectsToTheFirstAnsweringServerLogsInCallsAndLogsOut() throws Exception {
        live = StubAppServer.start(LIVE, StubAppServer.defaultData());
        // The client lists DEAD before LIVE; the assertions below show the proxy ended up on LIVE
        // and is the instance getInstance returns.
        ProxyAppServer proxy = ProxyAppServer.createInstance(new RecordingAppClient(DEAD, LIVE), true);
        proxy.loginABSWeb("demo", "demo", "900", 0);

        UserSession session = proxy.getUserSession();
        // The server holds the session the login created and loses it again after the logout
        // below.
        assertTrue(live.hasSession(session.getSessionUUID()));
        assertSame(proxy, ProxyAppServer.getInstance());
        assertEquals(LIVE, ProxyAppServer.getInstance().getApplicationServerPort());
        assertEquals("demo", proxy.getSysUserName(proxy.getCurrentSysUserID()));
        // These values come from the server's default data; the time zone is taken over into
        // ABSServerTimeConverter, and the one active connection is this login.
        assertEquals(5, proxy.getIntegerSettingValue("PROCESSWINDOWCLOSETIME"));
        assertEquals("Europe/Amsterdam", ABSServerTimeConverter.getServerTimeZone());
        assertEquals(1, proxy.getAuthenticationMgr().getActiveConnectionsCount());

        Language language = new Language(7);
        proxy.setCurrentLanguage(language);
        assertEquals(7, proxy.getUserSession().getCurrentLanguage().getID());

        proxy.logout();
        assertFalse(live.hasSession(session.getSessionUUID()));
    }

    @Test
    public void logsInAgainWhenTheServerDropsTheSession() throws Exception {
        live = StubAppServer.start(LIVE, StubAppServer.defaultData());
        WebClientProxyAppServer proxy = new WebClientProxyAppServer(new RecordingAppClient(LIVE), true);
        proxy.loginABSWeb("demo", "demo", "900", 0);
        String dropped = proxy.getUserSession().getSessionUUID();
        // Registered with the local callback manager so the test can check whether renewing the
        // session marks followed callback objects.
        CallbackObject followed = new CallbackObject();
        CallbackManagerLocal.getInstance().addCallbackObject(followed);
        // Ends the session on the server directly, so the proxy's next call finds it dropped.
        proxy.getAuthenticationMgr().logout(dropped);

        // This call meets the dropped session; the proxy logs in again and the call still takes
        // effect, as the new session's language 3 shows.
        proxy.setCurrentLanguage(new Language(3));

        String renewed = proxy.getUserSession().getSessionUUID();
        assertNotEquals(dropped, renewed);
        assertTrue(live.hasSession(renewed));
        assertEquals(3, proxy.getUserSession().getCurrentLanguage().getID());
        // The renewed login marked the registered callback object as reconnected; it is removed
        // again so that no other test sees it.
        assertTrue(followed.isReconnected());
        CallbackManagerLocal.getInstance().removeCallbackObject(followed.getIdentifier());
    }

    /**
     * The timeout guards against reconnecting without end, since the override below drops every
     * session that a reconnect creates.
     */
    @Test(timeout = 20000)
    public void aSessionDroppedAgainWhileReconnectingReachesTheCaller() throws Exception {
        live = StubAppServer.start(LIVE, StubAppServer.defaultData());
        WebClientProxyAppServer proxy = new WebClientProxyAppServer(new RecordingAppClient(LIVE), true) {
            @Override
            protected UserSession doLogin(LoginInfo loginInfo, boolean fromReconnect) throws Exception {
                UserSession renewed = super.doLogin(loginInfo, fromReconnect);
                // Only logins made by a reconnect are dropped, so the first login works and every
                // renewal is lost at once.
                if (fromReconnect) {
                    getAuthenticationMgr().logout(renewed.getSessionUUID());
                }
                return renewed;
            }
        };
        proxy.loginABSWeb("demo", "demo", "900", 0);
        proxy.getAuthenticationMgr().logout(proxy.getUserSession().getSessionUUID());

        try {
            proxy.setCurrentLanguage(new Language(3));
            fail("a dropped session was used");
        } catch (UndeclaredThrowableException e) {
            assertTrue(e.getCause() instanceof UserDisconnectedException);
        }
    }

    @Test
    public void refusesAServerOfAnotherEnvironmentOnReconnect() throws Exception {
        live = StubAppServer.start(LIVE, StubAppServer.defaultData());
        Properties otherEnvironment = StubAppServer.defaultData();
        // Same data except the environment name, so OTHER answers but belongs to a different
        // environment.
        otherEnvironment.setProperty("environmentName", "OTHER");
        other = StubAppServer.start(OTHER, otherEnvironment);
        RecordingAppClient client = new RecordingAppClient(LIVE, OTHER);
        WebClientProxyAppServer proxy = new WebClientProxyAppServer(client, true);
        proxy.loginABSWeb("demo", "demo", "900", 0);
        // Stopping LIVE forces the next call to reconnect, and OTHER is the only other server
        // configured.
        live.stop();
        live = null;

        try {
            proxy.setCurrentLanguage(new Language(3));
            fail("reconnected to another environment");
        } catch (UndeclaredThrowableException e) {
            assertTrue(e.getCause() instanceof AppServerNotFoundException);
        }
        // The environment mismatch goes to the client's handleException, while the caller gets
        // AppServerNotFoundException because no acceptable server is left.
        assertTrue(client.handled.get(0) instanceof EnvironmentException);
    }

    @Test
    public void noAnsweringServerAndServerExceptionsReachTheCaller() throws Exception {
        try {
            // With only DEAD configured, the constructor itself throws AppServerNotFoundException.
            new WebClientProxyAppServer(new RecordingAppClient(DEAD), true);
            fail("connected without a server");
        } catch (AppServerNotFoundException expected) {
            // no server answers
        }

        live = StubAppServer.start(LIVE, StubAppServer.defaultData());
        WebClientProxyAppServer proxy = new WebClientProxyAppServer(new RecordingAppClient(LIVE), true);
        try {
            // An error raised by the server arrives as a ServerArchipelException carrying the
            // server's message, not wrapped as in the tests above.
            proxy.getAuthenticationMgr().getWorkstationByNumber("999");
            fail("unknown workstation found");
        } catch (ServerArchipelException e) {
            assertEquals("Unknown workstation 999", e.getMessage());
        }
    }
}
