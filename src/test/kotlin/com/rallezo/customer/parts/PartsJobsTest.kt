/*
 * Drives the Parts section through the whole app under Robolectric. PartsJobsTest walks each
 * customer job: home and categories, search, part detail, compare, lookup by vehicle and by VIN,
 * saved parts, checkout and account. PartsRulesTest checks the compare limit and empty or failed
 * lookups. Both extend PartsAppTest, whose rule signs in a new account and whose helpers open
 * Parts, open a part from home's popular list and fill the lookup forms, each waiting on visible
 * text. Some tests add rows to the backend's catalog lists, or create data through the app's
 * repositories, before the screens run.
 */
package com.rallezo.customer.parts

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.rallezo.customer.AppRule
import com.rallezo.customer.data.AddressRepository
import com.rallezo.customer.data.CommerceRepository
import com.rallezo.customer.data.PaymentMethodRepository
import com.rallezo.customer.data.WishlistRepository
import com.rallezo.customer.network.CatalogItem
import com.rallezo.customer.uniqueEmail
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.ItemGroup
import stubs.backend.StripeSide
import stubs.backend.catalogItems
import stubs.backend.itemGroups

/** Signed in as a new customer, opens Real-Time Parts from Home's card. */
abstract class PartsAppTest {
    /**
     * JUnit makes a new instance for each test, so every test starts signed in as a newly made
     * account.
     */
    @get:Rule val app = AppRule(uniqueEmail(), newUserName = "Baraka Otieno")

    fun openParts() {
        app.waitFor("Real-Time Parts").performClick()
        app.waitFor("Popular Parts")
    }

    /**
     * waitFor returns the node once it shows, so click waits before it taps.
     */
    fun click(text: String) = app.waitFor(text).performClick()

