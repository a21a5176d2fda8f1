package obvatia.mobile.firebase;

import obvatia.exceptions.ServerArchipelException;
import obvatia.mobile.firebase.util.Logger;
import obvatia.proxy.IAppClient;
import obvatia.util.ServerConfiguration;

import java.util.List;

/**
 * Mobile application client.
 *
 */
public class AppClient implements IAppClient {

	/**
	 * List of known servers to connect
	 */
    private List<ServerConfiguration> availableServerConfigurations;
    
	/**
	 * {@link AppClient} instance.
	 * 
	 * @see InstanceHolder
	 * 
	 */
    private static class InstanceHolder {

        /**
         * The nested holder class is initialized by the JVM only on the first getInstance call,
         * and class initialization is thread-safe, so the singleton needs no locking.
         */
        private static final AppClient INSTANCE = new AppClient();
    }
			
	@Override
	public void fillAndCheckVersion() throws ServerArchipelException {
		
	}

	@Override
	public void handleException(Exception iex, boolean notifyUser, boolean rollback) {
		// The notifyUser and rollback flags have no effect here; every exception is only written
		// to the log.
		Logger.log("Cannot process your request : " + iex + " Exception message: " + iex.getMessage());
	}
	
	@Override
	public void handleWithLogOnly(Exception iex, String devMessage) {
		Logger.log(devMessage + " " + iex.getMessage());
	}

	private AppClient() {
	}

	/**
	 * {@link AppClient} singleton instance getter.
	 * 
	 * @return {@link #AppClient() the instance}
	 * @see #InstanceHolder
	 */
	public static AppClient getInstance() {
		return InstanceHolder.INSTANCE;
	}

	/**
	 * Retrieves list of known servers to connect
	 * 
	 * @return List of known servers to connect
	 */
	public List<ServerConfiguration> getAvailableServerConfigurations() {
		// May be null or empty: MainServlet.init stores whatever parsing returned, even after
		// logging it as invalid.
		return availableServerConfigurations;
	}

	/**
	 * Sets list of known servers to connect
	 * 
	 * @param serverConfigurations
	 *            List of known servers to connect
	 */
	public void setAvailableServerConfigurations(
			List<ServerConfiguration> serverConfigurations) {
		this.availableServerConfigurations = serverConfigurations;
	}

	@Override
	public String getClientVersion() { 
		return null;
	}
	
	@Override
	public void addToLog(String message) {
		Logger.log(message);
	}
}
