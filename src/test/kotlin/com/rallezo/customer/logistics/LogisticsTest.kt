/*
 * End-to-end Robolectric tests of the Logistics business, entered from Home's Logistics card as a
 * newly signed-up customer with seeded parcels. They cover the home summary and declaring parcels
 * with customs flags and insurance. They also cover the shipments list, a parcel's detail and
 * share, the ship decision and documents. Notifications, help and account editing are covered
 * last. Intents the app starts are read back from Robolectric's shadow application, so tests check
 * chooser, send and view intents without other apps present.
 */
package com.rallezo.customer.logistics

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.rallezo.customer.AppRule
import com.rallezo.customer.uniqueEmail
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Logistics jobs L1-L8, from Home's Logistics card, each as a new customer with seeded parcels. */
@RunWith(RobolectricTestRunner::class)
class LogisticsTest {
    @get:Rule val app = AppRule(uniqueEmail(), newUserName = "Achieng Otieno")

    private fun field(label: String) = app.compose.onNode(hasSetTextAction() and hasText(label))
    private fun tab(name: String) = app.compose.onNode(hasText(name) and isSelectable()).performClick()
    /**
     * Scroll failures are ignored because performScrollTo fails outside a scrollable container.
     * substring lets a click match a partial label, such as a file-name prefix.
     */
    private fun click(text: String, substring: Boolean = false) =
        app.waitFor(text, substring).also { runCatching { it.performScrollTo() } }.performClick()
    private fun absent(text: String) = app.compose.onNodeWithText(text).assertDoesNotExist()
    /**
     * Takes the next recorded activity start from Robolectric's shadow of the application.
     */
    private fun nextIntent(): Intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity

    private fun openLogistics() {
        app.waitFor("Real-Time Logistics").performClick()
        app.waitFor("Recent Shipments")
    }

    /** Declares a parcel from the Ship tab up to its Review step. */
    private fun fillDeclaration(supplier: String, category: String? = null, value: String? = null) {
        tab("Ship")
        field("Supplier").performTextInput(supplier)
        if (category != null) {
            // The dropdown is scrolled into view and opened, then the option is clicked by its
            // text.
            app.waitFor("Content category").performScrollTo().performClick()
            click(category)
        }
        if (value != null) field("Declared value (GBP)").performScrollTo().performTextInput(value)
        click("Review Parcel")
        app.waitFor("Review Your Parcel")
    }

    @Test
    fun l1_homeShowsRecentShipmentsAndLeadsBackToTheGroup() {
        openLogistics()
        app.waitFor("Hello, Achieng")
        app.waitFor("ASOS")
        app.waitFor("John Lewis")
        app.waitFor("Expected")
        // This uses the Logistics screen's own back control, not system Back, and it returns to
        // the group Home.
        app.compose.onNodeWithContentDescription("Back to Real-Time Group").performClick()
        app.waitFor("Four specialised businesses", substring = true)
    }

    @Test
    fun l2_declareParcelFlagsCustomsFromItsCategory() {
        openLogistics()
        fillDeclaration("Holland & Barrett", "Medicines & Supplements")
        click("Declare Parcel")
        app.waitFor("Parcel Declared!")
        click("View Shipment")
        // The customs flag here comes from the category alone, since no declared value is entered.
        app.waitFor("Flagged for customs attention")
        app.waitFor("Medicines & Supplements need extra", substring = true)
        app.waitFor("by Achieng Otieno")
    }

    @Test
    fun l3_insuranceWhileDeclaringAndOnTheParcel() {
        openLogistics()
        fillDeclaration("Habitat", "Glassware & Ceramics", "300")
        click("Declare Parcel")
        // Choosing insurance completes the declaration straight away, unlike Decline, which asks
        // for confirmation first.
        click("Get Insurance")
        app.waitFor("Parcel Declared!")
        click("View Shipment")
        // The premium is matched as exact formatted text, so a change in amount formatting breaks
        // this check.
        app.waitFor("Insured - £9.0")

        app.compose.onNodeWithContentDescription("Back").performClick()
        tab("Track")
        // An undecided parcel from the list then gets insurance from its detail screen.
        click("John Lewis")
        app.waitFor("Not yet decided")
        click("Yes, insure")
        app.waitFor("Insured - £5.4")
    }