    /** Opens a part from Home's popular parts, once they have loaded. */
    fun openPart(name: String) {
        // performScrollToNode throws while the part isn't in the list yet, so runCatching turns
        // each try into a poll that ends on success or when waitUntil times out after 10 s.
        app.compose.waitUntil(10_000) {
            runCatching {
                // The first scrollable is Home's list (the category row is inside it).
                app.compose.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText(name))
            }.isSuccess
        }
        click(name)
        app.waitFor("Part Details")
        app.waitFor("Add to Cart")
    }

    /**
     * Presses the top bar's Back button, not the system back.
     */
    fun back() = app.compose.onNodeWithContentDescription("Back").performClick()

    /**
     * Matches an editable field by its label, or by its current value once filled.
     */
    fun field(label: String) = app.compose.onNode(hasSetTextAction() and hasText(label))

    /** A read-only dropdown field. */
    fun menu(label: String) = app.compose.onNode(hasText(label))

    /** Vehicle lookup by make, model and year, from Home's shortcut. */
    fun findParts(make: String, model: String, year: String) {
        click("Vehicle Lookup")
        app.waitFor("Make / Model")
        // Each dropdown is opened by its label, and the option is then tapped by its text.
        menu("Make").performClick()
        click(make)
        menu("Model").performClick()
        click(model)
        field("Year").performTextInput(year)
        clickWhenEnabled("Find Parts")
    }

    fun lookupVin(vin: String) {
        click("Vehicle Lookup")
        click("VIN")
        field("Vehicle VIN").performTextInput(vin)
        clickWhenEnabled("Lookup")
    }

    /** The lookup's buttons stay disabled while brands or models load. */
    fun clickWhenEnabled(text: String) {
        // Polls until an enabled node with the text exists, then click taps it.
        app.compose.waitUntil(10_000) { app.compose.onAllNodes(hasText(text) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        click(text)
    }
}

@RunWith(RobolectricTestRunner::class)
class PartsJobsTest : PartsAppTest() {

    @Test
    fun p1_homeShowsCategoriesPopularPartsAndShortcuts() {
        openParts()
        // Brakes is a category, Front Brake Pads a popular part, and Vehicle Lookup and Brands are
        // shortcuts.
        app.waitFor("Brakes")
        app.waitFor("Front Brake Pads")
        app.waitFor("Vehicle Lookup")
        app.waitFor("Brands")
    }

    @Test
    fun p2_categoryListOpensThePartsInACategory() {
        openParts()
        // View all opens the category list. "Filters" is a category name here, so only filter
        // parts show and the brake pads must not.
        click("View all")
        app.waitFor("Categories")
        click("Filters")
        app.waitFor("Oil Filter")
        app.waitFor("Air Filter")
        app.compose.onNodeWithText("Front Brake Pads").assertDoesNotExist()
    }

    @Test
    fun p2_p4_aCategoryAndAPartWithAPlusInTheirNamesOpen() {
        // Adds a category and a part whose names contain "+" to the lists the test backend serves;
        // the part's code ends in "+" too, and both must open by tapping.
        itemGroups.add(ItemGroup("Oils+Fluids", "Real-Time Parts"))
        catalogItems.add(CatalogItem("PT-OIL-5W30+", "Engine Oil 5W-30", "Oils+Fluids", null, "Nos", 24.99,
            "Fully synthetic engine oil, 5 litres.", brand = "Real-Time Parts"))
        openParts()
        click("View all")
        // The new category may be below the visible part of the list, so the list is scrolled
        // until the category shows.
        app.compose.waitUntil(10_000) {
            runCatching { app.compose.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText("Oils+Fluids")) }.isSuccess
        }
        click("Oils+Fluids")
        click("Engine Oil 5W-30")
        app.waitFor("Fully synthetic engine oil, 5 litres.")
    }

    @Test
    fun p3_searchFindsPartsByName() {
        openParts()
        click("Search")
        // Typing "shock" finds the shock absorber, and the oil filter must not show.
        field("Part name, brand or category").performTextInput("shock")
        app.waitFor("Rear Shock Absorber")
        app.compose.onNodeWithText("Oil Filter").assertDoesNotExist()
    }

    @Test
    fun p4_partDetailSavesAndAddsToCart() {
        openParts()
        openPart("Oil Filter")
        app.waitFor("Spin-on oil filter.")
        // Save marks the part, and Add to Cart then confirms with a message; back on home, the
        // cart button counts one.
        app.compose.onNodeWithContentDescription("Save").performClick()
        click("Add to Cart")
        app.waitFor("Added to Cart")
        back()
        app.waitFor("Cart (1)")
    }

    @Test
    fun p5_compareShowsThePickedPartsSideBySide() {
        openParts()
        openPart("Oil Filter")
        // Compare opens Compare Parts, and two backs return to home, so the second part joins the
        // first on the same screen.
        click("Compare")
        app.waitFor("Compare Parts")
        back(); back()
        openPart("Air Filter")
        click("Compare")
        app.waitFor("Compare Parts")
        app.waitFor("Oil Filter")
        app.waitFor("Air Filter")
    }

    @Test
    fun p6_brandOpensVehicleLookupWithTheMakeChosen() {
        openParts()
        click("Brands")
        // Picking a brand opens the lookup with that make already set, so its model list offers
        // Golf.
        click("Volkswagen")
        app.waitFor("Vehicle Lookup")
        menu("Make").assert(hasText("Volkswagen"))
        menu("Model").performClick()
        app.waitFor("Golf")
    }

    @Test
    fun p7_findPartsByVehicleAndAddOneToTheCart() {
        openParts()
        // For a 2016 Corolla, the results include the brake discs and oil filter but not the
        // timing belt kit.
        findParts("Toyota", "Corolla", "2016")
        app.waitFor("Front Brake Discs (Pair)")
        app.waitFor("Oil Filter")
        app.compose.onNodeWithText("Timing Belt Kit").assertDoesNotExist()
        // The first Add to Cart in the results is tapped; back on home, the cart shows one item.
        app.compose.onAllNodes(hasText("Add to Cart"))[0].performClick()
        back()
        app.waitFor("Cart (1)")
    }

    @Test
    fun p8_vinLookupShowsTheVehicleAndItsParts() {
        openParts()
        // A Ford VIN is shown as its model and year, with the fitting parts and their notes.
        lookupVin("WF0AXXGCDA1234567")
        app.waitFor("Ford Focus (2012)")
        app.waitFor("Rear Shock Absorber")
        app.waitFor("1.6 petrol only")
    }

    @Test
    fun p9_savedPartsListsTheSavedPart() {
        openParts()
        openPart("Timing Belt Kit")
        app.compose.onNodeWithContentDescription("Save").performClick()
        // The heart flips at once; the list is read from the server, so wait for the save to land there.
        app.compose.waitUntil(10_000) { "PT-ENG-TBK-RAV" in runBlocking { WishlistRepository().getWishlistedCodes() } }
        back()
        // The Saved list must hold only the part saved here.
        click("Saved")
        app.waitFor("Timing Belt Kit")
        app.compose.onNodeWithText("Oil Filter").assertDoesNotExist()
    }

    @Test
    fun p10_cartCheckoutWithCardPayment() {
        // A device behind UTC: the order is still placed for the day picked.
        val zone = TimeZone.getDefault()
        // The old zone is kept and restored in finally, so later tests in this JVM run in their
        // usual zone.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            // A delivery address and a saved card, as the Taste Kenya account screens would add them.
            runBlocking {
                // Checkout needs an address and a saved card: an address is created as the
                // default, and the client secret of a new setup intent is confirmed so the card
                // exists before the screens load.
                AddressRepository().create("Home", "1 Moi Avenue", "London", "E1 6AN", "", true)
                StripeSide.confirm(PaymentMethodRepository().createSetupIntent()!!.client_secret)
            }
            openParts()
            openPart("Air Filter")
            click("Add to Cart")
            back()
            click("Cart (1)")
            app.waitFor("Air Filter")
            click("Checkout")
            val today = LocalDate.now()
            // The delivery day is picked by today's local date as the picker writes it, month name
            // first in US English.
            app.waitFor(today.format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)), substring = true).performClick()
            // Sets the result the payment sheet reports the next time checkout shows it.
            PaymentSheet.nextResult = PaymentSheetResult.Completed
            click("OK")
            app.waitFor("placed", substring = true)
            app.waitFor("Your cart is empty")
            // The order is read back through the repository. Its delivery_date must be today's
            // local date in ISO form, even though the UTC day may differ.
            val orders = runBlocking { CommerceRepository("Real-Time Parts", "Real-Time Parts").getMyOrders() }
            assertEquals(today.toString(), orders.single().delivery_date)
            click("Account")
            click("My Orders")
            // A new order is listed under To Deliver.
            app.waitFor("To Deliver")
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun p11_accountOrdersDetailsHelpNotificationsAndLogOut() {
        openParts()
        app.compose.onNodeWithContentDescription("Notifications").performClick()
        app.waitFor("Welcome to Rallezo")
        app.waitFor("Your account is ready for all four businesses.")
        back()
        click("Account")
        app.waitFor(app.email!!)
        click("My Orders")
        app.waitFor("My Orders")
        back()
        click("Help & Support")
        app.waitFor("Are these genuine parts?")
        // No app here handles mailto:, and Robolectric is told to fail such a start as a device does.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).checkActivities(true)
        click("Contact Us")
        // The failed start shows a toast instead of crashing.
        assertEquals("No email app found", ShadowToast.getTextOfLatestToast())
        back()
        click("My Details")
        app.waitFor("Save Changes")
        // The name field is found by the current name and replaced; after saving, Account shows
        // the new name.
        field("Baraka Otieno").performTextReplacement("Baraka Mwangi")
        click("Save Changes")
        app.waitFor("Log Out")
        app.waitFor("Baraka Mwangi")
        click("Log Out")
        app.waitFor("Welcome back")
    }
}

