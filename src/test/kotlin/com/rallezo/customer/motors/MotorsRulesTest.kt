/*
 * Checks the rules behind Motors search and compare rather than whole journeys. Each filter chip,
 * range slider and search text must narrow the list to a known count, and sliders left at their
 * ends must send no bounds. Each sort must order the cards, compare must keep at most three cars,
 * and a repeated enquiry must show the server's refusal. Filter tests go through narrows, which
 * applies one choice, checks the count and titles, and then resets, so each choice starts from the
 * whole list.
 */
package com.rallezo.customer.motors

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.rallezo.customer.AppRule
import com.rallezo.customer.uniqueEmail
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MotorsRulesTest {
    /**
     * Each test gets a new account, so its own reservations and enquiries start at zero.
     */
    @get:Rule val app = AppRule(uniqueEmail(), newUserName = "Njeri Kariuki")

    private fun searchTab() {
        app.openMotors()
        app.tab("Search")
        // The filter helpers expect the Search tab with its first result count already shown.
        app.waitFor("vehicles found", substring = true)
    }

    /** Applies one choice of the sheet, waits for [count] results, then resets. */
    private fun narrows(count: Int, vararg shown: String, pick: AppRule.() -> Unit) {
        app.applyFilters(pick)
        app.found(count)
        shown.forEach { app.waitFor(it) }
        // Waiting for the full list here keeps the next narrows call from counting against this
        // filter's results.
        app.resetFilters()
    }

    @Test
    fun eachChoiceFilterNarrowsTheList() {
        searchTab()
        // chip's first argument only finds the row, so these calls pick Nissan, Automatic, AWD and
        // Electric, each alone.
        narrows(2, "Nissan Leaf", "Nissan X-Trail") { chip("BMW", "Nissan") }
        narrows(3, "BMW iX3", "Ford Ranger") { tap("New car") }
        narrows(6, "Toyota Corolla") { chip("Manual", "Automatic") }
        narrows(1, "Nissan X-Trail") { chip("FWD", "AWD") }
        narrows(2, "Nissan Leaf", "BMW iX3") { chip("Petrol", "Electric") }
    }

    @Test
    fun eachRangeAndTheSearchTextNarrowTheList() {
        searchTab()
        // slide's indexes follow its doc: 1 is price to, 2 is year from, and 4 is mileage. A price
        // ceiling of 6,000 leaves only the Fiesta.
        narrows(1, "Ford Fiesta") { slide(1, 6_000f) }
        narrows(3, "Ford Ranger", "BMW iX3") { slide(2, 2024f) }
        narrows(3, "Toyota Land Cruiser") { slide(4, 20_000f) }
        // The search text "hybrid" finds the Corolla, though the word is not in its title.
        app.searchFor("hybrid")
        app.found(1)
        app.waitFor("Toyota Corolla")
    }

    @Test
    fun slidersLeftAtTheirEndsSetNoBound() {
        searchTab()
        // With no failures asked for, FlakyApi passes every call through, recording only the
        // bounds of the last list request.
        flakyApi { api ->
            app.applyFilters { chip("BMW", "Nissan") }
            app.found(2)
            // The stand-in holds no car past the sliders' ends, so the bounds are read off the call.
            assertEquals(listOf(null, null, null, null, null), api.bounds)
        }
    }

    @Test
    fun eachSortOrdersTheList() {
        searchTab()
        // Used automatics: Corolla 2019 (listed first), 320d 2018, Leaf 2021, X-Trail 2022 (listed last).
        fun sortBy(label: String) = app.applyFilters { tap("Used car"); chip("Manual", "Automatic"); chip("Newest", label) }
        // Each sortBy picks used cars, Automatic and one sort, which gives the four cars named
        // above in that sort's order.
        sortBy("Price: Low-High")
        app.shows("£", listOf("£12,400", "£13,250", "£14,995", "£23,900"))
        sortBy("Price: High-Low")
        app.shows("£", listOf("£23,900", "£14,995", "£13,250", "£12,400"))
        sortBy("Lowest Mileage")
        // Year and mileage share one card line, so the " km" lines check both the mileage and the
        // year sorts.
        app.shows(" km", listOf("2021 · 30,500 km", "2019 · 42,000 km", "2022 · 45,000 km", "2018 · 88,000 km"))
        sortBy("Newest Year")
        app.shows(" km", listOf("2022 · 45,000 km", "2021 · 30,500 km", "2019 · 42,000 km", "2018 · 88,000 km"))
        sortBy("Newest")
        // Newest goes by listing order, latest first, which is the reverse of the order given
        // above.
        app.shows("£", listOf("£23,900", "£12,400", "£13,250", "£14,995"))
        // Home's trending row is sorted by views: the Land Cruiser leads.
        app.tab("Home")
        // waitUntil throws on timeout if the first price never becomes the Land Cruiser's.
        app.compose.waitUntil(10_000) { app.cardTexts("£").firstOrNull() == "£72,500" }
    }

    @Test
    fun compareHoldsAtMostThreeCars() {
        app.openMotors()
        // Four cars are added one by one, each searched by the part of its title after the make.
        for (title in listOf("Toyota Corolla", "BMW 320d", "Ford Fiesta", "Nissan Leaf")) {
            app.searchFor(title.substringAfter(" "))
            app.openVehicle(title)
            scrollTo(app, "Compare").performClick()
            app.waitFor("Compare Vehicles")
            app.back()
            app.back()
        }
        app.searchFor("iX3")
        app.openVehicle("BMW iX3")
        scrollTo(app, "Compare").performClick()
        app.waitFor("Compare Vehicles")
        // Only the first three are kept: the fourth (Leaf) and the fifth (iX3) are both left out.
        listOf("Toyota Corolla", "BMW 320d", "Ford Fiesta").forEach { app.waitFor(it) }
        app.compose.onAllNodesWithText("Nissan Leaf").assertCountEquals(0)
        app.compose.onAllNodesWithText("BMW iX3").assertCountEquals(0)
    }

    @Test
    fun failedEnquiryShowsTheServersMessage() {
        app.openMotors()
        app.searchFor("Fiesta")
        app.openVehicle("Ford Fiesta")
        scrollTo(app, "Send Enquiry").performClick()
        app.waitFor("Enquiry sent!")
        // A second enquiry on the same car is refused, and the server's exact text is shown.
        app.tap("Send Enquiry")
        app.waitFor("You already have an open enquiry about the Ford Fiesta. Our team will be in touch.")
    }
}
