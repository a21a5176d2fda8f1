package obvatia.dto.rest;

import java.io.Serializable;

import obvatia.dto.DTOMobileDeviceInfo;

/**
 * Device info sent with a REST call of a mobile app; wraps the device info used to log the mobile user in.
 */
public class RestMobileDeviceInfoDTO implements Serializable {
    private DTOMobileDeviceInfo mobileDeviceInfo;

    public DTOMobileDeviceInfo getMobileDeviceInfo() {
        return mobileDeviceInfo;
    }
}
