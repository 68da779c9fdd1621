/*
 * Shows Stripe's payment sheet for a pending payment intent and reports its outcome through a
 * callback. The sheet is built with the caller's result handler. A keyed effect then sets up the
 * publishable key and presents the intent each time a new non-null payment arrives.
 */
package com.rallezo.customer.ui.commerce

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.rallezo.customer.network.PaymentIntentMessage
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback

// Presents Stripe's PaymentSheet whenever a pending payment is handed in.
@Composable
fun StripeCheckoutEffect(
    pendingPayment: PaymentIntentMessage?,
    onResult: (PaymentSheetResult) -> Unit,
) {
    val context = LocalContext.current
    val paymentSheet = PaymentSheet.Builder(PaymentSheetResultCallback(onResult)).build()
    // Keys are compared with equals, so only a payment unequal to the previous one relaunches this
    // block.
    LaunchedEffect(pendingPayment) {
        // A null payment means there is nothing to present.
        if (pendingPayment == null) return@LaunchedEffect
        // Stripe needs the publishable key configured before the sheet is presented, so it comes
        // from the same message as the client secret.
        PaymentConfiguration.init(context, pendingPayment.publishable_key)
        // The outcome arrives later through onResult, not as a return value here.
        paymentSheet.presentWithPaymentIntent(
            pendingPayment.client_secret,
            PaymentSheet.Configuration.Builder("Sample Merchant").build(),
        )
    }
}
