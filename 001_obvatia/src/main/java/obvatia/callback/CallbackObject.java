package obvatia.callback;

import java.io.Serializable;
import java.util.UUID;

/**
 * Handed to a long-running server call: the server reports the call's progress under the object's identifier,
 * and the client follows it with a {@link CallbackThread}.
 */
public class CallbackObject implements Serializable {

    private final String identifier = UUID.randomUUID().toString();
    private final boolean resumableProcessingMethod;
    private boolean reconnected;
    private boolean reStartedOnAnotherApplicationServer;

    public CallbackObject() {
        this(false);
    }

    /**
     * @param resumableProcessingMethod whether the call may be resumed on another application server after a reconnect
     */
    public CallbackObject(boolean resumableProcessingMethod) {
        this.resumableProcessingMethod = resumableProcessingMethod;
    }

    public String getIdentifier() {
        return identifier;
    }

    public boolean isReconnected() {
        return reconnected;
    }

    public void setReconnected(boolean reconnected) {
        this.reconnected = reconnected;
    }

    public boolean isResumableProcessingMethod() {
        return resumableProcessingMethod;
    }

    public boolean isReStartedOnAnotherApplicationServer() {
        return reStartedOnAnotherApplicationServer;
    }
}
