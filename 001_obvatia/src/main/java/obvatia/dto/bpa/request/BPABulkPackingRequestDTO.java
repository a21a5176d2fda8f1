/*
 * Request payload for a bulk-packing call. It holds the caller's device details from
 * RestMobileDeviceInfoDTO plus a route control id and a plant department id, with plain accessors
 * and no logic.
 */
package obvatia.dto.bpa.request;

import java.io.Serializable;
import obvatia.dto.rest.RestMobileDeviceInfoDTO;

public class BPABulkPackingRequestDTO implements Serializable {
    private RestMobileDeviceInfoDTO restMobileDeviceInfoDTO;
    /**
     * Both ids are primitive longs, so an unset or missing value reads as 0, never null.
     */
    private long routeControlId;
    private long plantDepartmentID;

    public RestMobileDeviceInfoDTO getRestMobileDeviceInfoDTO() {
        return restMobileDeviceInfoDTO;
    }

    public void setRestMobileDeviceInfoDTO(RestMobileDeviceInfoDTO restMobileDeviceInfoDTO) {
        this.restMobileDeviceInfoDTO = restMobileDeviceInfoDTO;
    }

    public long getRouteControlId() {
        return routeControlId;
    }

    public void setRouteControlId(long routeControlId) {
        this.routeControlId = routeControlId;
    }

    public long getPlantDepartmentID() {
        return plantDepartmentID;
    }

    public void setPlantDepartmentID(long plantDepartmentID) {
        this.plantDepartmentID = plantDepartmentID;
    }
}
