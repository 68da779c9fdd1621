package com.rallezo.customer.ui.commerce

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

import com.rallezo.customer.network.SetupIntentMessage
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult

/**
 * Presents the PaymentSheet for a SetupIntent, so nothing is charged today. The sheet is
 * launched once per [pendingSetup] instance; a null [pendingSetup] presents nothing.
 */
@Composable
fun StripeSetupEffect(
    pendingSetup: SetupIntentMessage?,
    onResult: (PaymentSheetResult) -> Unit,
) {
    val context = LocalContext.current
    val sheet = PaymentSheet.Builder(onResult).build()

    // Keyed on pendingSetup, so recomposition alone never relaunches the sheet.
    LaunchedEffect(pendingSetup) {
        val message = pendingSetup ?: return@LaunchedEffect
        // Initialised before presenting so the sheet uses the publishable key sent with this
        // message, not one from an earlier setup.
        PaymentConfiguration.init(context, message.publishable_key)
        sheet.presentWithSetupIntent(
            setupIntentClientSecret = message.client_secret,
            configuration = PaymentSheet.Configuration.Builder("Real-Time Group").build(),
        )
    }
}
