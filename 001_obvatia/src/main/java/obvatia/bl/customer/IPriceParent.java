/*
 * Declares access per price type to a current price and discount and to full price and discount
 * lists, plus applicability checks and active and inactive dates. Price types are plain ints, so
 * each implementer decides which values it handles.
 */
package obvatia.bl.customer;

import java.sql.Date;
import java.util.List;

/**
 * An object that has prices and discounts per price type.
 */
public interface IPriceParent {


    GenericPrice getCurrentPrice(int priceType);

    GenericDiscount getCurrentDiscount(int priceType);

    void setCurrentPrice(int priceType, GenericPrice price);

    void setCurrentDiscount(int priceType, GenericDiscount discount);

    List<GenericPrice> getAllPrices(int priceType);

    void setAllPrices(int priceType, List<GenericPrice> prices);

    List<GenericDiscount> getAllDiscounts(int priceType);

    void setAllDiscounts(int priceType, List<GenericDiscount> discounts);

    boolean isPriceApplicable(int priceType, boolean hasUnderUse, boolean ssCOGEnabled);

    boolean isDiscountApplicable(int priceType);

    Date getDateActive();

    Date getDateInactive();

    List getAllSalesPrices();

    void setAllSalesPrices(List prices);
}
