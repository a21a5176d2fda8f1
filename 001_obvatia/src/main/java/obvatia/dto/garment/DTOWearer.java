/*
 * Holds a wearer's number, first name, full name and remark as plain mutable fields, with the ID
 * passed to the PersistentObject base through the constructor. DTOWearerSmall extends it and
 * DTOWearerEmployment refers to it.
 */
package obvatia.dto.garment;

import obvatia.bl.PersistentObject;

/**
 * The fields of a wearer shown in lists, kept instead of the full wearer.
 */
public class DTOWearer extends PersistentObject {

	private long number;
	private String firstName;
	private String fullName;
	private String remark;

	public DTOWearer(long id) {
		super(id);
	}

	public long getNumber() {
		return number;
	}

	public void setNumber(long number) {
		this.number = number;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
