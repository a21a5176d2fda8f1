package obvatia.callback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The state of a server-side process at one moment, as the server reports it for a {@link CallbackObject}.
 * Type 99 tells the client that it was reconnected to another server.
 */
public class CallbackObjectUpdate implements Serializable {

    /** The type of an update on the progress of the process. */
    public static final int TYPE_PROGRESS = 0;

    /** The type of an update that only tells the client it was reconnected. */
    public static final int TYPE_RECONNECTED = 99;

    private final int type;
    private final boolean processStarted;
    private final boolean processCancelled;
    private final boolean processEnded;
    private final int[] bars;
    private final List<String> messages;
    private final int firstMessageIdx;
    private final ArrayList<Object> processedObjects;

    /**
     * @param bars number of units, number of subunits, current unit, current subunit
     * @param messages the process's messages from index firstMessageIdx on (the client has the earlier ones)
     */
    public CallbackObjectUpdate(int type, boolean processStarted, boolean processCancelled, boolean processEnded,
            int[] bars, List<String> messages, int firstMessageIdx, ArrayList<Object> processedObjects) {
        this.type = type;
        this.processStarted = processStarted;
        this.processCancelled = processCancelled;
        this.processEnded = processEnded;
        this.bars = bars.clone();
        this.messages = new ArrayList<>(messages);
        this.firstMessageIdx = firstMessageIdx;
        this.processedObjects = processedObjects;
    }

    public int getType() {
        return type;
    }

    public boolean isProcessStarted() {
        return processStarted;
    }

    public boolean isProcessCancelled() {
        return processCancelled;
    }

    public boolean isProcessEnded() {
        return processEnded;
    }

    public int getNoOfUnitsBar() {
        return bars[0];
    }

    public int getNoOfSubunitsBar() {
        return bars[1];
    }

    public int getCurrentNoOfUnitsBar() {
        return bars[2];
    }

    public int getCurrentNoOfSubunitsBar() {
        return bars[3];
    }

    /**
     * @param fromIdx index of a message of the process
     * @return the process's messages from index fromIdx on that this update holds (none when fromIdx is past the end)
     */
    public ArrayList<String> getMessages(int fromIdx) {
        int from = Math.min(Math.max(fromIdx - firstMessageIdx, 0), messages.size());
        return new ArrayList<>(messages.subList(from, messages.size()));
    }

    public ArrayList<Object> getProcessedObjects() {
        return processedObjects;
    }
}
