package obvatia.util;

import obvatia.callback.CallbackObject;

import java.util.ArrayList;

/**
 * <code>IProgressListener</code> is a window that shows the progress of a process, fed by a CallbackThread.
 */
public interface IProgressListener {

    boolean isProcessCancelled();

    boolean isProcessEnded();

    boolean isProcessStarted();

    void startProcess();

    void endProcess();

    /** Appends messages; one starting with "^" is a warning, with "~" an error. */
    void appendMessagesToWindow(ArrayList<String> messages);

    void setNoOfUnitsBar(int noOfUnitsBar);

    void setNoOfSubunitsBar(int noOfSubunitsBar);

    void setCurrentNoOfUnitsBar(int currentNoOfUnitsBar);

    void setCurrentNoOfSubunitsBar(int currentNoOfSubunitsBar);

    void setProcessedObjects(ArrayList<Object> processedObjects);

    void setCallbackObject(CallbackObject callbackObject);

    CallbackObject getCallbackObject();
}
