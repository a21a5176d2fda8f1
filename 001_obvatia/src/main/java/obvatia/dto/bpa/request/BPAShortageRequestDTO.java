/*
 * Request payload for a shortage against a route-control bulk-packing record. It holds the device
 * details, the record id, a packed quantity, an int type code and a plant department id, with no
 * logic.
 */
package obvatia.dto.bpa.request;

import java.io.Serializable;
import obvatia.dto.rest.RestMobileDeviceInfoDTO;

public class BPAShortageRequestDTO implements Serializable {
    private RestMobileDeviceInfoDTO restMobileDeviceInfoDTO;
    private long routeControlBulkPackingID;
    /**
     * The fields match BPAFullyPackProductRequestDTO's, declared in a different order, and every
     * numeric field defaults to 0 when unset.
     */
    private int quantityPacked;
    private int type;
    private long plantDepartmentID;

    public RestMobileDeviceInfoDTO getRestMobileDeviceInfoDTO() {
        return restMobileDeviceInfoDTO;
    }

    public void setRestMobileDeviceInfoDTO(RestMobileDeviceInfoDTO restMobileDeviceInfoDTO) {
        this.restMobileDeviceInfoDTO = restMobileDeviceInfoDTO;
    }

    public long getRouteControlBulkPackingID() {
        return routeControlBulkPackingID;
    }

    public void setRouteControlBulkPackingID(long routeControlBulkPackingID) {
        this.routeControlBulkPackingID = routeControlBulkPackingID;
    }

    public int getQuantityPacked() {
        return quantityPacked;
    }

    public void setQuantityPacked(int quantityPacked) {
        this.quantityPacked = quantityPacked;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getPlantDepartmentID() {
        return plantDepartmentID;
    }

    public void setPlantDepartmentID(long plantDepartmentID) {
        this.plantDepartmentID = plantDepartmentID;
    }

}
