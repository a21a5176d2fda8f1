package obvatia.proxy;

import java.io.Serializable;

/**
 * Result of a {@link RemoteInvocation} executed on the application server: the return value or the exception thrown.
 */
public class RemoteInvocationResult implements Serializable {

    private Object returnValue;
    private Throwable throwable;

    public RemoteInvocationResult() {
    }

    public RemoteInvocationResult(Object returnValue, Throwable throwable) {
        this.returnValue = returnValue;
        this.throwable = throwable;
    }

    public boolean isSuccessful() {
        return throwable == null;
    }

    public Object getReturnValue() {
        return returnValue;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
