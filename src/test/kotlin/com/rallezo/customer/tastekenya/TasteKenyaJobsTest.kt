/*
 * Drives the Taste Kenya shop through its Compose screens under Robolectric, in two classes: one
 * signed in as the demo customer, whose orders, reviews, addresses and cards already exist, and
 * one as a new customer whose state each test seeds through Given. Each test opens the shop with
 * openShop, then taps, waits for text and checks on-screen positions, node counts or what the
 * repositories return. The private helpers wait for text to vanish, read a node's bounds, and
 * block FrappeStandIn.shared so that a request can be caught while it is still waiting.
 * PaymentSheet.nextResult is shared between tests, and both classes reset it to Canceled after
 * every test.
 */
package com.rallezo.customer.tastekenya

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.rallezo.customer.AppRule
import com.rallezo.customer.DEMO_EMAIL
import com.rallezo.customer.data.AccountRepository
import com.rallezo.customer.data.WishlistRepository
import com.rallezo.customer.network.CatalogItem
import com.rallezo.customer.uniqueEmail
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import java.net.URL
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.FrappeStandIn
import stubs.backend.catalogItems

/**
 * Polls for up to ten seconds until no node carries exactly this text. waitUntil throws on
 * timeout, which fails the test.
 */
private fun AppRule.gone(text: String) = compose.waitUntil(10_000) {
    compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()
}

/**
 * Gives the first matching node's position in root coordinates. Comparing left edges orders items
 * within a row, and comparing top edges orders them down the screen.
 */
private fun AppRule.bounds(text: String) = compose.onAllNodesWithText(text)[0].fetchSemanticsNode().boundsInRoot

/**
 * Holds the stand-in, which answers one call at a time, on a call of its own, so that the app's
 * calls wait behind it until the returned function lets it go.
 */
private fun holdTheStandIn(): () -> Unit {
    // Counted down once the handler has started, so the hold is in place before this function
    // returns.
    val held = CountDownLatch(1)
    // Only the returned lambda counts this down, and until then the handler blocks every call
    // queued behind it.
    val release = CountDownLatch(1)
    FrappeStandIn.shared.method("hold") { held.countDown(); release.await(); JsonPrimitive("ok") }
    // The call runs on its own thread because readText blocks until the handler returns. Making it
    // from the test thread would deadlock, since that thread is the one that later releases it.
    thread { URL(FrappeStandIn.shared.baseUrl + "api/method/hold").readText() }
    // Without this wait, the app's next request could be answered before the hold has begun.
    held.await()
    // Calling the lambda again does nothing, because a latch that has reached zero stays at zero.
    return { release.countDown() }
}

/** Jobs run as the demo customer, who has orders, reviews, addresses and cards. */
@RunWith(RobolectricTestRunner::class)
class TasteKenyaDemoTest {
    /**
     * The demo account is expected to have SO-0001 ongoing, SO-0002 completed, a Visa and a
     * Mastercard.
     */
    @get:Rule val app = AppRule(DEMO_EMAIL)

    /**
     * A test that sets Completed would otherwise make later payment sheets succeed.
     */
    @After fun sheetBackToCanceled() { PaymentSheet.nextResult = PaymentSheetResult.Canceled }

    /**
     * Checks the greeting, the category chips and a featured product, then reaches All Products
     * both from the hero's Shop Now and from See all, with Back in between.
     */
    @Test
    fun t1_homeShowsGreetingChipsAndFeaturedAndHeroOpensAllProducts() {
        app.openShop()
        app.waitFor("Good day, Amina 👋")
        app.waitFor("Drinks")
        app.waitFor("Jogoo Maize Flour 2kg")
        app.compose.onNodeWithText("Shop Now").performClick()
        app.waitFor("All Products")
        app.scrollTo("Afia Mango Juice 1L")
        app.compose.onNodeWithContentDescription("Back").performClick()
        app.waitFor("See all").performClick()
        app.waitFor("All Products")
    }

