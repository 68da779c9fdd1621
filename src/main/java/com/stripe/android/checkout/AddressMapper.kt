/*
 * Converts addresses between checkout state, PaymentSheet and model types by copying the same six
 * fields. Conversions into checkout state return null when the address has no country.
 */
package com.stripe.android.checkout

import com.stripe.android.model.Address
import com.stripe.android.paymentsheet.PaymentSheet

internal fun CheckoutController.Address.State.asPaymentSheet(): PaymentSheet.Address =
    PaymentSheet.Address(
        city = city,
        country = country,
        line1 = line1,
        line2 = line2,
        postalCode = postalCode,
        state = state
    )

/**
 * A blank country such as "  " also gives null, and a non-blank value is kept untrimmed.
 */
internal fun PaymentSheet.Address.toCheckoutAddress(): CheckoutController.Address.State? =
    country?.takeIf { it.isNotBlank() }?.let {
        CheckoutController.Address.State(
            city = city,
            country = it,
            line1 = line1,
            line2 = line2,
            postalCode = postalCode,
            state = state
        )
    }

/**
 * Unlike the PaymentSheet version, an empty or blank country passes through.
 */
internal fun Address.toCheckoutAddress(): CheckoutController.Address.State? =
    country?.let {
        CheckoutController.Address.State(
            city = city,
            country = it,
            line1 = line1,
            line2 = line2,
            postalCode = postalCode,
            state = state
        )
    }
