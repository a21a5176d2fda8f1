/*
 * Runs FirebaseController against a StubAppServer on port 11001, loaded with the shipped data, and
 * a StubFirebase on port 11002. The controller finds both through the ServletInitParams instance
 * that start fills in. The tests check which pending tokens reach StubFirebase and which get a
 * sent time recorded at the server.
 */
package obvatia.mobile.firebase.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import obvatia.mobile.firebase.model.ServletInitParams;
import obvatia.stubs.appserver.StubAppServer;
import obvatia.stubs.firebase.StubFirebase;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A notification run against the stand-ins of the application server and of Firebase.
 */
public class FirebaseControllerTest {

    /**
     * The key StubFirebase accepts. It is also set as pdaKey, and
     * aRefusedTokenStaysPendingForTheNextRun shows that a different pdaKey gets nothing through.
     */
    private static final String KEY = "key=test-server-key";

    private StubAppServer appServer;
    private StubFirebase firebase;

    @Before
    public void start() throws Exception {
        appServer = StubAppServer.start(11001, StubAppServer.defaultData());
        firebase = new StubFirebase(KEY, null).start(11002);
        // ServletInitParams is one shared instance, so every value is set again before each test;
        // this also resets the pdaKey the second test changes.
        ServletInitParams params = ServletInitParams.getInstance();
        params.setNsServer("localhost");
        params.setNsPort("11001");
        params.setUserName("firebase");
        params.setPassword("firebase");
        params.setFirebaseURL("http://localhost:11002/fcm/send");
        params.setPdaKey(KEY);
    }

    @After
    public void stop() throws Exception {
        firebase.stop();
        appServer.stop();
    }

    @Test
    public void sendsEachPendingTokenOnceAndMarksItSent() {
        new FirebaseController("run-1").run();

        // The default data holds two pending tokens. They are sent in route control ID order, 1
        // then 2.
        assertEquals(2, firebase.getReceived().size());
        JSONObject first = firebase.getReceived().get(0);
        assertEquals("device-token-route-1", first.getString("to"));
        assertEquals("high", first.getString("priority"));
        assertEquals(1, first.getJSONObject("data").getLong("id"));
        assertEquals(2, firebase.getReceived().get(1).getJSONObject("data").getLong("id"));
        assertNotNull(appServer.getSentAt(1));
        assertNotNull(appServer.getSentAt(2));
        assertFalse("the run logs out", appServer.hasSession("run-1"));

        new FirebaseController("run-2").run();
        // Both tokens are now marked sent, so a second run sends nothing more.
        assertEquals(2, firebase.getReceived().size());
    }

    @Test
    public void aRefusedTokenStaysPendingForTheNextRun() {
        // With a wrong key, StubFirebase refuses the send. The token must then keep no sent time
        // and be sent by the next run.
        ServletInitParams.getInstance().setPdaKey("key=wrong");
        new FirebaseController("run-1").run();

        assertTrue(firebase.getReceived().isEmpty());
        assertNull(appServer.getSentAt(1));

        ServletInitParams.getInstance().setPdaKey(KEY);
        new FirebaseController("run-2").run();
        assertNotNull(appServer.getSentAt(1));
    }
}