    @Test
    fun t3_filterSheetSortsTheListingByPrice() {
        app.openShop()
        app.waitFor("Drinks").performClick()
        app.waitFor("Afia Mango Juice 1L")
        // Each list destructures into the sort label and three products in their expected order:
        // the first two share a row, and the last sits on a later row.
        for ((sort, first, second, last) in listOf(
            listOf("Price: High - Low", "Dormans Ground Coffee 250g", "Kericho Gold Tea 100 bags", "Afia Mango Juice 1L"),
            listOf("Price: Low - High", "Afia Mango Juice 1L", "Kericho Gold Tea 100 bags", "Dormans Ground Coffee 250g"),
        )) {
            // On the listing, the filter button is the only unlabelled button, and onNode fails if
            // more than one node matches.
            app.compose.onNode(unlabelledButton).performClick()
            app.waitFor(sort).performClick()
            app.compose.onNodeWithText("Apply Filters").performClick()
            // Positions are read only after the sheet closes, so they belong to the new order.
            app.gone("Apply Filters")
            // For High - Low, Dormans must lie left of Kericho, and Afia below Dormans; the next
            // pass expects the reverse.
            assertTrue(app.bounds(first).left < app.bounds(second).left)
            assertTrue(app.bounds(last).top > app.bounds(first).top)
        }
        // A sort alone sets no price bounds, so a later search still shows its items.
        app.compose.onNodeWithContentDescription("Back").performClick()
        app.compose.onNodeWithText("Search for Kenyan foods...").performClick()
        app.waitFor("Search Taste Kenya")
        // The search screen must have exactly one text field, or onNode fails.
        val field = app.compose.onNode(hasSetTextAction())
        field.performTextInput("kericho")
        app.waitFor("Kericho Gold Tea 100 bags")
        // On the search screen the first unlabelled button is the field's clear button, so the
        // filter button is the last one.
        app.compose.onAllNodes(unlabelledButton).onLast().performClick()
        app.waitFor("Top Rated").performClick()
        app.compose.onNodeWithText("Apply Filters").performClick()
        app.gone("Apply Filters")
        // Flour items must still appear, which shows that the Top Rated sort left no price bounds
        // behind.
        field.performTextReplacement("flour")
        app.waitFor("Jogoo Maize Flour 2kg")
    }

    /**
     * Pantry first lists all its items, and the Spices chip then leaves the spices while Jogoo
     * disappears.
     */
    @Test
    fun t4_categoryListingNarrowsBySubGroupChip() {
        app.openShop()
        app.waitFor("Pantry").performClick()
        app.waitFor("Jogoo Maize Flour 2kg")
        app.waitFor("Spices").performClick()
        app.gone("Jogoo Maize Flour 2kg")
        app.waitFor("Pilau Masala 100g")
        app.waitFor("Royco Mchuzi Mix 200g")
    }

    /**
     * Checks the detail's supplier line, price, a 4.5 rating from 2 reviews, and the start of the
     * description.
     */
    @Test
    fun t5_productDetailShowsPriceRatingAndDescription() {
        app.openShop()
        app.scrollTo("Pilau Masala 100g").performClick()
        app.waitFor("Supplied by Tropical Heat")
        app.waitFor("£2.49")
        app.waitFor("4.5")
        app.waitFor(" (2)")
        app.waitFor("A warm blend of cumin", substring = true)
    }

    @Test
    fun t5_anItemWhoseCodeHoldsAPlusOpensItsDetail() {
        // The code holds a '+', which form-style URL encoding reads as a space, so the detail
        // loads only if the code reaches the backend unchanged.
        val item = CatalogItem("TK-CHILLI+", "Peri Peri Chilli 2+1", "Spices", "/files/tk-pilau.png", "Nos", 1.99,
            "Bird's eye chillies, three packs for the price of two.", brand = "Kitui Farms")
        // catalogItems is shared with every test, so the item is removed in finally even when a
        // wait fails.
        catalogItems.add(item)
        try {
            app.openShop()
            app.waitFor("Pantry").performClick()
            app.scrollTo("Peri Peri Chilli 2+1").performClick()
            app.waitFor("Supplied by Kitui Farms")
            app.waitFor("£1.99")
        } finally {
            catalogItems.remove(item)
        }
    }

