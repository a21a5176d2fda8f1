/*
 * Holds one detail row of an order: a work-order line and a customer link, whether the goods are
 * customer-owned, the ordered and cancelled quantities, and two int codes for origin and prewash.
 * Both constructors end in fillDefaultValues, so a new instance starts with no links, zero
 * quantities, a manual origin and no prewash.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.CustomerLink;

public class SDOrderLineDetail extends PersistentObject {
	private WorkOrderLine workOrderLine;
	private CustomerLink customerLink;
	private boolean customerOwned;
	private int quantityOrdered;
	private int quantityCancelled;
	/**
	 * Holds one of the ORIGIN_ codes below, as prewash holds a PREWASH_ code; both setters store
	 * any int without checking it.
	 */
	private int origin;
	private int prewash;
	public static final int ORIGIN_MANUAL = 0;
	public static final int ORIGIN_GENERATED = 1;
	public static final int PREWASH_NOT_NEEDED = 0;
	public static final int PREWASH_NEEDED = 1;

	public SDOrderLineDetail() {
		// Passes the id -1 on to the id constructor, so this path also ends in fillDefaultValues.
		this(-1);
	}

	public SDOrderLineDetail(long id) {
		super(id);
		fillDefaultValues();
	}

	/**
	 * Public, so it can also reset an instance already in use; the ID given to the constructor is
	 * not touched here.
	 */
	public void fillDefaultValues() {
		workOrderLine = null;
		customerLink = null;
		customerOwned = false;
		quantityOrdered = 0;
		quantityCancelled = 0;
		origin = ORIGIN_MANUAL;
		prewash = PREWASH_NOT_NEEDED;
	}

	public WorkOrderLine getWorkOrderLine() {
		return workOrderLine;
	}

	public void setWorkOrderLine(WorkOrderLine workOrderLine) {
		this.workOrderLine = workOrderLine;
	}

	public CustomerLink getCustomerLink() {
		return customerLink;
	}

	public void setCustomerLink(CustomerLink customerLink) {
		this.customerLink = customerLink;
	}

	public boolean isCustomerOwned() {
		return customerOwned;
	}

	public void setCustomerOwned(boolean customerOwned) {
		this.customerOwned = customerOwned;
	}

	public int getQuantityOrdered() {
		return quantityOrdered;
	}

	public void setQuantityOrdered(int quantityOrdered) {
		this.quantityOrdered = quantityOrdered;
	}

	public int getQuantityCancelled() {
		return quantityCancelled;
	}

	public void setQuantityCancelled(int quantityCancelled) {
		this.quantityCancelled = quantityCancelled;
	}

	public int getOrigin() {
		return origin;
	}

	public void setOrigin(int origin) {
		this.origin = origin;
	}

	public int getPrewash() {
		return prewash;
	}

	public void setPrewash(int prewash) {
		this.prewash = prewash;
	}

	public PersistentObject makeCopy() {
		return super.makeCopy();
	}

	public String toString() {
		// Links print as their IDs only, and customerOwned as Y or N; for example, ID 5 with no
		// work-order line starts "SDOrderLineDetail: ID=5,workOrderLine=null,customerLink=".
		return "SDOrderLineDetail: ID=" + getID() + ",workOrderLine="
				+ (workOrderLine == null ? "null" : "" + workOrderLine.getID()) + ",customerLink="
				+ (customerLink == null ? "null" : "" + customerLink.getID())
				+ ",customerOwned=" + (customerOwned ? "Y" : "N")
				+ ",quantityOrdered=" + quantityOrdered + ",quantityCancelled="
				+ quantityCancelled + ",origin=" + origin + ",prewash="
				+ prewash;
	}
}
