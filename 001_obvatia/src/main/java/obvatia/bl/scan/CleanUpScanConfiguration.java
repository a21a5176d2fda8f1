/*
 * Per-plant, per-transaction-type settings with two limits: a minimum count of scans that must
 * remain and a week bound. Both constructors end in fillDefaultValues, so each new instance starts
 * with no plant, no transaction type, a minimum of 5 and a bound of 156. The string constants name
 * the plant, transaction type and minimum fields.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.Plant;

public class CleanUpScanConfiguration extends PersistentObject {

	public final static String PLANT = "PLANT_ID";
	public final static String TRANSACTIONTYPE = "TRANSACTIONTYPE_ID";
	public final static String MINNOSCANSREMAINING = "MINNOSCANSREMAINING";

	private Plant plant;
	private TransactionType transactionType;
	private int cleanScansUpToWeek;
	private int minNoScansRemaining;

	public CleanUpScanConfiguration() {
		// Delegates with -1 as the ID so the defaults are applied on this path too.
		this(-1);
	}

	public CleanUpScanConfiguration(long ID) {
		super(ID);
		// Runs after super, so these defaults replace anything the parent constructor left in the
		// fields.
		fillDefaultValues();
	}

	public void setPlant(Plant plant) {
		this.plant = plant;
	}

	public Plant getPlant() {
		return plant;
	}

	public TransactionType getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(TransactionType transactionType) {
		this.transactionType = transactionType;
	}

	public int getCleanScansUpToWeek() {
		return cleanScansUpToWeek;
	}

	public void setCleanScansUpToWeek(int cleanScansUpToWeek) {
		this.cleanScansUpToWeek = cleanScansUpToWeek;
	}

	public int getMinNoScansRemaining() {
		return minNoScansRemaining;
	}

	public void setMinNoScansRemaining(int minNoScansRemaining) {
		this.minNoScansRemaining = minNoScansRemaining;
	}

	public void fillDefaultValues() {
		this.transactionType = null;
		this.plant = null;
		this.minNoScansRemaining = 5;
		// 52 * 3 evaluates to 156.
		this.cleanScansUpToWeek = (52 * 3);
	}

	public String toString() {
		// Plant and transaction type are printed by ID, or "null" when unset.
		return "CleanUpScanConfiguration: ID=" + this.getID() + ",plant=" + ((plant == null) ? "null" : plant.getID()) + ",transactionType="
				+ ((transactionType == null) ? "null" : transactionType.getID()) + ",minNoScansRemaining=" + minNoScansRemaining + ",cleanScansUpToWeek="
				+ cleanScansUpToWeek;
	}
}
