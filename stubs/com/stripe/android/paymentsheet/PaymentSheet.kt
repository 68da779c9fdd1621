/*
 * Billing stand-in for Stripe's PaymentSheet (Stripe's SDK release that the app calls is not
 * served here, and Stripe's servers can't be reached). No sheet is shown and no card is charged:
 * every present call answers Canceled, as if the customer closed the sheet. Only a test's own call
 * can change that, by setting [PaymentSheet.nextResult] to Completed or Failed for the next present
 * call; a Completed present marks the intent succeeded on the Stripe side of the backend stand-in
 * (stubs.backend.StripeSide), as Stripe's servers would.
 */
package com.stripe.android.paymentsheet

import androidx.compose.runtime.Composable
import stubs.backend.StripeSide

class PaymentSheet private constructor(private val callback: PaymentSheetResultCallback) {

    class Builder(private val resultCallback: PaymentSheetResultCallback) {
        @Composable
        fun build(): PaymentSheet = PaymentSheet(resultCallback)
    }

    class Configuration(val merchantDisplayName: String) {
        class Builder(private val merchantDisplayName: String) {
            fun build(): Configuration = Configuration(merchantDisplayName)
        }
    }

    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration? = null) =
        answer(paymentIntentClientSecret)

    fun presentWithSetupIntent(setupIntentClientSecret: String, configuration: Configuration? = null) =
        answer(setupIntentClientSecret)

    private fun answer(clientSecret: String) {
        val result = nextResult
        nextResult = PaymentSheetResult.Canceled
        if (result is PaymentSheetResult.Completed) StripeSide.confirm(clientSecret)
        callback.onPaymentSheetResult(result)
    }

    companion object {
        /** What the next present call answers; back to Canceled after each call. Tests only. */
        @JvmStatic
        var nextResult: PaymentSheetResult = PaymentSheetResult.Canceled
    }
}
