package obvatia.dto.inwatec;

import java.io.Serializable;

/**
 * Packing status of a packing note sent by the Inwatec system.
 */
public class DTOPackingNoteInwatecRequest implements Serializable {

    private long packingNoteNumber;
    /** 1 = packing status updated, 2 = packing note completed, 3 = manual validation needed */
    private int packingStatus;
    private String transportItemID;

    public long getPackingNoteNumber() {
        return packingNoteNumber;
    }

    public void setPackingNoteNumber(long packingNoteNumber) {
        this.packingNoteNumber = packingNoteNumber;
    }

    public int getPackingStatus() {
        return packingStatus;
    }

    public void setPackingStatus(int packingStatus) {
        this.packingStatus = packingStatus;
    }

    public String getTransportItemID() {
        return transportItemID;
    }

    public void setTransportItemID(String transportItemID) {
        this.transportItemID = transportItemID;
    }
}
