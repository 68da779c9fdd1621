/*
 * Turns the given view model's payment sheet result handler into a function value bound to that
 * instance.
 */
package com.rallezo.customer.ui.tastekenya

import com.rallezo.customer.ui.commerce.CommerceViewModel
import com.stripe.android.paymentsheet.PaymentSheetResult

internal fun commercePaymentSheetResultRef(viewModel: CommerceViewModel): (PaymentSheetResult) -> Unit =
    viewModel::onPaymentSheetResult
