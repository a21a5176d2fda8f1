/*
 * Drives a JGenerationProgress window through CallbackThread while the StubAppServer runs the
 * stock counting import, then checks the window text, the processed objects, the buttons and what
 * the server still keeps. startServer logs in through a remote bridge and builds proxies for the
 * callback manager and the stock counting manager, and both proxies use the session UUID of that
 * login. Each test opens a fresh window on the event dispatch thread and starts the CallbackThread
 * first and the import call second, on its own thread. It then wakes whatever waits on the shared
 * CallbackObject until both threads have finished. The tests need a display and are skipped when
 * there is none.
 */
package obvatia.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import obvatia.bl.delivery.IStockCountingMgr;
import obvatia.bl.session.IAuthenticationMgr;
import obvatia.dto.FirebaseInfoDTO;
import obvatia.proxy.IRemoteBridge;
import obvatia.proxy.IRemoteBridgeClientInvoker;
import obvatia.proxy.ProxyAppServer;
import obvatia.proxy.ProxyAppServerCommon;
import obvatia.stubs.appserver.StubAppServer;
import obvatia.util.ExceptionHandler;
import obvatia.util.JGenerationProgress;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A progress window fed by CallbackThread from the stand-in server's stock counting import (IStockCountingMgr.importFromHHT).
 */
public class CallbackThreadTest {

    /**
     * Port used only by this class's server, apart from the ports the other test classes use.
     */
    private static final int PORT = 11101;
    private static StubAppServer server;
    private static ICallbackManager callbackManager;
    private static IStockCountingMgr stockCountingMgr;

    private JGenerationProgress window;
    /**
     * A new CallbackObject for each test instance; its identifier keys the call's progress on the
     * server, and every notifyAll in this class synchronizes on it.
     */
    private final CallbackObject callbackObject = new CallbackObject();

    @BeforeClass
    public static void startServer() throws Exception {
        // Points the ExceptionHandler log to target/test-logs only when getLogFileName reports
        // false, so a log already set in the same JVM is kept.
        if (!ExceptionHandler.getLogFileName()) {
            ExceptionHandler.setLogFileName("target/test-logs/", ExceptionHandler.CLIENT_ERROR_LOG);
        }
        Properties data = StubAppServer.defaultData();
        // 600 ms between import steps leaves time to press Cancel before the third location; with
        // three locations the whole import takes about 1.8 s.
        data.setProperty("hht.stepMillis", "600");
        server = StubAppServer.start(PORT, data);
        IRemoteBridge bridge = ProxyAppServerCommon.retrieveRemoteBridge(true, "localhost", PORT);
        // Method reference that turns the bridge's invoke into the invoker shared by every proxy
        // built below.
        IRemoteBridgeClientInvoker invoker = bridge::invoke;
        FirebaseInfoDTO login = new FirebaseInfoDTO();
        login.setUsername("firebase");
        login.setPassword("firebase");
        // A fresh random session UUID for the login; the two proxies built next pass the same
        // UUID, so their calls run in this session.
        login.setSessionUUID(UUID.randomUUID().toString());
        ProxyAppServer.createProxy(IAuthenticationMgr.class, invoker, null, null).loginFirebaseUser(login);
        callbackManager = ProxyAppServer.createProxy(ICallbackManager.class, invoker, login.getSessionUUID(), null);
        stockCountingMgr = ProxyAppServer.createProxy(IStockCountingMgr.class, invoker, login.getSessionUUID(), null);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // Null when startServer failed before the server was started.
        if (server != null) {
            server.stop();
        }
    }

    @Before
    public void openWindow() throws Exception {
        // Skips each test, rather than failing it, on a machine without a display, because the
        // window is a Swing component.
        assumeFalse("no display: run the tests under xvfb-run", GraphicsEnvironment.isHeadless());
        // Built on the event dispatch thread through onEdt.
        window = onEdt(() -> new JGenerationProgress("Stock counting import", true, true, false, 50000L));
    }

    @After
    public void closeWindow() throws Exception {
        if (window != null) {
            // Disposes on the event dispatch thread; the lambda returns null only because onEdt
            // takes a Callable.
            onEdt(() -> { window.dispose(); return null; });
        }
    }

    /** The client's way: the thread follows the call, which is made meanwhile; its return wakes the thread. */
    private Thread importInBackground() {
        Thread call = new Thread(() -> {
            try {
                stockCountingMgr.importFromHHT(callbackObject);
            } catch (Exception e) {
                // Wraps the checked exception so it can leave the Runnable; it then ends only this
                // thread, skips the notifyAll below, and shows up as the later assertions failing.
                throw new IllegalStateException(e);
            }
            // Wakes anything waiting on the callback object as soon as the call returns, instead
            // of leaving it to the next wake-up from wakeUntilDone.
            synchronized (callbackObject) {
                callbackObject.notifyAll();
            }
        });
        call.start();
        return call;
    }

