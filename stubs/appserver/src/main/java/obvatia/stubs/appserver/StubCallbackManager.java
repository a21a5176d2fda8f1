/*
 * STAND-IN for the callback manager of the ABSSolute application server, which can't be had here: it keeps the
 * progress of the stand-in server's long-running calls in memory, per callback object, for the clients that follow it.
 */
package obvatia.stubs.appserver;

import obvatia.callback.CallbackObjectUpdate;
import obvatia.callback.ICallbackManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

/**
 * The progress of the running calls, keyed by the identifier of their callback object: a call reports through its
 * {@link Progress}, the client reads it with {@link #getCallbackObjectUpdate(String, int, boolean)}.
 */
public class StubCallbackManager implements ICallbackManager {

    private static final Logger log = Logger.getLogger(StubCallbackManager.class);

    private final Map<String, Progress> processes = new ConcurrentHashMap<>();

    /** The progress of one call; a message starting with "^" is a warning, with "~" an error. */
    public static final class Progress {
        private final int[] bars = new int[4];
        private final List<String> messages = new ArrayList<>();
        private final ArrayList<Object> processedObjects = new ArrayList<>();
        private boolean cancelled;
        private boolean ended;

        public synchronized void setBars(int noOfUnits, int noOfSubunits, int currentUnit, int currentSubunit) {
            bars[0] = noOfUnits;
            bars[1] = noOfSubunits;
            bars[2] = currentUnit;
            bars[3] = currentSubunit;
        }

        public synchronized void message(String message) {
            messages.add(message);
        }

        public synchronized void processed(Object processedObject) {
            processedObjects.add(processedObject);
        }

        /** Whether the client asked to stop the call. */
        public synchronized boolean isCancelled() {
            return cancelled;
        }

        public synchronized void end() {
            ended = true;
        }

        synchronized CallbackObjectUpdate update(int fromMsgIdx) {
            int from = Math.min(Math.max(fromMsgIdx, 0), messages.size());
            return new CallbackObjectUpdate(CallbackObjectUpdate.TYPE_PROGRESS, true, cancelled, ended, bars,
                    messages.subList(from, messages.size()), from, new ArrayList<>(processedObjects));
        }
    }

    /** Starts following the call made with the callback object of this identifier. */
    public Progress start(String identifier) {
        Progress progress = new Progress();
        processes.put(identifier, progress);
        log.info("Callback object " + identifier + " started");
        return progress;
    }

    /** @return whether the callback object of this identifier is kept */
    public boolean contains(String identifier) {
        return processes.containsKey(identifier);
    }

    /**
     * @return null for a callback object that is not (or no longer) kept; a reconnect notice when the client says
     *         it was reconnected
     */
    @Override
    public CallbackObjectUpdate getCallbackObjectUpdate(String identifier, int fromMsgIdx, boolean reconnected) {
        Progress progress = processes.get(identifier);
        if (progress == null) {
            return null;
        }
        if (reconnected) {
            return new CallbackObjectUpdate(CallbackObjectUpdate.TYPE_RECONNECTED, true, false, false, new int[4],
                    new ArrayList<String>(), fromMsgIdx, new ArrayList<>());
        }
        return progress.update(fromMsgIdx);
    }

    @Override
    public void cancelCallbackObject(String identifier) {
        Progress progress = processes.get(identifier);
        if (progress != null) {
            synchronized (progress) {
                progress.cancelled = true;
            }
            log.info("Callback object " + identifier + " cancelled");
        }
    }

    @Override
    public void endCallbackObject(String identifier) {
        Progress progress = processes.get(identifier);
        if (progress != null) {
            progress.end();
        }
    }

    @Override
    public void removeCallbackObject(String identifier) {
        if (processes.remove(identifier) != null) {
            log.info("Callback object " + identifier + " removed");
        }
    }
}
