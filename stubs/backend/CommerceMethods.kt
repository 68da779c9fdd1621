/*
 * Part of the Frappe backend stand-in (see FrappeStandIn.kt): the shop (catalog, reviews, cart,
 * checkout, orders, wishlist, addresses, payment methods and payments).
 */
package stubs.backend

/**
 * Stands in for Stripe's own servers, which the backend and the app's PaymentSheet both talk to:
 * the intents by client secret. The PaymentSheet stand-in confirms one when a test makes it
 * answer Completed.
 */
object StripeSide {
    class Intent(val id: String, val clientSecret: String, val email: String, val setup: Boolean) {
        var succeeded = false
    }

    val intents = HashMap<String, Intent>()

    fun confirm(clientSecret: String) {
        intents[clientSecret]?.succeeded = true
    }
}
