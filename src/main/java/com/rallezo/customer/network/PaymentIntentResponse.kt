/*
 * Wraps one PaymentIntentMessage under a single message field, so the two serialize as nested
 * objects.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class PaymentIntentResponse(
    val message: PaymentIntentMessage
)
