/*
 * Checks that ProductsInServiceTableRowHelper, built with a user-name lookup, a language and five
 * flags, puts its price, discount, net-price and inventory columns at fixed indices. It also
 * checks that mapObjectToRow turns a ProductListPerCustomer into a list with the product list ID
 * first, column n at position n + 1, and the customer ID last.
 */
package obvatia.bl.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import obvatia.dto.customer.DTOCustomer;
import obvatia.dto.product.DTOProduct;
import obvatia.util.IGenericPriceColors;
import obvatia.util.StringAsNumber;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * The grid row of a product in service: fixed columns, then the price, discount and net price columns the
 * helper was built for, then the customer ID.
 */
public class ProductsInServiceTableRowHelperTest {

    /**
     * Wraps a bare amount in a GenericPrice, so the change-per-week list and the current prices
     * each take one call to fill.
     */
    private static GenericPrice price(double value) {
        GenericPrice price = new GenericPrice();
        price.setPrice(value);
        return price;
    }

    @Test
    public void rowHoldsFixedColumnsThenPricesDiscountsAndNetPrices() {
        // The lambda maps system user 8 to "jdoe" and every other ID to "?", so the user-name
        // column shows the row's system user ID went through this lookup.
        ProductsInServiceTableRowHelper helper = new ProductsInServiceTableRowHelper(id -> id == 8 ? "jdoe" : "?",
                new Language(1), false, true, false, true, true);
        // With these five flags the rent price sits at 68 and sales at 71. The last column is the
        // on-site inventory column, 78.
        assertEquals(68, helper.getIdxCurrentPriceRent());
        assertEquals(71, helper.getIdxCurrentPriceSales());
        assertEquals(72, helper.getIdxCurrentPriceDiscountRent());
        assertEquals(74, helper.getIdxNetPriceRent());
        assertEquals(78, helper.getIdxOnSiteInventory());
        assertEquals(78, helper.getLAST_COLUMN_ID());

        ProductListPerCustomer pc = new ProductListPerCustomer();
        pc.setID(100);
        pc.setCustomerID(200);
        pc.setSystemUserID(8);
        DTOProduct product = new DTOProduct();
        product.setCode("0042");
        pc.setDTOProduct(product);
        Currency euro = new Currency();
        euro.setCode("EUR");
        euro.setDecimals(2);
        pc.setDTOCustomer(new DTOCustomer(200, 4711, "Hospital North", euro));
        // A fixed quantity of -999 is the marker the helper turns into an empty cell.
        pc.setFixedQuantity(-999);
        pc.setBillingMethod(1);
        pc.setChangesPerWeek(true);
        // Two change-per-week prices make the rent column show the multiple-price marker instead
        // of the single rent price set below.
        pc.setAllChangePerWeekCurrentPrices(Arrays.asList(price(1.5), price(2.5)));
        pc.setCurrentPrice(1, price(2.0));
        pc.setCurrentPrice(2, price(10.0));
        GenericDiscount discount = new GenericDiscount();
        discount.setDiscount(25);
        pc.setCurrentDiscount(2, discount);
        pc.setOnSiteInventory(12);

        ArrayList row = helper.mapObjectToRow(pc);

        assertEquals(100L, row.get(0)); // column -1, the product list ID
        assertEquals(new StringAsNumber("0042"), row.get(1 + ProductsInServiceTableRowHelper.idxProductCode));
        assertEquals("jdoe", row.get(1 + ProductsInServiceTableRowHelper.idxSysUserName));
        assertEquals(4711L, row.get(1 + ProductsInServiceTableRowHelper.idxCustomerNumber));
        assertEquals("EUR", row.get(1 + ProductsInServiceTableRowHelper.idxCustomerCurrencyCode));
        assertNull("-999 means no fixed quantity", row.get(1 + ProductsInServiceTableRowHelper.idxFixedQuantity));
        assertEquals("1", row.get(1 + ProductsInServiceTableRowHelper.IDXFREQUENCY));
        assertEquals("two prices per change frequency", IGenericPriceColors.MULTIPLE_PRICE, row.get(1 + helper.getIdxCurrentPriceRent()));
        assertEquals(2.0, ((GenericPrice) row.get(1 + helper.getIdxCurrentPriceWash())).getPrice(), 0);
        assertNull(row.get(1 + helper.getIdxCurrentPriceSales()));
        assertEquals(discount, row.get(1 + helper.getIdxCurrentPriceDiscountRent()));
        // The rent net price 7.5 is the rent price 10.0 less the 25 discount: 10.0 × (1 − 0.25) =
        // 7.5. The wash price 2.0 has no discount and stays 2.0.
        assertEquals(7.5, (Double) row.get(1 + helper.getIdxNetPriceRent()), 1e-9);
        assertEquals(2.0, (Double) row.get(1 + helper.getIdxNetPriceWash()), 1e-9);
        assertEquals(12, row.get(1 + helper.getIdxOnSiteInventory()));
        assertEquals("the customer ID closes the row", 200L, row.get(row.size() - 1));
        // The row has 78 + 3 = 81 elements: column -1 at position 0, columns 0 to 78 at positions
        // 1 to 79, and the customer ID at 80.
        assertEquals("columns -1 to LAST_COLUMN_ID and the customer ID", helper.getLAST_COLUMN_ID() + 3, row.size());
    }
}
