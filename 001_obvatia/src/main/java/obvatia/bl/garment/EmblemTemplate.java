/*
 * Holds a customer emblem template as a persistent record: its emblem lines, prep-charge prices,
 * label totals, flags and contract details. It acts as an IPriceParent by keeping one current
 * price and one price list, and it ignores priceType in every call. Discounts and sales prices are
 * not stored, so their getters return null or fresh empty lists and their setters do nothing.
 * makeCopy flags every copied emblem line with 'I'. For lines that have a price but no product, it
 * also rebuilds the line's price map around that single price.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.GenericDiscount;
import obvatia.bl.customer.GenericPrice;
import obvatia.bl.customer.IPriceParent;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import javax.xml.bind.annotation.XmlTransient;

public class EmblemTemplate extends PersistentObject implements IPriceParent {

	public static final String CODE 					= "code";
	public static final String DESCRIPTION 				= "description";
	public static final String CUSTOMER 				= "customer";
	public static final String ACTIVE 					= "active";
	public static final String RENTEMBLEM 				= "rentemblem";

	private String code;
	private String description;
	private Customer customer;
	/**
	 * Package-private, unlike the other fields, so classes in this package can read it directly.
	 */
	boolean printnamelabel;
	private IPOPrice prepChargePrice;
	private double totalAmountEmblems;
	private double totalAmountCodeLabels;
	private double totalAmountNameLabels;
	/**
	 * Stays null until setAllEmblems is called, because fillDefaultValues never sets it.
	 */
	private List<? extends EmblemTemplateLine> emblems;
	private ArrayList prepChargePrices;
	private boolean active;
	private boolean rentEmblem;
	private GenericPrice price;
	private List<GenericPrice> allPrices;
	private boolean embroidery;
	
	/**
	 * fillDefaultValues leaves the contract fields alone, so they start at null or 0.
	 */
	private String contractCode;
	private String contractDescription;
	private long contractID;
	private int contractCompliancyRule;

	public EmblemTemplate() {
		this(-1);
	}

	public EmblemTemplate(long ID) {
		super(ID);
		fillDefaultValues();
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public void setPrintNameLabel(boolean b) {
		this.printnamelabel = b;
	}

	public boolean isPrintNameLabel() {
		return this.printnamelabel;
	}
	
	public void setActive(boolean b) {
		this.active = b;
	}

	public boolean isActive() {
		return this.active;
	}
	
	public void setRentEmblem(boolean b) {
		this.rentEmblem = b;
	}

	public boolean isRentEmblem() {
		return this.rentEmblem;
	}

	public void setPrepChargePrice(IPOPrice price) {
		this.prepChargePrice = price;
	}

	@XmlTransient
	public IPOPrice getPrepChargePrice() {
		return this.prepChargePrice;
	}
	
	public void setTotalAmountEmblems(double am) {
		this.totalAmountEmblems = am;
	}

	public double getTotalAmountEmblems() {
		return this.totalAmountEmblems;
	}
	
	public void setTotalAmountCodeLabels(double am) {
		this.totalAmountCodeLabels = am;
	}

	public double getTotalAmountCodeLabels() {
		return this.totalAmountCodeLabels;
	}
	
	public void setTotalAmountNameLabels(double am) {
		this.totalAmountNameLabels = am;
	}

	public double getTotalAmountNameLabels() {
		return this.totalAmountNameLabels;
	}

	public void setAllEmblems(List<? extends EmblemTemplateLine> emblems) {
		this.emblems = emblems;
	}

	public List<? extends EmblemTemplateLine> getAllEmblems() {
		return this.emblems;
	}
	
	public List<? extends EmblemTemplateLine> getAllActiveEmblems() {		
		// Returns a new list with only the lines whose isActive is true; the stored list is left
		// as it is. It throws NullPointerException if no emblem list has been set.
		return this.emblems.stream().filter(EmblemTemplateLine::isActive).collect(Collectors.toList());
	}
	
	public void setAllPrepChargePrices(ArrayList prices) {
		this.prepChargePrices = prices;
	}

	public ArrayList getAllPrepChargePrices() {
		return this.prepChargePrices;
	}

	/**
	 * Resets only codes, customer and flags; the price fields, emblem lines, prep charges and
	 * totals keep their values.
	 */
	public void fillDefaultValues() {
		this.code = "";
		this.description = "";
		this.customer = null;
		this.printnamelabel = false;
		this.active = true;
		this.rentEmblem = false;
		this.embroidery = false;
	}


	public PersistentObject makeCopy() {
		EmblemTemplate emblemtemplate = (EmblemTemplate) super.makeCopy();
		// A template with no emblem list is returned after the superclass copy only.
		if (emblemtemplate.getAllEmblems() != null) {
			for (Iterator it = emblemtemplate.getAllEmblems().iterator(); it
					.hasNext();) {
				EmblemTemplateLine etl = (EmblemTemplateLine) it.next();
				// Only lines without a product that still carry a price get this treatment. Their
				// price is flagged 'I' and placed as the only element of a list stored under key 7
				// in a new Hashtable, which replaces the line's whole price map.
				if(etl.getProduct() == null && etl.getPrice() != null) {
					etl.getPrice().setDbFlag('I');
					Hashtable prices = new Hashtable();
					ArrayList pricesList = new ArrayList();				
					pricesList.add(etl.getPrice());
					prices.put(7, pricesList);				
					etl.setAllPrices(prices);
				}
				// Every line is flagged, whether or not its price was rebuilt above.
				etl.setDbFlag('I');
			}
		}
		return emblemtemplate;
	}
	
	public String toString() {
		// Shows the customer by ID, or "null", and skips prices and lines.
		return "EmblemTemplate: ID=" + this.getID() + ",code=" + this.code
				+ ",description=" + this.description + ",customer="
				+ (this.customer == null ? "null" : ""
						+ this.customer.getID())+",active="+this.active+",rentEmblem="+this.rentEmblem+",embroidery="+this.embroidery;
	}

	/**
	 * A template has no active or inactive dates, so both return null.
	 */
	@Override
	public Date getDateActive() {
		return null;
	}

	@Override
	public Date getDateInactive() {
		return null;
	}

	@Override
	public void setCurrentPrice(int priceType, GenericPrice price) {
		setPrice(price);
		
	}

	/**
	 * Discounts are not stored, so this call has no effect.
	 */
	@Override
	public void setCurrentDiscount(int priceType, GenericDiscount discount) {
		
	}

	@Override
	public List<GenericPrice> getAllPrices(int priceType) {
		
		return getAllPrices();
	}

	@Override
	public ArrayList getAllDiscounts(int priceType) {
		return new ArrayList();
	}

	@Override
	public void setAllPrices(int priceType, List<GenericPrice> prices) {
		setAllPrices(prices);
		
	}

	@Override
	public void setAllDiscounts(int priceType, List discounts) {
		
	}

	@Override
	public boolean isPriceApplicable(int priceType, boolean hasUnderUse,
			boolean ssCOG) {
		return true;
	}

	@Override
	public boolean isDiscountApplicable(int priceType) {
		return true;
	}

	@Override
	public GenericDiscount getCurrentDiscount(int priceType) {
		return null;
	}

	@Override
	public GenericPrice getCurrentPrice(int priceType) {
		return getPrice();
	}

	public void setPrice(GenericPrice price) {
		this.price = price;
	}

	public GenericPrice getPrice() {
		return price;
	}

	public void setAllPrices(List<GenericPrice> allPrices) {
		this.allPrices = allPrices;
	}

	public List<GenericPrice> getAllPrices() {
		return allPrices;
	}
	
	/**
	 * Joins the code and description with one space, for example "E1 Logo".
	 */
	public String getDetailStrDesc() {
		return this.code + " " + this.getDescription();
	}

	public void setEmbroidery(boolean embroidery) {
		this.embroidery = embroidery;
	}

	public boolean isEmbroidery() {
		return embroidery;
	}

	@Override
	public ArrayList getAllSalesPrices() {
		return new ArrayList();
	}

	@Override
	public void setAllSalesPrices(List prices) {
		
	}

	public String getContractDescription() {
		return contractDescription;
	}

	public String getContractCode() {
		return contractCode;
	}

	public void setContractCode(String contractCode) {
		this.contractCode = contractCode;
	}

	public void setContractDescription(String contractDescription) {
		this.contractDescription = contractDescription;
	}

	public long getContractID() {
		return contractID;
	}

	public void setContractID(long contractID) {
		this.contractID = contractID;
	}

	public int getContractCompliancyRule() {
		return contractCompliancyRule;
	}

	public void setContractCompliancyRule(int contractCompliancyRule) {
		this.contractCompliancyRule = contractCompliancyRule;
	}
}
