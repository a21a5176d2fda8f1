/*
 * Records which stock a customer is charged for, using a new and a used flag for each of four
 * stock kinds (general, CR, COG and leased). It also records a stock charge type and the dbFlag
 * that IPOChild requires. fillDefaultValues clears all eight flags and sets the type to
 * CHARGE_FOR_ALL_PRODUCTS, and both constructors run it.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

public class CustomerStockChargeInfo extends PersistentObject implements IPOChild {
	//Types of charging a stock type
	public static final int CHARGE_FOR_ALL_PRODUCTS = 0;
	/**
	 * The two values stored in stockChargeType, 0 and 1.
	 */
	public static final int CHARGE_WHEN_DEFINED_IN_PLPC = 1;
	
	protected boolean chargeGeneralStockNew;
	protected boolean chargeGeneralStockUsed;
	protected boolean chargeCRStockNew;
	protected boolean chargeCRStockUsed;
	protected boolean chargeCOGStockNew;
	protected boolean chargeCOGStockUsed;
	protected boolean chargeLeasedStockNew;
	protected boolean chargeLeasedStockUsed;
	
	/**
	 * Holds CHARGE_FOR_ALL_PRODUCTS or CHARGE_WHEN_DEFINED_IN_PLPC. The setter accepts any int
	 * without checking it.
	 */
	protected int stockChargeType;
	
	protected char dbFlag;
	
	public CustomerStockChargeInfo() {
		this(-1L);
	}
	
	public CustomerStockChargeInfo(long id) {
		super(id);
		
		// Sets the flags and charge type right after the id is assigned, so a new object starts
		// with nothing charged and with the all-products type.
		fillDefaultValues();
	}

	@Override
	public void fillDefaultValues() {
		this.chargeGeneralStockNew = false;
		this.chargeGeneralStockUsed = false;
		this.chargeCRStockNew = false;
		this.chargeCRStockUsed = false;
		this.chargeCOGStockNew = false;
		this.chargeCOGStockUsed = false;
		this.chargeLeasedStockNew = false;
		this.chargeLeasedStockUsed = false;
		
		// Resets to 0, the all-products type. dbFlag is not reset here.
		this.stockChargeType = CHARGE_FOR_ALL_PRODUCTS;
	}

	public boolean isChargeGeneralStockNew() {
		return chargeGeneralStockNew;
	}

	public void setChargeGeneralStockNew(boolean chargeGeneralStockNew) {
		this.chargeGeneralStockNew = chargeGeneralStockNew;
	}

	public boolean isChargeGeneralStockUsed() {
		return chargeGeneralStockUsed;
	}

	public void setChargeGeneralStockUsed(boolean chargeGeneralStockUsed) {
		this.chargeGeneralStockUsed = chargeGeneralStockUsed;
	}

	public boolean isChargeCRStockNew() {
		return chargeCRStockNew;
	}

	public void setChargeCRStockNew(boolean chargeCRStockNew) {
		this.chargeCRStockNew = chargeCRStockNew;
	}

	public boolean isChargeCRStockUsed() {
		return chargeCRStockUsed;
	}

	public void setChargeCRStockUsed(boolean chargeCRStockUsed) {
		this.chargeCRStockUsed = chargeCRStockUsed;
	}

	public boolean isChargeCOGStockNew() {
		return chargeCOGStockNew;
	}

	public void setChargeCOGStockNew(boolean chargeCOGStockNew) {
		this.chargeCOGStockNew = chargeCOGStockNew;
	}

	public boolean isChargeCOGStockUsed() {
		return chargeCOGStockUsed;
	}

	public void setChargeCOGStockUsed(boolean chargeCOGStockUsed) {
		this.chargeCOGStockUsed = chargeCOGStockUsed;
	}

	public boolean isChargeLeasedStockNew() {
		return chargeLeasedStockNew;
	}

	public void setChargeLeasedStockNew(boolean chargeLeasedStockNew) {
		this.chargeLeasedStockNew = chargeLeasedStockNew;
	}

	public boolean isChargeLeasedStockUsed() {
		return chargeLeasedStockUsed;
	}

	public void setChargeLeasedStockUsed(boolean chargeLeasedStockUsed) {
		this.chargeLeasedStockUsed = chargeLeasedStockUsed;
	}
	
	public int getStockChargeType() {
		return stockChargeType;
	}

	public void setStockChargeType(int stockChargeType) {
		this.stockChargeType = stockChargeType;
	}

	@Override
	public char getDbFlag() {
		return dbFlag;
	}

	@Override
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}
	
}
