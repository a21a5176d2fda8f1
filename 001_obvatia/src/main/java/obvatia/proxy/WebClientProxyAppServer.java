/*
 * Gives the web client its connection to the application server. It logs a user in, keeps the
 * returned UserSession in the inherited session field, and hands out a typed proxy for each
 * business manager interface. Nearly every getter passes the interface class to the inherited
 * getProxy. getUhfMgrWihtoutSession uses getProxyWithoutSession instead. getSysUserProfile and
 * getUserSession read the stored session, so a login has to come first.
 */
package obvatia.proxy;

import obvatia.bl.applicationaccess.IApplicationAccessMgr;
import obvatia.bl.applicationaccess.IConfigurationMgr;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.billing.IBillingMgr;
import obvatia.bl.billing.ISoilCountMgr;
import obvatia.bl.cleanroom.ICleanroomMgr;
import obvatia.bl.contact.IContactMgr;
import obvatia.bl.contract.IContractMgr;
import obvatia.bl.customer.ICustomerMgr;
import obvatia.bl.delivery.IDeliveryMgr;
import obvatia.bl.garment.IGarmentMgr;
import obvatia.bl.plant.IPlantMgr;
import obvatia.bl.product.IProductMgr;
import obvatia.bl.pwb.IPWBMgr;
import obvatia.bl.scan.IReturnToStockMgr;
import obvatia.bl.scan.IScanMgr;
import obvatia.bl.session.UserSession;
import obvatia.bl.uhf.IUhfMgr;
import obvatia.bl.uhf.IUhfMonitorMgr;
import obvatia.bl.webservices.rest.IPrintingApiMgr;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.ABSCripto;
import obvatia.util.ExceptionHandler;

public class WebClientProxyAppServer extends AbstractWebClientProxyAppServer {

	/**
	 * Once the base constructor has run, the shared ProxyUtils singleton's cache is reset for this
	 * new server connection.
	 */
	public WebClientProxyAppServer(IAppClient appClient, boolean useRMIRegistry) throws AppServerNotFoundException {
		super(appClient, useRMIRegistry);
		ProxyUtils.getInstance().resetCache();
	}

	/**
	 * Builds a LoginInfo from the credentials, the appClient's client version and the local IP
	 * address, then stores whatever redoLogin returns as the session. synchronized keeps two
	 * logins on the same instance from running at once.
	 */
	public synchronized void loginABSWeb(String userName, String password, String stationNumber, int portClient) throws Exception {
		String clientVersion = appClient.getClientVersion();
		String ipAddress = getIPAddress();
		this.session = redoLogin(new AbstractWebClientProxyAppServer.LoginInfo(userName, password, stationNumber, portClient, clientVersion, ipAddress), false);
	}

	/**
	 * Takes exactly the same steps as loginABSWeb, including the false flag passed to redoLogin.
	 */
	public synchronized void loginABSWebWithSession(String userName, String password, String stationNumber, int portClient) throws Exception {
		String clientVersion = appClient.getClientVersion();
		String ipAddress = getIPAddress();
		this.session = redoLogin(new AbstractWebClientProxyAppServer.LoginInfo(userName, password, stationNumber, portClient, clientVersion, ipAddress), false);
	}

	/**
	 * Overrides the base class's login step. The password is encrypted with ABSCripto before it is
	 * sent. The version sent is the one getBLVersion reports, not the client version in loginInfo.
	 * fromReconnect is not used here. The session field is set here as well as returned.
	 */
	@Override
	protected UserSession doLogin(LoginInfo loginInfo, boolean fromReconnect) throws Exception {
		String clientVersion;
		clientVersion = this.getBLVersion();

		session = getAuthenticationMgr().login(loginInfo.getUserName(), ABSCripto.encryptPassword(loginInfo.getPassword()), false, loginInfo.getStationNumber(), loginInfo.getIpAddress(), loginInfo.getPortClient(), clientVersion, false, false);

		return session;
	}

	// WITHOUT SESSION
	public IUhfMgr getUhfMgrWihtoutSession() {
		return getProxyWithoutSession(IUhfMgr.class);
	}

	// Monitor UHF Manager
	public IUhfMonitorMgr getUhfMonitorMgr() {
		return getProxy(IUhfMonitorMgr.class);
	}

	// ********************************************************************************************************
	// APPLICATION ACCESS MODULE
	// ********************************************************************************************************

	public IApplicationAccessMgr getApplicationAccessMgr() {
		return getProxy(IApplicationAccessMgr.class);
	}

	/**
	 * Builds a new helper around the application access proxy on each call. If the helper's
	 * constructor throws ServerArchipelException, ExceptionHandler handles it and null is
	 * returned, so callers must check for null.
	 */
	public ApplicationAccessHelperMgr getApplicationAccessHelperMgr() {
		try {
			return new ApplicationAccessHelperMgr(this.getApplicationAccessMgr());
		} catch (ServerArchipelException e) {
			ExceptionHandler.handle(e);
			return null;
		}
	}

	/**
	 * Reads through session, so it throws NullPointerException if no login has stored a session
	 * yet.
	 */
	public SysUserProfile getSysUserProfile() {
		return session.getSysUserProfile();
	}

	public UserSession getUserSession() {
		return this.session;
	}

	// ********************************************************************************************************
	// BILLING MODULE
	// ********************************************************************************************************

	public IBillingMgr getBillingMgr() {
		return getProxy(IBillingMgr.class);
	}

	public IPWBMgr getPWBMgr() {
		return getProxy(IPWBMgr.class);
	}

	public IGarmentMgr getGarmentMgr() {
		return getProxy(IGarmentMgr.class);
	}

	// Printing Api Manager
	public IPrintingApiMgr getPrintingApiMgr() {
		return getProxy(IPrintingApiMgr.class);
	}

	public IConfigurationMgr getConfigurationMgr() {
		return getProxy(IConfigurationMgr.class);
	}

	public IContractMgr getContractMgr() {
		return getProxy(IContractMgr.class);
	}

	/**
	 * This getter is the only one here that overrides a declaration in the base class.
	 */
	@Override
	public IDeliveryMgr getDeliveryMgr() {
		return getProxy(IDeliveryMgr.class);
	}

	public ICustomerMgr getCustomerMgr() {
		return getProxy(ICustomerMgr.class);
	}

    // APP SERVER MODULE
    public int getServerSelfTestStatus() {
        return getAppServerMgr().getServerSelfTestStatus();
    }
    
    public IProductMgr getProductMgr() {
		return getProxy(IProductMgr.class);
	}

    public IPlantMgr getPlantMgr() {
		return getProxy(IPlantMgr.class);
	}

	public IScanMgr getScanMgr() {
		return getProxy(IScanMgr.class);
	}

	public IReturnToStockMgr getReturnToStockMgr() {
		return getProxy(IReturnToStockMgr.class);
	}

    public ISoilCountMgr getSoilCountMgr() {
        return getProxy(ISoilCountMgr.class);
    }

	public IContactMgr getContactMgr() {
		return getProxy(IContactMgr.class);
	}

	public ICleanroomMgr getCleanroomMgr(){
        return getProxy(ICleanroomMgr.class);
	}
	
}
