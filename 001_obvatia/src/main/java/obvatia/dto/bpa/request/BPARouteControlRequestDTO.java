/*
 * Request payload that selects route control data by a date value and a packing step. It also
 * carries the device details and a plant department id, through plain accessors only.
 */
package obvatia.dto.bpa.request;

import java.io.Serializable;
import obvatia.dto.rest.RestMobileDeviceInfoDTO;

public class BPARouteControlRequestDTO implements Serializable {
    private RestMobileDeviceInfoDTO restMobileDeviceInfoDTO;
    /**
     * The date is kept as a raw long, with no unit or conversion applied in this class, and an
     * unset value reads as 0.
     */
    private long routeControlDate;
    private int packingStep;
    private long plantDepartmentID;

    public RestMobileDeviceInfoDTO getRestMobileDeviceInfoDTO() {
        return restMobileDeviceInfoDTO;
    }

    public void setRestMobileDeviceInfoDTO(RestMobileDeviceInfoDTO restMobileDeviceInfoDTO) {
        this.restMobileDeviceInfoDTO = restMobileDeviceInfoDTO;
    }

    public long getRouteControlDate() {
        return routeControlDate;
    }

    public void setRouteControlDate(long routeControlDate) {
        this.routeControlDate = routeControlDate;
    }

    public int getPackingStep() {
        return packingStep;
    }

    public void setPackingStep(int packingStep) {
        this.packingStep = packingStep;
    }

    public long getPlantDepartmentID() {
        return plantDepartmentID;
    }

    public void setPlantDepartmentID(long plantDepartmentID) {
        this.plantDepartmentID = plantDepartmentID;
    }
}
