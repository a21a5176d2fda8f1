/*
 * Tests GenericPrice on its own (net price, activity by start date, natural order, serialisation)
 * and two IPriceParent implementations that keep prices per type number. price and discount build
 * minimal objects, and DAY is one day in milliseconds for dates relative to now. Each test builds
 * its own objects, so no state is shared. CustomerGeneral keeps prices only for the type they were
 * set for and drops discounts, while EmblemTemplate keeps a single price for every type.
 */
package obvatia.bl.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import obvatia.bl.PersistentObjectTest;
import obvatia.bl.garment.EmblemTemplate;

/**
 * Prices: net price, active by start date, ordering, serialisation, and their parents (IPriceParent).
 */
public class GenericPriceTest {

    private static final long DAY = 24L * 60 * 60 * 1000;

    private static GenericPrice price(long id, double value) {
        GenericPrice price = new GenericPrice(id);
        price.setPrice(value);
        return price;
    }

    private static GenericDiscount discount(double percent) {
        GenericDiscount discount = new GenericDiscount();
        discount.setDiscount(percent);
        return discount;
    }

    @Test
    public void netPriceIsThePriceLessTheDiscountPercentage() {
        // Net price is the price less the percentage: 10 with 25 percent gives 7.5 and with 100
        // percent gives 0; no discount leaves the price as it is, and no price gives null.
        assertEquals(7.5, GenericPrice.calculateNetPrice(price(1, 10.0), discount(25.0)), 1e-9);
        assertEquals(10.0, GenericPrice.calculateNetPrice(price(1, 10.0), null), 1e-9);
        assertEquals(0.0, GenericPrice.calculateNetPrice(price(1, 10.0), discount(100.0)), 1e-9);
        assertNull(GenericPrice.calculateNetPrice(null, discount(25.0)));
    }

    @Test
    public void aPriceIsActiveFromItsStartDay() {
        // A start one day back or at this moment is active, one day ahead is not.
        long now = System.currentTimeMillis();
        GenericPrice price = price(1, 10.0);
        price.setStartDate(new Date(now - DAY));
        assertTrue(price.isActive());
        price.setStartDate(new Date(now));
        assertTrue(price.isActive());
        price.setStartDate(new Date(now + DAY));
        assertFalse(price.isActive());
    }

    @Test
    public void pricesSortFromCheapToDear() {
        GenericPrice high = price(1, 12.5);
        GenericPrice low = price(2, 3.0);
        GenericPrice middle = price(3, 7.0);
        List<GenericPrice> prices = new ArrayList<>(Arrays.asList(high, low, middle));
        // Natural order is by price value; equal values compare as 0 even with different IDs.
        Collections.sort(prices);
        assertEquals(Arrays.asList(low, middle, high), prices);
        assertEquals(0, high.compareTo(price(4, 12.5)));
    }

    @Test
    public void priceDatesSurviveSerialisation() throws Exception {
        GenericPrice price = price(8, 4.25);
        price.setStartDate(Date.valueOf("2024-02-29"));
        price.setEndDate(Date.valueOf("2024-12-31"));

        // The price and both dates come back; a ratification start date never set stays null.
        GenericPrice read = PersistentObjectTest.serialiseAndRead(price);

        assertEquals(4.25, read.getPrice(), 0.0);
        assertEquals(Date.valueOf("2024-02-29"), read.getStartDate());
        assertEquals(Date.valueOf("2024-12-31"), read.getEndDate());
        assertNull(read.getRatificationStartDate());
    }

    @Test
    public void aCustomerKeepsPricesPerServiceEventTypeWithoutDiscounts() {
        // A set discount is dropped, so no discount is kept or applicable, and a type without
        // prices gives null for both the current price and the list.
        IPriceParent parent = new CustomerGeneral(3);
        GenericPrice wash = price(1, 1.5);
        parent.setCurrentPrice(2, wash);
        parent.setAllPrices(2, Arrays.asList(wash));
        parent.setCurrentDiscount(2, discount(10.0));

        assertSame(wash, parent.getCurrentPrice(2));
        assertNull(parent.getCurrentPrice(5));
        assertEquals(Arrays.asList(wash), parent.getAllPrices(2));
        assertNull(parent.getAllPrices(5));
        assertNull(parent.getCurrentDiscount(2));
        assertTrue(parent.getAllDiscounts(2).isEmpty());
        assertTrue(parent.isPriceApplicable(2, false, false));
        assertFalse(parent.isDiscountApplicable(2));
        assertTrue(parent.getAllSalesPrices().isEmpty());
    }

    @Test
    public void anEmblemTemplateHasOnePriceForEveryPriceType() {
        // Set for type 7, the single price comes back for types 1 and 3 and from getPrice.
        EmblemTemplate template = new EmblemTemplate(6);
        IPriceParent parent = template;
        GenericPrice emblem = price(1, 0.8);
        parent.setCurrentPrice(7, emblem);
        parent.setAllPrices(7, Arrays.asList(emblem));

        assertSame(emblem, template.getPrice());
        assertSame(emblem, parent.getCurrentPrice(1));
        assertEquals(Arrays.asList(emblem), parent.getAllPrices(3));
        // Discounts count as applicable, yet none is kept, and no active date is set.
        assertTrue(parent.isDiscountApplicable(7));
        assertNull(parent.getCurrentDiscount(7));
        assertTrue(parent.getAllDiscounts(7).isEmpty());
        assertNull(parent.getDateActive());
    }
}
