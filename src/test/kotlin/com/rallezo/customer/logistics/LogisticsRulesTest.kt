/*
 * Robolectric UI tests of Logistics rules. A parcel can't be reviewed without a supplier, and
 * declining insurance needs a liability confirmation. The ship prompt appears only on a received
 * parcel, and search and status chips narrow the shipment list. Each test runs as a newly
 * signed-up user, whose starting shipments give the fixed supplier names the tests click. The
 * private helpers wrap finding by text, switching tabs and scrolled clicks, so each test reads as
 * a series of screen steps.
 */
package com.rallezo.customer.logistics

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.rallezo.customer.AppRule
import com.rallezo.customer.uniqueEmail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the Logistics jobs rest on: declaring, ship and insurance decisions, list filters. */
@RunWith(RobolectricTestRunner::class)
class LogisticsRulesTest {
    @get:Rule val app = AppRule(uniqueEmail(), newUserName = "Kamau Njoroge")

    private fun field(label: String) = app.compose.onNode(hasSetTextAction() and hasText(label))
    /**
     * Tabs and chips are matched as selectable nodes, which sets them apart from other text with
     * the same words.
     */
    private fun tab(name: String) = app.compose.onNode(hasText(name) and isSelectable()).performClick()
    /**
     * Scrolling is tried, but its failure is ignored, since performScrollTo fails on a node with
     * no scrollable ancestor.
     */
    private fun click(text: String) = app.waitFor(text).also { runCatching { it.performScrollTo() } }.performClick()
    private fun absent(text: String) = app.compose.onNodeWithText(text).assertDoesNotExist()
    private fun back() = app.compose.onNodeWithContentDescription("Back").performClick()

    private fun openLogistics() {
        app.waitFor("Real-Time Logistics").performClick()
        app.waitFor("Recent Shipments")
    }

    /**
     * Needs the Supplier field empty, because performTextInput appends, and ends on the
     * confirmation screen.
     */
    private fun declare(supplier: String) {
        tab("Ship")
        field("Supplier").performTextInput(supplier)
        click("Review Parcel")
        app.waitFor("Review Your Parcel")
        click("Declare Parcel")
        app.waitFor("Parcel Declared!")
    }

    @Test
    fun declare_reviewRefusedWithoutSupplier_andTheNextParcelIsSentAfterLeavingByTheBottomBar() {
        openLogistics()
        tab("Ship")
        // The button node is kept so its enabled state can be checked again after each edit.
        val review = app.waitFor("Review Parcel").performScrollTo()
        review.assertIsNotEnabled()
        // Whitespace alone counts as no supplier, so the button stays disabled.
        field("Supplier").performTextInput("   ")
        review.assertIsNotEnabled()
        field("Supplier").performTextReplacement("Marks & Spencer")
        review.assertIsEnabled()

        // The field is emptied first because declare types with performTextInput, which adds to
        // what is already there.
        field("Supplier").performTextReplacement("")
        declare("Marks & Spencer")
        // Leaving through the Home tab and declaring again checks that a second parcel can be
        // declared, and both then show in Track.
        tab("Home")
        declare("Next Retail")
        tab("Track")
        app.waitFor("Marks & Spencer")
        app.waitFor("Next Retail")
    }

    @Test
    fun shipDecision_offeredOnlyOnceTheParcelIsReceived() {
        openLogistics()
        click("ASOS")
        app.waitFor("Shipment Timeline")
        // absent asserts at once without waiting, so it relies on the waitFor before it to have
        // shown the detail screen.
        absent("Your parcel has reached Manchester!")
        back()
        click("John Lewis")
        app.waitFor("Your parcel has reached Manchester!")
    }

    @Test
    fun insurance_declineNeedsTheLiabilityConfirmation_whileDeclaringAndOnTheParcel() {
        openLogistics()
        tab("Ship")
        field("Supplier").performTextInput("Habitat")
        app.waitFor("Content category").performScrollTo().performClick()
        click("Glassware & Ceramics")
        field("Declared value (GBP)").performScrollTo().performTextInput("120")
        click("Review Parcel")
        click("Declare Parcel")
        // Declining opens the liability prompt and must not finish the declaration until it is
        // confirmed.
        click("Decline Insurance")
        app.waitFor("you accept full liability", substring = true)
        absent("Parcel Declared!")
        click("Decline & Accept Liability")
        app.waitFor("Parcel Declared!")
        click("View Shipment")
        app.waitFor("Declined - you've accepted liability for this item")

        // The same confirmation rule is then checked on an undecided parcel opened from the Track
        // list.
        back()
        tab("Track")
        click("John Lewis")
        click("Accept liability")
        app.waitFor("Not yet decided")
        click("I understand, proceed")
        app.waitFor("Declined - you've accepted liability for this item")
    }

    @Test
    fun list_statusChipsAndSearchNarrowTheShipments() {
        openLogistics()
        tab("Track")
        app.waitFor("Currys")
        val search = app.compose.onNode(hasSetTextAction())
        // Lowercase input still finds the capitalised supplier, so the search ignores case.
        search.performTextInput("lewis")
        app.waitFor("John Lewis")
        absent("ASOS")
        search.performTextReplacement("zzz")
        app.waitFor("No matches")
        search.performTextReplacement("")

        // The Delivered chip leaves only delivered shipments, and All brings back the full list.
        app.compose.onNode(hasText("Delivered") and isSelectable()).performClick()
        app.waitFor("Currys")
        absent("ASOS")
        absent("Boots")
        app.compose.onNode(hasText("All") and isSelectable()).performClick()
        app.waitFor("ASOS")
    }
}
