/*
 * Line of an emblem template holding the product, a chosen GenericPrice, a table of all prices, an
 * active flag and a one-character database flag, each kept as a plain property; it implements
 * IPOChild and IPOActive.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOActive;
import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.GenericPrice;
import obvatia.bl.product.Product;

import java.util.Hashtable;

/**
 * Emblem of an emblem template.
 */
public class EmblemTemplateLine extends PersistentObject implements IPOChild, IPOActive {
    private Product product;
    private GenericPrice price;
    /**
     * Raw Hashtable with no declared key or value types; the getter hands out this same table, so
     * changes a caller makes to it show in this line.
     */
    private Hashtable allPrices;
    private boolean active;
    private char dbFlag;

    public EmblemTemplateLine() {
        this(-1L);
    }

    public EmblemTemplateLine(long id) {
        super(id);
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public GenericPrice getPrice() {
        return price;
    }

    public void setPrice(GenericPrice price) {
        this.price = price;
    }

    public Hashtable getAllPrices() {
        return allPrices;
    }

    public void setAllPrices(Hashtable allPrices) {
        this.allPrices = allPrices;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }
}
