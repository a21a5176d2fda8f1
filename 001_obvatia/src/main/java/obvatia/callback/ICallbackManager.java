package obvatia.callback;

/**
 * The application server's side of the callback objects: progress of its long-running calls.
 */
public interface ICallbackManager {

    /**
     * @param fromMsgIdx the index of the first message the client has not seen
     * @param reconnected whether the client was reconnected since the last update
     */
    CallbackObjectUpdate getCallbackObjectUpdate(String identifier, int fromMsgIdx, boolean reconnected);

    void cancelCallbackObject(String identifier);

    void endCallbackObject(String identifier);

    void removeCallbackObject(String identifier);
}
