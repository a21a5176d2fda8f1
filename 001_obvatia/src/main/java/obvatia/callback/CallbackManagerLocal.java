package obvatia.callback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The client's callback objects that a {@link CallbackThread} follows.
 */
public final class CallbackManagerLocal {

    private static final CallbackManagerLocal INSTANCE = new CallbackManagerLocal();

    private final Map<String, CallbackObject> callbackObjects = new ConcurrentHashMap<>();

    private CallbackManagerLocal() {
    }

    public static CallbackManagerLocal getInstance() {
        return INSTANCE;
    }

    public void addCallbackObject(CallbackObject callbackObject) {
        callbackObjects.put(callbackObject.getIdentifier(), callbackObject);
    }

    public void removeCallbackObject(String identifier) {
        callbackObjects.remove(identifier);
    }

    /**
     * Marks every followed callback object as reconnected and wakes its thread, after the proxy reconnected.
     */
    public void setReconnected() {
        for (CallbackObject callbackObject : callbackObjects.values()) {
            synchronized (callbackObject) {
                callbackObject.setReconnected(true);
                callbackObject.notifyAll();
            }
        }
    }
}
