/*
 * Passes each Stripe PaymentSheetResult straight to the commerce view model, so it can serve as
 * the payment sheet's result callback.
 */
package com.rallezo.customer.ui.parts

import com.rallezo.customer.ui.commerce.CommerceViewModel
import com.stripe.android.paymentsheet.PaymentSheetResult

class PaymentSheetResultHandler(private val commerceViewModel: CommerceViewModel) :
    (PaymentSheetResult) -> Unit {
    override fun invoke(result: PaymentSheetResult) {
        commerceViewModel.onPaymentSheetResult(result)
    }
}