    /**
     * Kericho has one review by Njeri, so a 4-star review that makes the average 4.5 means hers
     * was 5: (5 + 4) / 2 = 4.5. Index 1 of "Write a review" expects Kericho to be the order's
     * second line.
     */
    @Test
    fun t10_reviewsShowAverageAndAnEligibleCustomerWritesOne() {
        app.openShop()
        app.tab("Account")
        app.waitFor("My Orders").performClick()
        app.waitFor("Completed (", substring = true).performClick()
        app.waitFor("SO-0002").performClick()
        app.scrollTo("Kericho Gold Tea 100 bags")
        app.compose.onAllNodesWithText("Write a review")[1].performClick()
        app.waitFor("Njeri W.")
        app.waitFor("1 Rating")
        app.compose.onAllNodesWithText("Write a Review")[0].performClick()
        app.compose.onNodeWithContentDescription("4 stars").performClick()
        app.compose.onNodeWithText("Submit Review").performClick()
        app.waitFor("2 Ratings")
        app.waitFor("4.5")
        app.waitFor("Amina Wanjiru")
        // Once the customer has reviewed the item, the sheet no longer offers Write a Review.
        app.gone("Write a Review")
    }

    /**
     * Tapping Mastercard makes it the default, then the first Remove card takes away the Visa. A
     * card is then added through a completed payment sheet, and removing it must leave no Visa
     * behind.
     */
    @Test
    fun t12_paymentMethodsSetDefaultDeleteAndAddACard() {
        app.openShop()
        app.tab("Account")
        app.waitFor("Payment Methods").performClick()
        app.waitFor("Mastercard").performClick()
        app.compose.waitUntil(10_000) {
            app.compose.onAllNodes(hasText("Mastercard") and hasText("Default")).fetchSemanticsNodes().isNotEmpty()
        }
        app.compose.onAllNodesWithContentDescription("Remove card")[0].performClick()
        app.gone("Visa")
        app.waitFor("Mastercard")
        // Makes the next payment sheet report success, so the app saves the new card.
        PaymentSheet.nextResult = PaymentSheetResult.Completed
        app.compose.onNodeWithText("+ Add a card").performClick()
        app.waitFor("Visa")
        // A card added in the app is saved once, so removing it takes it away.
        app.compose.onAllNodesWithContentDescription("Remove card")[1].performClick()
        app.gone("Visa")
        app.waitFor("Mastercard")
        // Shows that no second copy of the added card is left over.
        app.compose.onAllNodesWithText("Visa").assertCountEquals(0)
    }

    /**
     * SO-0001 is ongoing: its detail shows Pilau and a £15.46 total, and its tracking marks three
     * steps Done, the last of them Dispatched. Two Backs return to the orders list for the
     * Completed tab.
     */
    @Test
    fun t13_ordersTabsDetailAndTracking() {
        app.openShop()
        app.tab("Account")
        app.waitFor("My Orders").performClick()
        app.waitFor("Ongoing (", substring = true)
        app.waitFor("SO-0001")
        app.compose.onAllNodesWithText("Track Order")[0].performClick()
        app.waitFor("Pilau Masala 100g")
        app.scrollTo("£15.46")
        app.scrollTo("Track Order").performClick()
        app.waitFor("Dispatched")
        app.compose.onAllNodesWithContentDescription("Done").assertCountEquals(3)
        app.compose.onNodeWithContentDescription("Back").performClick()
        app.compose.onNodeWithContentDescription("Back").performClick()
        app.waitFor("Completed (", substring = true).performClick()
        app.waitFor("SO-0002")
    }
}

/** Jobs run as a new customer, so that what they change starts from nothing. */
@RunWith(RobolectricTestRunner::class)
class TasteKenyaNewCustomerTest {
    /**
     * uniqueEmail gives each test a new account with nothing saved, named so that t14 can find and
     * edit the name.
     */
    @get:Rule val app = AppRule(uniqueEmail(), newUserName = "Achieng Odhiambo")

    @After fun reset() {
        PaymentSheet.nextResult = PaymentSheetResult.Canceled
    }

