/*
 * Records, for one packing note line under one weekly delivery scheme, a delivered and a
 * to-be-delivered quantity, a start date and a one-character dbFlag. Both parents are held as
 * object references and it implements IPOChild; the default constructor passes -1 as the ID.
 */
package obvatia.bl.delivery;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.CustomerDeliverySchemePerWeek;

import java.sql.Date;

/**
 * Quantity of a packing note line per delivery scheme.
 */
public class PackingNoteLinePerDelScheme extends PersistentObject implements IPOChild {
    private char dbFlag;
    private CustomerDeliverySchemePerWeek deliveryScheme;
    private PackingNoteLine packingNoteLine;
    /**
     * Both quantities are plain ints with no check, so negative values or a delivered count above
     * the to-be-delivered count are accepted as given.
     */
    private int deliveredQty;
    private int toBeDeliveredQty;
    /**
     * The start date may be null and nothing here derives it from the delivery scheme.
     */
    private Date startDate;

    public PackingNoteLinePerDelScheme() {
        this(-1L);
    }

    public PackingNoteLinePerDelScheme(long id) {
        super(id);
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    public CustomerDeliverySchemePerWeek getDeliveryScheme() {
        return deliveryScheme;
    }

    public void setDeliveryScheme(CustomerDeliverySchemePerWeek deliveryScheme) {
        this.deliveryScheme = deliveryScheme;
    }

    public PackingNoteLine getPackingNoteLine() {
        return packingNoteLine;
    }

    public void setPackingNoteLine(PackingNoteLine packingNoteLine) {
        this.packingNoteLine = packingNoteLine;
    }

    public int getDeliveredQty() {
        return deliveredQty;
    }

    public void setDeliveredQty(int deliveredQty) {
        this.deliveredQty = deliveredQty;
    }

    public int getToBeDeliveredQty() {
        return toBeDeliveredQty;
    }

    public void setToBeDeliveredQty(int toBeDeliveredQty) {
        this.toBeDeliveredQty = toBeDeliveredQty;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }
}
