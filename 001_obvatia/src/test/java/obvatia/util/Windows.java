/*
 * Helpers that let tests run Swing code on the event thread and wait for windows to change. onEdt
 * runs a call there and hands back its result or exception. waitUntil polls a condition through
 * onEdt, and waitForWindow builds on waitUntil. button builds on find, which walks the component
 * tree depth first, so its list comes in tree order and get(0) picks the first match.
 */
package obvatia.util;

import static org.junit.Assume.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/**
 * Finds and drives the windows of a test on the display (run the tests under xvfb-run where there is none).
 */
final class Windows {

    private Windows() {
    }

    static void assumeDisplay() {
        assumeFalse("no display: run the tests under xvfb-run", GraphicsEnvironment.isHeadless());
    }

    static <T> T onEdt(Callable<T> call) throws Exception {
        // Calls inline when already on the event thread, because invokeAndWait throws an Error if
        // called from that thread.
        if (SwingUtilities.isEventDispatchThread()) {
            return call.call();
        }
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

    static void waitUntil(String what, BooleanSupplier condition) throws Exception {
        // 200 rounds with 50 ms sleeps: about 10 s, plus the time the checks take, before the wait
        // fails with the description.
        for (int i = 0; i < 200; i++) {
            if (onEdt(condition::getAsBoolean)) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting until " + what);
    }

    /** Waits for a showing window of the type that the predicate accepts. */
    static <T extends Window> T waitForWindow(Class<T> type, Predicate<T> predicate) throws Exception {
        AtomicReference<T> found = new AtomicReference<>();
        waitUntil("a " + type.getSimpleName() + " shows", () -> {
            // Window.getWindows can also list hidden or disposed windows, so only showing ones are
            // matched.
            for (Window window : Window.getWindows()) {
                if (type.isInstance(window) && window.isShowing() && predicate.test(type.cast(window))) {
                    found.set(type.cast(window));
                    return true;
                }
            }
            return false;
        });
        return found.get();
    }

    static <T extends Component> List<T> find(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component child : root.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            // Recurses into every container, including one that matched, so nested matches follow
            // their parent in the list.
            if (child instanceof Container) {
                found.addAll(find((Container) child, type));
            }
        }
        return found;
    }

    /** The button whose text starts with the given text. */
    static AbstractButton button(Container root, String text) {
        for (AbstractButton button : find(root, AbstractButton.class)) {
            // Prefix match: the first button in tree order whose text starts with the given text
            // wins. A null text never matches.
            if (button.getText() != null && button.getText().startsWith(text)) {
                return button;
            }
        }
        throw new AssertionError("no button " + text);
    }
}
