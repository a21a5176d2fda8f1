package obvatia.bl;

import obvatia.bl.webservice.WebServiceTransaction;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Base class of every business entity: a database ID (-1 while not saved yet), the user and time
 * of the last change, and an optional web service transaction to register with the next update.
 */
public class PersistentObject implements Serializable, Cloneable {

    private long id;
    private long systemUserID;
    private Timestamp timestamp;
    /** Transaction registered by {@link #createWebServiceTransaction(String, long)}; subclasses set the table name. */
    protected WebServiceTransaction webServiceTransaction;

    public PersistentObject() {
        this(-1);
    }

    public PersistentObject(long id) {
        this.id = id;
    }

    public long getID() {
        return id;
    }

    public void setID(long id) {
        this.id = id;
    }

    /** Sets the default values of the fields; subclasses override it. */
    public void fillDefaultValues() {
    }

    /**
     * @return a shallow copy of this object, of the same runtime class and with the same ID
     */
    public PersistentObject makeCopy() {
        try {
            return (PersistentObject) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException("Cannot copy " + getClass().getName(), e);
        }
    }

    public long getSystemUserID() {
        return systemUserID;
    }

    public void setSystemUserID(long systemUserID) {
        this.systemUserID = systemUserID;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Registers the action done on this object as a web service transaction.
     * @param action the action to register
     * @param scanID the scan that caused the action
     */
    public void createWebServiceTransaction(String action, long scanID) {
        webServiceTransaction = new WebServiceTransaction(action, scanID, id);
    }

    /** Objects of the same class are equal when they have the same ID; unsaved objects only to themselves. */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != getClass() || id == -1) {
            return false;
        }
        return ((PersistentObject) obj).id == id;
    }

    @Override
    public int hashCode() {
        return id == -1 ? System.identityHashCode(this) : Long.hashCode(id);
    }
}
