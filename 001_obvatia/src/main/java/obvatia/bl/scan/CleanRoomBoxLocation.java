/*
 * Holds the state of one box slot at a workstation: its slot number, the container, product and
 * packing note loaded into it, the quantity, and a fill status. The no-argument constructor calls
 * fillDefaultValues, so a new instance starts as an empty slot 1 with no links and quantity 0. The
 * linked Workstation, Container, Product and PackingNote are held as object references, and
 * toString prints only their IDs.
 */
package obvatia.bl.scan;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.delivery.Container;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.product.Product;

public class CleanRoomBoxLocation extends PersistentObject implements IPOChild {

    /**
     * String keys for the workstation, location and packing note fields; nothing in this class
     * reads them.
     */
    public static final String WORKSTATION_ID = "WORKSTATION_ID";
    public static final String LOCATION = "LOCATION";
    public static final String PACKINGNOTE_ID = "PACKINGNOTE_ID";

    /**
     * Status codes for the status field; because that field and setStatus use byte, these int
     * constants must be cast to byte before they are passed in.
     */
    public static final int STATUS_BOX_EMPTY = 0;
    public static final int STATUS_BOX_LOADING = 1;
    public static final int STATUS_BOX_COMPLETED = 2;

    private Workstation workstation;
    private byte location;
    private Container container;
    private byte status;
    private Product product;
    private PackingNote packingNote;
    private int quantity;

    /**
     * A one-character marker with its own getter and setter; no method in this class branches on
     * it.
     */
    private char dbFlag;

    /**
     * Does not take an ID, so only the parent's no-argument constructor runs before the defaults
     * are applied.
     */
    public CleanRoomBoxLocation() {
        fillDefaultValues();
    }

    @Override
    public void fillDefaultValues() {
        workstation = null;
        // Slot numbering starts at 1 here, not 0.
        location = 1;
        container = null;
        status = STATUS_BOX_EMPTY;
        product = null;
        packingNote = null;
        quantity = 0;
        // 'X' is the only value this class ever assigns to the flag.
        dbFlag = 'X';
    }

    /**
     * Related objects appear by ID only, or as "null" when unset, so printing never walks into
     * their own fields.
     */
    public String toString() {
        return "CleanRoomBoxLocation: ID=" + getID() +
                ", workstation=" + (workstation == null ? "null" : workstation.getID()) +
                ", location=" + location +
                ", container=" + ((container == null) ? "null" : container.getID()) +
                ", status=" + status +
                ", product=" + (product == null ? "null" : product.getID()) +
                ", packingNote=" + (packingNote == null ? "null" : packingNote.getID()) +
                ", quantity=" + quantity;
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    public void setWorkstation(Workstation workstation) {
        this.workstation = workstation;
    }

    public Workstation getWorkstation() {
        return workstation;
    }

    public void setLocation(byte location) {
        this.location = location;
    }

    public byte getLocation() {
        return location;
    }

    public void setContainer(Container container) {
        this.container = container;
    }

    public Container getContainer() {
        return container;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    public byte getStatus() {
        return status;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public Product getProduct() {
        return product;
    }

    public void setPackingNote(PackingNote packingNote) {
        this.packingNote = packingNote;
    }

    public PackingNote getPackingNote() {
        return packingNote;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getQuantity() {
        return quantity;
    }
}
