/*
 * Mutable serializable holder for one session's state: a UUID string, the user's profile, the
 * business unit, the current language and a workstation code. Every field starts null and changes
 * only through its setter. The getters hand back the stored references themselves, not copies, and
 * no method here checks a value or links one field to another.
 */
package obvatia.bl.session;

import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.customer.Language;
import obvatia.bl.plant.BusinessUnit;

import java.io.Serializable;

/**
 * A session opened on the application server by a login: its UUID travels with every call made in it.
 */
public class UserSession implements Serializable {

    /**
     * Null until setSessionUUID runs, because nothing in this class generates or validates the
     * UUID.
     */
    private String sessionUUID;
    private SysUserProfile sysUserProfile;
    private BusinessUnit businessUnit;
    private Language currentLanguage;
    private String workstationCode;

    public String getSessionUUID() {
        return sessionUUID;
    }

    public void setSessionUUID(String sessionUUID) {
        this.sessionUUID = sessionUUID;
    }

    public SysUserProfile getSysUserProfile() {
        return sysUserProfile;
    }

    public void setSysUserProfile(SysUserProfile sysUserProfile) {
        this.sysUserProfile = sysUserProfile;
    }

    public BusinessUnit getBusinessUnit() {
        return businessUnit;
    }

    public void setBusinessUnit(BusinessUnit businessUnit) {
        this.businessUnit = businessUnit;
    }

    public Language getCurrentLanguage() {
        return currentLanguage;
    }

    public void setCurrentLanguage(Language currentLanguage) {
        this.currentLanguage = currentLanguage;
    }

    public String getWorkstationCode() {
        return workstationCode;
    }

    public void setWorkstationCode(String workstationCode) {
        this.workstationCode = workstationCode;
    }
}
