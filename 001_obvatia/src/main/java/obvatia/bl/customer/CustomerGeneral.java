/*
 * Holds customer-level settings, namely residual value and loss charge flags for non-garment
 * items, a residual value scheme and flags for circulating-inventory increases and decreases. It
 * also acts as a price parent through IPriceParent. Prices are kept in two maps: lists keyed by
 * event service type, and one current price keyed by price type. The discount methods are stubs:
 * getCurrentDiscount returns null, getAllDiscounts returns an empty list and both discount setters
 * ignore their input. isPriceApplicable always returns true, isDiscountApplicable always returns
 * false, both dates are null and the sales price list is always empty.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

import java.sql.Date;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerGeneral extends PersistentObject implements IPriceParent {
	
	private boolean nonGarmentChargeResidualValue;
	private boolean nonGarmentChargeLossCharge;
	private ResidualValueScheme residualValueScheme;
	private boolean chargeIncreaseOfCircInv;
	private boolean chargeDecreaseOfCircInv;
	
	/**
	 * Keyed by event service type. A key that was never set has no entry, so getAllPrices returns
	 * null for it.
	 */
	private Map<Integer, List<GenericPrice>> allCustomerServiceEventPrices;
	/**
	 * Holds one current price per price type. It is created in fillDefaultValues and can be
	 * swapped wholesale through setAllCurrentPrices.
	 */
	private Map<Integer, GenericPrice> currentPrices;
	
	public CustomerGeneral(){
		this(-1L);
	}
	
	public CustomerGeneral(long id){
		super(id);
		// This call creates both maps. Without it, the first price get or put would throw
		// NullPointerException.
		fillDefaultValues();
	}

	@Override
	public void fillDefaultValues() {
		nonGarmentChargeResidualValue = false;
		nonGarmentChargeLossCharge = false;
		residualValueScheme = null;
		
		setAllCustomerServiceEventPrices(new HashMap<Integer, List<GenericPrice>>());
		currentPrices = new HashMap<Integer, GenericPrice>();
	}

	public boolean isNonGarmentChargeResidualValue() {
		return nonGarmentChargeResidualValue;
	}

	public void setNonGarmentChargeResidualValue(boolean nonGarmentChargeResidualValue) {
		this.nonGarmentChargeResidualValue = nonGarmentChargeResidualValue;
	}

	public boolean isNonGarmentChargeLossCharge() {
		return nonGarmentChargeLossCharge;
	}

	public void setNonGarmentChargeLossCharge(boolean nonGarmentChargeLossCharge) {
		this.nonGarmentChargeLossCharge = nonGarmentChargeLossCharge;
	}

	public ResidualValueScheme getResidualValueScheme() {
		return residualValueScheme;
	}

	public void setResidualValueScheme(ResidualValueScheme residualValueScheme) {
		this.residualValueScheme = residualValueScheme;
	}
	
	public boolean isChargeIncreaseOfCircInv() {
		return chargeIncreaseOfCircInv;
	}

	public void setChargeIncreaseOfCircInv(boolean chargeIncreaseOfCircInv) {
		this.chargeIncreaseOfCircInv = chargeIncreaseOfCircInv;
	}

	public boolean isChargeDecreaseOfCircInv() {
		return chargeDecreaseOfCircInv;
	}

	public void setChargeDecreaseOfCircInv(boolean chargeDecreaseOfCircInv) {
		this.chargeDecreaseOfCircInv = chargeDecreaseOfCircInv;
	}
	
	public void setAllCustomerServiceEventPrices(Map<Integer, List<GenericPrice>> allCustomerServiceEventPrices) {
		this.allCustomerServiceEventPrices = allCustomerServiceEventPrices;
	}

	@Override
	public GenericPrice getCurrentPrice(int priceType) {
		// Returns null when no price was set for the type; the int key is autoboxed to Integer.
		return this.currentPrices.get(priceType);
	}

	@Override
	public GenericDiscount getCurrentDiscount(int priceType) {
		return null;
	}

	@Override
	public void setCurrentPrice(int priceType, GenericPrice price) {
		this.currentPrices.put(priceType, price);
	}

	/**
	 * Stores the given map itself, so later changes the caller makes to it show through here.
	 * Passing null makes later getCurrentPrice and setCurrentPrice calls throw.
	 */
	public void setAllCurrentPrices(Map<Integer, GenericPrice> currentPrices) {
		this.currentPrices = currentPrices;
	}
	
	@Override
	public void setCurrentDiscount(int priceType, GenericDiscount discount) {
	}

	@Override
	public List<GenericPrice> getAllPrices(int eventServiceType) {
		// Returns the stored list itself, or null when nothing was stored for the type; it does
		// not return an empty list.
		return allCustomerServiceEventPrices.get(eventServiceType);
	}

	@Override
	public void setAllPrices(int eventServiceType, List<GenericPrice> prices) {
		allCustomerServiceEventPrices.put(eventServiceType, prices);
	}

	@Override
	public List<GenericDiscount> getAllDiscounts(int priceType) {
		// Collections.emptyList is immutable, so a caller that adds to the result gets
		// UnsupportedOperationException.
		return Collections.emptyList();
	}

	@Override
	public void setAllDiscounts(int priceType, List<GenericDiscount> discounts) {
	}

	@Override
	public boolean isPriceApplicable(int priceType, boolean hasUnderUse, boolean ssCOGEnabled) {
		// Always true, whatever the price type or the under-use and COG flags.
		return true;
	}

	@Override
	public boolean isDiscountApplicable(int priceType) {
		return false;
	}

	@Override
	public Date getDateActive() {
		return null;
	}

	@Override
	public Date getDateInactive() {
		return null;
	}
	
	/**
	 * There is no sales price applicable for customers, so here returns an empty list
	 */
	@Override
	public List<GenericPrice> getAllSalesPrices() {
		// The returned list is immutable.
		return Collections.emptyList();
	}
	
	/**
	 * Do nothing
	 */
	@Override
	public void setAllSalesPrices(List prices) {
	}

}