    /**
     * The cart and an address have to be seeded through Given before this runs, since it opens the
     * shop and goes straight to checkout.
     */
    private fun checkout() {
        app.openShop()
        app.tab("Cart")
        app.waitFor("Go to Checkout").performClick()
        app.waitFor("Place Order")
    }

    /**
     * Submitting with the IME action is what records "tea" as a recent search. Emptying the field
     * then shows it, and Clear all brings back the empty prompt.
     */
    @Test
    fun t2_searchFindsItemsAndKeepsRecentSearchesUntilCleared() {
        app.openShop()
        app.compose.onNodeWithText("Search for Kenyan foods...").performClick()
        app.waitFor("Search Taste Kenya")
        val field = app.compose.onNode(hasSetTextAction())
        field.performTextInput("tea")
        app.waitFor("Kericho Gold Tea 100 bags")
        field.performImeAction()
        field.performTextReplacement("")
        app.waitFor("Recent Searches")
        app.compose.onNodeWithText("tea").assertExists()
        app.compose.onNodeWithText("Clear all").performClick()
        app.waitFor("Search Taste Kenya")
    }

    @Test
    fun t2_aSearchClearedWhileItsFetchRunsLeavesTheRecentSearches() {
        app.openShop()
        app.compose.onNodeWithText("Search for Kenyan foods...").performClick()
        app.waitFor("Search Taste Kenya")
        // The hold comes before typing, so the fetch for "tea" cannot be answered yet.
        val release = holdTheStandIn()
        app.compose.onNode(hasSetTextAction()).performTextInput("tea")
        // An indeterminate progress bar shows that the "tea" fetch is under way.
        app.compose.waitUntil(10_000) {
            app.compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isNotEmpty()
        }
        // The field's clear button, while the search for "tea" still waits for its answer, which
        // comes after the empty field's debounce.
        app.compose.onAllNodes(unlabelledButton)[0].performClick()
        // Moves the test clock past the empty field's debounce while the "tea" answer is still
        // held. Releasing it afterwards makes a stale answer arrive last, and it must not bring
        // the results back.
        app.compose.mainClock.advanceTimeBy(400)
        release()
        app.waitFor("Search Taste Kenya")
        app.compose.onAllNodesWithText("Kericho Gold Tea 100 bags").assertCountEquals(0)
    }

    /**
     * Two taps on + raise the quantity from 1 to 3, and 3 × £2.49 gives the £7.47 total.
     */
    @Test
    fun t6_addToCartWithAQuantityCountsInTheCart() {
        app.openShop()
        app.scrollTo("Pilau Masala 100g").performClick()
        app.waitFor("Add to cart")
        app.compose.onNodeWithText("+").performClick()
        app.compose.onNodeWithText("+").performClick()
        app.compose.onNodeWithText("Add to cart").performClick()
        app.compose.onNodeWithContentDescription("Back").performClick()
        // The badge itself is left out of the semantics by NavigationBarItem; the cart shows the count.
        app.tab("Cart")
        app.waitFor("£7.47")
        // single() also fails if the add made more than one cart line.
        assertEquals(3.0, Given.cartLines().single().qty, 0.0)
    }

    /**
     * With the mango line gone, the only + belongs to the maize flour line. It raises the quantity
     * from 2 to 3, and £14.97 is 3 × £4.99.
     */
    @Test
    fun t7_cartChangesQuantityRemovesALineAndGoesToCheckout() {
        Given.cart("TK-UGALI" to 2.0, "TK-MANGO" to 1.0)
        app.openShop()
        app.tab("Cart")
        app.waitFor("Afia Mango Juice 1L")
        app.compose.onNodeWithContentDescription("Remove Afia Mango Juice 1L").performClick()
        app.gone("Afia Mango Juice 1L")
        app.compose.onNodeWithText("+").performClick()
        app.waitFor("£14.97")
        app.compose.onNodeWithText("Go to Checkout").performClick()
        app.waitFor("Place Order")
    }

