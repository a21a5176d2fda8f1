package obvatia.util;

/**
 * <code>IGenericPriceColors</code> holds the markers a price table cell holds instead of a price,
 * which the price renderers show in their own colour.
 */
public interface IGenericPriceColors {

    /** More than one price applies. */
    String MULTIPLE_PRICE = "*";

    /** No price applies to this kind of charge. */
    String NOT_APPLICABLE_PPRICE = "N/A";
}
