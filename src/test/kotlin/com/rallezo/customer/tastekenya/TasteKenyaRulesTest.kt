/*
 * Checks list filtering and sorting directly on four fixed items, then drives the app under
 * Robolectric for two cart rules: a line stepped down to zero disappears, and checkout needs a
 * delivery date and shows the server's refusal. Each UI test seeds the cart through Given before
 * it opens the shop.
 */
package com.rallezo.customer.tastekenya

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.rallezo.customer.AppRule
import com.rallezo.customer.network.CatalogItem
import com.rallezo.customer.ui.tastekenya.components.ProductFilters
import com.rallezo.customer.ui.tastekenya.components.SortOption
import com.rallezo.customer.ui.tastekenya.components.applyFilters
import com.rallezo.customer.uniqueEmail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

class ApplyFiltersTest {
    private fun item(code: String, rate: Double, rating: Double?) = CatalogItem(code, code, "G", null, "Nos", rate, avg_rating = rating)
    private val items = listOf(item("a", 4.99, 4.0), item("b", 2.49, null), item("c", 7.99, 4.5), item("d", 5.49, 5.0))
    private fun codes(f: ProductFilters) = items.applyFilters(f).map { it.item_code }

    @Test
    fun priceRangeKeepsItemsOnAndWithinBothBounds() {
        // Both bounds are inclusive: a at 4.99 and d at 5.49 sit exactly on them and stay, while b
        // at 2.49 and c at 7.99 fall outside.
        assertEquals(listOf("a", "d"), codes(ProductFilters(minPrice = 4.99f, maxPrice = 5.49f)))
        // With no minimum, only the upper bound applies, and a at exactly 4.99 is kept.
        assertEquals(listOf("a", "b"), codes(ProductFilters(maxPrice = 4.99f)))
    }

    @Test
    fun sortsByPriceAndRatingWhileRelevanceKeepsTheOrder() {
        assertEquals(listOf("a", "b", "c", "d"), codes(ProductFilters()))
        assertEquals(listOf("b", "a", "d", "c"), codes(ProductFilters(SortOption.PriceLowHigh)))
        assertEquals(listOf("c", "d", "a", "b"), codes(ProductFilters(SortOption.PriceHighLow)))
        // The unrated b is expected last, below a at 4.0.
        assertEquals(listOf("d", "c", "a", "b"), codes(ProductFilters(SortOption.TopRated)))
    }
}

@RunWith(RobolectricTestRunner::class)
class TasteKenyaCartRulesTest {
    @get:Rule val app = AppRule(uniqueEmail(), newUserName = "Baraka Mutua")

    @Test
    fun quantityZeroRemovesTheCartLine() {
        Given.cart("TK-MANGO" to 1.0)
        app.openShop()
        app.tab("Cart")
        app.waitFor("Afia Mango Juice 1L")
        // From quantity 1, one step reaches zero. The test expects that to remove the line itself,
        // both on screen and in Given's cart.
        app.compose.onNodeWithText("−").performClick()
        app.waitFor("Your cart is empty")
        assertTrue(Given.cartLines().isEmpty())
    }

    @Test
    fun placeOrderNeedsADeliveryDateAndAFailedCheckoutShowsTheServerMessage() {
        Given.cart("TK-MANGO" to 1.0)
        app.openShop()
        app.tab("Cart")
        app.waitFor("Go to Checkout").performClick()
        app.waitFor("Place Order").assertIsNotEnabled()
        app.pickToday()
        app.compose.onNodeWithText("Place Order").assertIsEnabled().performClick()
        // The new customer has no address, which the server refuses with its own message.
        app.waitFor("Please add a delivery address before placing your order")
        assertTrue(Given.orders().isEmpty())
    }
}
