/*
 * Stand-in for Stripe's Android SDK (see paymentsheet/PaymentSheet.kt): the release the app calls
 * is not served here, so only the members the app calls exist.
 */
package com.stripe.android

import android.content.Context

object PaymentConfiguration {
    private var publishableKey: String? = null

    fun init(context: Context, publishableKey: String) {
        this.publishableKey = publishableKey
    }
}
