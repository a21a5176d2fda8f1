/*
 * Stores a weighing ticket's number and the date of weighing on top of the persistent base record,
 * with plain getters and setters and no validation.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

import java.sql.Date;

/**
 * Weighing ticket of a delivery.
 */
public class WeighingTicket extends PersistentObject {
    private int ticketNumber;
    /**
     * A java.sql.Date, so it holds a value meant for an SQL DATE column.
     */
    private Date weighingDate;

    public WeighingTicket() {
        this(-1L);
    }

    public WeighingTicket(long id) {
        super(id);
    }

    public int getTicketNumber() {
        return ticketNumber;
    }

    public void setTicketNumber(int ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public Date getWeighingDate() {
        return weighingDate;
    }

    public void setWeighingDate(Date weighingDate) {
        this.weighingDate = weighingDate;
    }
}