    /**
     * With no card saved, the order is placed as pay on delivery. Change at index 0 is the address
     * row, and pickToday uses index 2 for the date.
     */
    @Test
    fun t8_payOnDeliveryOrderWithAPickedAddressShowsSuccessAndTracking() {
        Given.address("Home")
        Given.address("Work", default = false)
        Given.cart("TK-UGALI" to 1.0)
        checkout()
        app.waitFor("Home")
        app.compose.onAllNodesWithText("Change")[0].performClick()
        app.waitFor("Work").performClick()
        app.waitFor("Delivery Address")
        app.waitFor("Work")
        app.pickToday()
        app.compose.onNodeWithText("Place Order").performClick()
        app.waitFor("Congratulations!")
        app.compose.onNodeWithText("Track your order").performClick()
        app.waitFor("Order placed")
        // A pay-on-delivery order is stored as To Deliver and Bill.
        assertEquals("To Deliver and Bill", Given.orders().single().status)
    }

    /**
     * With a card saved, Place Order shows the payment sheet, which here gives Canceled because
     * reset restores that after every test.
     */
    @Test
    fun t8_cancelledPaymentSheetKeepsTheOrderAndSaysSo() {
        Given.address("Home")
        Given.card()
        Given.cart("TK-KETEPA" to 2.0)
        checkout()
        app.pickToday()
        app.compose.onNodeWithText("Place Order").performClick()
        app.waitFor("Payment cancelled. Your order is saved", substring = true)
        assertEquals("To Deliver and Bill", Given.orders().single().status)
    }

    /**
     * A completed payment adds Payment received, so tracking marks two steps Done.
     */
    @Test
    fun t8_completedPaymentIsConfirmedAndTrackingShowsItPaid() {
        Given.address("Home")
        Given.card()
        Given.cart("TK-KETEPA" to 2.0)
        checkout()
        app.pickToday()
        PaymentSheet.nextResult = PaymentSheetResult.Completed
        app.compose.onNodeWithText("Place Order").performClick()
        app.waitFor("Congratulations!")
        app.compose.onNodeWithText("Track your order").performClick()
        app.waitFor("Payment received")
        app.waitFor("To Deliver ·", substring = true)
        app.compose.onAllNodesWithContentDescription("Done").assertCountEquals(2)
    }

