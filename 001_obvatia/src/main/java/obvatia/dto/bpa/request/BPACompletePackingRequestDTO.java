/*
 * Request payload that names one route control by id and says whether it was completed short. It
 * also carries the device details and a plant department id, through plain accessors with no
 * logic.
 */
package obvatia.dto.bpa.request;

import java.io.Serializable;
import obvatia.dto.rest.RestMobileDeviceInfoDTO;

public class BPACompletePackingRequestDTO implements Serializable {
    private RestMobileDeviceInfoDTO restMobileDeviceInfoDTO;
    private long routeControlID;
    /**
     * Defaults to false, so a request that omits it counts as not completed short. The getter uses
     * the isX form that serializers expect for a boolean property.
     */
    private boolean completedShort;
    private long plantDepartmentID;

    public RestMobileDeviceInfoDTO getRestMobileDeviceInfoDTO() {
        return restMobileDeviceInfoDTO;
    }

    public void setRestMobileDeviceInfoDTO(RestMobileDeviceInfoDTO restMobileDeviceInfoDTO) {
        this.restMobileDeviceInfoDTO = restMobileDeviceInfoDTO;
    }

    public long getRouteControlID() {
        return routeControlID;
    }

    public void setRouteControlID(long routeControlID) {
        this.routeControlID = routeControlID;
    }

    public boolean isCompletedShort() {
        return completedShort;
    }

    public void setCompletedShort(boolean completedShort) {
        this.completedShort = completedShort;
    }

    public long getPlantDepartmentID() {
        return plantDepartmentID;
    }

    public void setPlantDepartmentID(long plantDepartmentID) {
        this.plantDepartmentID = plantDepartmentID;
    }
}
