/*
 * Represents a persistent note attached to a contact. It records who created the note (user name,
 * full name and ID), when, the note text, a system user name, a separate note ID and a flag for
 * internal use. As an IPOChild it carries a one-character database flag, and as an IPOActive it
 * always reports itself active. Two notes are equal exactly when their persistent IDs match.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.IPOActive;
import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

import java.sql.Timestamp;

public class ContactFollowUpNote extends PersistentObject implements IPOChild, IPOActive {

	/**
	 * This is the one-character marker that IPOChild requires, and it is set to 'X' by
	 * fillDefaultValues.
	 */
	private char dbFlag;

	private Contact contact;
	private Timestamp creationTimestamp;
	private String createdByUserName;
	private String createdByUserFullName;
	private long createdByUserID;
	private String note;
	private String systemUserName;
	/**
	 * This is kept apart from the persistent ID that getID() returns. equals compares getID(), not
	 * noteID.
	 */
	private long noteID;
	/**
	 * Holds one of the two FOLLOW_UP_NOTE_ constants. Because the default is 1, a new note counts
	 * as internal use only until it is set to 0.
	 */
	private int internalUseOnly;

	public static final int FOLLOW_UP_NOTE_MAY_BE_SHARED = 0;
	public static final int FOLLOW_UP_NOTE_FOR_INTERNAL_USE_ONLY = 1;

	public ContactFollowUpNote() {
		this(-1L);
	}

	public ContactFollowUpNote(long id) {
		// Runs after super(id) so that text fields start as empty strings rather than null, while
		// contact and creationTimestamp start as null.
		super(id);
		fillDefaultValues();
	}


	@Override
	public char getDbFlag() {
		return dbFlag;
	}

	@Override
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	@Override
	public void fillDefaultValues() {
		dbFlag = 'X';
		contact = null;
		creationTimestamp = null;
		createdByUserName = "";
		createdByUserFullName = "";
		createdByUserID = 0;
		note = "";
		systemUserName = "";
		noteID = 0L;
		internalUseOnly = FOLLOW_UP_NOTE_FOR_INTERNAL_USE_ONLY;
	}

	public Contact getContact() {
		return contact;
	}

	public void setContact(Contact contact) {
		this.contact = contact;
	}

	public Timestamp getCreationTimestamp() {
		return creationTimestamp;
	}

	public void setCreationTimestamp(Timestamp creationTimestamp) {
		this.creationTimestamp = creationTimestamp;
	}

	public String getCreatedByUserName() {
		return createdByUserName;
	}

	public void setCreatedByUserName(String createdByUserName) {
		this.createdByUserName = createdByUserName;
	}

	public String getCreatedByUserFullName() {
		return createdByUserFullName;
	}

	public void setCreatedByUserFullName(String createdByUserFullName) {
		this.createdByUserFullName = createdByUserFullName;
	}

	public long getCreatedByUserID() {
		return createdByUserID;
	}

	public void setCreatedByUserID(long createdByUserID) {
		this.createdByUserID = createdByUserID;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getSystemUserName() {
		return systemUserName;
	}

	public void setSystemUserName(String systemUserName) {
		this.systemUserName = systemUserName;
	}

	@Override
	public boolean isActive() {
		// This always returns true, because the class has no state that could make a note
		// inactive.
		return true;
	}

	public long getNoteID() {
		return noteID;
	}

	public void setNoteID(long noteID) {
		this.noteID = noteID;
	}

	public int getInternalUseOnly() {
		return internalUseOnly;
	}

	public void setInternalUseOnly(int internalUseOnly) {
		this.internalUseOnly = internalUseOnly;
	}


	@Override
	public boolean equals(Object o) {

		if(o == null){
			return false;
		}

		// Only the persistent ID is compared. For example, two notes with ID 5 are equal even if
		// their text or contact differs, while IDs 5 and 6 are not equal. Other types are never
		// equal to a note.
		if(o instanceof ContactFollowUpNote){
			ContactFollowUpNote cf = (ContactFollowUpNote) o;
			return (cf.getID() == getID());
		}


		return false;
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

}
