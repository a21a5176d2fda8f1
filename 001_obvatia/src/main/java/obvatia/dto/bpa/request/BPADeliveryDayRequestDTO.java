/*
 * Request payload for a delivery-day call. It pairs the device details from
 * RestMobileDeviceInfoDTO with a packing step number and a plant department id, and only stores
 * these values.
 */
package obvatia.dto.bpa.request;

import java.io.Serializable;
import obvatia.dto.rest.RestMobileDeviceInfoDTO;

public class BPADeliveryDayRequestDTO implements Serializable {
    private RestMobileDeviceInfoDTO restMobileDeviceInfoDTO;
    /**
     * packingStep is an int with no range check here; when unset it reads as 0.
     */
    private int packingStep;
    private long plantDepartmentID;

    public RestMobileDeviceInfoDTO getRestMobileDeviceInfoDTO() {
        return restMobileDeviceInfoDTO;
    }

    public void setRestMobileDeviceInfoDTO(RestMobileDeviceInfoDTO restMobileDeviceInfoDTO) {
        this.restMobileDeviceInfoDTO = restMobileDeviceInfoDTO;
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
