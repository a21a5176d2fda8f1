/*
 * Declares the contract for signing users in and preparing their login context. It covers lookups
 * of plants, workstations and business units for the login screen, several login entry points that
 * each return a UserSession, credential and LDAP checks, failed-login counters, password change,
 * logout and per-user preferences. Most methods report failure with ServerArchipelException. The
 * two full login overloads also declare RemoteException, and the mobile, transparent, Angular and
 * Firebase logins declare plain Exception, so callers of those must catch more broadly. Only
 * isLDAPModule, logout and getActiveConnectionsCount declare no checked exception.
 */
package obvatia.bl.session;

import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.applicationaccess.webX.SystemUserPreference;
import obvatia.bl.customer.Language;
import obvatia.bl.ldap.LDAPSettings;
import obvatia.bl.plant.Plant;
import obvatia.dto.AngularSessionInfoDTO;
import obvatia.dto.DTOCode;
import obvatia.dto.DTOMobileDeviceInfo;
import obvatia.dto.FirebaseInfoDTO;
import obvatia.dto.plant.DTOBusinessUnit;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

public interface IAuthenticationMgr {

	public Plant getPlantInfoForLogin(long theID) throws ServerArchipelException;

	/**
	 * Returns a long, while updateWorkstationForLogin below takes the same Workstation type and
	 * returns nothing.
	 */
	public long addWorkstationForLogin(Workstation theDTO) throws ServerArchipelException;

	public void updateWorkstationForLogin(Workstation theDTO) throws ServerArchipelException;

	/**
	 * The activityState flag can be chosen here but not in the one-argument overload below.
	 */
	public Workstation getWsInfoForLogin(String workstationCode, boolean activityState) throws ServerArchipelException;

	public Workstation getWsInfoForLogin(String workstationCode) throws ServerArchipelException;

	/**
	 * Full form of login; the flags checkPasswdExpiry, checkLicense and doTheCheck, together with
	 * appId and fromPalmModule, are passed only through this overload.
	 */
	public UserSession login(String loginName, String password, boolean forceLogin, String workstationName,
			String ipAddress, int timeoutMinutes, String applicationName, boolean tunnelIsHttps,
			boolean checkUrlTunneled, boolean checkPasswdExpiry, boolean checkLicense, boolean doTheCheck,
			long appId, boolean fromPalmModule) throws RemoteException, ServerArchipelException;

	/**
	 * Shorter overload without the expiry, license, doTheCheck, appId and palm-module arguments.
	 */
	public UserSession login(String loginName, String password, boolean forceLogin, String workstationName,
			String ipAddress, int timeoutMinutes, String applicationName, boolean tunnelIsHttps,
			boolean checkUrlTunneled) throws RemoteException, ServerArchipelException;

	/**
	 * Takes host, port and database name all as strings, and reports failure through a generic
	 * Exception as well as the boolean result.
	 */
	public boolean checkIfCanLoginToAppServer(String host, String port, String dbName) throws Exception;

	public UserSession loginMobileUser(DTOMobileDeviceInfo theMobileInfo) throws Exception;

	public UserSession loginWebMobileUser(String theLoginName, String thePassword, String theMobileAPIVersion)
			throws Exception;

	public UserSession loginTransparentUser(String strHostAddr, String sLoginName, String sWorkStationName,
			String sModuleName, boolean fromMenuAlcorWeb) throws Exception;

	public UserSession loginAngularWebAppUser(AngularSessionInfoDTO dto, boolean fromTimesheetsModule)
			throws Exception;

	public String getMessageAtLogin() throws ServerArchipelException;

	public List<DTOBusinessUnit> getAllBusinessUnitsForLogin() throws ServerArchipelException;

	public List<DTOCode> getAllWorkstationsForLogin() throws ServerArchipelException;


	public SysUserProfile getUserCredentialsForDomainLoginOrSSO(String domainUser)
			throws ServerArchipelException;

	public List<LDAPSettings> getLDAPSettings(SelectionCriteria crit) throws ServerArchipelException;

	/**
	 * Takes a whole UserSession, unlike logout, which identifies the session only by its id
	 * string.
	 */
	public boolean isLogoutWebMobileUser(UserSession userSession) throws ServerArchipelException;

	public SysUserProfile checkUserPassCombination(String loginName, String password) throws ServerArchipelException;

	public boolean isLDAPModule();

	/**
	 * Unlike checkUserPassCombination, this check also takes a maximum failed-login count and an
	 * SSO flag.
	 */
	public SysUserProfile checkUserPassSecured(String sUserName, String sPassword, int iMaxFailed, boolean forSSO)
			throws ServerArchipelException;

	public Workstation getWorkstationByNumber(String btNR) throws ServerArchipelException;

	public Workstation getExistingWorkstation(String stationNumber) throws ServerArchipelException;

	/**
	 * The result is a long, not a boolean, and the SSO flag is passed in alongside the password.
	 */
	public long verifyIfUserExists(String sLoginName, String sLoginPswd, boolean isAlcorSSO) throws Exception;

	/**
	 * Takes a session id string and declares no checked exception, so a caller cannot learn of a
	 * failed logout from the signature.
	 */
	public void logout(String sessionId);

	public long getActiveConnectionsCount();

	public void setStationName(long id, String stationName) throws ServerArchipelException;

	public Language getLanguageFromSystemUser(String loginName) throws ServerArchipelException;

	public String getSysUserFullName(String userName) throws ServerArchipelException;

	/**
	 * The new password is passed twice, as newPassword and newPasswordCopy, next to the current
	 * one.
	 */
	public void changeSystemUserPassword(String loginName, String currentPassword, String newPassword,
			String newPasswordCopy) throws ServerArchipelException;

	public Map<String, SystemUserPreference> getSystemUserPreferences(long userId)
			throws ServerArchipelException;

	public UserSession loginFirebaseUser(FirebaseInfoDTO firebaseInfo) throws Exception;

	public int getIncorrectLoginsSincePwChange(String userName) throws ServerArchipelException;

	/**
	 * Failed logins are raised by user name, but resetIncorrectLogins below needs the numeric user
	 * id, so a caller must have both keys to handle the full cycle.
	 */
	public void increaseFailedLogins(String userName) throws ServerArchipelException;

	public void resetIncorrectLogins(long userID) throws ServerArchipelException;

	public void updateSystemUserLogoutTimestamp(long userID) throws ServerArchipelException;
}
