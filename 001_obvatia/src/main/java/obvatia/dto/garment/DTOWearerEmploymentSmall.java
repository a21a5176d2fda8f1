/*
 * Carries one wearer employment record with its delivery, distribution, locker, dispenser, credit,
 * card and flag data. The id, wearer and department it receives are handed to the parent class.
 * Callers either pass every value to the full constructor, or start from an id alone and fill
 * fields through the setters later. Beyond plain get and set there is no behaviour.
 */
package obvatia.dto.garment;

import obvatia.bl.garment.Flag;
import obvatia.bl.garment.LabelLayout;
import obvatia.dto.DTOCode;
import obvatia.dto.DTONumber;

public class DTOWearerEmploymentSmall extends DTOWearerEmployment {

	/**
	 * Kept in this class, but the accessors below override the parent's, so code working through
	 * the parent type reads and writes this field.
	 */
	private short sequenceNumber;
	private DTOCode wearerFunction;
	
	/**
	 * No constructor sets the two label layouts or the flag field, so they stay null until their
	 * setters are called.
	 */
	private LabelLayout codeLabelLayout;
	private LabelLayout nameLabelLayout;
	
	private DTOCode deliveryPoint;
	private DTONumber distributionPoint;
	private DTOCode distributionPointCostCenter;
	private DTOCode locker;
	private DTOCode externalLocker;
	private DTOCode lockerDeliveryPoint;
	private DTOCode garmentDispenser;
	private DTOCode garmentDispenserDeliveryPoint;
	/**
	 * No bounds check is applied; the id-only constructor starts it at 0.
	 */
	private int dispenseCredit;
	private String cardNumber;
	/**
	 * Kept separately from the Flag field below, with no link between them in this class. The
	 * id-only constructor sets it to 'X'.
	 */
	private char dbFlag;

	private Flag flag;
	
	/**
	 * Passes id -1 to the parent and assigns nothing here, so every field keeps its Java default.
	 * That makes dbFlag the char zero value, not the 'X' the public id-only constructor gives.
	 */
	private DTOWearerEmploymentSmall() {

		super(-1L);
	}
	/**
	 * Delegates to the full constructor with every reference null, sequence number and dispense
	 * credit 0, and dbFlag 'X'. For id 42 the result holds only id 42 and dbFlag 'X'.
	 */
	public DTOWearerEmploymentSmall(long id) {

		this(id,null,null,(short)0,null,null,null,null,null,null,null,null,0,null,null,'X');
	}
	
	/**
	 * Argument order differs from field order: externalLocker comes after cardNumber, near the
	 * end. Swapping two of the many DTOCode arguments by position still compiles.
	 */
	public DTOWearerEmploymentSmall(long id, DTOWearer dtoWearer,DTONumber dtoDept,short sequenceNumber,
			DTOCode wearerFunction,DTOCode deliveryPoint,DTONumber distributionPoint,DTOCode distributionPointCostCenter,
			DTOCode locker, DTOCode lockerDeliveryPoint,DTOCode garmentDispenser,DTOCode garmentDispenserDeliveryPoint,
			int dispenseCredit,String cardNumber,DTOCode externalLocker,char dbFlag) {
		// The parent must be constructed first; wearer and department are stored there, not in
		// this class.
		super(id,dtoWearer,dtoDept);
		this.sequenceNumber=sequenceNumber;
		this.wearerFunction=wearerFunction;
		this.deliveryPoint=deliveryPoint;
		this.distributionPoint=distributionPoint;
		this.distributionPointCostCenter=distributionPointCostCenter;  
		this.locker=locker;
		this.lockerDeliveryPoint=lockerDeliveryPoint;
		this.externalLocker=externalLocker;
		this.garmentDispenser=garmentDispenser;
		this.garmentDispenserDeliveryPoint=garmentDispenserDeliveryPoint;
		this.dispenseCredit=dispenseCredit;
		this.cardNumber=cardNumber;
		this.dbFlag=dbFlag;
	}

	@Override
	public void setSequenceNumber(short sequenceNumber) {
		this.sequenceNumber=sequenceNumber;
	}
	
	@Override
	public short getSequenceNumber() {
		return sequenceNumber;
	}
	
	public void setWearerFunction(DTOCode wearerFunction) {
		this.wearerFunction=wearerFunction;
	}
	
	public DTOCode getWearerFunction() {
		return wearerFunction;
	}
	
	public void setDeliveryPoint(DTOCode deliveryPoint) {
		this.deliveryPoint=deliveryPoint;
	}

	public DTOCode getDeliveryPoint() {
		return deliveryPoint;
	}

	public void setDistributionPoint(DTONumber distributionPoint) {
		this.distributionPoint=distributionPoint;
	}
	
	public DTONumber getDistributionPoint() {
		return distributionPoint;
	}
	
	public void setDistributionPointCostCenter(DTOCode distributionPointCostCenter) {
		this.distributionPointCostCenter=distributionPointCostCenter;
	}

	public DTOCode getDistributionPointCostCenter() {
		return distributionPointCostCenter;
	}
	
	public void setLocker(DTOCode locker) {
		this.locker=locker;
	}

	public DTOCode getLocker() {
		return locker;
	}
	
	public void setLockerDeliveryPoint(DTOCode lockerDeliveryPoint) {
		this.lockerDeliveryPoint=lockerDeliveryPoint;
	}

	public DTOCode getLockerDeliveryPoint() {
		return lockerDeliveryPoint;
	}
	
	public void setGarmentDispenser(DTOCode garmentDispenser) {
		this.garmentDispenser=garmentDispenser;
	}

	public DTOCode getGarmentDispenser() {
		return garmentDispenser;
	}
	
	public void setGarmentDispenserDeliveryPoint(DTOCode garmentDispenserDeliveryPoint) {
		this.garmentDispenserDeliveryPoint=garmentDispenserDeliveryPoint;
	}

	public DTOCode getGarmentDispenserDeliveryPoint() {
		return garmentDispenserDeliveryPoint;
	}
	
	public void setDispenseCredit(int dispenseCredit) {
		this.dispenseCredit=dispenseCredit;
	}

	public int getDispenseCredit() {
		return dispenseCredit;
	}
	
	public void setCardNumber(String cardNumber) {
		this.cardNumber=cardNumber;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public void setDbFlag(char dbFlag) {
		this.dbFlag=dbFlag;
	}

	public char getDbFlag() {
		return dbFlag;
	}
	
	public void setFlag(Flag flag) {
		this.flag=flag;
	}

	public Flag getFlag() {
		return flag;
	}

	public void setExternalLocker(DTOCode externalLocker) {
		this.externalLocker=externalLocker;
	}
	
	public DTOCode getExternalLocker() {
		return externalLocker;
	}
	
	/**
	 * Only these accessors reach the label layouts, since no constructor accepts them.
	 */
	public LabelLayout getCodeLabelLayout() {
		return codeLabelLayout;
	}
	public void setCodeLabelLayout(LabelLayout codeLabelLayout) {
		this.codeLabelLayout = codeLabelLayout;
	}
	public LabelLayout getNameLabelLayout() {
		return nameLabelLayout;
	}
	public void setNameLabelLayout(LabelLayout nameLabelLayout) {
		this.nameLabelLayout = nameLabelLayout;
	}
	
	
}
