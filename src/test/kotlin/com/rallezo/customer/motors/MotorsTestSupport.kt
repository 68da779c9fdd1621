package com.rallezo.customer.motors

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.rallezo.customer.AppRule
import com.rallezo.customer.network.ApiClient
import com.rallezo.customer.network.FrappeApi
import com.rallezo.customer.network.VehiclesResponse
import java.io.IOException
import org.junit.Assert.assertEquals

/** Home's Motors card, then the Motors home. */
fun AppRule.openMotors() {
    waitFor("Real-Time Motors").performClick()
    waitFor("Trending now")
}

fun AppRule.tab(label: String) = compose.onNodeWithContentDescription(label, useUnmergedTree = true).performClick()

fun AppRule.back() = scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

/** The Search tab with [text] typed, once its results show. */
fun AppRule.searchFor(text: String) {
    tab("Search")
    waitFor(" found", substring = true)
    compose.onNode(hasSetTextAction()).performTextReplacement(text)
    compose.waitForIdle()
}

/** Opens the first card titled [title] and waits for its page. */
fun AppRule.openVehicle(title: String) {
    waitFor(title).performClick()
    waitFor("Specifications")
}

/** Taps [text] by its click action (the filter sheet may reach past the window). */
fun AppRule.tap(text: String) = compose.onNode(hasText(text) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)

/** Opens the filter sheet, lets [pick] choose, and applies it. */
fun AppRule.applyFilters(pick: AppRule.() -> Unit) {
    compose.onNodeWithContentDescription("Filters").performClick()
    waitFor("Search this area")
    pick()
    tap("Search this area")
    compose.waitForIdle()
}

/** Resets the sheet and waits for the whole list (8 or 9 cars, as the Yaris may be reserved). */
fun AppRule.resetFilters() {
    compose.onNodeWithContentDescription("Filters").performClick()
    waitFor("Reset filters")
    tap("Reset filters")
    compose.waitUntil(10_000) { listOf("8", "9").any { compose.onAllNodesWithText("$it vehicles found").fetchSemanticsNodes().isNotEmpty() } }
}

/** A chip of a sideways list of the filter sheet, brought into view first. */
fun AppRule.chip(rowWith: String, label: String) {
    val row = hasScrollToIndexAction() and hasAnyDescendant(hasText(rowWith))
    // The makes come from the server, so their row may still be loading.
    compose.waitUntil(10_000) { compose.onAllNodes(row).fetchSemanticsNodes().isNotEmpty() }
    compose.onNode(row).performScrollToNode(hasText(label))
    tap(label)
}

/** Sets slider [index] of the sheet (price from, price to, year from, year to, mileage) to [value]. */
fun AppRule.slide(index: Int, value: Float) {
    compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[index]
        .performSemanticsAction(SemanticsActions.SetProgress) { it(value) }
}

/** Waits for the result count line, e.g. "3 vehicles found". */
fun AppRule.found(count: Int) = waitFor(if (count == 1) "1 vehicle found" else "$count vehicles found")

/** The texts of the cards' lines that contain [part], in list order. */
fun AppRule.cardTexts(part: String): List<String> =
    compose.onAllNodesWithText(part, substring = true, useUnmergedTree = true).fetchSemanticsNodes()
        .flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }
        .map { it.text }.filter { part in it }

/** Waits for the cards' lines containing [part] to read [expected], in order. */
fun AppRule.shows(part: String, expected: List<String>) {
    runCatching { compose.waitUntil(10_000) { cardTexts(part) == expected } }
    assertEquals(expected, cardTexts(part))
}

fun scrollTo(app: AppRule, text: String) = app.compose.onNodeWithText(text).performScrollTo()

/**
 * The app's API with the vehicle list ([listFails]) or a vehicle's page ([vehicleFails]) failing as
 * with no network; the list keeps the price, year and mileage bounds it was last sent.
 */
class FlakyApi(private val real: FrappeApi, private val listFails: Boolean, private val vehicleFails: Boolean) : FrappeApi by real {
    var bounds: List<Any?>? = null

    override suspend fun getVehicles(
        make: String?, model: String?, search: String?, priceMin: Double?, priceMax: Double?, yearMin: Int?, yearMax: Int?,
        mileageMax: Int?, transmission: String?, drivetrain: String?, fuelType: String?, condition: String?, sort: String?,
    ): VehiclesResponse {
        if (listFails) throw IOException("Network is unreachable")
        bounds = listOf(priceMin, priceMax, yearMin, yearMax, mileageMax)
        return real.getVehicles(make, model, search, priceMin, priceMax, yearMin, yearMax, mileageMax, transmission, drivetrain, fuelType, condition, sort)
    }

    override suspend fun getVehicle(name: String) = if (vehicleFails) throw IOException("Network is unreachable") else real.getVehicle(name)
}

/** Runs [block] with the app's API (set once per JVM) swapped for a [FlakyApi], then puts it back. */
fun flakyApi(listFails: Boolean = false, vehicleFails: Boolean = false, block: (FlakyApi) -> Unit) {
    val field = ApiClient::class.java.getDeclaredField("api").apply { isAccessible = true }
    val real = ApiClient.api
    try {
        block(FlakyApi(real, listFails, vehicleFails).also { field.set(ApiClient, it) })
    } finally {
        field.set(ApiClient, real)
    }
}
