/*
 * Holds a budget protection price tied to one customer, product and size definition, adding those
 * references and an int price component to the inherited GenericPrice data. The no-argument
 * constructor passes -1L as the id.
 */
package obvatia.bl.customer;

import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

public class CustomerBgProtectionPrice extends GenericPrice {
	/**
	 * String constants exposed for callers; nothing in this class reads them.
	 */
	public static final String CUSTOMER = "CUSTOMER_ID";
	public static final String STARTDATE = "STARTDATE";
	
	private Customer customer;
	private Product product;
	private SizeDefinition sizeDefinition;
	private int priceComponent;
	
	public CustomerBgProtectionPrice(){
		this(-1L);
	}
	
	public CustomerBgProtectionPrice(long id) {
		super(id);
	}

	@Override
	public void fillDefaultValues(){
		// The inherited defaults are applied first, then the three references are cleared.
		// priceComponent is not reset, so it keeps its current value.
		super.fillDefaultValues();
		this.customer = null;
		this.product = null;
		this.sizeDefinition = null;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public SizeDefinition getSizeDefinition() {
		return sizeDefinition;
	}

	public void setSizeDefinition(SizeDefinition sizeDefinition) {
		this.sizeDefinition = sizeDefinition;
	}

	public int getPriceComponent() {
		return priceComponent;
	}

	public void setPriceComponent(int priceComponent) {
		this.priceComponent = priceComponent;
	}
	
}
