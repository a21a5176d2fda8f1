package obvatia.proxy;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Lookup of an application server's remote bridge, shared by the client proxies and the health check.
 */
public final class ProxyAppServerCommon {

    /** Name under which an application server binds its {@link IRemoteBridge}. */
    public static final String REMOTE_BRIDGE_NAME = "ABSRemoteBridge";

    private ProxyAppServerCommon() {
    }

    /**
     * Finds the remote bridge of the application server at host:port, in its RMI registry or through JNDI.
     *
     * @return the bridge, never null
     * @throws NamingException when the server cannot be reached or has no bridge bound
     */
    public static IRemoteBridge retrieveRemoteBridge(boolean useRMIRegistry, String host, int port) throws NamingException {
        try {
            if (useRMIRegistry) {
                return (IRemoteBridge) LocateRegistry.getRegistry(host, port).lookup(REMOTE_BRIDGE_NAME);
            }
            return (IRemoteBridge) new InitialContext().lookup("rmi://" + host + ":" + port + "/" + REMOTE_BRIDGE_NAME);
        } catch (RemoteException | NotBoundException | ClassCastException e) {
            NamingException ne = new NamingException("Cannot retrieve the remote bridge at " + host + ":" + port);
            ne.setRootCause(e);
            throw ne;
        }
    }
}
