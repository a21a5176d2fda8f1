/*
 * Holds a mobile client's identity and session details: app code and version, user name and
 * password, plant, workstation, device code, a uuid, OS version, a numeric web user id and a
 * web-service endpoint choice. It is plain state with accessors and no logic. Jackson and JAXB
 * fill and read it, with each value under a two-letter key, and both constructors start the
 * endpoint at WsEndpoint.NONE.
 */
package obvatia.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "dtoMobileDeviceInfo")
@XmlAccessorType(XmlAccessType.FIELD)
public class DTOMobileDeviceInfo implements Serializable {
    /**
     * The required flag only marks the attribute as mandatory in a schema generated from this
     * class; plain unmarshalling does not reject input that lacks it.
     */
    @JsonProperty("AC")
    @XmlAttribute(name = "AC", required = true)
    private String appCode;

    @JsonProperty("AV")
    @XmlAttribute(name = "AV", required = true)
    private String appVersion;

    @JsonProperty("MU")
    @XmlAttribute(name = "MU", required = true)
    private String mobileUser;

    @JsonProperty("PW")
    @XmlAttribute(name = "PW", required = true)
    private String password;

    @JsonProperty("PC")
    @XmlAttribute(name = "PC", required = true)
    private String plantCode;

    /**
     * The attributes from here on are optional. The full constructor never sets workstationCode or
     * uuid, so they stay null until their setters run.
     */
    @JsonProperty("WC")
    @XmlAttribute(name = "WC", required = false)
    private String workstationCode;

    @JsonProperty("MD")
    @XmlAttribute(name = "MD", required = false)
    private String mobileDeviceCode;

    @JsonProperty("UI")
    @XmlAttribute(name = "UI", required = false)
    private String uuid;

    @JsonProperty("OV")
    @XmlAttribute(name = "OV", required = false)
    private String osVersion;

    /**
     * A primitive long, so a missing WU value leaves 0 rather than null.
     */
    @JsonProperty("WU")
    @XmlAttribute(name = "WU", required = false)
    public long webUserID;

    /**
     * Carries neither Jackson nor JAXB annotations, so how it appears on the wire follows those
     * libraries' defaults rather than a short key.
     */
    private WsEndpoint wsEndpoint;

    /**
     * Jackson and JAXB need this no-argument constructor to build the object before filling its
     * fields. Setting NONE here keeps the endpoint non-null unless a caller passes null to
     * setWsEndpoint.
     */
    public DTOMobileDeviceInfo() {
        this.wsEndpoint = WsEndpoint.NONE;
    }

    public DTOMobileDeviceInfo(String appCode, String appVersion, String mobileUser, String password, String plantCode,
                               String mobileDeviceCode, String osVersion, long webUserID) {
        // Runs the no-argument constructor first so the endpoint default applies here as well.
        this();
        this.appCode = appCode;
        this.appVersion = appVersion;
        this.mobileUser = mobileUser;
        this.password = password;
        this.plantCode = plantCode;
        this.mobileDeviceCode = mobileDeviceCode;
        this.osVersion = osVersion;
        this.webUserID = webUserID;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getMobileUser() {
        return mobileUser;
    }

    public void setMobileUser(String mobileUser) {
        this.mobileUser = mobileUser;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPlantCode() {
        return plantCode;
    }

    public void setPlantCode(String plantCode) {
        this.plantCode = plantCode;
    }

    public String getMobileDeviceCode() {
        return mobileDeviceCode;
    }

    public void setMobileDeviceCode(String mobileDeviceCode) {
        this.mobileDeviceCode = mobileDeviceCode;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public long getWebUserID() {
        return webUserID;
    }

    public void setWebUserID(long webUserID) {
        this.webUserID = webUserID;
    }

    public String getWorkstationCode() {
        return workstationCode;
    }

    public void setWorkstationCode(String workstationCode) {
        this.workstationCode = workstationCode;
    }

    public WsEndpoint getWsEndpoint() {
        return wsEndpoint;
    }

    public void setWsEndpoint(WsEndpoint wsEndpoint) {
        this.wsEndpoint = wsEndpoint;
    }
}