    /**
     * New York lies behind UTC, so late in its day the local date and the UTC date differ. The
     * order must keep the day the customer picked.
     */
    @Test
    fun t8_aDeliveryDatePickedBehindUtcIsTheDayPicked() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        // LocalDate.now() uses the default zone, so it now gives New York's date. finally restores
        // the zone for later tests.
        try {
            Given.address("Home")
            Given.cart("TK-UGALI" to 1.0)
            checkout()
            app.pickToday()
            app.waitFor(LocalDate.now().format(DateTimeFormatter.ofPattern("EEE, d MMM yyyy", Locale.UK)))
            app.compose.onNodeWithText("Place Order").performClick()
            app.waitFor("Congratulations!")
            assertEquals(LocalDate.now().toString(), Given.orders().single().delivery_date)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /**
     * Each waitUntil polls the wishlist through the repository, so the save and the unsave have
     * reached the backend before the tabs change.
     */
    @Test
    fun t9_heartSavesAnItemAndTheSavedTabListsIt() {
        app.openShop()
        app.waitFor("Jogoo Maize Flour 2kg")
        app.compose.onAllNodesWithContentDescription("Save item")[0].performClick()
        app.compose.waitUntil(10_000) { runBlocking { WishlistRepository().getWishlistedCodes() }.size == 1 }
        app.tab("Saved")
        app.waitFor("Jogoo Maize Flour 2kg")
        app.compose.onAllNodesWithContentDescription("Save item")[0].performClick()
        app.compose.waitUntil(10_000) { runBlocking { WishlistRepository().getWishlistedCodes() }.isEmpty() }
        // Leaving Saved and coming back reloads it, so the empty state reflects the server.
        app.tab("Home")
        app.tab("Saved")
        app.waitFor("No saved items yet")
    }

    /**
     * The order is placed through Given, so Write a review is open for it. Reviewing the same item
     * through ReviewRepository first makes the app's submit a duplicate, and the sheet must stay
     * open with its error.
     */
    @Test
    fun t10_aReviewTheServerRefusesStaysInTheSheetWithAMessage() {
        Given.address("Home")
        Given.cart("TK-MANDAZI" to 1.0)
        val order = Given.order()
        app.openShop()
        app.tab("Account")
        app.waitFor("My Orders").performClick()
        app.waitFor(order).performClick()
        app.scrollTo("Mandazi Mix 500g")
        app.compose.onAllNodesWithText("Write a review")[0].performClick()
        app.waitFor("Write a Review").performClick()
        // Meanwhile the same customer reviews the item elsewhere, so the server refuses this one.
        Given.review("TK-MANDAZI", order)
        app.compose.onNodeWithText("Submit Review").performClick()
        app.waitFor("Couldn't submit your review.")
        app.compose.onNodeWithText("Submit Review").assertExists()
    }

    /**
     * Adds Home and then Work as the default, renames Home, and deletes Work. Home Flat must then
     * become the default.
     */
    @Test
    fun t11_addressesAddEditDeleteAndDefault() {
        app.openShop()
        app.tab("Account")
        app.waitFor("Addresses").performClick()
        app.waitFor("No saved addresses")
        for ((title, default) in listOf("Home" to false, "Work" to true)) {
            app.compose.onNode(hasText("Add address") and hasClickAction()).performClick()
            app.waitFor("Save address")
            // Each field is found by its label text, which the node matches while the field is
            // empty.
            for ((label, value) in listOf("Title" to title, "Address line 1" to "4 Kimathi St", "City" to "Leeds", "Postcode" to "LS1 1AA")) {
                app.compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(value)
            }
            if (default) app.compose.onNodeWithText("Use as default address").performClick()
            app.compose.onNodeWithText("Save address").performClick()
            app.gone("Save address")
            app.waitFor(title)
        }
        app.compose.waitUntil(10_000) {
            app.compose.onAllNodes(hasText("Work") and hasText("Default")).fetchSemanticsNodes().isNotEmpty()
        }
        app.compose.onNodeWithText("Home").performClick()
        app.compose.onNode(hasSetTextAction() and hasText("Home")).performTextReplacement("Home Flat")
        app.compose.onNodeWithText("Save address").performClick()
        app.gone("Save address")
        app.waitFor("Home Flat")
        // Index 1 expects Work to be the second address with a Delete button.
        app.compose.onAllNodesWithContentDescription("Delete")[1].performClick()
        app.gone("Work")
        app.compose.waitUntil(10_000) {
            app.compose.onAllNodes(hasText("Home Flat") and hasText("Default")).fetchSemanticsNodes().isNotEmpty()
        }
    }

    /**
     * Opening Notifications must bring the unread count to zero, which is polled through
     * AccountRepository. The test then edits the name in My Details, opens Help Center, and logs
     * out to the sign-in screen.
     */
    @Test
    fun t14_accountMyDetailsHelpCenterNotificationsAndLogOut() {
        app.openShop()
        app.compose.onNodeWithContentDescription("Notifications").performClick()
        app.waitFor("Today")
        app.waitFor("Welcome to Rallezo")
        app.compose.waitUntil(10_000) { runBlocking { AccountRepository().getUnreadCount() } == 0 }
        app.compose.onNodeWithContentDescription("Back").performClick()
        app.tab("Account")
        app.waitFor(app.email!!)
        app.compose.onNodeWithText("My Details").performClick()
        app.waitFor("Save Changes")
        app.compose.onNode(hasSetTextAction() and hasText("Achieng Odhiambo")).performTextReplacement("Achieng Otieno")
        app.compose.onNodeWithText("Save Changes").performClick()
        app.waitFor("Help Center")
        app.waitFor("Achieng Otieno")
        app.compose.onNodeWithText("Help Center").performClick()
        app.waitFor("Where do you deliver?")
        app.compose.onNodeWithContentDescription("Back").performClick()
        app.waitFor("Log Out").performClick()
        app.waitFor("Welcome back")
    }
}
