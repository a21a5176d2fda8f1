package obvatia.proxy.log;

import obvatia.proxy.RemoteInvocation;

/**
 * Logs each remote call made through a RemoteBridgeProxy with its execution time.
 */
public interface IRemoteBridgeProxyLogger {

    void logCall(RemoteInvocation invocation, long executionTime);
}