    @Test
    public void threadDrivesTheWindowFromStartToEndAndTheServerForgetsTheCallbackObject() throws Exception {
        CallbackThread thread = new CallbackThread(window, callbackObject, true, null, callbackManager);
        thread.start();
        Thread call = importInBackground();
        // Waits for the call first and then for the callback thread; each wait gives up after
        // about 10 s, so a hang fails the assertions below instead of blocking the run.
        wakeUntilDone(call);
        wakeUntilDone(thread);

        assertFalse(thread.isAlive());
        assertTrue(window.isProcessStarted());
        assertTrue(window.isProcessEnded());
        // The window text can lag behind the end of the thread, so it is polled until the end line
        // appears.
        waitUntil("the end is shown", () -> text().contains("Process ended. Total time:"));
        String text = text();
        // One line per server message, in order; the zero-garment location, which the server marks
        // as a warning, still shows its text, and only 0:0: of the total time is fixed because the
        // run takes seconds.
        assertTrue(text, text.contains("Process started.\n"
                + "Importing the counts of 3 locations from the hand-held terminal\n"
                + "Location STOCK-A: 120 garments counted\nLocation STOCK-B: 45 garments counted\n"
                + "Location STOCK-C: 0 garments counted\nProcess ended. Total time: 0:0:"));
        // The window's list holds every location the server reported as processed, in import
        // order.
        assertEquals(new ArrayList<Object>(List.of("STOCK-A", "STOCK-B", "STOCK-C")), window.getProcessedObjects());
        assertTrue(button(window, "Close").isEnabled());
        // By the end the server no longer keeps progress for this identifier.
        assertFalse(server.hasCallbackObject(callbackObject.getIdentifier()));
    }

    @Test
    public void cancelInTheWindowStopsTheImportOnTheServer() throws Exception {
        CallbackThread thread = new CallbackThread(window, callbackObject, true, null, callbackManager);
        thread.start();
        Thread call = importInBackground();
        // Waits until the server is following this identifier, then wakes the waiters on the
        // callback object once, before waiting for the window to show.
        waitUntil("the server follows the call", () -> server.hasCallbackObject(callbackObject.getIdentifier()));
        synchronized (callbackObject) {
            callbackObject.notifyAll();
        }
        waitUntil("the window starts", () -> window.isShowing());

        // invokeLater lets the test go on while the click, which brings up a question dialog, is
        // still being handled on the event dispatch thread.
        SwingUtilities.invokeLater(button(window, "Cancel")::doClick);
        AtomicReference<JDialog> question = new AtomicReference<>();
        // Looks at every window for a showing JDialog titled Question and keeps the last match.
        waitUntil("the question shows", () -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && "Question".equals(((JDialog) w).getTitle())) {
                    question.set((JDialog) w);
                }
            }
            return question.get() != null;
        });
        // The import checks for a cancel before each location, so with 600 ms steps it stops after
        // 1 or 2 of the 3 locations, as the pattern below allows.
        onEdt(() -> { button(question.get(), "Yes").doClick(); return null; });
        wakeUntilDone(call);
        wakeUntilDone(thread);

        assertFalse(thread.isAlive());
        waitUntil("the end is shown", () -> text().contains("Process ended."));
        String text = text();
        // (?s) lets .* match across line breaks; the cancel message must come directly before the
        // end line.
        assertTrue(text, text.matches("(?s).*Import cancelled after [12] of 3 locations\nProcess ended.*"));
        // STOCK-C, the third location, must never have been reached.
        assertFalse(text, text.contains("STOCK-C"));
        assertFalse(server.hasCallbackObject(callbackObject.getIdentifier()));
    }

    /** Wakes the callback thread every 100 ms (as the end of a call does) until the thread ends. */
    private void wakeUntilDone(Thread thread) throws InterruptedException {
        // At most 100 rounds of notifyAll followed by join(100), about 10 s, and then it returns
        // quietly; the caller's isAlive assertion catches a thread that has not ended.
        for (int i = 0; i < 100 && thread.isAlive(); i++) {
            synchronized (callbackObject) {
                callbackObject.notifyAll();
            }
            thread.join(100);
        }
    }

    private String text() {
        // Reads the document of the first JTextPane found depth-first in the content pane, on the
        // event dispatch thread.
        JTextPane pane = find(window.getContentPane(), JTextPane.class).get(0);
        try {
            return onEdt(() -> pane.getDocument().getText(0, pane.getDocument().getLength()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the call on the event dispatch thread and waits; any Exception it throws is carried
     * back and rethrown on the caller's thread. It must not be called from the dispatch thread
     * itself, where invokeAndWait throws an Error.
     */
    private static <T> T onEdt(java.util.concurrent.Callable<T> call) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(call.call());
            } catch (Exception e) {
                failure.set(e);
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }

    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // Polls every 50 ms up to 200 times, about 10 s, then checks once more, so a timeout fails
        // with the given description.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue("timed out waiting until " + what, condition.getAsBoolean());
    }

    /**
     * Walks the component tree depth-first, a parent before its children, and a match that is
     * itself a Container is still searched below.
     */
    private static <T extends Component> List<T> find(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component child : root.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(find((Container) child, type));
            }
        }
        return found;
    }

    /**
     * Returns the first button whose text matches exactly, for example Close, Cancel or Yes, and
     * fails the test when there is none.
     */
    private static AbstractButton button(Container root, String text) {
        for (AbstractButton button : find(root, AbstractButton.class)) {
            if (text.equals(button.getText())) {
                return button;
            }
        }
        throw new AssertionError("no button " + text);
    }
}
