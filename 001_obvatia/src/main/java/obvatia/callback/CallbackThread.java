/*
 * Mirrors the progress of a server-side process into a local progress listener by polling a
 * callback manager. Construction registers the callback object locally. run then loops about every
 * two seconds: it forwards a local cancel or end to the server, fetches an update, handles a
 * reconnect and copies start state, bars, new messages and end state into the listener. The loop
 * stops when keepAlive is cleared, an update reports the process ended, or too many updates come
 * back null. Afterwards the server object is removed unless close() ran, and the local
 * registration is always dropped. Every remote call uses the injected callbackManager if present,
 * otherwise the one from ProxyAppServer.
 */
package obvatia.callback;

import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSProcessListener;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSStringUtils;
import obvatia.util.ExceptionHandler;
import obvatia.util.IProgressListener;
import obvatia.util.JGenerationProgress;
import obvatia.util.JModalGenerationProgress;

import java.util.ArrayList;

public class CallbackThread extends Thread {
    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("ServerMessages_Res");
    CallbackObject myCallbackObject;
    IProgressListener myProgressListener;
    /**
     * Cleared by setKeepAlive or by the retry limit in run, which ends the polling loop.
     */
    boolean keepAlive = true;
    /**
     * Set by close() so that run skips its own final removal and synchronization.
     */
    boolean closed = false;
    /**
     * Captured at construction so a failure log can show where this thread was created.
     */
    String stackTrace = null;
    /**
     * Number of server messages already appended to the window. It is sent with each fetch and
     * advanced in synchronizeWithRemote.
     */
    private int previousIdxMessages = 0;
    /**
     * Holds a single " " entry, set in the constructor, which is appended when the process starts.
     */
    ArrayList<String> emptyList = new ArrayList<String>();
    /**
     * When true, run waits on the callback object's monitor so a notify can wake it early.
     * Otherwise it always sleeps the full two seconds.
     */
    private boolean notifier;
    private ABSProcessListener absProcessListener;

    private ICallbackManager callbackManager;

    public CallbackThread(IProgressListener aProgressListener, CallbackObject aCallbackObject) {
        this(aProgressListener, aCallbackObject, false);
    }

    public CallbackThread(IProgressListener aProgressListener, CallbackObject aCallbackObject, boolean notifier) {
        this(aProgressListener, aCallbackObject, notifier, null);
    }

    public CallbackThread(IProgressListener aProgressListener, CallbackObject aCallbackObject, boolean notifier, ABSProcessListener absProcessListener) {
        this(aProgressListener, aCallbackObject, notifier, absProcessListener, null);
    }

    /**
     * Registers the callback object with CallbackManagerLocal at once. It is removed again only in
     * the finally block of run.
     */
    public CallbackThread(IProgressListener aProgressListener, CallbackObject aCallbackObject, boolean notifier, ABSProcessListener absProcessListener, ICallbackManager callbackManager) {
        this.callbackManager = callbackManager;
        stackTrace = ABSStringUtils.getPrintStackTrace(-1, -1);
        myCallbackObject = aCallbackObject;
        CallbackManagerLocal.getInstance().addCallbackObject(aCallbackObject);
        myProgressListener = aProgressListener;
        this.notifier = notifier;
        emptyList.add(" ");
        this.absProcessListener = absProcessListener;
    }

    /**
     * Performs one fetch, reconnect and sync pass without polling or cleanup.
     */
    public void forSynchronize() {
        try {
            CallbackObjectUpdate remoteCallbackObjectUpdate = null;
            remoteCallbackObjectUpdate = getRemoteCallbackObjectUpdate();

            // Type 99: the client has been reconnected
            if (remoteCallbackObjectUpdate.getType() == CallbackObjectUpdate.TYPE_RECONNECTED) {
                clientReconnected();
                // Fetched again because clientReconnected may have reset previousIdxMessages to 0,
                // so the new update must be requested with the current index.
                remoteCallbackObjectUpdate = getRemoteCallbackObjectUpdate();
            }
            // Synchronize local callback object with remote one
            synchronizeWithRemote(remoteCallbackObjectUpdate);
        } catch (Exception e) {
            ExceptionHandler.handleWithDialog(e, "Unable to generate callback thread");
        }
    }

