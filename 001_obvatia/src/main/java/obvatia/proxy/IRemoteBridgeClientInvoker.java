package obvatia.proxy;

/**
 * Client side of the remote bridge: forwards an invocation to the application server.
 */
@FunctionalInterface
public interface IRemoteBridgeClientInvoker {

    RemoteInvocationResult invoke(RemoteInvocation invocation) throws Exception;
}
