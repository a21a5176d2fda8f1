/*
 * STAND-IN for the stock counting of the ABSSolute application server, which can't be had here: the import of the
 * counts of a hand-held terminal (HHT) reads them from the stand-in's data file ("hht.<n>=<location>;<garments>")
 * instead of a terminal, and reports its steps through the callback object of the call.
 */
package obvatia.stubs.appserver;

import obvatia.callback.CallbackObject;

import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * {@code IStockCountingMgr.importFromHHT}: one step per counted location, {@code hht.stepMillis} apart.
 */
public class StubStockCounting {

    private final Map<Integer, String[]> counts = new TreeMap<>();
    private final long stepMillis;
    private final StubCallbackManager callbackManager;

    public StubStockCounting(Properties data, StubCallbackManager callbackManager) {
        this.callbackManager = callbackManager;
        stepMillis = Long.parseLong(data.getProperty("hht.stepMillis", "0"));
        for (String key : data.stringPropertyNames()) {
            if (key.matches("hht\\.\\d+")) {
                counts.put(Integer.valueOf(key.substring(4)), data.getProperty(key).split(";"));
            }
        }
    }

    /** Imports the counts; returns when all are imported or the client cancelled. */
    public void importFromHHT(CallbackObject callbackObject) throws InterruptedException {
        StubCallbackManager.Progress progress = callbackManager.start(callbackObject.getIdentifier());
        progress.setBars(counts.size(), 0, 0, 0);
        progress.message("Importing the counts of " + counts.size() + " locations from the hand-held terminal");
        int done = 0;
        for (String[] count : counts.values()) {
            if (progress.isCancelled()) {
                progress.message("^Import cancelled after " + done + " of " + counts.size() + " locations");
                break;
            }
            Thread.sleep(stepMillis);
            int garments = Integer.parseInt(count[1].trim());
            progress.message((garments == 0 ? "^" : "") + "Location " + count[0] + ": " + garments + " garments counted");
            progress.processed(count[0]);
            progress.setBars(counts.size(), 0, ++done, 0);
        }
        progress.end();
    }
}
