package com.rallezo.customer.tastekenya

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.rallezo.customer.AppRule
import com.rallezo.customer.data.AddressRepository
import com.rallezo.customer.data.CommerceRepository
import com.rallezo.customer.data.PaymentMethodRepository
import com.rallezo.customer.data.ReviewRepository
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.runBlocking
import stubs.backend.StripeSide

/**
 * Opens Taste Kenya from Home's card and waits for its home, with the categories that its refresh
 * loads beside the cart, and then for its calls to settle, so that a cart still on its way can't
 * replace a later change.
 */
fun AppRule.openShop() {
    waitFor("Taste Kenya").performClick()
    waitFor("Featured Products")
    waitFor("Pantry")
    settle()
}

/** Taps a bottom-bar tab. */
fun AppRule.tab(label: String) = compose.onAllNodesWithText(label)[0].performClick()

private val verticalList = hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)

/** Scrolls the screen's main list until [text] shows, then returns it. */
fun AppRule.scrollTo(text: String): SemanticsNodeInteraction {
    // The rows come with the catalog, which may still be loading.
    compose.waitUntil(10_000) { runCatching { compose.onAllNodes(verticalList)[0].performScrollToNode(hasText(text)) }.isSuccess }
    return compose.onAllNodesWithText(text)[0]
}

/** An icon button with no label (the filter buttons). */
val unlabelledButton = hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
    SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription) and
    SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)

/** Picks today in the delivery date dialog and confirms it. */
fun AppRule.pickToday() {
    compose.onAllNodesWithText("Change")[2].performClick()
    waitFor("OK")
    val today = LocalDate.now().format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.getDefault()))
    compose.onAllNodes(hasText(today, substring = true) and hasClickAction())[0].performClick()
    compose.onNodeWithText("OK").performClick()
}

/** Signed-in preparations through the app's own repositories, before the shop is opened. */
object Given {
    private val shop = CommerceRepository("Taste Kenya", "Taste Kenya")

    fun cart(vararg lines: Pair<String, Double>) = runBlocking { shop.updateCart(mapOf(*lines)) }

    fun address(title: String, default: Boolean = true) =
        runBlocking { AddressRepository().create(title, "1 Moi Avenue", "London", "E1 6AN", "", default) }

    /** A saved card, as Stripe saves it once a setup intent is confirmed. */
    fun card() = runBlocking {
        StripeSide.confirm(PaymentMethodRepository().createSetupIntent()!!.client_secret)
    }

    fun orders() = runBlocking { shop.getMyOrders() }

    /** An order of the cart, for delivery today, and its name. */
    fun order() = runBlocking { shop.checkout(LocalDate.now().toString()) }

    fun review(code: String, order: String) = runBlocking { ReviewRepository().submitReview(code, order, 5, null) }

    fun cartLines() = runBlocking { shop.getCart().items }
}
