/*
 * Drives the Motors section end to end under Robolectric, with one test per customer job: browsing
 * home, searching with filters and sort, opening a vehicle, saving, comparing, enquiring,
 * reserving, mailing the dealer and editing the account. Each test starts from the signed-in home
 * screen that the AppRule sets up for a freshly made account. It then moves between screens with
 * the shared helpers (openMotors, tab, searchFor, openVehicle, applyFilters, back) and waits on
 * visible text rather than sleeping. Where a test needs a network error, flakyApi swaps in a
 * failing API for the length of a block. Robolectric shadows read back started intents and toasts.
 */
package com.rallezo.customer.motors

import android.content.Intent
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.rallezo.customer.AppRule
import com.rallezo.customer.data.SavedVehicleRepository
import com.rallezo.customer.uniqueEmail
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MotorsJobsTest {
    /**
     * A unique email per test gives each test a new account, so counts such as Enquiries (1) and
     * Reservations (1) start from an empty account. newUserName is the name the home greeting and
     * My Details show.
     */
    @get:Rule val app = AppRule(uniqueEmail(), newUserName = "Baraka Odhiambo")

    /**
     * Finds an editable field by its shown text: the label while empty, or its current value, as
     * in the account test where the name field is found by the name it already holds.
     */
    private fun field(label: String) = app.compose.onNode(hasSetTextAction() and hasText(label))

    @Test
    fun m1_homeShowsTrendingLatestMakesAndNewUsed() {
        app.openMotors()
        app.waitFor("Hello, Baraka")
        app.waitFor("Toyota Land Cruiser")
        app.waitFor("Nissan")
        // Latest arrivals lies further down the same scrollable list that holds Trending now, so
        // the list is scrolled to it; performScrollToNode fails if it is missing.
        app.compose.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("Trending now")))
            .performScrollToNode(hasText("Latest arrivals"))
        // Used cars opens a search limited to used cars: the used Corolla must show, and the iX3
        // must not, since it is one of the new cars.
        app.compose.onNodeWithText("Used cars").performScrollTo().performClick()
        app.waitFor("Toyota Corolla")
        app.compose.onAllNodesWithText("BMW iX3").assertCountEquals(0)
        // The Home tab leaves a Search opened from Home.
        app.tab("Home")
        app.waitFor("Hello, Baraka")
    }

    @Test
    fun m2_searchWithFilterAndSort() {
        app.openMotors()
        app.tab("Search")
        app.waitFor("vehicles found", substring = true)
        // chip uses its first argument only to find the row, so this picks Nissan from the makes
        // row, and Price: High-Low from the sort row that holds Newest.
        app.applyFilters {
            chip("BMW", "Nissan")
            chip("Newest", "Price: High-Low")
        }
        app.found(2)
        // The two Nissans, dearer first: £23,900 before £12,400.
        assertEquals(listOf("£23,900", "£12,400"), app.cardTexts("£"))
    }

    @Test
    fun m3_detailShowsGallery360AndSpecsAndCountsViews() {
        app.openMotors()
        app.searchFor("320d")
        app.openVehicle("BMW 320d")
        // The let discards the node waitFor returns and reads the single card line containing "
        // views", e.g. "12 views".
        val views = app.waitFor(" views", substring = true).let { app.cardTexts(" views").single() }
        scrollTo(app, "Fuel Type")
        app.waitFor("M Sport trim", substring = true)
        app.compose.onNodeWithText("360°").performScrollTo().performClick()
        app.waitFor("Drag to rotate")
        // Leaving and reopening the page must add one view, so "12 views" before becomes "13
        // views" here.
        app.back()
        app.openVehicle("BMW 320d")
        app.waitFor("${views.substringBefore(" ").toInt() + 1} views")
    }

    @Test
    fun m3_aVehicleThatFailsToLoadSaysSo() {
        app.openMotors()
        app.searchFor("320d")
        // vehicleFails makes only getVehicle throw, so the list loaded before still shows the
        // card, while its page fails and shows the exception's message.
        flakyApi(vehicleFails = true) {
            app.waitFor("BMW 320d").performClick()
            app.waitFor("Couldn't load this vehicle")
            app.waitFor("Network is unreachable")
        }
    }

    @Test
    fun m4_savedCarShowsInSavedCars() {
        app.openMotors()
        app.searchFor("Corolla")
        app.openVehicle("Toyota Corolla")
        // The heart is found by its content description; the wait below checks the saved list
        // through the repository, not the icon.
        app.compose.onNodeWithContentDescription("Save vehicle").performClick()
        // The heart flips at once; Saved reads the server, so wait for the save to land there.
        app.compose.waitUntil(10_000) { runBlocking { SavedVehicleRepository().getSavedNames() }.isNotEmpty() }
        app.back()
        app.tab("Saved")
        app.waitFor("Toyota Corolla")
    }

    @Test
    fun m5_compareShowsPickedCarsSideBySide() {
        app.openMotors()
        // Each pass adds one car to compare: open it from Search, press Compare, then back twice,
        // once off Compare Vehicles and once off the vehicle page.
        for (title in listOf("BMW iX3", "Ford Ranger")) {
            app.tab("Search")
            app.openVehicle(title)
            scrollTo(app, "Compare").performClick()
            app.waitFor("Compare Vehicles")
            app.back()
            app.back()
        }
        // The third car comes from Home's trending row, so Compare must list all three cars,
        // picked across two tabs.
        app.tab("Home")
        app.openVehicle("Toyota Land Cruiser")
        scrollTo(app, "Compare").performClick()
        app.waitFor("Compare Vehicles")
        listOf("BMW iX3", "Ford Ranger", "Toyota Land Cruiser").forEach { app.waitFor(it) }
    }

    @Test
    fun m6_enquirySent() {
        app.openMotors()
        app.searchFor("Leaf")
        app.openVehicle("Nissan Leaf")
        field("Your message").performScrollTo().performTextInput("Is the battery warranty still valid?")
        scrollTo(app, "Send Enquiry").performClick()
        app.waitFor("Enquiry sent!")
    }

    @Test
    fun m7_reserveWithDepositThenTheCarIsReserved() {
        app.openMotors()
        app.searchFor("Yaris")
        app.openVehicle("Toyota Yaris")
        // The deposit typed here is shown later in Activity, formatted to two decimals as Deposit:
        // £500.00.
        field("Optional reservation amount / deposit").performScrollTo().performTextInput("500")
        // The reservation stands though the list's refresh after it fails.
        flakyApi(listFails = true) {
            // listFails breaks only getVehicles; the reserve call still goes to the real API.
            scrollTo(app, "Reserve").performClick()
            app.waitFor("Vehicle reserved!")
        }
        // A second Reserve is refused with a message naming the car, which shows the first
        // reservation was kept.
        app.tap("Reserve")
        app.waitFor("The Toyota Yaris is already reserved")
        app.back()
        app.tab("Activity")
        // Activity counts one reservation and lists the car with its year and deposit.
        app.waitFor("Reservations (1)").performClick()
        app.waitFor("Toyota Yaris 2020")
        app.waitFor("Deposit: £500.00")
    }

    @Test
    fun m8_myActivityListsEnquiries() {
        app.openMotors()
        app.searchFor("Ranger")
        app.openVehicle("Ford Ranger")
        // The enquiry is sent with the message field left empty.
        scrollTo(app, "Send Enquiry").performClick()
        app.waitFor("Enquiry sent!")
        app.back()
        app.tab("Account")
        app.compose.onNodeWithText("My Activity").performClick()
        // My Activity under Account lists the one enquiry with the car's year; the new account has
        // no reservations, so that tab shows its empty text.
        app.waitFor("Enquiries (1)")
        app.waitFor("Ford Ranger 2024")
        app.compose.onNodeWithText("Reservations (0)").performClick()
        app.waitFor("No reservations yet")
    }

    @Test
    fun m9_sellYourCarAndContactUsHandAnEmailToTheSystem() {
        app.openMotors()
        app.tab("Account")
        app.compose.onNodeWithText("Sell Your Car").performClick()
        app.waitFor("REQUEST A VALUATION").performClick()
        // Robolectric records started activities rather than resolving them, so
        // nextStartedActivity returns the intent REQUEST A VALUATION fired: ACTION_SENDTO with a
        // mailto: data URI and a subject extra.
        val application = shadowOf(RuntimeEnvironment.getApplication())
        application.nextStartedActivity.let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals("mailto:contact@dealer.example", it.dataString)
            assertEquals("I'd like to sell my car", it.getStringExtra(Intent.EXTRA_SUBJECT))
        }
        app.back()
        app.waitFor("Help Center").performClick()
        // Tapping a Help Center question expands its answer, which mentions financing options.
        app.waitFor("Do you offer financing?").performClick()
        app.waitFor("financing options", substring = true)
        app.compose.onNodeWithText("Contact Us").performScrollTo().performClick()
        // Contact Us starts a second mail intent, which goes to a different address than the
        // valuation one.
        assertEquals("mailto:contact@sampleautos.example", application.nextStartedActivity.dataString)
    }

    @Test
    fun m9_withNoMailAppSellYourCarAndContactUsSaySo() {
        // As on a device with no mail app: an intent that no activity handles throws.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        app.openMotors()
        app.tab("Account")
        app.compose.onNodeWithText("Sell Your Car").performClick()
        app.waitFor("REQUEST A VALUATION").performClick()
        // The start throws, and the screen shows a toast instead of crashing.
        assertEquals("No email app found", ShadowToast.getTextOfLatestToast())
        app.back()
        app.waitFor("Help Center").performClick()
        app.compose.onNodeWithText("Contact Us").performScrollTo().performClick()
        // Two toasts in all, one for each mail button, and the latest one is from Contact Us.
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals("No email app found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun m9_accountMyDetailsAndNotifications() {
        app.openMotors()
        // The bell opens notifications, where the new account has its welcome message.
        app.compose.onNodeWithContentDescription("Notifications").performClick()
        app.waitFor("Welcome to Rallezo")
        app.waitFor("Your account is ready for all four businesses.")
        app.back()
        app.tab("Account")
        // The account page shows the signed-in email the rule holds.
        app.waitFor(app.email!!)
        app.compose.onNodeWithText("My Details").performClick()
        app.waitFor("Save Changes")
        // The name field is found by its current value and its whole text replaced.
        field("Baraka Odhiambo").performTextReplacement("Baraka Otieno")
        app.compose.onNodeWithText("Save Changes").performClick()
        // Saved: back on the account, which shows the refreshed name.
        app.waitFor("Log Out").performScrollTo()
        app.waitFor("Baraka Otieno")
        // Logging out returns to the sign-in screen.
        app.compose.onNodeWithText("Log Out").performClick()
        app.waitFor("Welcome back")
    }
}