    @Override
    public void run() {
        try {
            CallbackObjectUpdate remoteCallbackObjectUpdate = null;
            int retries = 0;
            // shouldTerminate treats a null update as not ended, so a missing update never stops
            // the loop on its own.
            while (keepAlive && !shouldTerminate(remoteCallbackObjectUpdate)) {
                // The local cancel and end states are forwarded to the server on every iteration,
                // not just once.
                if (myProgressListener.isProcessCancelled()) {
                    cancelCallbackObject();
                }

                if (myProgressListener.isProcessEnded()) {
                    endCallbackObject();
                }

                remoteCallbackObjectUpdate = getRemoteCallbackObjectUpdate();
                if(remoteCallbackObjectUpdate != null) {
                    // Type 99: the client has been reconnected
                    if (remoteCallbackObjectUpdate.getType() == CallbackObjectUpdate.TYPE_RECONNECTED) {
                        clientReconnected();
                        remoteCallbackObjectUpdate = getRemoteCallbackObjectUpdate();
                    }

                    // Synchronize local callback object with remote one
                    synchronizeWithRemote(remoteCallbackObjectUpdate);
                }

                if (notifier) {
                    // wait must be called while holding the object's monitor, otherwise Java
                    // throws IllegalMonitorStateException.
                    synchronized (myCallbackObject) {
                        myCallbackObject.wait(2000);
                    }
                } else {
                    // Wait for process to finish
                    Thread.sleep(2000);
                }
                // The counter is never reset by a successful fetch, so it counts all null updates.
                // On the 21st null update, after at least about 42 seconds of polling, the object
                // is removed and the loop ends.
                if(remoteCallbackObjectUpdate == null) {
                    if(retries == 20) {
                        removeCallbackObject();
                        ExceptionHandler.addToLog("Unable to fetch remoteCallbackObjectUpdate for object " + myCallbackObject.getIdentifier() + " " + stackTrace);
                        keepAlive = false;
                    }
                    retries++;
                }
            }
            // Skipped after close(), which has already removed and synchronized.
            if (!closed) {
                // Inform application server to remove CallbackObject instance
                removeCallbackObject();
                // Synchronize local callback object with remote one for a last time
                synchronizeWithRemote(remoteCallbackObjectUpdate);
            }
        } catch (Exception e) {
            ExceptionHandler.handleWithDialog(e, "Unable to generate callback thread");
        } finally {
            // Runs even if an exception escaped, so the local registration never outlives the
            // thread.
            CallbackManagerLocal.getInstance().removeCallbackObject(myCallbackObject.getIdentifier());
            if(absProcessListener != null) {
                absProcessListener.unregisterProcessListener();
            }
        }
    }

    private void cancelCallbackObject() {
        if(callbackManager != null) {
            callbackManager.cancelCallbackObject(myCallbackObject.getIdentifier());
        } else {
            ProxyAppServer.getInstance().getCallbackManager(null).cancelCallbackObject(myCallbackObject.getIdentifier());
        }
    }

    private void clientReconnected() {
        // When the process is rerun rather than resumed, its messages start over, so the cursor
        // goes back to 0 to read them all again.
        if (isReinvokedOnApplicationServer()) {
            previousIdxMessages = 0;
        }
        if (myProgressListener instanceof JGenerationProgress ||
                myProgressListener instanceof JModalGenerationProgress) {
            myProgressListener.appendMessagesToWindow(getReconnectMessages());
            // The cleared flag is sent with the next fetch through getRemoteCallbackObjectUpdate.
            myCallbackObject.setReconnected(false);
        }
    }

    private boolean isReinvokedOnApplicationServer() {
        // True if the method cannot be resumed, or if it was restarted on another application
        // server.
        return !myCallbackObject.isResumableProcessingMethod() || myCallbackObject.isReStartedOnAnotherApplicationServer();
    }

    private ArrayList<String> getReconnectMessages() {
        ArrayList<String> messageList = new ArrayList<String>();
        String msg = "^\n" + res.getString("msgReconnectedTo") + " " + ProxyAppServer.getInstance().getServerName() + ":" + ProxyAppServer.getInstance().getApplicationServerPort() + ". " + (isReinvokedOnApplicationServer() ? res.getString("msgRetryingOperation") : res.getString("msgResumingOperation")) + "\n";
        messageList.add(msg);
        return messageList;
    }

