/*
 * Request payload for a scan. It holds the scanned idCode, the bulk-packing line it applies to, a
 * scan type and a plant department id, plus the device details, and does no checking of its own.
 */
package obvatia.dto.bpa.request;

import java.io.Serializable;
import obvatia.dto.rest.RestMobileDeviceInfoDTO;

public class BPAScanCustomerLogoMatRequestDTO implements Serializable {
    private RestMobileDeviceInfoDTO restMobileDeviceInfoDTO;
    /**
     * idCode is the only String field, so of the scalar values it alone can arrive null; the long
     * fields default to 0.
     */
    private String idCode;
    private long bulkPackingLineID;
    /**
     * scanType is a long, unlike the int type fields in the other packing requests.
     */
    private long scanType;
    private long plantDepartmentID;

    public RestMobileDeviceInfoDTO getRestMobileDeviceInfoDTO() {
        return restMobileDeviceInfoDTO;
    }

    public void setRestMobileDeviceInfoDTO(RestMobileDeviceInfoDTO restMobileDeviceInfoDTO) {
        this.restMobileDeviceInfoDTO = restMobileDeviceInfoDTO;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public long getBulkPackingLineID() {
        return bulkPackingLineID;
    }

    public void setBulkPackingLineID(long bulkPackingLineID) {
        this.bulkPackingLineID = bulkPackingLineID;
    }

    public long getScanType() {
        return scanType;
    }

    public void setScanType(long scanType) {
        this.scanType = scanType;
    }

    public long getPlantDepartmentID() {
        return plantDepartmentID;
    }

    public void setPlantDepartmentID(long plantDepartmentID) {
        this.plantDepartmentID = plantDepartmentID;
    }
}
