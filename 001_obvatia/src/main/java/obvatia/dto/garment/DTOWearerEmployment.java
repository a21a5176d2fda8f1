/*
 * Links one wearer employment ID to its wearer and its dtoDeptPerDistributionPoint reference, plus
 * a short sequence number. Both references can be given at construction or set later.
 */
package obvatia.dto.garment;

import obvatia.bl.PersistentObject;
import obvatia.dto.DTONumber;

/**
 * A wearer employment with its wearer and department, kept instead of the full wearer employment.
 */
public class DTOWearerEmployment extends PersistentObject {

	private DTOWearer dtoWearer;
	private DTONumber dtoDeptPerDistributionPoint;
	private short sequenceNumber;

	public DTOWearerEmployment(long id) {
		// Delegates with null wearer and department references, so both getters return null until
		// their setters are called.
		this(id, null, null);
	}

	public DTOWearerEmployment(long id, DTOWearer dtoWearer, DTONumber dtoDeptPerDistributionPoint) {
		super(id);
		this.dtoWearer = dtoWearer;
		this.dtoDeptPerDistributionPoint = dtoDeptPerDistributionPoint;
	}

	public DTOWearer getDTOWearer() {
		return dtoWearer;
	}

	public void setDTOWearer(DTOWearer dtoWearer) {
		this.dtoWearer = dtoWearer;
	}

	public DTONumber getDTODeptPerDistributionPoint() {
		return dtoDeptPerDistributionPoint;
	}

	public void setDTODeptPerDistributionPoint(DTONumber dtoDeptPerDistributionPoint) {
		this.dtoDeptPerDistributionPoint = dtoDeptPerDistributionPoint;
	}

	public short getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(short sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}
}
