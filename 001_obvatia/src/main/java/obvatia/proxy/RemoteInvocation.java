/*
 * Captures one call on an interface method as serializable data, so that it can be sent and run
 * again elsewhere. The constructor breaks the reflective Method into its declaring interface, name
 * and parameter types, and keeps them with the argument list, the session id and the access-rights
 * details. getLocalMethod later rebuilds the Method from those parts. equals and hashCode let two
 * invocations be compared or used as map keys; both leave out CallbackObject arguments, so calls
 * that differ only in their callbacks match.
 */
package obvatia.proxy;

import obvatia.callback.CallbackObject;
import obvatia.util.ABSSystemUtils;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.log4j.Logger;

public class RemoteInvocation implements Serializable {

	private static final long serialVersionUID = -8485351269694014162L;
	private static final Logger logger = Logger.getLogger(RemoteInvocation.class);

	/**
	 * The interface the call was made through; declaringInterface is the interface that declares
	 * the method, which can be a supertype of this one.
	 */
	private Class<?> targetInterface;
	private Class<?> declaringInterface;
	private String methodName;
	private Class<?>[] parameterTypes;
	private List<Object> arguments;
	private String sessionUUID;
	private DialogsAccessRightsDetails dialogsAccessRightsDetails;

	public RemoteInvocation() {

	}

	public RemoteInvocation(Class<?> targetInterface, Method method, Object[] arguments, String sessionUUID, DialogsAccessRightsDetails dialogsAccessRightsDetails) {
		this.targetInterface = targetInterface;
		// The Method is kept as class, name and parameter types rather than as a field, because
		// java.lang.reflect.Method is not Serializable.
		this.declaringInterface = method.getDeclaringClass();
		this.methodName = method.getName();
		this.parameterTypes = method.getParameterTypes();
		this.arguments = asList(arguments);
		this.sessionUUID = sessionUUID;
		this.dialogsAccessRightsDetails = dialogsAccessRightsDetails;
	}

	/**
	 * A null array, as for a call with no arguments, becomes an immutable empty list; otherwise
	 * Arrays.asList gives a fixed-size view backed by the caller's array, not a copy.
	 */
	private List<Object> asList(Object[] arguments) {
		List<Object> parameters;
		
		if(arguments != null) {
			parameters = Arrays.asList(arguments);
		} else {
			parameters = Collections.emptyList();
		}
		
		return parameters;
	}

	/**
	 * getMethod finds only public methods, including inherited ones; a reflective failure is
	 * rethrown wrapped in an unchecked RuntimeException.
	 */
	public Method getLocalMethod() {
		try {
			return declaringInterface.getMethod(methodName, parameterTypes);
		} catch (SecurityException | NoSuchMethodException e) {
			throw new RuntimeException(e);
		}
	}
	
	public Class<?> getTargetInterface() {
		return targetInterface;
	}

	public Class<?> getDeclaringInterface() {
		return declaringInterface;
	}

	public List<Object> getArguments() {
		return arguments;
	}

	public String getSessionUUID() {
		return sessionUUID;
	}

	public void setSessionUUID(String sessionUUID) {
		this.sessionUUID = sessionUUID;
	}

	/**
	 * Returns a new list in the same order with callbacks dropped, for example [42, cb, "x"]
	 * becomes [42, "x"].
	 */
	public List<Object> getArgumentsWithoutCallbackObject() {
		return arguments.stream()
				.filter(e -> !(e  instanceof CallbackObject))
				.collect(Collectors.toList());
	}

	public void setDialogsAccessRightsDetails(DialogsAccessRightsDetails dialogsAccessRightsDetails) {
		this.dialogsAccessRightsDetails = dialogsAccessRightsDetails;
	}

	public DialogsAccessRightsDetails getDialogsAccessRightsDetails() {
		return dialogsAccessRightsDetails;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		// Interfaces are hashed by class name. Parameter types and access-rights details are left
		// out of the hash, as they are left out of equals.
		result = PRIME * result + ((arguments == null) ? 0 : getArgumentsWithoutCallbackObject().hashCode());
		result = PRIME * result + ((declaringInterface == null) ? 0 : declaringInterface.getName().hashCode());
		result = PRIME * result + ((methodName == null) ? 0 : methodName.hashCode());
		result = PRIME * result + ((sessionUUID == null) ? 0 : sessionUUID.hashCode());
		result = PRIME * result + ((targetInterface == null) ? 0 : targetInterface.getName().hashCode());
		
		// Only invocations that ABSSystemUtils.isResumableProcessingMethod accepts are logged, and
		// only at debug level.
		if(ABSSystemUtils.isResumableProcessingMethod(this)) {
			logger.debug("hashcode: " + result + " arguments: " + arguments + " declaring interface: " + declaringInterface + " methodName: " + methodName + " parameterTypes: " + parameterTypes + " sessionUUID: " + sessionUUID + " targetInterface: " + targetInterface);
		}
		
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		RemoteInvocation other = (RemoteInvocation) obj;
		if (arguments == null) {
			if (other.arguments != null) {
				return false;
			}
		} else if (!getArgumentsWithoutCallbackObject().equals(other.getArgumentsWithoutCallbackObject())) {
			return false;
		}
		if (declaringInterface == null) {
			if (other.declaringInterface != null) {
				return false;
			}
		} else if (!declaringInterface.isAssignableFrom(other.declaringInterface)) {
			return false;
		}
		if (methodName == null) {
			if (other.methodName != null) {
				return false;
			}
		} else if (!methodName.equals(other.methodName)) {
			return false;
		}
		if (sessionUUID == null) {
			if (other.sessionUUID != null) {
				return false;
			}
		} else if (!sessionUUID.equals(other.sessionUUID)) {
			return false;
		}
		if (targetInterface == null) {
			if (other.targetInterface != null) {
				return false;
			}
		} else if (!targetInterface.isAssignableFrom(other.targetInterface)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// The current thread's name comes first, so log lines show which thread issued the call.
		return Thread.currentThread().getName() + " - remote invocation of " + targetInterface.getSimpleName() + "." + methodName + "(" + arguments + ") - UUID: " + sessionUUID + " dialogsAccessRightsDetails: " + dialogsAccessRightsDetails;
	}
	
}