    private void endCallbackObject() {
        if(callbackManager != null) {
            callbackManager.endCallbackObject(myCallbackObject.getIdentifier());
        } else {
            ProxyAppServer.getInstance().getCallbackManager(null).endCallbackObject(myCallbackObject.getIdentifier());
        }
    }

    private CallbackObjectUpdate getRemoteCallbackObjectUpdate() {
        if(callbackManager != null) {
            return callbackManager.getCallbackObjectUpdate(myCallbackObject.getIdentifier(), previousIdxMessages, myCallbackObject.isReconnected());
        } else {
            return ProxyAppServer.getInstance().getCallbackManager(null).getCallbackObjectUpdate(myCallbackObject.getIdentifier(), previousIdxMessages, myCallbackObject.isReconnected());
        }
    }

    private void removeCallbackObject() {
        if(callbackManager != null) {
            callbackManager.removeCallbackObject(myCallbackObject.getIdentifier());
        } else {
            ProxyAppServer.getInstance().getCallbackManager(null).removeCallbackObject(myCallbackObject.getIdentifier());
        }
    }

    private boolean shouldTerminate(CallbackObjectUpdate callbackObject) {
        if(callbackObject == null) {
            return false;
        }
        return callbackObject.isProcessEnded();
    }

    /**
     * Order matters. The start is applied first, then a remote cancel ends the listener. Bars and
     * messages are copied only while the listener has not ended, and the final end also sets the
     * processed objects.
     */
    private void synchronizeWithRemote(CallbackObjectUpdate remoteCallbackObjectUpdate) {
        if(remoteCallbackObjectUpdate == null) {
            return;
        }
        if (remoteCallbackObjectUpdate.isProcessStarted() && !myProgressListener.isProcessStarted()) {

            if (myProgressListener instanceof JGenerationProgress || myProgressListener instanceof JModalGenerationProgress) {
                myProgressListener.appendMessagesToWindow(emptyList);
            }
            myProgressListener.startProcess();
        }
        if (remoteCallbackObjectUpdate.isProcessCancelled() && !myProgressListener.isProcessCancelled()) {
            myProgressListener.endProcess();
        }

        if (!myProgressListener.isProcessEnded()) {
            myProgressListener.setNoOfUnitsBar(remoteCallbackObjectUpdate.getNoOfUnitsBar());
            myProgressListener.setNoOfSubunitsBar(remoteCallbackObjectUpdate.getNoOfSubunitsBar());
            myProgressListener.setCurrentNoOfUnitsBar(remoteCallbackObjectUpdate.getCurrentNoOfUnitsBar());
            myProgressListener.setCurrentNoOfSubunitsBar(remoteCallbackObjectUpdate.getCurrentNoOfSubunitsBar());

            if (myProgressListener instanceof JGenerationProgress || myProgressListener instanceof JModalGenerationProgress) {
                myProgressListener.appendMessagesToWindow(remoteCallbackObjectUpdate.getMessages(previousIdxMessages));
                // The cursor advances by the count just appended. For example, if it is 5 and the
                // update holds 3 new messages, it becomes 8.
                previousIdxMessages = previousIdxMessages + remoteCallbackObjectUpdate.getMessages(previousIdxMessages).size();
            }
        }


        if (remoteCallbackObjectUpdate.isProcessEnded() && !myProgressListener.isProcessEnded()) {
            myProgressListener.setProcessedObjects(remoteCallbackObjectUpdate.getProcessedObjects());
            myProgressListener.endProcess();
        }
    }

    public boolean isKeepAlive() {
        return keepAlive;
    }

    public void setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
    }

    /**
     * Sets closed before removing, so run will skip its own cleanup. keepAlive is left unchanged,
     * so the polling loop keeps running until a remote end or the retry limit. Failures here are
     * only logged.
     */
    public void close() {
        closed = true;
        try {
            removeCallbackObject();
            synchronizeWithRemote(getRemoteCallbackObjectUpdate());
        } catch (Exception ex) {
            ExceptionHandler.handleWithLogOnly(ex, "");
        }
    }

}
