package obvatia.exceptions;

import obvatia.util.MessageQueueThread;

/**
 * <code>ExceptionHandlerBase</code> keeps the error log shared by the exception handlers.
 */
public class ExceptionHandlerBase {

    private static volatile MessageQueueThread errorLog;

    protected ExceptionHandlerBase() {
    }

    public static MessageQueueThread getErrorLog() {
        return errorLog;
    }

    public static void setErrorLog(MessageQueueThread errorLog) {
        ExceptionHandlerBase.errorLog = errorLog;
    }
}
