package obvatia.util;

/**
 * <code>ABSProcessListener</code> is told when a process shown in a progress window starts and finishes.
 */
public interface ABSProcessListener {

    void processStarted();

    /**
     * Finishing is not unregistering; that has its own call below.
     */
    void processFinished();

    /** Called when the process is over and the listener should stop listening. */
    void unregisterProcessListener();
}
