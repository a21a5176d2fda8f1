package obvatia.proxy;

import obvatia.proxy.log.IRemoteBridgeProxyLogger;
import obvatia.util.ABSSystemUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

/**
 * Proxy for a RemoteBridgeClientInvoker. It implements <code>InvocationHandler</code> to be used with <code>Proxy.newProxyInstance</code>
 * 
 */
public class RemoteBridgeProxy implements InvocationHandler {
	private static final Logger log = Logger.getLogger(RemoteBridgeProxy.class);

	/**
	 * Fixed when the proxy is created, so every call made through this proxy sends this UUID, even
	 * after a reconnect has issued a new one.
	 */
	private final String sessionUUID;
	private IRemoteBridgeClientInvoker remoteBridgeInvoker;
	private Class<?> targetInterface;
	private IRemoteBridgeProxyLogger remoteBridgeProxyLogger;
	private DialogsAccessRightsDetails dialogsAccessRightsDetails;

	/**
	 * Create proxy for a single interface
	 * 
	 * @param targetInterface Interface of the target service object
	 * @param remoteBridgeInvoker interceptor which forwards the invocation to a remote system
	 */
	public RemoteBridgeProxy(Class<?> targetInterface, IRemoteBridgeClientInvoker remoteBridgeInvoker) {
		this(targetInterface, remoteBridgeInvoker, null, null, null);
	}

	/**
	 * Create proxy for a single interface
	 * 
	 * @param targetInterface Interface of the target service object
	 * @param remoteBridgeInvoker interceptor which forwards the invocation to a remote system
	 * @param sessionUUID session id
	 */
	public RemoteBridgeProxy(Class<?> targetInterface, IRemoteBridgeClientInvoker remoteBridgeInvoker, String sessionUUID, IRemoteBridgeProxyLogger remoteBridgeProxyLogger, DialogsAccessRightsDetails dialogsAccessRightsDetails) {
		this.targetInterface = targetInterface;
		this.remoteBridgeInvoker = remoteBridgeInvoker;
		this.remoteBridgeProxyLogger = remoteBridgeProxyLogger;
		this.sessionUUID = sessionUUID;
		this.dialogsAccessRightsDetails = dialogsAccessRightsDetails;
	}

	@Override
	public Object invoke(Object targetInstance, Method method, Object[] arguments) throws Throwable {
		// Answered locally without a server round trip; a proxy is never equal to anything, even
		// itself. hashCode and toString are still sent to the server.
		if (isEqualsCall(method)) {
			return false;
		}

		RemoteInvocation invocation = new RemoteInvocation(targetInterface, method, arguments, sessionUUID, dialogsAccessRightsDetails);
		long t0 = System.currentTimeMillis();
		RemoteInvocationResult result;
		try {
			result = remoteBridgeInvoker.invoke(invocation);
        } catch (RuntimeException e) {
			if (log.isDebugEnabled()) {
				log.debug(invocation);
			}
			log.error("Error performing invocation " + targetInterface, e);
			throw e;
		} finally {
			// Runs in finally so that calls which fail are timed and logged as well.
			if (remoteBridgeProxyLogger != null) {
				long executionTime = System.currentTimeMillis() - t0;
				remoteBridgeProxyLogger.logCall(invocation, executionTime);
			}
		}

		// An exception thrown on the server comes back inside the result and is rethrown unchanged
		// to the caller.
		if (result.isSuccessful()) {
			if (ABSSystemUtils.isResumableProcessingMethod(invocation)) {
				log.debug("Invocation completed successfully with result: " + result.getReturnValue());
			}
			return result.getReturnValue();
		} else {
			Throwable throwable = result.getThrowable();
			log.error("Remote invocation caused an exception on the server: " + throwable, throwable);
			throw throwable;
		}
	}

	/**
	 * Checks whether the call is a one-argument equals, which is answered locally with false.
	 */
	private boolean isEqualsCall(Method method) {
		return "equals".equals(method.getName()) && method.getParameterTypes().length == 1;
	}
}
