package obvatia.proxy;

import obvatia.bl.session.AppServerStoppedException;
import obvatia.bl.session.UserDisconnectedException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The single remote object of an application server: every manager call of a client reaches the server through it.
 */
public interface IRemoteBridge extends Remote {

    RemoteInvocationResult invoke(RemoteInvocation invocation) throws RemoteException, UserDisconnectedException, AppServerStoppedException;
}