@RunWith(RobolectricTestRunner::class)
class PartsRulesTest : PartsAppTest() {

    @Test
    fun compareHoldsAtMostThreePartsWithoutRepeats() {
        openParts()
        // Oil Filter is added twice, so these five adds hold four different parts.
        for (name in listOf("Oil Filter", "Oil Filter", "Air Filter", "Rear Shock Absorber", "Timing Belt Kit")) {
            openPart(name)
            click("Compare")
            app.waitFor("Compare Parts")
            back(); back()
        }
        openPart("Oil Filter")
        click("Compare")
        app.waitFor("Compare Parts")
        // Three Remove buttons mean three parts are kept, with no repeated Oil Filter. The fourth
        // different part, the Timing Belt Kit, was not added.
        assertEquals(3, app.compose.onAllNodesWithContentDescription("Remove").fetchSemanticsNodes().size)
        app.compose.onNodeWithText("Timing Belt Kit").assertDoesNotExist()
    }

    @Test
    fun aYearOutsideEveryPartsRangeFindsNothing() {
        openParts()
        // 2012 lies outside the year range of every RAV4 part, so the lookup shows its empty
        // message.
        findParts("Toyota", "RAV4", "2012")
        app.waitFor("No compatible parts found for that vehicle yet.")
    }

    @Test
    fun anUnknownVinShowsTheServersMessage() {
        openParts()
        // An unknown VIN shows the server's message, which names the VIN.
        lookupVin("SALXX000000000000")
        app.waitFor("No vehicle found for VIN SALXX000000000000")
    }
}