    @Test
    fun l4_shipmentsListOpensAParcel() {
        openLogistics()
        tab("Track")
        app.waitFor("Shipment History")
        for (supplier in listOf("ASOS", "John Lewis", "Boots", "Currys")) app.waitFor(supplier)
        click("Boots")
        app.waitFor("Shipment Timeline")
    }

    @Test
    fun l5_parcelDetailShowsStatusCustomsTimelineAndShares() {
        openLogistics()
        click("Boots")
        app.waitFor("Shipment Timeline")
        app.waitFor("Flagged for customs attention")
        app.waitFor("Ship decision")
        app.waitFor("by Real-Time Logistics")
        app.waitFor("In Transit")
        // Sharing starts a chooser that wraps a plain send intent. The text is checked by its
        // fixed start and end, and the parcel number after PCL- is not asserted.
        app.compose.onNodeWithContentDescription("Share tracking").performClick()
        val chooser = nextIntent()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Track my Real-Time Logistics parcel PCL-") && text.endsWith("status: In Transit"))
    }

    @Test
    fun l6_shipDecisionOnAReceivedParcel() {
        openLogistics()
        click("John Lewis")
        // The received parcel shows the ship prompt. After Ship Now the prompt is gone and the
        // decision shows in the timeline, and back on the list it shows on the card.
        app.waitFor("Your parcel has reached Manchester!")
        click("Ship Now")
        app.waitFor("Ship decision")
        absent("Your parcel has reached Manchester!")
        app.compose.onNodeWithContentDescription("Back").performClick()
        app.waitFor("Decision: Ship Now")
    }

    @Test
    fun l7_documentsOfAParcelOpen() {
        openLogistics()
        tab("Docs")
        click("Currys")
        // File names are matched by prefix only, through substring.
        app.waitFor("proof-of-delivery-", substring = true)
        click("commercial-invoice-", substring = true)
        val view = nextIntent()
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The view intent's URL is fetched, and the first bytes must be the PNG signature: 0x89
        // followed by the letters PNG.
        val bytes = URL(view.dataString).readBytes()
        assertEquals(0x89.toByte(), bytes[0])
        assertEquals("PNG", String(bytes, 1, 3))
    }

    @Test
    fun l8_notificationsAccountMyDetailsAndHelp() {
        openLogistics()
        app.compose.onNodeWithContentDescription("Notifications").performClick()
        app.waitFor("Welcome to Rallezo")
        app.waitFor("Your account is ready for all four businesses.")
        app.compose.onNodeWithContentDescription("Back").performClick()
        tab("More")
        app.waitFor(app.email!!)
        app.waitFor("Help Center").performClick()
        app.waitFor("How can I track my shipment?").performClick()
        app.waitFor("Open it from the Track tab", substring = true)
        // No app here handles mailto:, and Robolectric is told to fail such a start as a device does.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).checkActivities(true)
        app.waitFor("Contact Us").performClick()
        assertEquals("No email app found", ShadowToast.getTextOfLatestToast())
        app.compose.onNodeWithContentDescription("Back").performClick()
        app.waitFor("My Details").performClick()
        app.waitFor("Save Changes")
        // The name field is found by its current value, the full name used at sign-up, and that
        // value is replaced.
        field("Achieng Otieno").performTextReplacement("Achieng Auma")
        app.waitFor("Save Changes").performClick()
        app.waitFor("Log Out")
        app.waitFor("Achieng Auma")
        // Logging out from the account screen must end on the login screen.
        app.waitFor("Log Out").performClick()
        app.waitFor("Welcome back")
    }
}
